package loader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callbacks.AppLoadListener;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;
import store.AppLockStore;

/**
 * Reads the apps kept in AppLockStore off the main thread, each with its lock state and
 * ApplicationInfo: all of them for the app list (LoadAppsTask), or those whose label contains a
 * query (SearchAppsTask).
 */
public class AppLoader {
    public final Context context;
    public final AppLoadListener listener;

    public AppLoader(Context context, AppLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The stored apps that are still installed; a row for a removed app stays until
     * LoadAppListService drops it on the next launch.
     */
    List<CommLockInfo> loadInfos() {
        // Runs on the AsyncTask worker thread when called from doInBackground.
        PackageManager packageManager = context.getPackageManager();
        List<CommLockInfo> infos = new ArrayList<>();
        // The store returns packages in name order, and that order carries over into the list.
        for (Map.Entry<String, Boolean> entry : new AppLockStore(context).getLockStates().entrySet()) {
            try {
                infos.add(new CommLockInfo(entry.getKey(), entry.getValue(),
                        packageManager.getApplicationInfo(entry.getKey(), 0)));
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed any more: left out.
            }
        }
        return infos;
    }

    public interface SearchCallback {
        void onSearchResult(List<CommLockInfo> result);
    }

    /**
     * Loads every stored app and hands the list to the loader's listener.
     */
    public class LoadAppsTask extends AsyncTask<Void, Void, List<CommLockInfo>> {
        @Override
        protected List<CommLockInfo> doInBackground(Void... params) {
            // Runs off the main thread; onPostExecute then hands the result to the listener on the
            // main thread.
            return loadInfos();
        }

        @Override
        protected void onPostExecute(List<CommLockInfo> infos) {
            listener.onAppsLoaded(infos);
        }
    }

    /**
     * Finds the stored apps whose label contains the query, ignoring case, and hands them to the
     * callback.
     */
    public class SearchAppsTask extends AsyncTask<String, Void, List<CommLockInfo>> {
        private final SearchCallback callback;

        public SearchAppsTask(SearchCallback callback) {
            this.callback = callback;
        }

        @Override
        protected List<CommLockInfo> doInBackground(String... query) {
            // query[0] must be given. An empty query matches every app, since every label contains
            // "".
            String text = query[0].toLowerCase();
            PackageManager packageManager = context.getPackageManager();
            List<CommLockInfo> result = new ArrayList<>();
            for (CommLockInfo info : loadInfos()) {
                // Both sides are lowered, so "CAM" matches a label "Camera".
                if (packageManager.getApplicationLabel(info.getAppInfo()).toString().toLowerCase().contains(text)) {
                    result.add(info);
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<CommLockInfo> result) {
            // Runs on the main thread, with an empty list when nothing matches.
            callback.onSearchResult(result);
        }
    }
}
