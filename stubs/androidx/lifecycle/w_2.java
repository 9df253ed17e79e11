/** Stand-in for ReportFragment with its companion (lifecycle 2.5/2.6, not served) under the R8 name the copies use; declarations only. */
package androidx.lifecycle;

import android.app.Activity;

public class w_2 {
    public static int x;

    public static class b_2 {
        public static void b(Activity activity) {
        }
    }
}
