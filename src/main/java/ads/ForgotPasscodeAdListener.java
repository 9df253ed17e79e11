/*
 * AdListener subclass that declares no members, so every callback is inherited unchanged.
 */
package ads;

import com.google.android.gms.ads.AdListener;

public final class ForgotPasscodeAdListener extends AdListener {
}
