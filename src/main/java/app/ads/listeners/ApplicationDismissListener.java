/*
 * When a dialog on the application screen closes, this starts the screen's app-loading task on
 * AsyncTask's shared thread pool. The task can then run alongside other tasks instead of waiting
 * on the serial default executor.
 */
package app.ads.listeners;

import android.content.DialogInterface;
import android.os.AsyncTask;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.ApplicationActivity;
import loader.AppLoader;

public final class ApplicationDismissListener implements DialogInterface.OnDismissListener {

    public final ApplicationActivity appActivity;

    public ApplicationDismissListener(ApplicationActivity appActivity) {
        this.appActivity = appActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppLoader appLoader = appActivity.appLoader;
        AppLoader.LoadAppsTask loadTask = appLoader.new LoadAppsTask();
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
