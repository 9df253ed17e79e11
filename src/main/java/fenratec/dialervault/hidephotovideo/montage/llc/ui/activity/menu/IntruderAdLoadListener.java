package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

/**
 * Ad listener that overrides nothing.
 */
public final class IntruderAdLoadListener extends w3.d_2 {
}
