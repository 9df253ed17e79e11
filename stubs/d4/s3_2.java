package d4;

import w3.s_2;

/** Stand-in for the Google Mobile Ads SDK's VideoOptionsParcel: no video is played, so it keeps nothing. */
public final class s3_2 {

    public s3_2(s_2 videoOptions) {
    }
}
