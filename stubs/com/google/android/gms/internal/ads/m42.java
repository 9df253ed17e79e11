/** Stand-in for a Mobile Ads SDK internal (Tink KMS envelope key format); declarations only. */
package com.google.android.gms.internal.ads;

public class m42 extends n22 {
    public Object a;
}
