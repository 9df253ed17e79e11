/** Stand-in for a Mobile Ads SDK internal (Tink key manager); declarations only. */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface v62 {
    d72 d(n22 keyFormat) throws GeneralSecurityException;
}
