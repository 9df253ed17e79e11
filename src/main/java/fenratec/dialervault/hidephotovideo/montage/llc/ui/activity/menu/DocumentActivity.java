/*
 * Shows the documents hidden in subfolders of the hidden-document folder: a horizontal folder
 * strip and a list of the current folder's files, reread from disk after every change and located
 * by currentFolderPath. Selection mode swaps the toolbar for delete, restore, share and
 * select-all. Delete and restore ask for confirmation and then run background tasks, and restore
 * moves files to the restore folder. Picked files return through onActivityResult, and
 * ImportDocumentsTask moves them into the current folder. Opening a file chooses an in-app viewer
 * or an outside app from its path, while native and interstitial ads load alongside.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import listeners.StorageScanListener;
import app.ads.listeners.DocumentAdLoadListener;
import app.ads.listeners.DocumentDateComparator;
import app.ads.listeners.DocumentDateSortComparator;
import app.ads.listeners.DocumentNativeAdBinder;
import app.ads.listeners.DocumentAdClosedListener;
import app.ads.listeners.DocumentAdListener;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.util.client.ClientLogger;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ns;

import androidx.appcompat.app.AppCompatActivity;

import storage.FolderStorage;
import config.AdConfig;
import data.SelectableFile;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.github.clans.fab.FloatingActionButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import fileutil.FileListUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.ImageFolderAdapter;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.MenuDocumentAdapter;

/**
 * Acts as its own click listener for the toolbar icons, and as the listener the folder strip calls
 * through onFolderSelected.
 */
