/*
 * d() returns one of three values, chosen by kind: the holder's format lowercased, a new
 * ArrayFactory(9), or, for any other kind, the i field of a kp0.
 */
package ads2;

import checks.NullChecks;

import com.google.android.gms.internal.ads.kp0;
import com.google.android.gms.internal.ads.sk2;

import java.util.Locale;

public final class TaggedSupplier implements sk2 {
  public final Object value;
  public final int kind;

  public TaggedSupplier(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object d() {
    switch (this.kind) {
      case 0: {
        String format = ((AdFormatHolder) this.value).format.toLowerCase(Locale.ROOT);
        // toLowerCase would already throw on a null format, so this check only sees a non-null
        // result.
        NullChecks.checkNotNull(format);
        return format;
      }
      case 1:
        return new factory.ArrayFactory(9);
      default:
        return ((kp0) this.value).i;
    }
  }
}
