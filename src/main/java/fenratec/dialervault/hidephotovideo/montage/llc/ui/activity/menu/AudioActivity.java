/*
 * Shows the hidden audio vault as a horizontal strip of sub-folders above the audio files of the
 * folder in currentFolderPath, which every reload, import and folder tap reads. Tapping the select
 * icon flips selectionMode. From then on, the restore, delete and share icons act on the adapter's
 * checked items, and restore and delete ask before doing anything. Picked device audio comes back
 * through onActivityResult and is moved in ImportAudiosTask. Each FilesTask runs off the main
 * thread behind a progress dialog, then lists both files and folders again so the screen matches
 * the disk.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.listeners.ActivityDialogActionListener;
import app.ads.listeners.ActivityDialogClickListener;
import app.ads.listeners.AudioLoadCallback;
import app.ads.listeners.AudioVideoClickListener;
import app.ads.listeners.FolderDateComparator;
import app.ads.listeners.FileSortComparator;
import app.ads.listeners.Mp3FileFilter;
import app.lock.ui.PermitOrDeleteClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import config.AdConfig;
import data.SelectableFile;
import listeners.StorageScanListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.ImageFolderAdapter;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.MenuAudioAdapter;

import storage.FolderStorage;

/**
 * Hidden audio: a strip of the sub-folders of the hidden audio folder and the .mp3 files of the
 * current one, with a selection mode to restore, delete or share them, and a menu to create a
 * folder or import audio from the device.
 */
