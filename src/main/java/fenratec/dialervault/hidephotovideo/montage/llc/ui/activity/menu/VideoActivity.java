/*
 * Shows the hidden video vault: a horizontal strip of subfolders under the hidden video root, and
 * a three-column grid of the videos in the chosen subfolder. A floating menu offers create folder,
 * gallery import and recording. currentFolder and videoItems are the shared state: almost every
 * action rebuilds videoItems from disk, pushes it into the adapter with setItems, then lets
 * updateEmptyState switch between the grid and the empty view. selectionMode swaps the top bar to
 * delete, restore, share and select-all. Three AsyncTask classes delete, restore or import files
 * off the UI thread and refresh the grid and folder strip when done.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import androidx.appcompat.app.AlertDialog;
import app.ads.listeners.ActivityDialogClickListener;
import app.ads.listeners.AdsInitListener;
import app.ads.listeners.AudioVideoClickListener;
import app.ads.listeners.VideoDateComparator;
import app.ads.listeners.VideoDateOrderComparator;
import app.media.MediaItem;
import listeners.StorageScanListener;
import app.ads.listeners.ReverseFileDateComparator;
import app.ads.listeners.ScanVideoFolderListener;
import listeners.ImageFileFilter;
import app.ads.listeners.VideoRestoreClickListener;
import app.ads.listeners.VideoDeleteClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.VideoMenuToggleListener;

import clicks.ActivityActionClickListener;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;

import config.AdConfig;
import data.SelectableFile;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.ImageFolderAdapter;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.MenuVideoAdapter;

import storage.FolderStorage;

import cn.pedant.SweetAlert.SweetAlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Implements the folder strip callback, the toolbar click handler, the video grid callback and the
 * EasyPermissions callbacks, so one instance serves as listener for both adapters and every
 * toolbar icon.
 */
