/*
 * Returns a fresh one-element HashSet on each d() call, holding the holder's format lowercased
 * with Locale.ROOT. For example, "BANNER" becomes {"banner"}.
 */
package ads2;

import com.google.android.gms.internal.ads.sk2;

import java.util.HashSet;
import java.util.Locale;

public final class FormatSetSupplier implements sk2 {
  public final AdFormatHolder holder;

  public FormatSetSupplier(AdFormatHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object d() {
    HashSet set = new HashSet<>();
    set.add(this.holder.format.toLowerCase(Locale.ROOT));
    return set;
  }
}