public class AudioActivity extends AppCompatActivity implements ImageFolderAdapter.FolderSelectListener, View.OnClickListener,
        MenuAudioAdapter.AudioSelectionListener {

    /**
     * Holds the restore, share and delete icons, and is visible only in selection mode.
     */
    @BindView(R.id.fm_option)
    FrameLayout fm_option;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Toggles selection mode, and its icon switches between ic_selection and ic_select.
     */
    @BindView(R.id.iv_select_videos)
    ImageView iv_select_videos;
    @BindView(R.id.iv_select_all_audios)
    ImageView iv_select_all_audios;
    @BindView(R.id.iv_restore_audios)
    ImageView iv_restore_audios;
    @BindView(R.id.iv_share_audios)
    ImageView iv_share_audios;
    @BindView(R.id.iv_delete_audios)
    ImageView iv_delete_audios;
    @BindView(R.id.menu_audios)
    FloatingActionMenu menu_audios;
    @BindView(R.id.rv_audios)
    RecyclerView rv_audios;
    @BindView(R.id.rv_folder_list)
    RecyclerView rv_folder_list;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    public final CharSequence[] choiceItems = {"Select Single File", "Select Multiple Files"};
    public AlertDialog choiceDialog;
    public MenuAudioAdapter adapter;
    public ImageFolderAdapter folderAdapter;
    public InterstitialAd interstitialAd;
    /**
     * This is a path relative to FolderStorage: the hidden audio folder name plus a sub-folder
     * name. FolderStorage.getFolderPath resolves it before each listing or import.
     */
    public String currentFolderPath;
    public boolean selectionMode = false;
    /**
     * Reset to false whenever selection mode changes.
     */
    public boolean allSelected = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_audio);
        FolderStorage.getFolderPath(getString(R.string.hidden_default_audio_folder_name));
        ButterKnife.bind(this);
        // The loaded ad is handed to AudioLoadCallback, and nothing in onCreate waits for it.
        InterstitialAd.load(this, AdConfig.interstitialId, new AdRequest(new AdRequest.Builder()), new AudioLoadCallback(this));

        iv_back.setOnClickListener(this);
        iv_select_videos.setOnClickListener(this);
        iv_select_all_audios.setOnClickListener(this);
        iv_restore_audios.setOnClickListener(this);
        iv_share_audios.setOnClickListener(this);
        iv_delete_audios.setOnClickListener(this);

        ArrayList<File> folders = listFolders();
        // The screen opens on the first folder of the newest-first list.
        currentFolderPath = getString(R.string.hidden_audio_folder_name) + folders.get(0).getName();
        folderAdapter = new ImageFolderAdapter(this, folders, this);
        rv_folder_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_folder_list.setAdapter(folderAdapter);
        // The adapter starts empty, and reloadAudios fills it just below once currentFolderPath is
        // set, so that order must hold.
        adapter = new MenuAudioAdapter(this, new ArrayList<>(), selectionMode, this);
        rv_audios.setLayoutManager(new LinearLayoutManager(this));
        rv_audios.setAdapter(adapter);
        reloadAudios(false);

        // The two mini buttons are added to the floating menu in code, in this order: create
        // folder, then import.
        FloatingActionButton createButton = new FloatingActionButton(this);
        createButton.setButtonSize(FloatingActionButton.SIZE_MINI);
        createButton.setLabelText("Create Folder");
        createButton.setColorNormal(Color.WHITE);
        createButton.setImageResource(R.drawable.ic_folder);
        createButton.setOnClickListener(new CreateDialogClickListener(this, 0));
        FloatingActionButton importButton = new FloatingActionButton(this);
        importButton.setButtonSize(FloatingActionButton.SIZE_MINI);
        importButton.setLabelText("Choose Audio");
        importButton.setColorNormal(Color.WHITE);
        importButton.setImageResource(R.drawable.ic_mp3);
        importButton.setOnClickListener(new AudioChoiceClickListener(this));
        menu_audios.addMenuButton(createButton);
        menu_audios.addMenuButton(importButton);
    }

    /** The sub-folders of the hidden audio folder, newest first. */
    public final ArrayList<File> listFolders() {
        ArrayList<File> folders = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, which leaves the list
        // empty.
        File[] files = FolderStorage.getFolder(getString(R.string.hidden_audio_folder_name)).listFiles();
        if (files != null) {
            for (File file : files) {
                // Plain files at this level are skipped, and only directories become folders.
                if (file.isDirectory()) {
                    folders.add(file);
                }
            }
        }
        folders.sort(new FolderDateComparator(0));
        return folders;
    }

    /** Lists the current folder's audio again, in the given selection state. */
    public final void reloadAudios(boolean selectAll) {
        // Only files accepted by Mp3FileFilter are listed.
        File[] files = new File(FolderStorage.getFolderPath(currentFolderPath)).listFiles(new Mp3FileFilter());
        Arrays.sort(files, new FileSortComparator(0));
        ArrayList<SelectableFile> items = new ArrayList<>();
        for (File file : files) {
            items.add(new SelectableFile(file));
        }
        // The empty placeholder and the list are shown in turn, never both.
        llEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        rv_audios.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // Items are rebuilt from disk on each call, so a restore, delete or import shows up here.
        // The adapter gets the current mode and whether every item starts checked.
        adapter.setItems(items, selectionMode, selectAll);
    }

    /** Shows the new folder in the strip after "Create Folder". */
    public final void refreshFolderList() {
        folderAdapter.setFolders(listFolders());
    }

    public final void openAudio(File file) {
        menu_audios.close(true);
        Intent intent = new Intent(this, AudioPlayerActivity.class);
        // The audio is passed under AudioUri as a FileProvider content URI string. getUriForFile
        // throws IllegalArgumentException if the file is outside the paths configured for this
        // authority.
        intent.putExtra("AudioUri", FileProvider.getUriForFile(getApplicationContext(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", file).toString());
        startActivity(intent);
    }

    public final void enterSelectionMode() {
        setSelectionMode(true);
    }

    public final void setSelectionMode(boolean on) {
        selectionMode = on;
        // Select-all restarts off each time the mode flips, and the reload below clears all
        // checks.
        allSelected = false;
        iv_back.setVisibility(on ? View.GONE : View.VISIBLE);
        fm_option.setVisibility(on ? View.VISIBLE : View.GONE);
        iv_select_all_audios.setVisibility(on ? View.VISIBLE : View.GONE);
        iv_select_videos.setImageResource(on ? R.drawable.ic_select : R.drawable.ic_selection);
        reloadAudios(false);
    }

    /** The restore icon and "Restore" of the folder dialog: asks before restoring the checked audio. */
    public final void confirmRestore() {
        confirm("Restore Audios", "Do you want to restore this audios?", "Restore", new AudioVideoClickListener(this, 0));
    }

    /** The delete icon and "Delete" of the folder dialog: asks before deleting the checked audio. */
    public final void confirmDelete() {
        confirm("Delete Audios?", "You may lose data permanently.", "Delete", new PermitOrDeleteClickListener(1, this));
    }

    private void confirm(String title, String message, String action, android.content.DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // With nothing checked, only an OK notice shows and the action listener is never attached.
        if (adapter.getSelectedItems().isEmpty()) {
            builder.setMessage("Please select atleast one audio. ");
            builder.setPositiveButton("OK", null);
        } else {
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(action, listener);
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        }
        builder.show();
    }

    /**
     * Outside selection mode a tapped folder opens; with audio checked it first offers to restore
     * or delete them.
     */
    @Override
    public final void onFolderSelected(File folder) {
        // While items are checked, the folder does not change; the dialog is shown instead.
        if (selectionMode && !adapter.getSelectedItems().isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Do you want to restore or delete this audios?");
            // Cancel sits on the positive button, Delete on the negative one and Restore on the
            // neutral one.
            builder.setPositiveButton("Cancel", null);
            builder.setNegativeButton("Delete", new ActivityDialogClickListener(this, 0));
            builder.setNeutralButton("Restore", new ActivityDialogActionListener(this, 0));
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.show();
        } else {
            // This uses the same path rule as onCreate: the hidden audio folder name plus the
            // tapped folder's name.
            currentFolderPath = getString(R.string.hidden_audio_folder_name) + folder.getName();
            reloadAudios(false);
        }
        // The floating menu is closed on either branch.
        menu_audios.close(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_select_videos) {
            menu_audios.close(true);
            setSelectionMode(!selectionMode);
        } else if (id == R.id.iv_select_all_audios) {
            // Each tap flips select-all, and the list is rebuilt with every item checked or none.
            // For example, three taps give on, off, on.
            allSelected = !allSelected;
            reloadAudios(allSelected);
        } else if (id == R.id.iv_restore_audios) {
            confirmRestore();
        } else if (id == R.id.iv_delete_audios) {
            confirmDelete();
        } else if (id == R.id.iv_share_audios) {
            share();
        }
    }

    private void share() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (SelectableFile item : adapter.getSelectedItems()) {
            // Each checked file becomes a content URI through the same provider authority that
            // openAudio uses.
            uris.add(FileProvider.getUriForFile(getApplicationContext(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", item.file));
        }
        // With nothing checked, the notice is shown and no share starts.
        if (uris.isEmpty()) {
            new AlertDialog.Builder(this).setMessage("Please select atleast one audio. ").setPositiveButton("OK", null).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("audio/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(intent);
        // This is the same "hello" local broadcast with AudioIntent=true that is sent after the
        // keypad or a favourite places a call.
        Intent hello = new Intent("hello");
        hello.putExtra("AudioIntent", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(hello);
    }

    @Override
    public final void onBackPressed() {
        // The first back press leaves selection mode, and only a second one leaves the screen.
        if (selectionMode) {
            setSelectionMode(false);
            return;
        }
        super.onBackPressed();
    }

    /** 1515 brings one picked audio, 2222 several; they are moved into the current folder. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing data and any other request code are ignored.
        if (resultCode != RESULT_OK || data == null || (requestCode != 1515 && requestCode != 2222)) {
            return;
        }
        ArrayList<File> picked = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // Several picks arrive as ClipData items, so three chosen files give three entries. A
        // single pick comes through getData instead.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                // Each content URI is turned into a file path by DocumentActivity.getPathFromUri,
                // since moveFile works on File objects.
                picked.add(new File(DocumentActivity.getPathFromUri(this, clipData.getItemAt(i).getUri())));
            }
        } else if (data.getData() != null) {
            picked.add(new File(DocumentActivity.getPathFromUri(this, data.getData())));
        }
        // The move runs off the main thread, and the task then lists the folder again.
        new ImportAudiosTask().execute(picked);
    }

    /** Moves a file into a folder and tells the media scanner about both places. */
    public final void moveFile(File file, File folder) {
        // Creates the target folder and any missing parents first, and does nothing if they
        // already exist.
        folder.mkdirs();
        File target = new File(folder, file.getName());
        // renameTo moves without copying and returns false on failure, such as across file
        // systems. In that case the file stays where it was and nothing is scanned.
        if (file.renameTo(target)) {
            // Both paths are scanned so the media index drops the old entry and adds the new one.
            MediaScannerConnection.scanFile(this, new String[]{file.toString(), target.toString()}, null, new StorageScanListener());
        }
    }

    /** Runs its work off the main thread behind a progress dialog, then lists the folder again. */
    @SuppressLint("StaticFieldLeak")
    public abstract class FilesTask<T> extends AsyncTask<ArrayList<T>, Void, Void> {
        /**
         * The dialog is built when the task object is constructed, before execute runs.
         */
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(AudioActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        @Override
        public final void onPreExecute() {
            progressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            // Not cancelable, so the user cannot act on the list while files are being moved or
            // deleted.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public final void onPostExecute(Void result) {
            progressDialog.dismiss();
            // Both lists are read again, since a move can empty the current folder and an import
            // can create its folder.
            reloadAudios(false);
            folderAdapter.setFolders(listFolders());
        }
    }

    /** Deletes the given audio. */
    public final class DeleteAudiosTask extends FilesTask<SelectableFile> {
        @SafeVarargs
        @Override
        public final Void doInBackground(ArrayList<SelectableFile>... lists) {
            // Only the first list passed to execute is used.
            for (SelectableFile item : lists[0]) {
                if (item.file.delete()) {
                    // A deleted file is scanned so the media index forgets it. A file that fails
                    // to delete stays and is not scanned.
                    MediaScannerConnection.scanFile(AudioActivity.this, new String[]{item.file.toString()}, null, new StorageScanListener());
                }
            }
            return null;
        }
    }

    /** Moves the given audio to the restore folder. */
    public final class RestoreAudiosTask extends FilesTask<SelectableFile> {
        @SafeVarargs
        @Override
        public final Void doInBackground(ArrayList<SelectableFile>... lists) {
            // Restored files leave the hidden tree for the folder named by
            // restore_audio_folder_name.
            File restoreFolder = new File(FolderStorage.getFolderPath(getString(R.string.restore_audio_folder_name)));
            for (SelectableFile item : lists[0]) {
                moveFile(item.file, restoreFolder);
            }
            return null;
        }
    }

    /** Moves picked device audio into the current folder. */
    public final class ImportAudiosTask extends FilesTask<File> {
        @SafeVarargs
        @Override
        public final Void doInBackground(ArrayList<File>... lists) {
            // currentFolderPath is read when the task runs, so the target is the folder shown at
            // that moment.
            File folder = new File(FolderStorage.getFolderPath(currentFolderPath));
            for (File file : lists[0]) {
                moveFile(file, folder);
            }
            return null;
        }
    }
}