public class VideoActivity extends AppCompatActivity implements ImageFolderAdapter.FolderSelectListener, View.OnClickListener,
        MenuVideoAdapter.VideoAdapterListener, EasyPermissions.PermissionCallbacks {

    /**
     * Key passed to FolderStorage.getFolderPath: the hidden-video resource string followed
     * directly by a subfolder name, with no separator added here. It is set in initVideoViews and
     * onFolderSelected, and read by every reload and by the import and record targets.
     */
    public String currentFolder;
    /**
     * Absolute path of the temp file handed to the camera app; onActivityResult reads it to scan
     * or delete that file. It is saved in onSaveInstanceState because the activity can be
     * recreated while the camera runs.
     */
    public String lastVideoPath;
    public MenuVideoAdapter videoAdapter;
    /**
     * Current grid contents; each reload replaces it with a new list rather than changing the old
     * one, then hands it to videoAdapter.setItems.
     */
    public ArrayList<SelectableFile> videoItems;
    public ImageFolderAdapter folderAdapter;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Select-all toggle state; it is reset to false whenever selection mode is entered or toggled
     * through iv_select_videos, so the next select-all tap checks every item.
     */
    public boolean allSelected = false;
    @BindView(R.id.menu_videos)
    FloatingActionMenu menu_videos;
    @BindView(R.id.fm_option)
    FrameLayout fm_option;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_delete_videos)
    ImageView iv_delete_videos;
    @BindView(R.id.iv_restore_videos)
    ImageView iv_restore_videos;
    @BindView(R.id.iv_share_videos)
    ImageView iv_share_videos;
    @BindView(R.id.iv_select_videos)
    ImageView iv_select_videos;
    @BindView(R.id.iv_select_all_videos)
    ImageView iv_select_all_videos;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.rv_folder_list)
    RecyclerView rv_folder_list;
    @BindView(R.id.rv_videos)
    RecyclerView rv_videos;
    /**
     * When true, the top bar shows delete, restore, share and select-all. Folder taps made while
     * items are checked open an action dialog instead of switching folders.
     */
    public boolean selectionMode = false;

    /**
     * Static counterpart of enterSelectionMode that restores the normal toolbar and reloads the
     * current folder with nothing checked; unlike enterSelectionMode it leaves allSelected as it
     * is.
     */
    public static void exitSelectionMode (VideoActivity videoActivity) {
        videoActivity.fm_option.setVisibility(View.GONE);
        videoActivity.iv_back.setVisibility(View.VISIBLE);
        videoActivity.iv_select_all_videos.setVisibility(View.GONE);
        videoActivity.iv_select_videos.setImageResource(R.drawable.ic_selection);
        videoActivity.selectionMode = false;
        // getVideoFiles creates the folder if needed and returns only the filtered files, sorted
        // with ReverseFileDateComparator.
        File[] files = videoActivity.getVideoFiles(new File(FolderStorage.getFolderPath(videoActivity.currentFolder)));
        videoActivity.videoItems = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            videoActivity.videoItems.add(new SelectableFile(files[i]));
        }
        // videoAdapter is assigned only in initVideoViews, so before that runs the empty-state
        // check and the refresh are skipped.
        if (videoActivity.videoAdapter != null) {
            videoActivity.updateEmptyState(videoActivity.videoItems);
            videoActivity.videoAdapter.setItems(videoActivity.videoItems, videoActivity.selectionMode, false);
        }
    }

    /**
     * Static entry point for starting a recording on behalf of the given activity.
     */
    public static void recordVideo(VideoActivity videoActivity) {
        File videoFile;
        videoActivity.menu_videos.close(true);
        // All three permissions must be held. When any is missing, the request at the end is made
        // and the call ends there; because onPermissionsGranted is empty, the user has to tap
        // record again after granting.
        String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(videoActivity, permissions)) {
            // The action string equals MediaStore.ACTION_VIDEO_CAPTURE; resolveActivity returns
            // null when no installed app can handle it, and then nothing happens.
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            if (intent.resolveActivity(videoActivity.getPackageManager()) != null) {
                try {
                    // Creates the empty .mp4 in the current folder and sets lastVideoPath before
                    // the camera is launched; an IOException leaves videoFile null, and the method
                    // returns without launching.
                    videoFile = videoActivity.createVideoFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    videoFile = null;
                }
                if (videoFile != null) {
                    // The "output" extra is the MediaStore.EXTRA_OUTPUT key, given a FileProvider
                    // content URI. getUriForFile throws IllegalArgumentException unless a provider
                    // with this authority covers the file's directory. Request code 68 is the one
                    // matched in onActivityResult.
                    intent.putExtra("output", FileProvider.getUriForFile(videoActivity, "fenratec.dialervault.hidephotovideo.montage.llc.provider", videoFile));
                    videoActivity.startActivityForResult(intent, 68);
                    // Local broadcast with AudioIntent true as the camera opens; onActivityResult
                    // sends the same action with false when code 68 returns, so receivers see a
                    // pair around the external activity.
                    Intent broadcastIntent = new Intent("hello");
                    broadcastIntent.putExtra("AudioIntent", true);
                    LocalBroadcastManager.getInstance(videoActivity).sendBroadcast(broadcastIntent);
                    return;
                }
                return;
            }
            return;
        }
        // Uses request code 1101. EasyPermissions reports the outcome through onPermissionsGranted
        // or onPermissionsDenied once onRequestPermissionsResult forwards the result.
        EasyPermissions.requestPermissions(videoActivity, "This needs your permission to go on.", 1101, permissions);
    }

    /**
     * Copies fileName from sourceFolder into targetFolder in 1024-byte chunks, deletes
     * the source, then has the media scanner rescan both paths.
     */
    public static void moveVideoFile(VideoActivity videoActivity, File sourceFolder, String fileName, File targetFolder) {
        try {
            // The target folder is created first so the FileOutputStream has a directory to open
            // in; the result of mkdirs is not checked.
            if (!targetFolder.exists()) {
                targetFolder.mkdirs();
            }
            // Paths are built by string concatenation, so sourceFolder /a/b with fileName clip.mp4
            // gives /a/b/clip.mp4.
            try (InputStream fileInputStream = new FileInputStream(sourceFolder + File.separator + fileName);
                 OutputStream fileOutputStream = new FileOutputStream(targetFolder + File.separator + fileName)) {
                byte[] buffer = new byte[1024];
                // Copies until read returns -1 at end of file, writing only the count actually
                // read so a short last chunk is not padded; a 2500-byte file goes across as 1024,
                // 1024 and 452 bytes.
                while (true) {
                    int length = fileInputStream.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, length);
                }
                // These explicit closes run before try-with-resources closes the streams again;
                // closing an already closed file stream has no effect.
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            File oldFile = new File(sourceFolder + File.separator + fileName);
            File newFile = new File(targetFolder + File.separator + fileName);
            // The source is deleted only after the copy finished without an exception, since any
            // failure jumps to the catch blocks first; the delete result is ignored.
            new File(sourceFolder + File.separator + fileName).delete();
            // Both paths are scanned so the media index drops the old entry and picks up the new
            // one.
            MediaScannerConnection.scanFile(videoActivity, new String[]{oldFile.toString()}, null, new StorageScanListener());
            MediaScannerConnection.scanFile(videoActivity, new String[]{newFile.toString()}, null, new StorageScanListener());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the recording target in the current folder. The prefix is VIDEO_, a timestamp to the
     * second and an underscore. createTempFile appends a generated number and .mp4 and creates the
     * empty file on disk, so two calls within the same second still get distinct names.
     */
    public final File createVideoFile() throws IOException {
        String fileNamePrefix = "VIDEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = new File(FolderStorage.getFolderPath(currentFolder));
        File videoFile = File.createTempFile(fileNamePrefix, ".mp4", storageDir);
        // onActivityResult uses this stored path rather than anything in the result intent.
        lastVideoPath = videoFile.getAbsolutePath();
        return videoFile;
    }

    /**
     * Shows either a confirmation or, with nothing checked, an OK-only notice. No deletion happens
     * here; it is left to the positive button's ActivityDialogClickListener with code 1.
     */
    public final void confirmDelete() {
        AlertDialog.Builder builder;
        if (videoAdapter.getCheckedItems().size() != 0) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Delete Videos?");
            builder.setMessage("You may lose data permanently.");
            builder.setPositiveButton("Delete", new ActivityDialogClickListener(this, 1));
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        } else {
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Please select atleast one video. ");
            builder.setPositiveButton("OK", new DeleteEmptyDismissListener());
        }
        builder.show();
    }

    /**
     * Builds both lists on first load: the folder strip from the subdirectories of the hidden
     * video root, and the grid from the first folder after sorting. At least one such subdirectory
     * must exist, because folders.get(0) is read without a check.
     */
    public final void initVideoViews() {
        ArrayList<File> folders = new ArrayList<>();
        File folderRoot = FolderStorage.getFolder(getString(R.string.hidden_video_folder_name));
        if (folderRoot != null) {
            File[] listFiles = folderRoot.listFiles();
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].isDirectory()) {
                        folders.add(listFiles[i]);
                    }
                }
            }
        }
        // List.sort exists only from API 24 (N); below that the folders stay in listFiles order,
        // which is unspecified.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            folders.sort(new VideoDateComparator());
        }
        // currentFolder becomes the folder-root resource string plus the first folder's name,
        // built the same way onFolderSelected builds it.
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.hidden_video_folder_name));
        sb.append(folders.get(0).getName());
        currentFolder = sb.toString();
        folderAdapter = new ImageFolderAdapter(this, folders, this);
        rv_folder_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_folder_list.setAdapter(folderAdapter);
        videoItems = new ArrayList<>();
        // Lists every entry of the folder without the filter and sort that getVideoFiles applies,
        // so the first view can differ from later reloads.
        for (File videoFile : folders.get(0).listFiles()) {
            videoItems.add(new SelectableFile(videoFile));
        }
        updateEmptyState(videoItems);
        videoAdapter = new MenuVideoAdapter(this, videoItems, this.selectionMode, this);
        // Grid of three columns.
        rv_videos.setLayoutManager(new GridLayoutManager(this, 3));
        rv_videos.setAdapter(videoAdapter);
    }

    /**
     * Switches the toolbar to the selection actions, clears allSelected and reloads the current
     * folder with nothing checked.
     */
    public final void enterSelectionMode() {
        this.iv_back.setVisibility(View.GONE);
        this.fm_option.setVisibility(View.VISIBLE);
        this.iv_select_all_videos.setVisibility(View.VISIBLE);
        this.iv_select_videos.setImageResource(R.drawable.ic_select);
        this.selectionMode = true;
        this.allSelected = false;
        File[] files = getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)));
        videoItems = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            videoItems.add(new SelectableFile(files[i]));
        }
        if (videoAdapter != null) {
            updateEmptyState(videoItems);
            videoAdapter.setItems(videoItems, selectionMode, false);
        }
    }

    /**
     * Same shape as confirmDelete; the positive button hands the work to
     * VideoRestoreClickListener.
     */
    public final void confirmRestore() {
        AlertDialog.Builder builder;
        if (videoAdapter.getCheckedItems().size() != 0) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Restore Videos");
            builder.setMessage("Do you want to restore this videos?");
            builder.setPositiveButton("Restore", new VideoRestoreClickListener(this));
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        } else {
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Please select atleast one video. ");
            builder.setPositiveButton("OK", new RestoreEmptyDismissListener());
        }
        builder.show();
    }

    @Override
    public final void onFolderSelected(File folder) {
        AlertDialog.Builder builder;
        if (!this.selectionMode) {
            currentFolder = getString(R.string.hidden_video_folder_name) + folder.getName();
            videoItems = new ArrayList<>();
            // folder.listFiles() is iterated unfiltered and unsorted, unlike the getVideoFiles
            // reloads.
            for (File videoFile : folder.listFiles()) {
                videoItems.add(new SelectableFile(videoFile));
            }
            if (videoAdapter != null) {
                updateEmptyState(videoItems);
                videoAdapter.setItems(videoItems, selectionMode, false);
            }
        } else if (this.videoAdapter != null) {
            // With nothing checked, a folder tap in selection mode behaves like a normal folder
            // switch and keeps selection mode on.
            if (this.videoAdapter.getCheckedItems().size() != 0) {
                builder = new AlertDialog.Builder(this);
                builder.setMessage("Do you want to restore, delete or share this videos?");
                builder.setPositiveButton("Cancel", new ScanVideoFolderListener(this, folder));
                builder.setNegativeButton("Delete", new VideoDeleteClickListener(this));
                builder.setNeutralButton("Restore", new AudioVideoClickListener(this, 1));
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.show();
            } else {
                currentFolder = getString(R.string.hidden_video_folder_name) + folder.getName();
                videoItems = new ArrayList<>();
                for (File videoFile : folder.listFiles()) {
                    videoItems.add(new SelectableFile(videoFile));
                }
                if (videoAdapter != null) {
                    updateEmptyState(videoItems);
                    videoAdapter.setItems(videoItems, selectionMode, false);
                }
            }
        }
        this.menu_videos.close(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 68) {
            if (requestCode == 512 && resultCode == RESULT_OK) {
                // The ResultPickVideo list becomes the task's single argument; ImportVideosTask
                // reads it back as MediaItem entries and moves them into currentFolder.
                ArrayList pickedVideos = intent.getParcelableArrayListExtra("ResultPickVideo");
                new ImportVideosTask().execute(new ArrayList[]{pickedVideos});
            }
        } else {
            if (resultCode == RESULT_OK) {
                // Asks the system media scanner to index the new recording through the legacy
                // scan-file broadcast.
                Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                File file = new File(lastVideoPath);
                scanIntent.setData(Uri.fromFile(file));
                sendBroadcast(scanIntent);
                videoItems = new ArrayList<>();
                // Reloads from the recording's parent folder, taken from lastVideoPath, rather
                // than from currentFolder.
                for (File videoFile : file.getParentFile().listFiles()) {
                    videoItems.add(new SelectableFile(videoFile));
                }
                if (videoAdapter != null) {
                    updateEmptyState(videoItems);
                    videoAdapter.setItems(videoItems, selectionMode, false);
                    // The folder strip is refreshed as well, through getFolderList, but only when
                    // videoAdapter exists.
                    folderAdapter.setFolders(getFolderList());
                }
            } else {
                // The recording was cancelled, so the empty temp file is deleted.
                File file = new File(lastVideoPath);
                file.delete();
                videoItems = new ArrayList<>();
                for (File videoFile : file.getParentFile().listFiles()) {
                    videoItems.add(new SelectableFile(videoFile));
                }
                if (videoAdapter != null) {
                    updateEmptyState(videoItems);
                    videoAdapter.setItems(videoItems, selectionMode, false);
                    folderAdapter.setFolders(getFolderList());
                }
            }
            // Sent on both outcomes, closing the AudioIntent pair opened in recordVideo.
            Intent broadcastIntent = new Intent("hello");
            broadcastIntent.putExtra("AudioIntent", false);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
        }
    }

    @Override
    public final void onBackPressed() {
        if (this.selectionMode) {
            this.selectionMode = false;
            this.fm_option.setVisibility(View.GONE);
            this.iv_select_all_videos.setVisibility(View.GONE);
            this.iv_back.setVisibility(View.VISIBLE);
            this.iv_select_videos.setImageResource(R.drawable.ic_selection);
            File[] files = getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)));
            videoItems = new ArrayList<>();
            for (int i = 0; i < files.length; i++) {
                videoItems.add(new SelectableFile(files[i]));
            }
            if (videoAdapter != null) {
                updateEmptyState(videoItems);
                videoAdapter.setItems(videoItems, selectionMode, false);
                return;
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent broadcastIntent;
        AlertDialog.Builder builder;
        if (id != R.id.iv_share_videos) {
            switch (id) {
                case R.id.iv_back:
                    onBackPressed();
                    return;
                case R.id.iv_delete_videos:
                    confirmDelete();
                    return;
                case R.id.iv_restore_videos:
                    confirmRestore();
                    return;
                // Select all toggles: the first tap checks everything, the next clears it.
                // allSelected is reset whenever selection mode is entered.
                case R.id.iv_select_all_videos:
                    // The list is rebuilt from disk on each tap, and setItems gets true as its
                    // third argument only when allSelected was false.
                    File[] files = getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)));
                    videoItems = new ArrayList<>();
                    for (int i = 0; i < files.length; i++) {
                        videoItems.add(new SelectableFile(files[i]));
                    }
                    if (!this.allSelected) {
                        if (videoAdapter != null) {
                            updateEmptyState(videoItems);
                            videoAdapter.setItems(videoItems, selectionMode, true);
                        }
                    } else if (videoAdapter != null) {
                        updateEmptyState(videoItems);
                        videoAdapter.setItems(videoItems, selectionMode, false);
                    }
                    this.allSelected = !this.allSelected;
                    return;
                // Toggles selection mode inline with the same view changes as enterSelectionMode
                // and exitSelectionMode, then reloads the folder with nothing checked.
                case R.id.iv_select_videos:
                    this.menu_videos.close(true);
                    ImageView imageView;
                    int iconRes;
                    if (this.selectionMode) {
                        this.iv_back.setVisibility(View.VISIBLE);
                        this.fm_option.setVisibility(View.GONE);
                        this.iv_select_all_videos.setVisibility(View.GONE);
                        imageView = this.iv_select_videos;
                        iconRes = R.drawable.ic_selection;
                    } else {
                        this.iv_back.setVisibility(View.GONE);
                        this.fm_option.setVisibility(View.VISIBLE);
                        this.iv_select_all_videos.setVisibility(View.VISIBLE);
                        imageView = this.iv_select_videos;
                        iconRes = R.drawable.ic_select;
                    }
                    imageView.setImageResource(iconRes);
                    this.selectionMode = !this.selectionMode;
                    this.allSelected = false;
                    File[] reloadedFiles = getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)));
                    videoItems = new ArrayList<>();
                    for (int i = 0; i < reloadedFiles.length; i++) {
                        videoItems.add(new SelectableFile(reloadedFiles[i]));
                    }
                    if (videoAdapter != null) {
                        updateEmptyState(videoItems);
                        videoAdapter.setItems(videoItems, selectionMode, false);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
        if (videoAdapter.getCheckedItems().size() != 0) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
            shareIntent.setType("video/*");
            ArrayList uris = new ArrayList();
            for (SelectableFile audioItem : videoAdapter.getCheckedItems()) {
                File file = audioItem.file;
                uris.add(FileProvider.getUriForFile(getApplicationContext(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", file));
            }
            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            startActivity(shareIntent);
            // AudioIntent true is broadcast once the share activity has been started.
            broadcastIntent = new Intent("hello");
            broadcastIntent.putExtra("AudioIntent", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
            return;
        }
        // With nothing checked, only a notice is shown.
        builder = new AlertDialog.Builder(this);
        builder.setMessage("Please select atleast one video. ");
        builder.setPositiveButton("OK", new ShareEmptyDismissListener());
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Restores the recording path saved in onSaveInstanceState, so a camera result that
        // arrives after recreation can still find its file.
        if (savedInstanceState != null) {
            lastVideoPath = savedInstanceState.getString("lastVideoPath");
        }
        // The return values of these two calls are discarded.
        FolderStorage.getFolderPath(getString(R.string.hidden_default_video_folder_name));
        FolderStorage.getFolderPath(getString(R.string.hidden_video_folder_name));
        ButterKnife.bind(this);
        // adContainer must be assigned before initVideoViews, because updateEmptyState changes its
        // visibility.
        this.adContainer = findViewById(R.id.ad_view_container);
        MobileAds.initialize(this, new AdsInitListener());
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdConfig.bannerAdUnitId);
        this.adContainer.addView(this.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        // The adaptive banner width in dp is the screen width in pixels divided by density; 1080
        // px at density 3.0 gives 360 dp.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adRequest);
        // Every toolbar icon is routed to onClick.
        this.iv_delete_videos.setOnClickListener(this);
        this.iv_share_videos.setOnClickListener(this);
        this.iv_restore_videos.setOnClickListener(this);
        this.iv_select_videos.setOnClickListener(this);
        this.iv_select_all_videos.setOnClickListener(this);
        this.iv_back.setOnClickListener(this);
        initVideoViews();
        // videoItems is replaced with a new empty list after initVideoViews has already handed its
        // list to the adapter.
        videoItems = new ArrayList<>();
        // Three menu entries are built in code and added in this order: create folder, gallery,
        // record.
        FloatingActionButton folderButton = new FloatingActionButton(this);
        FloatingActionButton galleryButton = new FloatingActionButton(this);
        FloatingActionButton recordButton = new FloatingActionButton(this);
        folderButton.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        folderButton.setLabelText("Create Folder");
        folderButton.setColorNormal(Color.WHITE);
        folderButton.setImageResource(R.drawable.ic_folder);
        galleryButton.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        galleryButton.setLabelText("Choose From Gallery");
        galleryButton.setColorNormal(Color.WHITE);
        galleryButton.setImageResource(R.drawable.ic_gallery);
        recordButton.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        recordButton.setLabelText("Record Video");
        recordButton.setColorNormal(Color.WHITE);
        recordButton.setImageResource(R.drawable.ic_video);
        this.menu_videos.addMenuButton(folderButton);
        this.menu_videos.addMenuButton(galleryButton);
        this.menu_videos.addMenuButton(recordButton);
        this.menu_videos.setOnMenuToggleListener(new VideoMenuToggleListener(this));
        // Record goes through ActivityActionClickListener with code 3; the other two use their own
        // listeners.
        recordButton.setOnClickListener(new ActivityActionClickListener(3, this));
        folderButton.setOnClickListener(new CreateVideoFolderClickListener(this));
        galleryButton.setOnClickListener(new VideoPickClickListener(this));
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List perms) {
    }

    /**
     * Same directory scan as initVideoViews, but sorted with VideoDateOrderComparator; it
     * refreshes the folder strip after recording and after each task.
     */
    public final List<File> getFolderList() {
        ArrayList<File> folders = new ArrayList<>();
        File folderRoot = FolderStorage.getFolder(getString(R.string.hidden_video_folder_name));
        if (folderRoot != null) {
            File[] listFiles = folderRoot.listFiles();
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].isDirectory()) {
                        folders.add(listFiles[i]);
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            folders.sort(new VideoDateOrderComparator());
        }
        return folders;
    }

    /**
     * Creates the folder if missing so there is a directory to list, keeps the entries accepted by
     * ImageFileFilter(1), and sorts them with ReverseFileDateComparator(1). listFiles returns null
     * on an I/O error, and the sort is skipped in that case.
     */
    public final File[] getVideoFiles(File folder) {
        folder.mkdirs();
        File[] videoFiles = folder.listFiles(new ImageFileFilter(1));
        if (videoFiles != null) {
            Arrays.sort(videoFiles, new ReverseFileDateComparator(1));
        }
        return videoFiles;
    }

    /**
     * Closes the floating menu, then opens VideoPlayerActivity with the file's path string under
     * VideoUri.
     */
    public final void openVideoPlayer(File file) {
        this.menu_videos.close(true);
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("VideoUri", file.toString());
        startActivity(intent);
    }

    /**
     * A non-empty list shows the grid and the ad. An empty list shows llEmpty and makes the ad
     * INVISIBLE rather than GONE, so the container keeps its layout space.
     */
    public final void updateEmptyState(ArrayList<SelectableFile> items) {
        if (items.size() > 0) {
            this.llEmpty.setVisibility(View.GONE);
            this.rv_videos.setVisibility(View.VISIBLE);
            this.adContainer.setVisibility(View.VISIBLE);
            return;
        }
        this.llEmpty.setVisibility(View.VISIBLE);
        this.rv_videos.setVisibility(View.GONE);
        this.adContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("lastVideoPath", lastVideoPath);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class DeleteVideosTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(VideoActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        @Override
        public final Object doInBackground(Object[] args) {
            // args[0] is the list given to execute; the raw AsyncTask type makes this cast
            // necessary.
            ArrayList<SelectableFile> items = ((ArrayList[]) args)[0];
            for (int i = 0; i < items.size(); i++) {
                File file = items.get(i).file;
                // Files already gone are skipped, and a failed delete is only logged.
                if (file.exists()) {
                    if (file.delete()) {
                        Log.e("-->", "file Deleted :" + file);
                        // The scan is run on the external storage root path, not on the deleted
                        // file.
                        MediaScannerConnection.scanFile(VideoActivity.this,
                                new String[]{Environment.getExternalStorageDirectory().toString()}, null, new StorageScanListener());
                    } else {
                        Log.e("-->", "file not Deleted :" + file);
                    }
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            videoItems = new ArrayList<>();
            for (File videoFile : getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)))) {
                videoItems.add(new SelectableFile(videoFile));
            }
            updateEmptyState(VideoActivity.this.videoItems);
            videoAdapter.setItems(videoItems, VideoActivity.this.selectionMode, false);
            folderAdapter.setFolders(VideoActivity.this.getFolderList());
        }

        @Override
        public final void onPreExecute() {
            progressDialog.getProgressHelper().setBarColor(VideoActivity.this.getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class RestoreVideosTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(VideoActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        @Override
        public final Object doInBackground(Object[] args) {
            ArrayList<SelectableFile> items = ((ArrayList[]) args)[0];
            for (int i = 0; i < items.size(); i++) {
                // getName holds no separator, so splitting on / leaves the whole name as the last
                // part; clip.mp4 gives [clip.mp4].
                String[] nameParts = items.get(i).file.getName().split("/");
                File parentFile = items.get(i).file.getParentFile();
                VideoActivity activity = VideoActivity.this;
                // Each file is moved from its own parent folder, so checked items need not share a
                // folder.
                VideoActivity.moveVideoFile(activity, parentFile, nameParts[nameParts.length - 1], new File(FolderStorage.getFolderPath(activity.getString(R.string.restore_video_folder_name))));
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            videoItems = new ArrayList<>();
            for (File videoFile : getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)))) {
                videoItems.add(new SelectableFile(videoFile));
            }
            updateEmptyState(VideoActivity.this.videoItems);
            videoAdapter.setItems(videoItems, VideoActivity.this.selectionMode, false);
            folderAdapter.setFolders(VideoActivity.this.getFolderList());
        }

        @Override
        public final void onPreExecute() {
            progressDialog.getProgressHelper().setBarColor(VideoActivity.this.getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class ImportVideosTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(VideoActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        @Override
        public final Object doInBackground(Object[] args) {
            ArrayList<MediaItem> items = ((ArrayList[]) args)[0];
            for (int i = 0; i < items.size(); i++) {
                // The name is the text after the last slash, and the parent comes from the same
                // path; /storage/x/clip.mp4 gives clip.mp4 in /storage/x.
                String[] nameParts = items.get(i).path.split("/");
                File parentFile = new File(items.get(i).path).getParentFile();
                VideoActivity activity = VideoActivity.this;
                // currentFolder is read on the background thread for each item, so the target is
                // the folder shown when each move runs.
                VideoActivity.moveVideoFile(activity, parentFile, nameParts[nameParts.length - 1], new File(FolderStorage.getFolderPath(activity.currentFolder)));
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            videoItems = new ArrayList<>();
            for (File videoFile : getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)))) {
                videoItems.add(new SelectableFile(videoFile));
            }
            updateEmptyState(VideoActivity.this.videoItems);
            videoAdapter.setItems(videoItems, VideoActivity.this.selectionMode, false);
            folderAdapter.setFolders(VideoActivity.this.getFolderList());
        }

        @Override
        public final void onPreExecute() {
            progressDialog.getProgressHelper().setBarColor(VideoActivity.this.getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }
    }
}