public class DocumentActivity extends AppCompatActivity
        implements ImageFolderAdapter.FolderSelectListener,
        View.OnClickListener,
        MenuDocumentAdapter.DocumentAdapterListener {
    /**
     * Set by ShowChoiceDialogClickListener and dismissed by ChoiceDialogListener; it is null until
     * the choice dialog is first shown.
     */
    public AlertDialog dialog;
    /**
     * Labels for the choice dialog; their positions 0 and 1 are the which values that
     * ChoiceDialogListener switches on.
     */
    public final CharSequence[] dialogChoices = {"Select Single File", "Select Multiple Files"};
    public ImageFolderAdapter folderAdapter;
    /**
     * Rebuilt as a new list on every reload and then handed to menuAdapter and
     * refreshDocumentList.
     */
    public ArrayList<SelectableFile> documentList;
    public MenuDocumentAdapter menuAdapter;
    /**
     * True while the selection toolbar is shown; passed to menuAdapter.setItems on each reload.
     */
    public boolean selectionMode = false;
    /**
     * The hidden-document folder name followed by the current folder's name, with no separator
     * added. It is resolved through FolderStorage.getFolderPath whenever files are listed or
     * imported.
     */
    public String currentFolderPath;
    /**
     * Assigned in onCreate before loadFolderAndDocuments, because refreshDocumentList uses both
     * this and bottomBar, and its empty branch calls bottomBar.setVisibility.
     */
    public FrameLayout adContainer;
    public LinearLayout bottomBar;
    /**
     * Toggled by the select-all icon; it decides whether the next tap checks all documents or
     * clears them.
     */
    public boolean allSelected = false;
    /**
     * Read in onBackPressed and shown only when non-null; nothing in this class assigns it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Destroyed in onDestroy when non-null; nothing in this class assigns it.
     */
    public NativeAd nativeAd;
    @BindView(R.id.fm_option)
    FrameLayout fm_option;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_delete_docs)
    ImageView iv_delete_docs;
    @BindView(R.id.iv_restore_docs)
    ImageView iv_restore_docs;
    @BindView(R.id.iv_select_all_docs)
    ImageView iv_select_all_docs;
    @BindView(R.id.iv_select_videos)
    ImageView iv_select_videos;
    @BindView(R.id.iv_share_docs)
    ImageView iv_share_docs;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.menu_docs)
    FloatingActionMenu menu_docs;
    @BindView(R.id.rv_docs)
    RecyclerView rv_docs;
    @BindView(R.id.rv_folder_list)
    RecyclerView rv_folder_list;

    // Copies the file into the target folder, removes the original and rescans both paths.
    public static void copyFile(DocumentActivity activity, File sourceDir, String fileName, File targetDir) {
        // Holds whichever exception ended the copy. The successful path returns from inside the
        // try, so the print after finally runs only on failure.
        Throwable e;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            // Target folders are created on demand. The mkdirs result is not checked, so a failure
            // surfaces as FileNotFoundException from the output stream.
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }

            fileInputStream = new FileInputStream(sourceDir + File.separator + fileName);
            fileOutputStream = new FileOutputStream(targetDir + File.separator + fileName);
            // Copies in 1 KB chunks until read returns -1; a 2500-byte file takes writes of 1024,
            // 1024 and 452 bytes.
            byte[] buffer = new byte[1024];

            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) break;
                fileOutputStream.write(buffer, 0, read);
            }

            // Streams are closed here and again in finally; closing an already closed file stream
            // has no effect.
            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();

            // The source is deleted only after the copy finishes without an exception, so a failed
            // copy leaves the original in place.
            File sourceFile = new File(sourceDir + File.separator + fileName);
            File targetFile = new File(targetDir + File.separator + fileName);
            (new File(sourceDir + File.separator + fileName)).delete();

            // The removed source path and the new target path are each passed to the media scanner
            // in a separate call.
            MediaScannerConnection.scanFile(activity, new String[]{sourceFile.toString()}, null, new StorageScanListener());
            MediaScannerConnection.scanFile(activity, new String[]{targetFile.toString()}, null, new StorageScanListener());
            return;
        } catch (FileNotFoundException notFound) {
            e = notFound;
        } catch (Exception failure) {
            e = failure;
        } finally {
            // The null checks cover failures before a stream was opened; for example, a missing
            // source throws before fileOutputStream is assigned.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception closeFailure) {
                closeFailure.printStackTrace();
            }
        }
        e.printStackTrace();
    }

    /**
     * Lists only the immediate subdirectories of the hidden-document folder and skips files at
     * that level. An absent root or a failed listing gives an empty list.
     */
    public static ArrayList listFolders(DocumentActivity activity) {
        ArrayList folders = new ArrayList();
        File root = FolderStorage.getFolder(activity.getString(R.string.hidden_document_folder_name));
        if (root == null) {
            return folders;
        }
        File[] listFiles = root.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    folders.add(file);
                }
            }
        }
        // List.sort needs API 24; on older versions the folders stay in listFiles order, which
        // File does not define.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            folders.sort(new DocumentDateComparator());
        }
        return folders;
    }

    /**
     * Turns a picker URI into a filesystem path, or returns null when none can be found.
     * Non-document URIs are resolved at once. Document URIs are first mapped to a content URI with
     * an optional selection, and then share the query at the end.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String selection = null;
        Uri contentUri = uri;
        String[] selectionArgs = null;
        if (!DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            // For a plain content URI, the _data column of the first row is the path. A cursor
            // that is null or lacks that column throws, the exception is caught, and the result is
            // null.
            if ("content".equalsIgnoreCase(contentUri.getScheme())) {
                // For this authority the last path segment is returned directly, without a query.
                if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                    return uri.getLastPathSegment();
                }
                String[] projection = {"_data"};
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
                    int dataColumn = cursor.getColumnIndexOrThrow("_data");
                    if (cursor.moveToFirst()) {
                        return cursor.getString(dataColumn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
                return uri.getPath();
            }
            return null;
        } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // A document id such as primary:Documents/a.pdf gives the external storage directory
            // plus /Documents/a.pdf. The volume part before the colon is ignored, and an id
            // without a colon throws ArrayIndexOutOfBoundsException.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            return Environment.getExternalStorageDirectory() + "/" + parts[1];
        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
            uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)));
            contentUri = uri;
        } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
            // An id such as image:42 selects the images table, and the query becomes _id=? with
            // argument 42; an unknown type uses the general files table.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            // selection briefly holds the type prefix before it is replaced by the where clause
            // below.
            selection = parts[0];
            if ("image".equals(selection)) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(selection)) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(selection)) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                contentUri = MediaStore.Files.getContentUri("external");
            }

            selectionArgs = new String[]{parts[1]};
            selection = "_id=?";
        }

        // Document URIs from other authorities reach this point unchanged, with no selection.
        if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            if ("com.google.android.apps.photos.content".equals(contentUri.getAuthority())) {
                return contentUri.getLastPathSegment();
            }
            String[] projection = {"_data"};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
                int dataColumn = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(dataColumn);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        // Reached when no row was found, the query failed, or the scheme is neither content nor
        // file.
        return null;
    }

    /**
     * Asks before deleting the checked documents, or shows a prompt when none are checked. The
     * checked list is read again when Delete is tapped, so it reflects the checks at that moment.
     */
    public final void showDeleteConfirm() {
        AlertDialog.Builder builder;
        boolean anyChecked = menuAdapter.getCheckedItems().size() != 0;
        if (anyChecked) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Delete Documents?");
            builder.setMessage("You may lose data permanently.");
            builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // The list is wrapped in an ArrayList[] because the task's doInBackground
                    // casts its varargs to that array type.
                    new DeleteDocumentsTask().execute(new ArrayList[]{menuAdapter.getCheckedItems()});
                }
            });
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        } else {
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Please select atleast one document. ");
            builder.setPositiveButton("OK", new DeleteEmptyDismissListener());
        }
        builder.show();
    }

    /**
     * Rebuilds both adapters from disk and makes the first folder, in DocumentDateSortComparator
     * order, the current one. It requires at least one subfolder in the root, because
     * folders.get(0) throws IndexOutOfBoundsException on an empty list.
     */
    public final void loadFolderAndDocuments() {
        ArrayList folders = new ArrayList();
        File root = FolderStorage.getFolder(getString(R.string.hidden_document_folder_name));
        if (root != null) {
            File[] listFiles = root.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (file.isDirectory()) {
                        folders.add(file);
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            folders.sort(new DocumentDateSortComparator());
        }
        // For example, a first folder named Work sets currentFolderPath to the hidden-document
        // folder name followed directly by Work.
        currentFolderPath = getString(R.string.hidden_document_folder_name) + ((File) folders.get(0)).getName();
        folderAdapter = new ImageFolderAdapter(this, folders, this);
        rv_folder_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_folder_list.setAdapter(folderAdapter);
        documentList = new ArrayList<>();
        File[] files = listSortedFiles((File) folders.get(0));
        // listFiles returns null if the first folder cannot be listed; this line then throws
        // NullPointerException here rather than inside the loop.
        Objects.requireNonNull(files);
        int length = files.length;
        // The loop body is empty. Each pass hands the file at index and the list to
        // FileListUtil.addItem, and its return value becomes the next index until that value
        // reaches length.
        for (int index = 0; index < length; index = FileListUtil.addItem(files[index], documentList, index, 1)) {
        }
        // Called before the adapter exists, so the empty view and the ad load are set up for the
        // new list.
        refreshDocumentList(documentList);

        menuAdapter = new MenuDocumentAdapter(documentList, selectionMode, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_docs.setLayoutManager(layoutManager);
        rv_docs.setAdapter(menuAdapter);
    }

    /**
     * Shows the selection toolbar, clears allSelected and reloads the current folder with nothing
     * checked. Without menuAdapter, only the toolbar and the flags change.
     */
    public final void enterSelectionMode() {
        iv_back.setVisibility(View.GONE);
        fm_option.setVisibility(View.VISIBLE);
        iv_select_all_docs.setVisibility(View.VISIBLE);
        iv_select_videos.setImageResource(R.drawable.ic_select);
        selectionMode = true;
        allSelected = false;
        // listSortedFiles creates the folder first, so a missing current folder lists as empty.
        File[] listFiles = listSortedFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
        documentList = new ArrayList<>();
        int length = listFiles.length;
        for (int index = 0; index < length; index = FileListUtil.addItem(listFiles[index], documentList, index, 1)) {
        }
        if (menuAdapter != null) {
            refreshDocumentList(documentList);
            menuAdapter.setItems(documentList, selectionMode, false);
        }
    }

    /**
     * Switches between the list and the empty view based on list size. A non-empty list also
     * starts a fresh native ad request on every call, with bottomBar and adContainer passed to
     * DocumentNativeAdBinder.
     */
    public final void refreshDocumentList(ArrayList<SelectableFile> documents) {
        boolean hasDocuments = documents.size() > 0;
        LinearLayout bottomBar = this.bottomBar;
        FrameLayout adContainer = this.adContainer;
        if (hasDocuments) {
            llEmpty.setVisibility(View.GONE);
            rv_docs.setVisibility(View.VISIBLE);

            AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, AdConfig.nativeAdId);
            loaderBuilder.forNativeAd(new DocumentNativeAdBinder(this, bottomBar, this, adContainer));

            try {
                // If the remote builder rejects these options with a RemoteException, a warning is
                // logged and the load below still proceeds.
                loaderBuilder.remoteBuilder.setNativeAdOptions(new ns(4, false, -1, false,
                        1,
                        null, false, 0, 0, false, 0));
            } catch (RemoteException e) {
                ClientLogger.warn("Failed to specify native ad options", e);
            }
            loaderBuilder.withAdListener(new DocumentAdClosedListener());
            loaderBuilder.withAdListener(new DocumentAdListener());

            loaderBuilder.build().loadAd(new AdRequest(new AdRequest.Builder()));

        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rv_docs.setVisibility(View.GONE);
            // INVISIBLE rather than GONE hides the bar but keeps its space in the layout.
            bottomBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Mirrors showDeleteConfirm for restore. With checked documents it asks, then runs
     * RestoreDocumentsTask on the items checked when Restore is tapped; with none checked it shows
     * a prompt.
     */
    public final void showRestoreConfirm() {
        AlertDialog.Builder builder;
        boolean anyChecked = menuAdapter.getCheckedItems().size() != 0;
        if (anyChecked) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Restore Documents");
            builder.setMessage("Do you want to restore this documents?");
            builder.setPositiveButton("Restore", new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int which) {
                    new RestoreDocumentsTask().execute(new ArrayList[]{menuAdapter.getCheckedItems()});
                }
            });
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        } else {
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Please select atleast one document. ");
            builder.setPositiveButton("OK", new RestoreEmptyDismissListener());
        }
        builder.show();
    }

    @Override
    public final void onFolderSelected(File file) {
        // Outside selection mode, or in it with nothing checked, the tapped folder becomes current
        // at once. With checks present a dialog asks first, because switching folders reloads the
        // list and clears the checks.
        if (selectionMode) {
            // In selection mode with no adapter, only the floating menu is closed.
            if (menuAdapter != null) {
                boolean anyChecked = menuAdapter.getCheckedItems().size() != 0;
                if (anyChecked) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    builder.setMessage("Do you want to restore, delete or share this documents?");

                    // The button labelled Cancel still switches to the tapped folder and reloads
                    // it unchecked, the same as an unprompted switch.
                    builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int which) {

                            DocumentActivity activity = DocumentActivity.this;
                            activity.currentFolderPath = activity.getString(R.string.hidden_document_folder_name) + file.getName();
                            activity.documentList = new ArrayList<>();
                            File[] files = listSortedFiles(file);
                            Objects.requireNonNull(files);
                            int length = files.length;
                            for (int index = 0; index < length; index = FileListUtil.addItem(files[index], activity.documentList, index, 1)) {
                            }
                            if (activity.menuAdapter != null) {
                                activity.refreshDocumentList(activity.documentList);
                                activity.menuAdapter.setItems(activity.documentList, activity.selectionMode, false);
                            }
                            dialogInterface.dismiss();
                        }
                    });

                    // Delete and Restore act on the checks in the current folder and do not switch
                    // to the tapped one.
                    builder.setNegativeButton("Delete", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            showDeleteConfirm();
                            dialogInterface.dismiss();
                        }
                    });
                    DialogInterface.OnClickListener restoreListener = new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            showRestoreConfirm();
                            dialogInterface.dismiss();
                        }
                    };
                    builder.setNeutralButton("Restore", restoreListener);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.show();
                } else {

                    currentFolderPath = getString(R.string.hidden_document_folder_name) + file.getName();
                    documentList = new ArrayList<>();
                    File[] files = listSortedFiles(file);
                    Objects.requireNonNull(files);
                    int length = files.length;
                    for (int index = 0; index < length; index = FileListUtil.addItem(files[index], documentList, index, 1)) {
                    }
                    if (menuAdapter != null) {
                        refreshDocumentList(documentList);
                        menuAdapter.setItems(documentList, selectionMode, false);
                    }

                }
            }
        } else {
            currentFolderPath = getString(R.string.hidden_document_folder_name) + file.getName();
            documentList = new ArrayList<>();
            File[] files = listSortedFiles(file);
            Objects.requireNonNull(files);
            int length = files.length;
            for (int index = 0; index < length; index = FileListUtil.addItem(files[index], documentList, index, 1)) {
            }
            if (menuAdapter != null) {
                refreshDocumentList(documentList);
                menuAdapter.setItems(documentList, selectionMode, false);
            }
        }
        // Runs on every path, including when the prompt is shown.
        menu_docs.close(true);
    }

    @Override
    public final void onBackPressed() {
        // In selection mode, Back only leaves that mode and reloads the folder unchecked; the
        // activity stays open.
        if (selectionMode) {
            selectionMode = false;
            fm_option.setVisibility(View.GONE);
            iv_select_all_docs.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            iv_select_videos.setImageResource(R.drawable.ic_selection);
            File[] listSortedFiles = listSortedFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
            documentList = new ArrayList<>();
            int length = listSortedFiles.length;
            for (int index = 0; index < length; index = FileListUtil.addItem(listSortedFiles[index], documentList, index, 1)) {
            }
            if (menuAdapter != null) {
                refreshDocumentList(documentList);
                menuAdapter.setItems(documentList, selectionMode, false);
            }
        } else {
            // backPressCount is static on AdConfig, so it outlives this activity. Starting from 0,
            // the first exit sets it to 1 and the second to 2. The third resets it to 0 and shows
            // the interstitial if one is stored, so the ad appears on every third exit.
            int count = AdConfig.backPressCount;
            if (count == 2) {
                AdConfig.backPressCount = 0;
                super.onBackPressed();
                // Skipped when no interstitial has been stored.
                InterstitialAd ad = interstitialAd;
                if (ad != null) {
                    ad.show(this);
                }
            } else {
                AdConfig.backPressCount = count + 1;
                super.onBackPressed();
            }
            finish();
        }
    }

    public void onClick(View view) {
        // Dispatches the toolbar icons; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.iv_delete_docs:
                showDeleteConfirm();
                return;
            case R.id.iv_restore_docs:
                showRestoreConfirm();
                return;
            case R.id.iv_select_all_docs:
                // Select-all rereads the folder and then either checks every item or clears them
                // all, depending on the old allSelected. Starting from false, a tap checks all
                // items and the flag becomes true; the next tap clears them.
                File[] currentFiles = listSortedFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                documentList = new ArrayList<>();
                for (int index = 0; index < currentFiles.length; index = FileListUtil.addItem(currentFiles[index], documentList, index, 1)) {
                }
                if (allSelected) {
                    if (menuAdapter != null) {
                        refreshDocumentList(documentList);
                        menuAdapter.setItems(documentList, selectionMode, false);
                    }
                } else {
                    if (menuAdapter != null) {
                        refreshDocumentList(documentList);
                        menuAdapter.setItems(documentList, selectionMode, true);
                    }
                }
                allSelected = !allSelected;
                return;
            // This icon toggles selection mode itself. The toolbar is swapped before the flag
            // flips, allSelected resets, and the folder reloads with nothing checked.
            case R.id.iv_select_videos:
                menu_docs.close(true);
                if (selectionMode) {
                    fm_option.setVisibility(View.GONE);
                    iv_back.setVisibility(View.VISIBLE);
                    iv_select_all_docs.setVisibility(View.GONE);
                    iv_select_videos.setImageResource(R.drawable.ic_selection);
                } else {
                    iv_back.setVisibility(View.GONE);
                    fm_option.setVisibility(View.VISIBLE);
                    iv_select_all_docs.setVisibility(View.VISIBLE);
                    iv_select_videos.setImageResource(R.drawable.ic_select);
                }
                selectionMode = !selectionMode;
                allSelected = false;
                File[] reloadedFiles = listSortedFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                documentList = new ArrayList<>();
                for (int index = 0; index < reloadedFiles.length; index = FileListUtil.addItem(reloadedFiles[index], documentList, index, 1)) {
                }
                if (menuAdapter != null) {
                    refreshDocumentList(documentList);
                    menuAdapter.setItems(documentList, selectionMode, false);
                    return;
                }
                return;
            case R.id.iv_share_docs:
                // Shares the checked files in one SEND_MULTIPLE intent, as content URIs from this
                // app's FileProvider. It then sends the local hello broadcast with AudioIntent set
                // to true.
                if (!(menuAdapter.getCheckedItems().size() == 0)) {

                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    intent.setType("*/*");
                    ArrayList uris = new ArrayList();
                    Iterator checkedItems = menuAdapter.getCheckedItems().iterator();
                    while (checkedItems.hasNext()) {
                        File file = ((SelectableFile) checkedItems.next()).file;
                        // getUriForFile throws IllegalArgumentException for a file outside the
                        // provider's configured paths.
                        uris.add(FileProvider.getUriForFile(getApplicationContext(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", file));
                    }

                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    startActivity(intent);

                    Intent localIntent = new Intent("hello");
                    localIntent.putExtra("AudioIntent", true);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);

                    return;
                }

                // Reached only when nothing is checked.
                AlertDialog.Builder emptyBuilder = new AlertDialog.Builder(this);
                emptyBuilder.setMessage("Please select atleast one document. ");
                emptyBuilder.setPositiveButton("OK", new ShareEmptyDismissListener());
                emptyBuilder.show();
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_document);

        // The interstitial load starts first and completes asynchronously through
        // DocumentAdLoadListener.
        InterstitialAd.load(this,
                AdConfig.interstitialAdId,
                new AdRequest(new AdRequest.Builder()),
                new DocumentAdLoadListener(this));

        // Both folders are looked up through FolderStorage before loadFolderAndDocuments reads the
        // subfolders of the second; the returned File objects are not kept.
        FolderStorage.getFolder(getString(R.string.hidden_default_document_folder_name));
        FolderStorage.getFolder(getString(R.string.hidden_document_folder_name));

        // Binding must come before the listener setup and before loadFolderAndDocuments, because
        // both use the bound views.
        ButterKnife.bind(this);
        adContainer = findViewById(R.id.frmlay);
        bottomBar = findViewById(R.id.fm_bottom);

        iv_delete_docs.setOnClickListener(this);
        iv_share_docs.setOnClickListener(this);
        iv_restore_docs.setOnClickListener(this);
        iv_select_videos.setOnClickListener(this);
        iv_select_all_docs.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        loadFolderAndDocuments();

        documentList = new ArrayList<>();

        // Adds two entries to the floating menu, create folder and select document, which are
        // wired to their listeners at the end of this method.
        FloatingActionButton createFolder = new FloatingActionButton(this);
        FloatingActionButton selectDocument = new FloatingActionButton(this);

        createFolder.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        createFolder.setLabelText("Create Folder");
        createFolder.setColorNormal(Color.WHITE);
        createFolder.setImageResource(R.drawable.ic_folder);

        selectDocument.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        selectDocument.setLabelText("Select Document");
        selectDocument.setColorNormal(Color.WHITE);
        selectDocument.setImageResource(R.drawable.ic_document);

        menu_docs.addMenuButton(createFolder);
        menu_docs.addMenuButton(selectDocument);

        // Runs on both opening and closing, since opened is not read. Each toggle leaves selection
        // mode and reloads the current folder unchecked.
        menu_docs.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            public final void onMenuToggle(boolean opened) {

                fm_option.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                iv_select_all_docs.setVisibility(View.GONE);
                iv_select_videos.setImageResource(R.drawable.ic_selection);
                selectionMode = false;
                File[] listSortedFiles = listSortedFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                documentList = new ArrayList<>();
                int length = listSortedFiles.length;
                for (int index = 0; index < length; index = FileListUtil.addItem(listSortedFiles[index], documentList, index, 1)) {
                }
                if (menuAdapter != null) {
                    refreshDocumentList(documentList);
                    menuAdapter.setItems(documentList, selectionMode, false);
                }


            }
        });

        createFolder.setOnClickListener(new CreateFolderClickListener(this));
        selectDocument.setOnClickListener(new ShowChoiceDialogClickListener(this));
    }

    /**
     * Routes a file by substrings of its full path, not its extension alone, testing in the order
     * below; the first match wins. Images, videos and audio open in-app activities and return
     * early. Everything else gets an ACTION_VIEW intent with a read grant on the FileProvider URI
     * and the chosen MIME type.
     */
    public static void openFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, "fenratec.dialervault.hidephotovideo.montage.llc.provider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String mimeType = "*/*";
        // Because contains is used, report.pdf.txt matches .pdf, and a directory named a.zip in
        // the path makes any file under it application/zip.
        if (file.toString().contains(".pdf")) {
            mimeType = "application/pdf";
        } else if (!file.toString().contains(".ppt")) {
            if (!file.toString().contains(".pptx")) {
                if (!file.toString().contains(".xls")) {
                    if (!file.toString().contains(".xlsx")) {
                        if (!file.toString().contains(".zip")) {
                            if (!file.toString().contains(".rar")) {
                                if (file.toString().contains(".rtf")) {
                                    mimeType = "application/rtf";
                                } else if (!file.toString().contains(".wav") && !file.toString().contains(".mp3")) {
                                    if (file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(".png") || file.toString().contains(".gif")) {
                                        // Images go to PhotoViewerActivity as a one-element files
                                        // array starting at position 0.
                                        Bundle bundle = new Bundle();
                                        bundle.putStringArray("files", new String[]{String.valueOf(file)});
                                        bundle.putInt("pos", 0);
                                        intent = new Intent(context, PhotoViewerActivity.class);
                                        intent.putExtras(bundle);
                                        context.startActivity(intent);
                                        return;
                                    } else if (file.toString().contains(".txt")) {
                                        mimeType = "text/plain";
                                    } else if (!file.toString().contains(".3gp") && !file.toString().contains(".mpg") && !file.toString().contains(".mpeg") && !file.toString().contains(".mpe") && !file.toString().contains(".mp4") && !file.toString().contains(".avi")) {
                                        mimeType = (file.toString().contains(".doc") || file.toString().contains(".docx")) ? "application/msword" : "*/*";
                                    } else {
                                        // Video paths go to VideoPlayerActivity as a plain path
                                        // string; the .mpe test also covers .mpeg.
                                        Intent videoIntent = new Intent(context, VideoPlayerActivity.class);
                                        videoIntent.putExtra("VideoUri", file.toString());
                                        context.startActivity(videoIntent);
                                        return;
                                    }
                                } else {
                                    // Audio gets a content URI on API 24 and above and a file URI
                                    // below that, passed as a string to AudioPlayerActivity.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        uri = FileProvider.getUriForFile(context, "fenratec.dialervault.hidephotovideo.montage.llc.provider", file);
                                    } else {
                                        uri = Uri.parse("file://" + file);
                                    }
                                    Intent audioIntent = new Intent(context, AudioPlayerActivity.class);
                                    audioIntent.putExtra("AudioUri", uri.toString());
                                    context.startActivity(audioIntent);
                                    return;
                                }
                            } else {
                                mimeType = "application/vnd.rar";
                            }
                        } else {
                            mimeType = "application/zip";
                        }
                    } else {
                        mimeType = "application/vnd.ms-excel";
                    }
                } else {
                    mimeType = "application/vnd.ms-excel";
                }
            } else {
                mimeType = "application/vnd.ms-powerpoint";
            }
        } else {
            mimeType = "application/vnd.ms-powerpoint";
        }
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Creates the folder if needed, then lists it newest first. It returns null when listing
     * fails, for example when the path is a regular file.
     */
    public final File[] listSortedFiles(File file) {
        file.mkdirs();
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            Arrays.sort(listFiles, new LastModifiedComparator());
        }
        return listFiles;
    }

    /**
     * Closes the floating menu and opens the file. Failures, such as ActivityNotFoundException
     * when no app handles the type or a path outside the FileProvider's roots, are printed and
     * otherwise ignored.
     */
    public final void openDocument(File file) {
        menu_docs.close(true);
        try {
            openFile(this, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles results for the two picker request codes set in ChoiceDialogListener and ignores any
     * other code. Both branches end by sending the hello broadcast with AudioIntent set to false,
     * whether or not the pick succeeded.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case 1555:
                try {
                    // A cancelled pick fails the resultCode test first. A null intent with
                    // RESULT_OK throws here; the outer catch handles it, and the broadcast is
                    // still sent.
                    if (resultCode == RESULT_OK && data.getData() != null) {
                        ArrayList picked = new ArrayList();
                        Uri uri = data.getData();
                        if (uri != null) {
                            try {
                                // A null path from getPathFromUri makes new File throw
                                // NullPointerException, which shows the toast instead.
                                picked.add(new File(getPathFromUri(this, uri)));
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(this, "A document could not be added", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The import task runs only when a path was resolved.
                        if (picked.size() != 0) {
                            new ImportDocumentsTask().execute(new ArrayList[]{picked});
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Intent singleBroadcast = new Intent("hello");
                singleBroadcast.putExtra("AudioIntent", false);
                LocalBroadcastManager.getInstance(this).sendBroadcast(singleBroadcast);
                return;
            case 2332:
                try {
                    if (resultCode == RESULT_OK && data.getClipData() != null) {
                        ArrayList picked = new ArrayList();
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            // Each URI is resolved separately, so one bad item only shows a toast
                            // and the rest still import.
                            for (int index = 0; index < clipData.getItemCount(); index++) {
                                try {
                                    picked.add(new File(getPathFromUri(this, clipData.getItemAt(index).getUri())));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(this, "A document could not be added", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        if (picked.size() != 0) {
                            new ImportDocumentsTask().execute(new ArrayList[]{picked});
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                Intent multipleBroadcast = new Intent("hello");
                multipleBroadcast.putExtra("AudioIntent", false);
                LocalBroadcastManager.getInstance(this).sendBroadcast(multipleBroadcast);

                return;
            default:
                return;
        }


    }

    public final void onDestroy() {
        super.onDestroy();
        // Releases the native ad if one was stored in the field.
        NativeAd holder = nativeAd;
        if (holder != null) {
            holder.destroy();
        }
    }

    /**
     * Deletes the checked files on a background thread behind a modal progress dialog, then
     * reloads the current folder and the folder strip on the UI thread.
     */
    public final class DeleteDocumentsTask extends AsyncTask {
        /**
         * Built when the task is constructed on the UI thread, shown in onPreExecute and dismissed
         * in onPostExecute.
         */
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(DocumentActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        @SafeVarargs
        public final Object doInBackground(Object... lists) {


            // execute receives an ArrayList[] as its varargs array, so element 0 is the list of
            // SelectableFile items.
            ArrayList items = ((ArrayList[]) lists)[0];
            for (int i = 0; i < items.size(); i++) {
                File file = ((SelectableFile) items.get(i)).file;
                // Files that are already gone are skipped silently; a failed delete is only
                // logged.
                if (file.exists()) {
                    if (file.delete()) {
                        Log.e("-->", "file Deleted :" + file);
                        // Each successful delete triggers a scan of the whole external storage
                        // root, so n deletions start n scans.
                        MediaScannerConnection.scanFile(DocumentActivity.this, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new StorageScanListener());
                    } else {
                        Log.e("-->", "file not Deleted :" + file);
                    }
                }
            }
            return null;
        }

        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            DocumentActivity documentActivity = DocumentActivity.this;
            File[] listSortedFiles = documentActivity.listSortedFiles(new File(FolderStorage.getFolderPath(
                    documentActivity.currentFolderPath)));
            documentActivity.documentList = new ArrayList<>();
            int length = listSortedFiles.length;
            for (int index = 0; index < length; index = FileListUtil.addItem(listSortedFiles[index], documentActivity.documentList, index, 1)) {
            }
            // Passing false clears the checks. The folder strip is rebuilt with listFolders, so
            // its order follows DocumentDateComparator.
            documentActivity.refreshDocumentList(documentActivity.documentList);
            documentActivity.menuAdapter.setItems(documentActivity.documentList, documentActivity.selectionMode, false);
            documentActivity.folderAdapter.setFolders(DocumentActivity.listFolders(documentActivity));
        }

        /**
         * setCancelable(false) keeps the dialog up until onPostExecute dismisses it.
         */
        public final void onPreExecute() {
            progressDialog.getProgressHelper().setBarColor(DocumentActivity.this.getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Moves each checked file into the restore folder through copyFile, which deletes the original
     * after copying, and then reloads the view as DeleteDocumentsTask does.
     */
    public final class RestoreDocumentsTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(DocumentActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        @SafeVarargs
        public final Object doInBackground(Object... lists) {
            ArrayList items = ((ArrayList[]) lists)[0];
            for (int i = 0; i < items.size(); i++) {
                // getName already contains no slash, so the split yields the name itself; for
                // example, report.pdf gives [report.pdf], and the last element is report.pdf.
                String[] parts = ((SelectableFile) items.get(i)).file.getName().split("/");
                // The restore folder path is recomputed for every item, and copyFile creates the
                // folder if it is missing.
                File restoreFolder = new File(FolderStorage.getFolderPath(DocumentActivity.this.getString(R.string.restore_document_folder_name)));
                DocumentActivity.copyFile(DocumentActivity.this, ((SelectableFile) items.get(i)).file.getParentFile(), parts[parts.length - 1], restoreFolder);
            }
            return null;
        }

        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            DocumentActivity documentActivity = DocumentActivity.this;
            File[] listSortedFiles = documentActivity.listSortedFiles(new File(FolderStorage.getFolderPath(
                    documentActivity.currentFolderPath)));
            documentActivity.documentList = new ArrayList<>();
            int length = listSortedFiles.length;
            for (int index = 0; index < length; index = FileListUtil.addItem(listSortedFiles[index], documentActivity.documentList, index, 1)) {
            }
            documentActivity.refreshDocumentList(documentActivity.documentList);
            documentActivity.menuAdapter.setItems(documentActivity.documentList, documentActivity.selectionMode, false);
            documentActivity.folderAdapter.setFolders(DocumentActivity.listFolders(documentActivity));
        }

        public final void onPreExecute() {
            progressDialog.getProgressHelper().setBarColor(DocumentActivity.this.getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Moves picked files into the current folder. copyFile deletes each original after copying, so
     * the file no longer exists at its source location.
     */
    @SuppressLint("StaticFieldLeak")
    public final class ImportDocumentsTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(DocumentActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        @SafeVarargs
        public final Object doInBackground(Object... lists) {
            ArrayList items = ((ArrayList[]) lists)[0];
            for (int i = 0; i < items.size(); i++) {
                File file = new File(((File) items.get(i)).getPath());
                // For /storage/emulated/0/Download/a.pdf, the parent is
                // /storage/emulated/0/Download and the last slash segment is a.pdf.
                // currentFolderPath is read once per item on the background thread.
                DocumentActivity.copyFile(DocumentActivity.this, file.getParentFile(), ((File) items.get(i)).getPath().split("/")[((File) items.get(i)).getPath().split("/").length - 1], new File(FolderStorage.getFolderPath(DocumentActivity.this.currentFolderPath)));
            }
            return null;
        }

        /**
         * The reload reads currentFolderPath again, so the list shows whichever folder is current
         * when the task ends.
         */
        public final void onPostExecute(Object result) {

            super.onPostExecute(result);
            progressDialog.dismiss();
            DocumentActivity documentActivity = DocumentActivity.this;
            File[] listSortedFiles = documentActivity.listSortedFiles(new File(FolderStorage.getFolderPath(
                    documentActivity.currentFolderPath)));
            documentActivity.documentList = new ArrayList<>();
            int length = listSortedFiles.length;
            for (int index = 0; index < length; index = FileListUtil.addItem(listSortedFiles[index], documentActivity.documentList, index, 1)) {
            }
            documentActivity.refreshDocumentList(documentActivity.documentList);
            documentActivity.menuAdapter.setItems(documentActivity.documentList, documentActivity.selectionMode, false);
            documentActivity.folderAdapter.setFolders(DocumentActivity.listFolders(documentActivity));
        }

        public final void onPreExecute() {
            progressDialog.getProgressHelper().setBarColor(DocumentActivity.this.getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }
    }


}
