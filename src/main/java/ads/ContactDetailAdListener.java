package ads;

import adsdk.ContentCallback;

/**
 * Content callback that ignores impressions.
 */
public final class ContactDetailAdListener extends ContentCallback {
	@Override
	public final void onImpression() {

	}
}
