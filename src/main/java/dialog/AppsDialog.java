/*
 * Full-screen dialog that searches the app list as the user types. Each edit of the search field
 * starts a new AppLoader.SearchAppsTask on the thread pool with the whole current text. The result
 * arrives through onSearchResult, which replaces the adapter's items and refreshes the list.
 * onCreate creates the adapter before attaching the watcher, so it exists before any text change.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.lock.ui.SearchListAdapter;
import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;
import loader.AppLoader;

/**
 * The app search: a search field and, below it, the apps whose label contains the typed text,
 * each with its lock switch (SearchListAdapter).
 */
public class AppsDialog extends Dialog implements TextWatcher, AppLoader.SearchCallback {
    public final Activity activity;
    public SearchListAdapter adapter;

    public AppsDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apps);
        // Set after setContentView, so the window fills the screen instead of wrapping the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The adapter's switches need the activity, not the dialog's themed context.
        adapter = new SearchListAdapter(activity);
        RecyclerView recyclerView = findViewById(R.id.rv_search_apps);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        EditText searchField = findViewById(R.id.et_search_apps);
        searchField.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Each change, including clearing the field to empty text, starts one search with the full
        // current text.
        new AppLoader(activity, null).new SearchAppsTask(this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, text.toString());
    }

    @Override
    public void onSearchResult(List<CommLockInfo> result) {
        // Clears and refills the adapter's own list, so the adapter keeps the same list object.
        adapter.items.clear();
        adapter.items.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
