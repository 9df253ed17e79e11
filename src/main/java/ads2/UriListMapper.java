/*
 * Applies a signal string to a fixed list of URIs and returns a new list in the same order. The
 * signal is appended as the nas query parameter to each URI that AdWebViewOwner.matchesUri
 * accepts.
 */
package ads2;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.nu1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UriListMapper implements nu1 {
  public final AdWebViewOwner owner;
  public final List uris;

  public UriListMapper(AdWebViewOwner owner, List uris) {
    this.owner = owner;
    this.uris = uris;
  }

  @Override
  public final Object apply(Object input) {
    String signal = (String) input;
    AdWebViewOwner owner = this.owner;
    ArrayList result = new ArrayList();
    Iterator iterator = this.uris.iterator();

    while (iterator.hasNext()) {
      Uri uri = (Uri) iterator.next();
      // matchesUri runs first, so it is called for every URI even when the signal is null or
      // empty. In that case every URI is kept unchanged.
      if (AdWebViewOwner.matchesUri(uri, owner.uriPatterns, owner.uriPrefixes)
          && !TextUtils.isEmpty(signal)) {
        uri = AdWebViewOwner.appendQuery(uri, "nas", signal);
      }

      result.add(uri);
    }

    return result;
  }
}
