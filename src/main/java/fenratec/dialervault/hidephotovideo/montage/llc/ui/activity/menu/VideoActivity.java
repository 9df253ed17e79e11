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
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import data.AudioItem;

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
 * Screen that lists videos kept in subfolders of the hidden video folder, with a folder strip on
 * top, a three-column grid below, and a selection mode for delete, restore and share.
 */
public class VideoActivity extends AppCompatActivity implements ImageFolderAdapter.FolderSelectListener, View.OnClickListener,
        MenuVideoAdapter.VideoAdapterListener, EasyPermissions.PermissionCallbacks {

    public static final int DEFAULT_VALUE = 0;
    public String currentFolder;
    public String lastVideoPath;
    public MenuVideoAdapter videoAdapter;
    public ArrayList<AudioItem> videoItems;
    public ImageFolderAdapter folderAdapter;
    public FrameLayout adContainer;
    public AdView adView;
    public boolean allSelected = false;
    @BindView(R.id.menu_videos)
    FloatingActionMenu menu_videos;
    @BindView(R.id.fm_option)
    FrameLayout fm_option;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_delete_videos)
    ImageView iv_delete_images;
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
    RecyclerView rv_photos;
    public boolean selectionMode = false;

    /**
     * Leaves selection mode and reloads the current folder so every item shows unchecked; the same
     * steps appear in onBackPressed and the toggle in onClick, so keep them in step.
     */
    public static void exitSelectionMode (VideoActivity videoActivity) {
        videoActivity.fm_option.setVisibility(View.GONE);
        videoActivity.iv_back.setVisibility(View.VISIBLE);
        videoActivity.iv_select_all_videos.setVisibility(View.GONE);
        videoActivity.iv_select_videos.setImageResource(R.drawable.ic_selection);
        videoActivity.selectionMode = false;
        // getVideoFiles returns null when the folder can't be listed, and this loop would then
        // throw.
        File[] files = videoActivity.getVideoFiles(new File(FolderStorage.getFolderPath(videoActivity.currentFolder)));
        videoActivity.videoItems = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            videoActivity.videoItems.add(new AudioItem(files[i]));
        }
        // The adapter is null until initVideoViews has run; without it only the field changes and
        // the screen stays as it was.
        if (videoActivity.videoAdapter != null) {
            videoActivity.updateEmptyState(videoActivity.videoItems);
            videoActivity.videoAdapter.setItems(videoActivity.videoItems, videoActivity.selectionMode, false);
        }
    }

    /**
     * Starts the system camera in video mode, writing to a new file in the current folder; without
     * the permissions it asks for them under request code 1101 instead.
     */
    public static void recordVideo(VideoActivity videoActivity) {
        File file;
        videoActivity.menu_videos.close(true);
        String[] phpermissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(videoActivity, phpermissions)) {
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            // No app can handle the capture intent, so nothing happens.
            if (intent.resolveActivity(videoActivity.getPackageManager()) != null) {
                try {
                    file = videoActivity.createVideoFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                }
                // The file could not be created, so the camera is not started.
                if (file != null) {
                    intent.putExtra("output", FileProvider.getUriForFile(videoActivity, "fenratec.dialervault.hidephotovideo.montage.llc.provider", file));
                    // Request code 68 is the one onActivityResult treats as a finished recording.
                    videoActivity.startActivityForResult(intent, 68);
                    Intent intent2 = new Intent("hello");
                    intent2.putExtra("AudioIntent", true);
                    LocalBroadcastManager.getInstance(videoActivity).sendBroadcast(intent2);
                    return;
                }
                return;
            }
            return;
        }
        EasyPermissions.requestPermissions(videoActivity, "This needs your permission to go on.", 1101, phpermissions);
    }

    /**
     * Copies the file named str from folder file into folder file2 in 1024-byte chunks, deletes
     * the source, then has the media scanner rescan both paths.
     */
    public static void moveVideoFile(VideoActivity videoActivity, File file, String str, File file2) {
        try {
            if (!file2.exists()) {
                file2.mkdirs();
            }
            // Any exception is printed and dropped, so the caller never learns of a failed move; a
            // failure partway can leave both copies or a partial copy.
            try (InputStream fileInputStream = new FileInputStream(file + File.separator + str);
                 OutputStream fileOutputStream = new FileOutputStream(file2 + File.separator + str)) {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            File file3 = new File(file + File.separator + str);
            File file4 = new File(file2 + File.separator + str);
            // The source is deleted without checking the copy's size, and the result of delete is
            // ignored.
            new File(file + File.separator + str).delete();
            MediaScannerConnection.scanFile(videoActivity, new String[]{file3.toString()}, null, new StorageScanListener());
            MediaScannerConnection.scanFile(videoActivity, new String[]{file4.toString()}, null, new StorageScanListener());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Makes an empty .mp4 named from the current time, such as VIDEO_20240131_142500_ plus a
     * random suffix, and keeps its path so onActivityResult can find it.
     */
    public final File createVideoFile() throws IOException {
        String format = "VIDEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File file = new File(FolderStorage.getFolderPath(currentFolder));
        File createTempFile = File.createTempFile(format, ".mp4", file);
        lastVideoPath = createTempFile.getAbsolutePath();
        return createTempFile;
    }

    /**
     * Asks before deleting the checked videos; with nothing checked it shows a notice instead.
     */
    public final void confirmDelete() {
        AlertDialog.Builder builder;
        if (videoAdapter.getCheckedItems().size() != 0) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Delete Videos?");
            builder.setMessage("You may lose data permanently.");
            builder.setPositiveButton("Delete", new ActivityDialogClickListener(this, 1));
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(17301543);
        } else {
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Please select atleast one video. ");
            builder.setPositiveButton("OK", new DeleteEmptyDismissListener());
        }
        builder.show();
    }

    /**
     * Builds both lists from the subfolders of the hidden video folder and opens the first one
     * after sorting.
     */
    public final void initVideoViews() {
        ArrayList<File> arrayList = new ArrayList<>();
        File folderRoot = FolderStorage.getFolder(getString(R.string.hidden_video_folder_name));
        if (folderRoot != null) {
            File[] listFiles = folderRoot.listFiles();
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].isDirectory()) {
                        arrayList.add(listFiles[i]);
                    }
                }
            }
        }
        // List.sort needs API 24, so older devices keep the order listFiles gave.
        if (Build.VERSION.SDK_INT >= 24) {
            arrayList.sort(new VideoDateComparator());
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.hidden_video_folder_name));
        // Throws when there are no subfolders; onCreate ensures the default folder exists first,
        // but only if FolderStorage.getFolderPath creates it.
        sb.append(((File) arrayList.get(0)).getName());
        // Folder names are the hidden folder name joined directly to the subfolder name, with no
        // separator added here.
        currentFolder = sb.toString();
        folderAdapter = new ImageFolderAdapter(this, arrayList, this);
        rv_folder_list.setLayoutManager(new LinearLayoutManager(this, 0, false));
        rv_folder_list.setAdapter(folderAdapter);
        videoItems = new ArrayList<>();
        // This first load lists every file unfiltered and unsorted; later reloads use
        // getVideoFiles, so the order can change after the first refresh.
        for (File videoFile : ((File) arrayList.get(0)).listFiles()) {
            videoItems.add(new AudioItem(videoFile));
        }
        updateEmptyState(videoItems);
        videoAdapter = new MenuVideoAdapter(this, videoItems, this.selectionMode, this);
        rv_photos.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photos.setAdapter(videoAdapter);
    }

    /**
     * Enters selection mode and reloads the current folder with nothing checked.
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
            videoItems.add(new AudioItem(files[i]));
        }
        if (videoAdapter != null) {
            updateEmptyState(videoItems);
            videoAdapter.setItems(videoItems, selectionMode, false);
        }
    }

    /**
     * Asks before moving the checked videos to the restore folder; with nothing checked it shows a
     * notice instead.
     */
    public final void confirmRestore() {
        AlertDialog.Builder builder;
        if (videoAdapter.getCheckedItems().size() != 0) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Restore Videos");
            builder.setMessage("Do you want to restore this videos?");
            builder.setPositiveButton("Restore", new VideoRestoreClickListener(this));
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(17301543);
        } else {
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Please select atleast one video. ");
            builder.setPositiveButton("OK", new RestoreEmptyDismissListener());
        }
        builder.show();
    }

    /**
     * Outside selection mode a tapped folder just opens. In selection mode with items checked it
     * offers restore, delete or share instead of switching, so checked items are not lost.
     */
    @Override
    public final void onFolderSelected(File file) {
        AlertDialog.Builder builder;
        if (!this.selectionMode) {
            currentFolder = getString(R.string.hidden_video_folder_name) + file.getName();
            videoItems = new ArrayList<>();
            // Lists every file without the video filter; listFiles returns null for an unreadable
            // folder and the loop would then throw.
            for (File videoFile : file.listFiles()) {
                videoItems.add(new AudioItem(videoFile));
            }
            if (videoAdapter != null) {
                updateEmptyState(videoItems);
                videoAdapter.setItems(videoItems, selectionMode, false);
            }
        } else if (this.videoAdapter != null) {
            if (this.videoAdapter.getCheckedItems().size() != 0) {
                builder = new AlertDialog.Builder(this);
                builder.setMessage("Do you want to restore, delete or share this videos?");
                builder.setPositiveButton("Cancel", new ScanVideoFolderListener(this, file));
                builder.setNegativeButton("Delete", new VideoDeleteClickListener(this));
                builder.setNeutralButton("Restore", new AudioVideoClickListener(this, 1));
                builder.setIcon(17301543);
                builder.show();
            } else {
                currentFolder = getString(R.string.hidden_video_folder_name) + file.getName();
                videoItems = new ArrayList<>();
                for (File videoFile : file.listFiles()) {
                    videoItems.add(new AudioItem(videoFile));
                }
                if (videoAdapter != null) {
                    updateEmptyState(videoItems);
                    videoAdapter.setItems(videoItems, selectionMode, false);
                }
            }
        }
        this.menu_videos.close(true);
    }

    /**
     * Code 512 brings videos picked from the gallery; code 68 is the camera returning, whether it
     * recorded or not.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i != 68) {
            if (i == 512 && i2 == -1) {
                ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("ResultPickVideo");
                if (parcelableArrayListExtra != null) {
                    int i3 = 0;
                    while (i3 < parcelableArrayListExtra.size()) {
                        String str = ((MediaItem) parcelableArrayListExtra.get(i3)).path;
                        i3++;
                    }
                }
                // Runs even when the extra is missing, and the task then gets a null list.
                new ImportVideosTask().execute(new ArrayList[]{parcelableArrayListExtra});
            }
        } else {
            // The recording succeeded, so it is scanned and the folder reloaded, with the folder
            // list too since counts may have changed.
            if (i2 == -1) {
                Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                File file = new File(lastVideoPath);
                intent2.setData(Uri.fromFile(file));
                sendBroadcast(intent2);
                videoItems = new ArrayList<>();
                for (File videoFile : file.getParentFile().listFiles()) {
                    videoItems.add(new AudioItem(videoFile));
                }
                if (videoAdapter != null) {
                    updateEmptyState(videoItems);
                    videoAdapter.setItems(videoItems, selectionMode, false);
                    folderAdapter.setFolders(getFolderList());
                }
            } else {
                // The recording was cancelled, so the empty temp file is deleted.
                File file2 = new File(lastVideoPath);
                file2.delete();
                videoItems = new ArrayList<>();
                for (File videoFile : file2.getParentFile().listFiles()) {
                    videoItems.add(new AudioItem(videoFile));
                }
                if (videoAdapter != null) {
                    updateEmptyState(videoItems);
                    videoAdapter.setItems(videoItems, selectionMode, false);
                    folderAdapter.setFolders(getFolderList());
                }
            }
            // Sent after every camera result, pairing with the true value sent when recording
            // started.
            Intent intent3 = new Intent("hello");
            intent3.putExtra("AudioIntent", false);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent3);
        }
    }

    /**
     * Back first leaves selection mode; only outside it does the screen close.
     */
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
                videoItems.add(new AudioItem(files[i]));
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
        Intent intent;
        AlertDialog.Builder builder;
        // Share is handled after the switch; every other id returns inside it.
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
                    File[] files = getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)));
                    videoItems = new ArrayList<>();
                    for (int i = 0; i < files.length; i++) {
                        videoItems.add(new AudioItem(files[i]));
                    }
                    if (!this.allSelected) {
                        MenuVideoAdapter mediaAdapter = videoAdapter;
                        if (mediaAdapter != null) {
                            updateEmptyState(videoItems);
                            videoAdapter.setItems(videoItems, selectionMode, true);
                        }
                    } else if (videoAdapter != null) {
                        updateEmptyState(videoItems);
                        videoAdapter.setItems(videoItems, selectionMode, false);
                    }
                    this.allSelected = !this.allSelected;
                    return;
                // Flips selection mode. The icons are set from the old value before it flips.
                case R.id.iv_select_videos:
                    this.menu_videos.close(true);
                    ImageView imageView;
                    int i;
                    if (this.selectionMode) {
                        this.iv_back.setVisibility(View.VISIBLE);
                        this.fm_option.setVisibility(View.GONE);
                        this.iv_select_all_videos.setVisibility(View.GONE);
                        imageView = this.iv_select_videos;
                        i = R.drawable.ic_selection;
                    } else {
                        this.iv_back.setVisibility(View.GONE);
                        this.fm_option.setVisibility(View.VISIBLE);
                        this.iv_select_all_videos.setVisibility(View.VISIBLE);
                        imageView = this.iv_select_videos;
                        i = R.drawable.ic_select;
                    }
                    imageView.setImageResource(i);
                    this.selectionMode = !this.selectionMode;
                    this.allSelected = false;
                    File[] files2 = getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)));
                    videoItems = new ArrayList<>();
                    for (int i2 = 0; i2 < files2.length; i2++) {
                        videoItems.add(new AudioItem(files2[i2]));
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
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.SEND_MULTIPLE");
            intent2.setType("video/*");
            ArrayList arrayList = new ArrayList();
            // Each checked file becomes a FileProvider URI so other apps can read it.
            for (AudioItem audioItem : videoAdapter.getCheckedItems()) {
                File file = audioItem.file;
                arrayList.add(FileProvider.getUriForFile(getApplicationContext(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", file));
            }
            intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
            startActivity(intent2);
            // Sends the same signal as starting the camera, before leaving for another app.
            intent = new Intent("hello");
            intent.putExtra("AudioIntent", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            return;
        }
        builder = new AlertDialog.Builder(this);
        builder.setMessage("Please select atleast one video. ");
        builder.setPositiveButton("OK", new ShareEmptyDismissListener());
        builder.show();
    }

    /**
     * Touching both folder paths first, so initVideoViews has a subfolder to open.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video);
        if (bundle != null) {
            lastVideoPath = bundle.getString("lastVideoPath");
        }
        FolderStorage.getFolderPath(getString(R.string.hidden_default_video_folder_name));
        FolderStorage.getFolderPath(getString(R.string.hidden_video_folder_name));
        ButterKnife.bind(this);
        this.adContainer = findViewById(R.id.ad_view_container);
        MobileAds.initialize(this, new AdsInitListener());
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdConfig.bannerAdUnitId);
        this.adContainer.addView(this.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Adaptive banner width in dp, such as 1080 px at density 3.0 giving 360.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adRequest);
        this.iv_delete_images.setOnClickListener(this);
        this.iv_share_videos.setOnClickListener(this);
        this.iv_restore_videos.setOnClickListener(this);
        this.iv_select_videos.setOnClickListener(this);
        this.iv_select_all_videos.setOnClickListener(this);
        this.iv_back.setOnClickListener(this);
        initVideoViews();
        // Replaces the list initVideoViews filled; the adapter still holds the earlier list until
        // the next reload.
        videoItems = new ArrayList<>();
        FloatingActionButton cameraButton = new FloatingActionButton(this);
        FloatingActionButton pickButton = new FloatingActionButton(this);
        FloatingActionButton createButton = new FloatingActionButton(this);
        cameraButton.setButtonSize(0);
        cameraButton.setLabelText("Create Folder");
        cameraButton.setColorNormal(Color.WHITE);
        cameraButton.setImageResource(R.drawable.ic_folder);
        pickButton.setButtonSize(0);
        pickButton.setLabelText("Choose From Gallery");
        pickButton.setColorNormal(Color.WHITE);
        pickButton.setImageResource(R.drawable.ic_gallery);
        createButton.setButtonSize(0);
        createButton.setLabelText("Record Video");
        createButton.setColorNormal(Color.WHITE);
        createButton.setImageResource(R.drawable.ic_video);
        this.menu_videos.addMenuButton(cameraButton);
        this.menu_videos.addMenuButton(pickButton);
        this.menu_videos.addMenuButton(createButton);
        this.menu_videos.setOnMenuToggleListener(new VideoMenuToggleListener(this));
        // The variable names don't match the labels: cameraButton creates a folder and
        // createButton records.
        createButton.setOnClickListener(new ActivityActionClickListener(3, this));
        cameraButton.setOnClickListener(new CreateVideoFolderClickListener(this));
        pickButton.setOnClickListener(new VideoPickClickListener(this));
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List list) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public final void onPermissionsGranted(int i, List perms) {
    }

    /**
     * Same folder scan as initVideoViews, but with a separate comparator, used to refresh the
     * strip after files change.
     */
    public final List<File> getFolderList() {
        ArrayList<File> arrayList = new ArrayList<>();
        File folderRoot = FolderStorage.getFolder(getString(R.string.hidden_video_folder_name));
        if (folderRoot != null) {
            File[] listFiles = folderRoot.listFiles();
            if (listFiles != null) {
                for (int i2 = 0; i2 < listFiles.length; i2++) {
                    if (listFiles[i2].isDirectory()) {
                        arrayList.add(listFiles[i2]);
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 24) {
            arrayList.sort(new VideoDateOrderComparator());
        }
        return arrayList;
    }

    /**
     * Creates the folder if it's missing, then returns its videos in reverse date order; it
     * returns null only if listing fails.
     */
    public final File[] getVideoFiles(File file) {
        file.mkdirs();
        File[] listFiles = file.listFiles(new ImageFileFilter(1));
        if (listFiles != null) {
            Arrays.sort(listFiles, new ReverseFileDateComparator(1));
        }
        return listFiles;
    }

    public final void openVideoPlayer(File file) {
        this.menu_videos.close(true);
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("VideoUri", file.toString());
        startActivity(intent);
    }

    /**
     * An empty folder hides the grid and the banner and shows the empty view; the banner is made
     * INVISIBLE, not GONE, so it keeps its space.
     */
    public final void updateEmptyState(ArrayList<AudioItem> arrayList) {
        if (arrayList.size() > 0) {
            this.llEmpty.setVisibility(View.GONE);
            this.rv_photos.setVisibility(View.VISIBLE);
            this.adContainer.setVisibility(View.VISIBLE);
            return;
        }
        this.llEmpty.setVisibility(View.VISIBLE);
        this.rv_photos.setVisibility(8);
        this.adContainer.setVisibility(4);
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
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Deletes the given items in the background behind a progress dialog that can't be cancelled,
     * then reloads the folder.
     */
    @SuppressLint("StaticFieldLeak")
    public final class DeleteVideosTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(VideoActivity.this, 5);

        @Override
        public final Object doInBackground(Object[] objArr) {
            ArrayList<AudioItem> arrayList = ((ArrayList[]) objArr)[0];
            for (int i = 0; i < arrayList.size(); i++) {
                File file = ((AudioItem) arrayList.get(i)).file;
                if (file.exists()) {
                    if (file.delete()) {
                        Log.e("-->", "file Deleted :" + file);
                        // The scan covers the whole external storage root, not the deleted file,
                        // and runs once for each file deleted.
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
        public final void onPostExecute(Object obj) {
            super.onPostExecute((Void) obj);
            progressDialog.dismiss();
            videoItems = new ArrayList<>();
            for (File videoFile : getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)))) {
                videoItems.add(new AudioItem(videoFile));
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

    /**
     * Moves each given item into the restore folder, then reloads the current folder and the
     * folder list.
     */
    @SuppressLint("StaticFieldLeak")
    public final class RestoreVideosTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(VideoActivity.this, 5);

        @Override
        public final Object doInBackground(Object[] objArr) {
            ArrayList<AudioItem> arrayList = ((ArrayList[]) objArr)[0];
            for (int i = 0; i < arrayList.size(); i++) {
                // getName never contains a slash, so the split leaves the name as it is.
                String[] split = ((AudioItem) arrayList.get(i)).file.getName().split("/");
                File parentFile = ((AudioItem) arrayList.get(i)).file.getParentFile();
                VideoActivity aboutEncrypted = VideoActivity.this;
                VideoActivity.moveVideoFile(aboutEncrypted, parentFile, split[split.length - 1], new File(FolderStorage.getRestoreFolderPath(aboutEncrypted.getString(R.string.restore_video_folder_name))));
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object obj) {
            super.onPostExecute((Void) obj);
            progressDialog.dismiss();
            videoItems = new ArrayList<>();
            for (File videoFile : getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)))) {
                videoItems.add(new AudioItem(videoFile));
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

    /**
     * Moves each picked gallery video into the current hidden folder, removing it from where it
     * was.
     */
    @SuppressLint("StaticFieldLeak")
    public final class ImportVideosTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(VideoActivity.this, 5);

        @Override
        public final Object doInBackground(Object[] objArr) {
            // Throws on a null list, which onActivityResult can pass.
            ArrayList<MediaItem> arrayList = ((ArrayList[]) objArr)[0];
            for (int i = 0; i < arrayList.size(); i++) {
                String[] split = arrayList.get(i).path.split("/");
                File parentFile = new File(arrayList.get(i).path).getParentFile();
                VideoActivity aboutEncrypted = VideoActivity.this;
                VideoActivity.moveVideoFile(aboutEncrypted, parentFile, split[split.length - 1], new File(FolderStorage.getFolderPath(aboutEncrypted.currentFolder)));
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object obj) {
            super.onPostExecute((Void) obj);
            progressDialog.dismiss();
            videoItems = new ArrayList<>();
            for (File videoFile : getVideoFiles(new File(FolderStorage.getFolderPath(currentFolder)))) {
                videoItems.add(new AudioItem(videoFile));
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
