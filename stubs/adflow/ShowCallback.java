package adflow;

/**
 * Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback under a made-up name. The
 * SDK's class was merged with others, which left the int argument; the stand-in takes it and uses
 * it for nothing.
 */
public abstract class ShowCallback {

    public ShowCallback(int variant) {
    }

    public abstract void onDismissed();

    public abstract void onShown();
}
