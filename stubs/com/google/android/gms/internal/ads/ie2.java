/** Stand-in for a Mobile Ads SDK internal (Tink key factory); declarations only. */
package com.google.android.gms.internal.ads;

import java.security.InvalidAlgorithmParameterException;

public interface ie2 {
    Object b_4(a_2 keyFormat) throws InvalidAlgorithmParameterException;
}
