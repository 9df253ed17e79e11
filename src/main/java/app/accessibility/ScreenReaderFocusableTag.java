/*
 * Exposes a view's screen-reader-focusable flag as a Boolean tag property: the base property is
 * given the tag id, the value type, an accessibility-event constant and API level P, and every
 * read, write and change check here goes through ViewTags helpers.
 */
package app.accessibility;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class ScreenReaderFocusableTag extends ViewTags.ViewTagProperty {
    public ScreenReaderFocusableTag() {
        super(R.id.tag_screen_reader_focusable, Boolean.class,
                AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED, Build.VERSION_CODES.P);
    }

    @Override
    public final void setValue(View view, Object value) {
        ViewTags.ViewTagCompat.setScreenReaderFocusable(view, (Boolean) value);
    }

    @Override
    public final boolean valuesDiffer(Object oldValue, Object newValue) {
        // Reports a change only when booleansEqual finds the two values unequal; each cast throws
        // ClassCastException if a value is not a Boolean.
        return !ViewTags.ViewTagProperty.booleansEqual((Boolean) oldValue, (Boolean) newValue);
    }

    @Override
    public final Object getValue(View view) {
        return ViewTags.ViewTagCompat.isScreenReaderFocusable(view);
    }
}
