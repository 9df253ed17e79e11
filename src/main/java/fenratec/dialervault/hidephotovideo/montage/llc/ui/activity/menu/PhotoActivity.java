/*
 * Shows the hidden photo vault as a horizontal strip of folders above a three-column grid of the
 * current folder's images, with a banner ad, a floating menu and a selection mode for sharing,
 * deleting or restoring. Every change rebuilds photoItems by listing the current folder on disk
 * and hands it to the grid adapter, followed by updateEmptyState. currentFolderPath is the shared
 * state that folder taps, camera capture and the background import, restore and delete tasks all
 * read. Files move between folders by copying and then deleting the source, and each move is
 * reported to the media scanner.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import app.ads.listeners.ActivityDialogActionListener;
import app.ads.listeners.CreateFolderClickListener;
import app.ads.listeners.FileDateComparator;
import app.ads.listeners.FolderDateComparator;
import listeners.ImageFileFilter;
import app.ads.listeners.PhotoRestoreClickListener;
import app.ads.listeners.OpenFolderClickListener;
import app.ads.listeners.PhotoDeleteClickListener;
import app.ads.listeners.ReverseFileDateComparator;
import app.ads.listeners.SilentAdCallback;
import app.ads.listeners.AudioPhotoChoiceListener;
import listeners.StorageScanListener;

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
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import storage.FolderStorage;
import config.AdConfig;
import data.FileItem;
import picker.PickedImage;
import clicks.ActivityActionClickListener;
import app.lock.ui.PhotoDialogDismissListener;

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
import fenratec.dialervault.hidephotovideo.montage.llc.filepicker.activity.ImagePickActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.ImageFolderAdapter;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.MenuPhotoAdapter;
import cn.pedant.SweetAlert.SweetAlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Folder taps arrive through FolderSelectListener, toolbar taps through onClick, and runtime
 * permission results through EasyPermissions callbacks.
 */
