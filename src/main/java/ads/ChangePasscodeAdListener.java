package ads;

import adsdk.ContentCallback;

/**
 * Content callback that ignores impressions.
 */
public final class ChangePasscodeAdListener extends ContentCallback {
	
	@Override
	public final void onImpression() {
		// Do nothing
	}
}
