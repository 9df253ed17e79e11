/** Stand-in for a Mobile Ads SDK internal (ad response stream); declarations only. */
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public class v11 {
    public InputStream a;
    public Object b;
}
