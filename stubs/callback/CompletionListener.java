package callback;

import b4.b_2;

/**
 * Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener under a made-up name:
 * onComplete(). It is a b4.b_2, so MobileAds takes it.
 */
public interface CompletionListener extends b_2 {

    void onComplete();

    @Override
    default void a() {
        onComplete();
    }
}
