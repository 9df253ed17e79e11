package display;

/**
 * Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback under a made-up name:
 * onStart() when the ad is dismissed, onStop() when it is shown. The SDK's class was merged with
 * others, which left the int argument; the stand-in takes it and uses it for nothing.
 */
public abstract class ContentCallback {

    public ContentCallback(int variant) {
    }

    public abstract void onStart();

    public abstract void onStop();
}
