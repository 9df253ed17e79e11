/*
 * An AdListener subclass with no overrides; every callback keeps its inherited behavior.
 */
package app.ads.listeners;

import com.google.android.gms.ads.AdListener;

public final class DocumentAdListener extends AdListener {
}
