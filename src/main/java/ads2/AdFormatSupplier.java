/*
 * Turns the format string held by an AdFormatHolder into an em constant on each d() call, reading
 * the holder's field at call time.
 */
package ads2;

import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.sk2;

public final class AdFormatSupplier implements sk2 {
  public final AdFormatHolder holder;

  public AdFormatSupplier(AdFormatHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object d() {
    return this.toAdInitiator(this.holder.format);
  }

  /**
   * Matching is exact and case-sensitive, so "banner" falls through to AD_INITIATER_UNSPECIFIED.
   * NATIVE maps to AD_LOADER, and a null format throws NullPointerException from equals.
   */
  private em toAdInitiator(String format) {
    if (format.equals("REWARDED")) {
      return em.REWARD_BASED_VIDEO_AD;
    } else if (format.equals("BANNER")) {
      return em.BANNER;
    } else if (format.equals("INTERSTITIAL")) {
      return em.INTERSTITIAL;
    } else if (format.equals("NATIVE")) {
      return em.AD_LOADER;
    } else {
      return em.AD_INITIATER_UNSPECIFIED;
    }
  }
}