public class PhotoActivity extends AppCompatActivity implements ImageFolderAdapter.FolderSelectListener, View.OnClickListener, MenuPhotoAdapter.PhotoAdapterListener, EasyPermissions.PermissionCallbacks {

    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until that call
     * and must not be touched earlier.
     */
    @BindView(R.id.fm_option)
    FrameLayout fm_option;
    @BindView(R.id.rv_photos)
    RecyclerView rv_photos;
    @BindView(R.id.rv_folder_list)
    RecyclerView rv_folder_list;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_select_all_images)
    ImageView iv_select_all_images;
    @BindView(R.id.iv_delete_images)
    ImageView iv_delete_images;
    @BindView(R.id.iv_share_images)
    ImageView iv_share_images;
    @BindView(R.id.iv_select_images)
    ImageView iv_select_images;
    @BindView(R.id.menu_photos)
    FloatingActionMenu menu_photos;
    @BindView(R.id.iv_restore_images)
    ImageView iv_restore_images;
    @BindView(R.id.iv_back)
    ImageView iv_back;


    /**
     * Wrapper list for the folder now on screen, built fresh from a disk listing on each refresh
     * rather than edited in place.
     */
    public ArrayList<FileItem> photoItems;
    /**
     * True while the grid shows checkboxes, the option bar is visible and the back button is
     * hidden.
     */
    public boolean selectionMode = false;
    /**
     * Tracks whether the last select-all press checked every item, so the next press clears them
     * instead.
     */
    public boolean allImagesToggled = false;
    /**
     * Absolute path of the temp file made for a camera capture, read back when the camera returns
     * with request code 3333.
     */
    public String cameraImagePath;
    /**
     * Folder name handed to FolderStorage.getFolderPath, formed as the hidden photo folder
     * resource string plus a subfolder name.
     */
    public String currentFolderPath;
    public Uri insertedImageUri;

    /**
     * Created in loadFolders; several handlers check it for null before use.
     */
    public MenuPhotoAdapter menuAdapter;
    public ImageFolderAdapter folderAdapter;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Restoring the camera path lets a capture finish correctly even if the activity was
        // recreated while the camera app was in front.
        if (savedInstanceState != null) {
            cameraImagePath = savedInstanceState.getString("cameraImagePath");
        }

        FolderStorage.getFolderPath(getString(R.string.hidden_default_photo_folder_name));
        FolderStorage.getFolderPath(getString(R.string.hidden_photo_folder_name));

        // The binding must come before the click listeners and loadFolders below, since they use
        // the bound views.
        ButterKnife.bind(this);
        // Looked up before loadFolders because updateEmptyState changes this container's
        // visibility.
        adContainer = findViewById(R.id.ad_view_container);

        MobileAds.initialize(this, new SilentAdCallback());
        adView = new AdView(this);
        adView.setAdUnitId(AdConfig.BANNER_AD_UNIT_ID);
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        // The adaptive banner wants its width in dp, so the pixel width is divided by density; for
        // example 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (outMetrics.widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(PhotoActivity.this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        this.iv_delete_images.setOnClickListener(this);
        this.iv_share_images.setOnClickListener(this);
        this.iv_restore_images.setOnClickListener(this);
        this.iv_select_images.setOnClickListener(this);
        this.iv_select_all_images.setOnClickListener(this);
        this.iv_back.setOnClickListener(this);


        loadFolders();

        photoItems = new ArrayList<>();

        // The three menu buttons are built in code and added to the floating menu in the order
        // folder, gallery, camera.
        FloatingActionButton fabFolder = new FloatingActionButton(this);
        FloatingActionButton fabGallery = new FloatingActionButton(this);
        FloatingActionButton fabCamera = new FloatingActionButton(this);

        fabFolder.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        fabFolder.setLabelText("Create Folder");
        fabFolder.setColorNormal(Color.WHITE);
        fabFolder.setImageResource(R.drawable.ic_folder);

        fabGallery.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        fabGallery.setLabelText("Choose From Gallery");
        fabGallery.setColorNormal(Color.WHITE);
        fabGallery.setImageResource(R.drawable.ic_gallery);

        fabCamera.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        fabCamera.setLabelText("Take Photo");
        fabCamera.setColorNormal(Color.WHITE);
        fabCamera.setImageResource(R.drawable.ic_camera);

        menu_photos.addMenuButton(fabFolder);
        menu_photos.addMenuButton(fabGallery);
        menu_photos.addMenuButton(fabCamera);
        menu_photos.setOnMenuToggleListener(new PhotoMenuToggleListener(this));

        fabCamera.setOnClickListener(new CameraCaptureClickListener(this));
        // The folder and gallery buttons share one listener class and differ only in the int code
        // passed to it.
        fabFolder.setOnClickListener(new ActivityActionClickListener(1, this));
        fabGallery.setOnClickListener(new ActivityActionClickListener(2, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraImagePath", cameraImagePath);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Shows the create-folder dialog, then closes the floating menu so it does not stay open
     * behind the dialog.
     */
    public static void showCreateFolderDialog(PhotoActivity activity) {
        // The dialog layout is inflated with no parent because AlertDialog gives it its own
        // container.
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams") View promptView = layoutInflater.inflate(R.layout.create_folder_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setView(promptView);

        final EditText folderNameInput = promptView.findViewById(R.id.txt_folder_name);
        alertDialogBuilder.setTitle("Create New Folder");


        // The Create listener gets the EditText itself so it can read the name at the moment the
        // button is pressed.
        alertDialogBuilder.setPositiveButton("Create", new CreateFolderClickListener(activity, folderNameInput));
        alertDialogBuilder.setNegativeButton("Cancel", new PhotoDialogDismissListener(1));

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
        activity.menu_photos.toggle(true);
    }

    /**
     * Opens the in-app picker with no camera tile, with the folder list shown and without the
     * image pager; results come back to onActivityResult under request code 256.
     */
    public static void openImagePicker(PhotoActivity activity) {
        Intent intent = new Intent(activity, ImagePickActivity.class);
        intent.putExtra("IsNeedCamera", false);
        intent.putExtra("isNeedFolderList", true);
        intent.putExtra("IsTakenAutoSelected", true);
        intent.putExtra("IsNeedImagePager", false);

        activity.startActivityForResult(intent, 256);
        activity.menu_photos.toggle(true);
    }

    /**
     * The name prefix is JPEG_ plus a yyyyMMdd_HHmmss time stamp and an underscore, and
     * createTempFile adds a unique part and the .jpg suffix, so two captures in the same second
     * still get different names. The path is stored in cameraImagePath as a side effect, which the
     * 3333 result branch depends on.
     */
    public final File createImageFile() throws IOException {
        String photoFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = new File(FolderStorage.getFolderPath(currentFolderPath));
        File imageFile = File.createTempFile(photoFileName, ".jpg", storageDir);
        cameraImagePath = imageFile.getAbsolutePath();
        return imageFile;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this as the callback sends the result on to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List perms) {
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        // Permanently denied permissions can only be granted again from the app settings screen
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Creates the directory first so that a folder that does not exist yet lists as empty.
     * listFiles can still return null if the listing fails, and only then is the sort skipped.
     * Every refresh and the photo viewer use this same filter and sort, so indexes match across
     * them.
     */
    public final File[] listImageFiles(File directory) {
        directory.mkdirs();
        File[] result = directory.listFiles(new ImageFileFilter(0));
        if (result != null) {
            Arrays.sort(result, new ReverseFileDateComparator(0));
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                onBackPressed();
            }
            break;
            // Toggles selection mode, flipping the toolbar between its normal and selection
            // states.
            case R.id.iv_select_images:
                menu_photos.close(true);
                if (selectionMode) {
                    fm_option.setVisibility(View.GONE);
                    iv_select_all_images.setVisibility(View.GONE);
                    iv_back.setVisibility(View.VISIBLE);
                    iv_select_images.setImageResource(R.drawable.ic_selection);
                } else {
                    iv_back.setVisibility(View.GONE);
                    fm_option.setVisibility(View.VISIBLE);
                    iv_select_all_images.setVisibility(View.VISIBLE);
                    iv_select_images.setImageResource(R.drawable.ic_select);
                }
                // The flag flips after the view changes, and the grid is then reloaded with the
                // new value and no items checked.
                selectionMode = !selectionMode;
                allImagesToggled = false;
                File[] files = listImageFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                photoItems = new ArrayList<>();
                for (File file : files) {
                    photoItems.add(new FileItem(file));
                }
                if (menuAdapter != null) {
                    updateEmptyState(photoItems);
                    menuAdapter.setItems(photoItems, selectionMode, false);
                }
                break;
            // Each press reloads the folder and alternates the adapter's third argument: from
            // false the first press sends true and sets the flag, and the next press sends false
            // and clears it.
            case R.id.iv_select_all_images:
                File[] fileList = listImageFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                photoItems = new ArrayList<>();
                for (File file : fileList) {
                    photoItems.add(new FileItem(file));
                }
                if (allImagesToggled) {
                    if (menuAdapter != null) {
                        updateEmptyState(photoItems);
                        menuAdapter.setItems(photoItems, selectionMode, false);
                    }
                } else {
                    if (menuAdapter != null) {
                        updateEmptyState(photoItems);
                        menuAdapter.setItems(photoItems, selectionMode, true);
                    }
                }
                allImagesToggled = !allImagesToggled;

                break;
            case R.id.iv_delete_images:
                showDeleteDialog();
                break;
            case R.id.iv_restore_images:
                showRestoreDialog();
                break;
            // Shares every checked photo at once, using FileProvider content URIs because the
            // files sit in app-managed folders that another app cannot open by raw path.
            case R.id.iv_share_images:
                if (menuAdapter.getCheckedItems().size() != 0) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.setType("image/*");
                    ArrayList<Uri> uris = new ArrayList<>();
                    for (FileItem file : menuAdapter.getCheckedItems()) {
                        Uri uri = FileProvider.getUriForFile(this.getApplicationContext(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", file.file);
                        uris.add(uri);
                    }
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    this.startActivity(shareIntent);

                    // After the share chooser starts, a local broadcast goes out with AudioIntent
                    // set to true; the 3333 camera branch sends the same action with false.
                    Intent broadcastIntent = new Intent("hello");
                    broadcastIntent.putExtra("AudioIntent", true);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setMessage("Please select atleast one photo. ");
                    alertDialogBuilder
                            .setPositiveButton("OK", new ShareEmptyDismissListener());
                    alertDialogBuilder.show();
                    return;
                }
        }
    }

    /**
     * Asks for confirmation only when at least one photo is checked; otherwise it shows a prompt
     * to select one. The actual deletion happens in the Delete button's listener.
     */
    public final void showDeleteDialog() {
        if (menuAdapter.getCheckedItems().size() != 0) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Delete Photos?");
            alert.setMessage("You may lose data permanently.");
            alert.setPositiveButton("Delete", new AudioPhotoChoiceListener(this, 1));
            alert.setNegativeButton("Cancel", null);
            alert.setIcon(android.R.drawable.ic_dialog_alert);
            alert.show();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("Please select atleast one photo. ");
            alertDialogBuilder
                    .setPositiveButton("OK", new DeleteEmptyDismissListener());
            alertDialogBuilder.show();
        }
    }

    /**
     * Same guard as showDeleteDialog: the Restore button's listener is wired only when the
     * selection is not empty.
     */
    public final void showRestoreDialog() {
        if (menuAdapter.getCheckedItems().size() != 0) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Restore Photos");
            alert.setMessage("Do you want to restore this photos?");
            alert.setPositiveButton("Restore", new ActivityDialogActionListener(this, 1));
            alert.setNegativeButton("Cancel", null);

            alert.setIcon(android.R.drawable.ic_dialog_alert);
            alert.show();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("Please select atleast one photo. ");
            alertDialogBuilder
                    .setPositiveButton("OK", new RestoreEmptyDismissListener());
            alertDialogBuilder.show();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class RestoreImagesTask extends AsyncTask<ArrayList<FileItem>, Void, Void> {

        /**
         * Progress dialog made in the constructor, shown in onPreExecute and dismissed in
         * onPostExecute, so it covers the whole run.
         */
        public final SweetAlertDialog progressDialog;

        public RestoreImagesTask() {
            this.progressDialog = new SweetAlertDialog(PhotoActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        }

        @SafeVarargs
        @Override
        public final Void doInBackground(ArrayList<FileItem>... params) {
            final ArrayList<FileItem> items = params[0];
            for (int i = 0; i < items.size(); i++) {
                // getName holds no separator, so splitting on slash gives back the whole name as
                // the last part.
                String filename = items.get(i).file.getName();
                String[] nameParts = filename.split("/");
                File sourceLocation = items.get(i).file.getParentFile();
                // The target is rebuilt on every pass, and moveAndScanFile creates it if it is
                // missing.
                File targetLocation = new File(FolderStorage.getFolderPath(getString(R.string.restore_photo_folder_name)));
                moveAndScanFile(PhotoActivity.this, sourceLocation, nameParts[nameParts.length - 1], targetLocation);
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            this.progressDialog.dismiss();
            // Reloads the current folder rather than editing the list, so the restored files
            // simply drop out of the listing.
            File[] files = listImageFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
            photoItems = new ArrayList<>();
            for (File file : files) {
                photoItems.add(new FileItem(file));
            }
            updateEmptyState(photoItems);
            menuAdapter.setItems(photoItems, selectionMode, false);
            folderAdapter.setFolders(getPhotoFolders());
        }

        @Override
        public final void onPreExecute() {
            this.progressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorPrimary));
            this.progressDialog.setTitleText("Loading..");
            // Not cancellable, so the user cannot use the grid while files are still being moved.
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            super.onPreExecute();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // The picker returns the chosen images as a parcelable list, which is imported into
            // the current folder off the UI thread.
            case 256:
                if (resultCode == RESULT_OK) {
                    ArrayList<PickedImage> images = intent.getParcelableArrayListExtra("ResultPickImage");
                    new ImportImagesTask().execute(images);
                }
                break;
            // Camera result: cameraImagePath must already be set by createImageFile, or restored
            // in onCreate.
            case 3333:

                if (resultCode == RESULT_OK) {
                    // The scan broadcast makes the media store pick up the new photo file.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File photoFile = new File(cameraImagePath);
                    Uri contentUri = Uri.fromFile(photoFile);
                    mediaScanIntent.setData(contentUri);
                    this.sendBroadcast(mediaScanIntent);

                    photoItems = new ArrayList<>();
                    // Reloads the folder that holds the photo, taken from the file's parent,
                    // rather than recomputing it from currentFolderPath.
                    File[] files = listImageFiles(photoFile.getParentFile());
                    assert files != null;
                    for (File file : files) {
                        photoItems.add(new FileItem(file));
                    }
                    if (menuAdapter != null) {
                        updateEmptyState(photoItems);
                        menuAdapter.setItems(photoItems, selectionMode, false);
                        folderAdapter.setFolders(getPhotoFolders());
                    }
                } else {
                    // When the capture is cancelled, the empty temp file is deleted.
                    File photoFile = new File(cameraImagePath);
                    photoFile.delete();

                    photoItems = new ArrayList<>();
                    File[] files = listImageFiles(photoFile.getParentFile());
                    assert files != null;
                    for (File file : files) {
                        photoItems.add(new FileItem(file));
                    }
                    if (menuAdapter != null) {
                        updateEmptyState(photoItems);
                        menuAdapter.setItems(photoItems, selectionMode, false);
                        folderAdapter.setFolders(getPhotoFolders());
                    }
                }

                // Sent for both outcomes, after the grid has been refreshed.
                Intent broadcastIntent = new Intent("hello");
                broadcastIntent.putExtra("AudioIntent", false);
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

                break;
            default:
                break;
        }
    }

    @Override
    public final void onSelectionCountChanged(int selectionCount) {

    }

    /**
     * Tapping a folder normally switches the grid to it. In selection mode with items checked, a
     * dialog is shown instead and the buttons hand the choice to their listeners.
     */
    @Override
    public final void onFolderSelected(File folder) {
        if (selectionMode) {
            if (menuAdapter != null) {
                if (menuAdapter.getCheckedItems().size() != 0) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setMessage("Do you want to restore, delete or share this photos?");
                    alert.setPositiveButton("Cancel", new OpenFolderClickListener(this, folder));
                    alert.setNegativeButton("Delete", new PhotoDeleteClickListener(this));
                    alert.setNeutralButton("Restore", new PhotoRestoreClickListener(this));
                    alert.setIcon(android.R.drawable.ic_dialog_alert);
                    alert.show();
                } else {
                    // The path is built by joining the resource string and the folder name, the
                    // same way loadFolders builds it.
                    currentFolderPath = getString(R.string.hidden_photo_folder_name) + folder.getName();
                    File[] pressedFiles = listImageFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                    photoItems = new ArrayList<>();
                    for (File file : pressedFiles) {
                        photoItems.add(new FileItem(file));
                    }
                    if (menuAdapter != null) {
                        updateEmptyState(photoItems);
                        menuAdapter.setItems(photoItems, selectionMode, false);
                    }
                }
            }
        } else {
            currentFolderPath = getString(R.string.hidden_photo_folder_name) + folder.getName();
            File[] pressedFiles = listImageFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
            photoItems = new ArrayList<>();
            for (File file : pressedFiles) {
                photoItems.add(new FileItem(file));
            }
            if (menuAdapter != null) {
                updateEmptyState(photoItems);
                menuAdapter.setItems(photoItems, selectionMode, false);
            }
        }
        // The floating menu is closed whichever branch ran.
        menu_photos.close(true);
    }

    /**
     * Builds both adapters and picks the first sorted folder as the current one. It needs at least
     * one subfolder under the hidden photo root, because the first entry is read with get(0).
     */
    public final void loadFolders() {
        ArrayList<File> folders = new ArrayList<>();
        File rootFolder = FolderStorage.findFolder(getString(R.string.hidden_photo_folder_name));
        if (rootFolder != null) {
            File[] list = rootFolder.listFiles();
            if (list != null) {
                for (File folder : list) {
                    if (folder.isDirectory()) {
                        folders.add(folder);
                    }
                }
            }
        }
        // List.sort is only available from API 24, so on older devices the folders keep the order
        // listFiles returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            folders.sort(new FolderDateComparator(1));
        }

        currentFolderPath = this.getString(R.string.hidden_photo_folder_name) + folders.get(0).getName();
        folderAdapter = new ImageFolderAdapter(PhotoActivity.this, folders, this);
        this.rv_folder_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.rv_folder_list.setAdapter(folderAdapter);

        photoItems = new ArrayList<>();
        for (File file : listImageFiles(folders.get(0))) {
            photoItems.add(new FileItem(file));
        }
        updateEmptyState(photoItems);
        // The grid adapter is created once here, and later refreshes go through setItems.
        menuAdapter = new MenuPhotoAdapter(this, photoItems, selectionMode, this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(PhotoActivity.this, 3);
        rv_photos.setLayoutManager(layoutManager);
        rv_photos.setAdapter(menuAdapter);
    }

    /**
     * Same directory scan as loadFolders, but it sorts with FileDateComparator and returns the
     * list for folderAdapter.setFolders rather than building adapters.
     */
    public final List<File> getPhotoFolders() {
        ArrayList<File> result = new ArrayList<>();

        File rootFolder = FolderStorage.findFolder(getString(R.string.hidden_photo_folder_name));
        if (rootFolder != null) {
            File[] list = rootFolder.listFiles();
            if (list != null) {
                for (File folder : list) {
                    if (folder.isDirectory()) {
                        result.add(folder);
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result.sort(new FileDateComparator(0));
        }
        return result;
    }

    @SuppressLint("StaticFieldLeak")
    public final class ImportImagesTask extends AsyncTask<ArrayList<PickedImage>, Void, Void> {

        public final SweetAlertDialog progressDialog;

        public ImportImagesTask() {
            this.progressDialog = new SweetAlertDialog(PhotoActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        }

        @SafeVarargs
        @Override
        public final Void doInBackground(ArrayList<PickedImage>... params) {
            final ArrayList<PickedImage> items = params[0];
            for (int i = 0; i < items.size(); i++) {
                // The picker gives full paths; the last slash segment is the file name and the
                // File's parent is the source folder.
                String filename = items.get(i).path;
                String[] nameParts = filename.split("/");
                File sourceLocation = new File(items.get(i).path);
                // currentFolderPath is read on the worker thread at the time each item is moved.
                File targetLocation = new File(FolderStorage.getFolderPath(currentFolderPath));
                moveAndScanFile(PhotoActivity.this, sourceLocation.getParentFile(), nameParts[nameParts.length - 1], targetLocation);
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            this.progressDialog.dismiss();
            File[] files = listImageFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
            photoItems = new ArrayList<>();
            for (File file : files) {
                photoItems.add(new FileItem(file));
            }
            updateEmptyState(photoItems);
            menuAdapter.setItems(photoItems, selectionMode, false);
            folderAdapter.setFolders(getPhotoFolders());
        }

        @Override
        public final void onPreExecute() {
            this.progressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorPrimary));
            this.progressDialog.setTitleText("Loading..");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Moves one file by copying it to the target folder and then deleting the source. Both paths
     * are then sent to the media scanner so the index sees the removal and the new copy. A file of
     * the same name in the target is overwritten, because FileOutputStream truncates it. If
     * opening or copying fails, the exception is printed and the source is left in place, since
     * the delete line is never reached.
     */
    public static void moveAndScanFile(PhotoActivity activity, File sourceLocation, String filePath, File targetLocation) {
        try {
            if (!targetLocation.exists()) {
                targetLocation.mkdirs();
            }
            try (InputStream in = new FileInputStream(sourceLocation + File.separator + filePath);
                 OutputStream out = new FileOutputStream(targetLocation + File.separator + filePath)) {
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.flush();
                out.close();
            }
            // oldFile and sourceFile name the same path; sourceFile is deleted and oldFile is
            // passed to the scanner afterwards.
            File oldFile = new File(sourceLocation + File.separator + filePath);
            File newFile = new File(targetLocation + File.separator + filePath);
            File sourceFile = new File(sourceLocation + File.separator + filePath);
            sourceFile.delete();
            MediaScannerConnection.scanFile(activity, new String[]
                    {oldFile.toString()}, null, new StorageScanListener());
            MediaScannerConnection.scanFile(activity, new String[]
                    {newFile.toString()}, null, new StorageScanListener());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class DeleteImagesTask extends AsyncTask<ArrayList<FileItem>, Void, Void> {

        public final SweetAlertDialog progressDialog;

        public DeleteImagesTask() {
            this.progressDialog = new SweetAlertDialog(PhotoActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        }

        @SafeVarargs
        @Override
        public final Void doInBackground(ArrayList<FileItem>... params) {
            final ArrayList<FileItem> items = params[0];
            for (int i = 0; i < items.size(); i++) {
                File file = items.get(i).file;
                // Files that no longer exist are skipped, and a scan of the external storage root
                // is requested only after a delete succeeds.
                if (file.exists()) {
                    if (file.delete()) {
                        MediaScannerConnection.scanFile(PhotoActivity.this, new String[]
                                {Environment.getExternalStorageDirectory().toString()}, null, new StorageScanListener());
                    }
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            this.progressDialog.dismiss();
            File[] files = listImageFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
            photoItems = new ArrayList<>();
            for (File file : files) {
                photoItems.add(new FileItem(file));
            }
            updateEmptyState(photoItems);
            menuAdapter.setItems(photoItems, selectionMode, false);
            folderAdapter.setFolders(getPhotoFolders());
        }

        @Override
        public final void onPreExecute() {
            this.progressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorPrimary));
            this.progressDialog.setTitleText("Loading..");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Turns selection mode on directly rather than toggling it, with the same view changes as the
     * select button; the grid reloads with nothing checked.
     */
    public final void enterSelectionMode() {
        iv_back.setVisibility(View.GONE);
        fm_option.setVisibility(View.VISIBLE);
        iv_select_all_images.setVisibility(View.VISIBLE);
        iv_select_images.setImageResource(R.drawable.ic_select);
        selectionMode = true;
        allImagesToggled = false;
        File[] files = listImageFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
        photoItems = new ArrayList<>();
        for (File file : files) {
            photoItems.add(new FileItem(file));
        }
        if (menuAdapter != null) {
            updateEmptyState(photoItems);
            menuAdapter.setItems(photoItems, true, false);
        }
    }

    /**
     * Sends the viewer every image path in the tapped file's folder plus the tapped index. This
     * relies on the grid having been built with the same listImageFiles order, so position points
     * at the same file.
     */
    public final void openPhotoViewer(File file, int position) {
        menu_photos.close(true);
        File[] files = listImageFiles(file.getParentFile());
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = String.valueOf(files[i]);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("files", paths);
        bundle.putInt("pos", position);

        Intent intent = new Intent(this, PhotoViewerActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * With no items, the empty view replaces the grid. The ad container becomes INVISIBLE rather
     * than GONE, so its space in the layout is kept.
     */
    public final void updateEmptyState(ArrayList<FileItem> photoItems) {
        if (photoItems.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rv_photos.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rv_photos.setVisibility(View.GONE);
            adContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        if (selectionMode) {
            selectionMode = false;
            fm_option.setVisibility(View.GONE);
            iv_select_all_images.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            iv_select_images.setImageResource(R.drawable.ic_selection);
            File[] files = listImageFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
            photoItems = new ArrayList<>();
            for (File file : files) {
                photoItems.add(new FileItem(file));
            }
            if (menuAdapter != null) {
                updateEmptyState(photoItems);
                menuAdapter.setItems(photoItems, selectionMode, false);
            }
        } else {
            super.onBackPressed();
        }
    }
}
