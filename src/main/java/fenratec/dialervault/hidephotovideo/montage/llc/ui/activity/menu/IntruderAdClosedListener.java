package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

/**
 * Ad listener whose d() callback does nothing.
 */
public final class IntruderAdClosedListener extends w3.d_2 {
    @Override
    public final void d() {
    }
}
