package app.accessibility;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

/**
 * Exposes a view's screen-reader-focusable flag as a Boolean tag property, read and written
 * through ViewTagCompat.
 */
public final class ScreenReaderFocusableTag extends ViewTags.ViewTagProperty {
    public ScreenReaderFocusableTag() {
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final void setValue(View view, Object o) {
        ViewTags.ViewTagCompat.setScreenReaderFocusable(view, (Boolean) o);
    }

    @Override
    public final boolean valuesDiffer(Object o, Object o2) {
        return !ViewTags.ViewTagProperty.booleansEqual((Boolean) o, (Boolean) o2);
    }

    @Override
    public final Object getValue(View view) {
        return ViewTags.ViewTagCompat.isScreenReaderFocusable(view);
    }
}
