/** Stand-in for a Google Analytics measurement internal (script control value); declarations only. */
package com.google.android.gms.internal.measurement;

public class g_2 implements o {
}
