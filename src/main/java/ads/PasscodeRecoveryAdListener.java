package ads;

import adsdk.ContentCallback;

/**
 * Content callback that ignores impressions.
 */
public final class PasscodeRecoveryAdListener extends ContentCallback {
	@Override
	public final void onImpression() {
		// Do nothing
	}
}
