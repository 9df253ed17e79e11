package listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scans of moved, restored and deleted vault files need no answer.
 */
public final class StorageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Empty, so a finished scan has no effect here.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
