/*
 * AdListener that overrides onAdImpression with an empty body and nothing else.
 */
package ads;

import com.google.android.gms.ads.AdListener;

public final class ContactDetailAdListener extends AdListener {
	@Override
	public final void onAdImpression() {

	}
}
