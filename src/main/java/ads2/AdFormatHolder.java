/*
 * Captures an ad request's value, cast to String, as its format.
 */
package ads2;

public final class AdFormatHolder {
  public final String format;

  public AdFormatHolder(request.AdRequestData adRequestData) {
    this.format = (String) adRequestData.value;
  }
}
