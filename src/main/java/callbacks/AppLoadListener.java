package callbacks;

import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;

/**
 * Gets the app list once AppLoader's LoadAppsTask has read it.
 */
public interface AppLoadListener {
    /**
     * Receives the whole list in one call, once loading finishes.
     */
    void onAppsLoaded(List<CommLockInfo> infos);
}
