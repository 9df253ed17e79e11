/** Stand-in for androidx.core.view.ViewCompat's AccessibilityViewProperty (core 1.6 form) and API 28 helpers; declarations only. */
package app.accessibility;

import android.view.View;

public class ViewTags {
    public abstract static class ViewTagProperty {
        public ViewTagProperty(int tagKey, Class type, int contentChangeType, int minApi) {
        }

        public abstract void setValue(View view, Object value);

        public abstract boolean valuesDiffer(Object oldValue, Object newValue);

        public abstract Object getValue(View view);

        /**
         * Always false; ViewCompat compares, null counting as false.
         */
        public static boolean booleansEqual(Boolean a, Boolean b) {
            return false;
        }
    }

    public static class ViewTagCompat {
        public static void setScreenReaderFocusable(View view, boolean focusable) {
        }

        public static boolean isScreenReaderFocusable(View view) {
            return false;
        }
    }
}
