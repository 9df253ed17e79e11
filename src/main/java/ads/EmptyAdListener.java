package ads;

import adsdk.ContentCallback;

/**
 * Content callback that keeps every default.
 */
public final class EmptyAdListener extends ContentCallback {
}
