package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import listeners.StorageScanListener;
import app.ads.listeners.DocumentAdLoadListener;
import app.ads.listeners.DocumentDateComparator;
import app.ads.listeners.DocumentDateSortComparator;
import app.ads.listeners.DocumentNativeAdBinder;
import app.ads.listeners.SecondAdDismissListener;
import app.ads.listeners.ThirdAdListener;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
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
import data.AudioItem;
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

public class DocumentActivity extends AppCompatActivity
        implements ImageFolderAdapter.FolderSelectListener,
        View.OnClickListener,
        MenuDocumentAdapter.DocumentAdapterListener {
    public static final int NO_FLAG = 0;
    public AlertDialog dialog;
    public final CharSequence[] dialogChoices = {"Select Single File", "Select Multiple Files"};
    public ImageFolderAdapter folderAdapter;
    public ArrayList<AudioItem> documentList;
    public MenuDocumentAdapter menuAdapter;
    public boolean selectionMode = false;
    public String currentFolderPath;
    public FrameLayout adContainer;
    public LinearLayout bottomBar;
    public boolean allSelected = false;
    public InterstitialAd interstitialAd;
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
    public static void copyFile(DocumentActivity activity, File file, String str, File file2) {
        Throwable e;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            if (!file2.exists()) {
                file2.mkdirs();
            }

            fileInputStream = new FileInputStream(file + File.separator + str);
            fileOutputStream = new FileOutputStream(file2 + File.separator + str);
            byte[] bArr = new byte[1024];

            while (true) {
                int read = fileInputStream.read(bArr);
                if (read == -1) break;
                fileOutputStream.write(bArr, 0, read);
            }

            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();

            File sourceFile = new File(file + File.separator + str);
            File targetFile = new File(file2 + File.separator + str);
            (new File(file + File.separator + str)).delete();

            MediaScannerConnection.scanFile(activity, new String[]{sourceFile.toString()}, null, new StorageScanListener());
            MediaScannerConnection.scanFile(activity, new String[]{targetFile.toString()}, null, new StorageScanListener());
            return;
        } catch (FileNotFoundException e3) {
            e = e3;
        } catch (Exception e4) {
            e = e4;
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
        e.printStackTrace();
    }

    public static ArrayList listFolders(DocumentActivity activity) {
        ArrayList arrayList = new ArrayList();
        File i = FolderStorage.getFolder(activity.getString(R.string.hidden_document_folder_name));
        if (i == null) {
            return arrayList;
        }
        File[] listFiles = i.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    arrayList.add(file);
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 24) {
            arrayList.sort(new DocumentDateComparator());
        }
        return arrayList;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        String str = null;
        Uri uri2 = uri;
        String[] strArr = null;
        if (!DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if ("content".equalsIgnoreCase(uri2.getScheme())) {
                if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                    return uri.getLastPathSegment();
                }
                String[] strArr2 = {"_data"};
                Cursor query = null;
                try {
                    query = context.getContentResolver().query(uri2, strArr2, null, null, null);
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                    if (query.moveToFirst()) {
                        return query.getString(columnIndexOrThrow);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (query != null) {
                        query.close();
                    }
                }
            } else if ("file".equalsIgnoreCase(uri2.getScheme())) {
                return uri.getPath();
            }
            return null;
        } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            return Environment.getExternalStorageDirectory() + "/" + split[1];
        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
            uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)));
            uri2 = uri;
        } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
            String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
            str = split2[0];
            if ("image".equals(str)) {
                uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(str)) {
                uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(str)) {
                uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                uri2 = MediaStore.Files.getContentUri("external");
            }

            strArr = new String[]{split2[1]};
            str = "_id=?";
        }

        if ("content".equalsIgnoreCase(uri2.getScheme())) {
            if ("com.google.android.apps.photos.content".equals(uri2.getAuthority())) {
                return uri2.getLastPathSegment();
            }
            String[] strArr3 = {"_data"};
            Cursor query2 = null;
            try {
                query2 = context.getContentResolver().query(uri2, strArr3, str, strArr, null);
                int columnIndexOrThrow2 = query2.getColumnIndexOrThrow("_data");
                if (query2.moveToFirst()) {
                    return query2.getString(columnIndexOrThrow2);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                if (query2 != null) {
                    query2.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri2.getScheme())) {
            return uri2.getPath();
        }
        return null;
    }

    public final void showDeleteConfirm() {
        AlertDialog.Builder builder;
        boolean z = menuAdapter.getCheckedItems().size() != 0;
        Context context = this;
        if (z) {
            builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete Documents?");
            builder.setMessage("You may lose data permanently.");
            builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int i) {
                    DocumentActivity activity = DocumentActivity.this;
                    activity.new DeleteDocumentsTask().execute(new ArrayList[]{activity.menuAdapter.getCheckedItems()});
                }
            });
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        } else {
            builder = new AlertDialog.Builder(context);
            builder.setMessage("Please select atleast one document. ");
            builder.setPositiveButton("OK", new DeleteEmptyDismissListener());
        }
        builder.show();
    }

    public final void loadFolderAndDocuments() {
        ArrayList arrayList = new ArrayList();
        File i = FolderStorage.getFolder(getString(R.string.hidden_document_folder_name));
        if (i != null) {
            File[] listFiles = i.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (file.isDirectory()) {
                        arrayList.add(file);
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 24) {
            arrayList.sort(new DocumentDateSortComparator());
        }
        currentFolderPath = getString(R.string.hidden_document_folder_name) + ((File) arrayList.get(0)).getName();
        folderAdapter = new ImageFolderAdapter(this, arrayList, this);
        rv_folder_list.setLayoutManager(new LinearLayoutManager(this, 0, false));
        rv_folder_list.setAdapter(folderAdapter);
        documentList = new ArrayList<>();
        File[] files = listSortedFiles((File) arrayList.get(0));
        Objects.requireNonNull(files);
        int length = files.length;
        for (int index = 0; index < length; index = FileListUtil.addItem(files[index], documentList, index, 1)) {
        }
        refreshDocumentList(documentList);

        menuAdapter = new MenuDocumentAdapter(documentList, selectionMode, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        rv_docs.setLayoutManager(layoutManager);
        rv_docs.setAdapter(menuAdapter);
    }

    public final void enterSelectionMode() {
        iv_back.setVisibility(8);
        fm_option.setVisibility(0);
        iv_select_all_docs.setVisibility(0);
        ImageView imageView = iv_select_videos;
        imageView.setImageResource(R.drawable.ic_select);
        selectionMode = true;
        allSelected = false;
        File[] listFiles = listSortedFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
        documentList = new ArrayList<>();
        int length = listFiles.length;
        for (int index = 0; index < length; index = FileListUtil.addItem(listFiles[index], documentList, index, 1)) {
        }
        MenuDocumentAdapter adapter = menuAdapter;
        if (adapter != null) {
            refreshDocumentList(documentList);
            adapter.setItems(documentList, selectionMode, false);
        }
    }

    public final void refreshDocumentList(ArrayList<AudioItem> arrayList) {
        boolean z = arrayList.size() > 0;
        LinearLayout bottomBar = this.bottomBar;
        FrameLayout adContainer = this.adContainer;
        if (z) {
            llEmpty.setVisibility(8);
            rv_docs.setVisibility(0);

            AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, AdConfig.nativeAdId);
            loaderBuilder.forNativeAd(new DocumentNativeAdBinder(this, bottomBar, this, adContainer));

            try {
                loaderBuilder.remoteBuilder.setNativeAdOptions(new ns(4, false, -1, false,
                        1,
                        null, false, 0, 0, false, 0));
            } catch (RemoteException e) {
                ClientLogger.error("Failed to specify native ad options", e);
            }
            loaderBuilder.withAdListener(new SecondAdDismissListener());
            loaderBuilder.withAdListener(new ThirdAdListener());

            loaderBuilder.build().loadAd(new AdRequest(new AdRequest.Builder()));

        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rv_docs.setVisibility(View.GONE);
            bottomBar.setVisibility(4);
        }
    }

    public final void showRestoreConfirm() {
        AlertDialog.Builder builder;
        boolean z = menuAdapter.getCheckedItems().size() != 0;
        Context context = this;
        if (z) {
            builder = new AlertDialog.Builder(context);
            builder.setTitle("Restore Documents");
            builder.setMessage("Do you want to restore this documents?");
            builder.setPositiveButton("Restore", new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int i) {
                    DocumentActivity documentActivity = DocumentActivity.this;
                    documentActivity.new RestoreDocumentsTask().execute(new ArrayList[]{documentActivity.menuAdapter.getCheckedItems()});
                }
            });
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        } else {
            builder = new AlertDialog.Builder(context);
            builder.setMessage("Please select atleast one document. ");
            builder.setPositiveButton("OK", new RestoreEmptyDismissListener());
        }
        builder.show();
    }

    @Override
    public final void onFolderSelected(File file) {
        if (selectionMode) {
            MenuDocumentAdapter menuDocumentAdapter = menuAdapter;
            if (menuDocumentAdapter != null) {
                boolean z = menuDocumentAdapter.getCheckedItems().size() != 0;
                if (z) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    builder.setMessage("Do you want to restore, delete or share this documents?");

                    builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int i) {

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

                    builder.setNegativeButton("Delete", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            showDeleteConfirm();
                            dialogInterface.dismiss();
                        }
                    });
                    DialogInterface.OnClickListener restoreListener = new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int i) {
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
        menu_docs.close(true);
    }

    @Override
    public final void onBackPressed() {
        if (selectionMode) {
            selectionMode = false;
            fm_option.setVisibility(8);
            iv_select_all_docs.setVisibility(8);
            iv_back.setVisibility(0);
            iv_select_videos.setImageResource(R.drawable.ic_selection);
            File[] listSortedFiles = listSortedFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
            documentList = new ArrayList<>();
            int length = listSortedFiles.length;
            for (int index = 0; index < length; index = FileListUtil.addItem(listSortedFiles[index], documentList, index, 1)) {
            }
            MenuDocumentAdapter menuDocumentAdapter = menuAdapter;
            if (menuDocumentAdapter != null) {
                refreshDocumentList(documentList);
                menuDocumentAdapter.setItems(documentList, selectionMode, false);
            }
        } else {
            int i = AdConfig.backPressCount;
            if (i == 2) {
                AdConfig.backPressCount = 0;
                super.onBackPressed();
                InterstitialAd ad = interstitialAd;
                if (ad != null) {
                    ad.show(this);
                }
            } else {
                AdConfig.backPressCount = i + 1;
                super.onBackPressed();
            }
            finish();
        }
    }

    public void onClick(View view) {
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
                File[] listSortedFiles = listSortedFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                documentList = new ArrayList<>();
                for (int index = 0; index < listSortedFiles.length; index = FileListUtil.addItem(listSortedFiles[index], documentList, index, 1)) {
                }
                if (allSelected) {
                    MenuDocumentAdapter menuDocumentAdapter = menuAdapter;
                    if (menuDocumentAdapter != null) {
                        refreshDocumentList(documentList);
                        menuDocumentAdapter.setItems(documentList, selectionMode, false);
                    }
                } else {
                    MenuDocumentAdapter menuDocumentAdapter2 = menuAdapter;
                    if (menuDocumentAdapter2 != null) {
                        refreshDocumentList(documentList);
                        menuDocumentAdapter2.setItems(documentList, selectionMode, true);
                    }
                }
                allSelected = !allSelected;
                return;
            case R.id.iv_select_videos:
                menu_docs.close(true);
                if (selectionMode) {
                    fm_option.setVisibility(8);
                    iv_back.setVisibility(0);
                    iv_select_all_docs.setVisibility(8);
                    iv_select_videos.setImageResource(R.drawable.ic_selection);
                } else {
                    iv_back.setVisibility(8);
                    fm_option.setVisibility(0);
                    iv_select_all_docs.setVisibility(0);
                    iv_select_videos.setImageResource(R.drawable.ic_select);
                }
                selectionMode = !selectionMode;
                allSelected = false;
                File[] listSortedFiles2 = listSortedFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                documentList = new ArrayList<>();
                for (int index = 0; index < listSortedFiles2.length; index = FileListUtil.addItem(listSortedFiles2[index], documentList, index, 1)) {
                }
                MenuDocumentAdapter menuDocumentAdapter3 = menuAdapter;
                if (menuDocumentAdapter3 != null) {
                    refreshDocumentList(documentList);
                    menuDocumentAdapter3.setItems(documentList, selectionMode, false);
                    return;
                }
                return;
            case R.id.iv_share_docs:
                if (!(menuAdapter.getCheckedItems().size() == 0)) {

                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    intent.setType("*/*");
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = menuAdapter.getCheckedItems().iterator();
                    while (it2.hasNext()) {
                        File file3 = ((AudioItem) it2.next()).file;
                        arrayList.add(FileProvider.getUriForFile(getApplicationContext(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", file3));
                    }

                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                    startActivity(intent);

                    Intent localIntent = new Intent("hello");
                    localIntent.putExtra("AudioIntent", true);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);

                    return;
                }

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

        InterstitialAd.load(this,
                AdConfig.interstitialAdId,
                new AdRequest(new AdRequest.Builder()),
                new DocumentAdLoadListener(this));

        FolderStorage.getFolder(getString(R.string.hidden_default_document_folder_name));
        FolderStorage.getFolder(getString(R.string.hidden_document_folder_name));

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

        FloatingActionButton createFolder = new FloatingActionButton(this);
        FloatingActionButton selectDocument = new FloatingActionButton(this);

        createFolder.setButtonSize(NO_FLAG);
        createFolder.setLabelText("Create Folder");
        createFolder.setColorNormal(-1);
        createFolder.setImageResource(R.drawable.ic_folder);

        selectDocument.setButtonSize(NO_FLAG);
        selectDocument.setLabelText("Select Document");
        selectDocument.setColorNormal(-1);
        selectDocument.setImageResource(R.drawable.ic_document);

        menu_docs.addMenuButton(createFolder);
        menu_docs.addMenuButton(selectDocument);

        menu_docs.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            public final void onMenuToggle(boolean opened) {

                fm_option.setVisibility(8);
                iv_back.setVisibility(0);
                iv_select_all_docs.setVisibility(8);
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

    public static void openFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, "fenratec.dialervault.hidephotovideo.montage.llc.provider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(1);
        String str = "*/*";
        if (file.toString().contains(".pdf")) {
            str = "application/pdf";
        } else if (!file.toString().contains(".ppt")) {
            if (!file.toString().contains(".pptx")) {
                if (!file.toString().contains(".xls")) {
                    if (!file.toString().contains(".xlsx")) {
                        if (!file.toString().contains(".zip")) {
                            if (!file.toString().contains(".rar")) {
                                if (file.toString().contains(".rtf")) {
                                    str = "application/rtf";
                                } else if (!file.toString().contains(".wav") && !file.toString().contains(".mp3")) {
                                    if (file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(".png") || file.toString().contains(".gif")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putStringArray("files", new String[]{String.valueOf(file)});
                                        bundle.putInt("pos", 0);
                                        intent = new Intent(context, PhotoViewerActivity.class);
                                        intent.putExtras(bundle);
                                        context.startActivity(intent);
                                        return;
                                    } else if (file.toString().contains(".txt")) {
                                        str = "text/plain";
                                    } else if (!file.toString().contains(".3gp") && !file.toString().contains(".mpg") && !file.toString().contains(".mpeg") && !file.toString().contains(".mpe") && !file.toString().contains(".mp4") && !file.toString().contains(".avi")) {
                                        str = (file.toString().contains(".doc") || file.toString().contains(".docx")) ? "application/msword" : "*/*";
                                    } else {
                                        Intent intent2 = new Intent(context, VideoPlayerActivity.class);
                                        intent2.putExtra("VideoUri", file.toString());
                                        context.startActivity(intent2);
                                        return;
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        uri = FileProvider.getUriForFile(context, "fenratec.dialervault.hidephotovideo.montage.llc.provider", file);
                                    } else {
                                        uri = Uri.parse("file://" + file);
                                    }
                                    Intent intent3 = new Intent(context, AudioPlayerActivity.class);
                                    intent3.putExtra("AudioUri", uri.toString());
                                    context.startActivity(intent3);
                                    return;
                                }
                            } else {
                                str = "application/vnd.rar";
                            }
                        } else {
                            str = "application/zip";
                        }
                    } else {
                        str = "application/vnd.ms-excel";
                    }
                } else {
                    str = "application/vnd.ms-excel";
                }
            } else {
                str = "application/vnd.ms-powerpoint";
            }
        } else {
            str = "application/vnd.ms-powerpoint";
        }
        intent.setDataAndType(uri, str);
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    public final File[] listSortedFiles(File file) {
        file.mkdirs();
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            Arrays.sort(listFiles, new LastModifiedComparator());
        }
        return listFiles;
    }

    public final void openDocument(File file) {
        menu_docs.close(true);
        try {
            openFile(this, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onActivityResult(int i, int i2, Intent intent) {

        super.onActivityResult(i, i2, intent);


        switch (i) {
            case 1555:
                try {
                    if (i2 == -1 && intent.getData() != null) {
                        ArrayList arrayList = new ArrayList();
                        Uri data = intent.getData();
                        if (data != null) {
                            try {
                                arrayList.add(new File(getPathFromUri(this, data)));
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(this, "A document could not be added", Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (arrayList.size() != 0) {
                            new ImportDocumentsTask().execute(new ArrayList[]{arrayList});
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Intent localIntent3 = new Intent("hello");
                localIntent3.putExtra("AudioIntent", false);
                LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent3);
                return;
            case 2332:
                try {
                    if (i2 == -1 && intent.getClipData() != null) {
                        ArrayList arrayList2 = new ArrayList();
                        ClipData clipData = intent.getClipData();
                        if (clipData != null) {
                            for (int i3 = 0; i3 < clipData.getItemCount(); i3++) {
                                try {
                                    arrayList2.add(new File(getPathFromUri(this, clipData.getItemAt(i3).getUri())));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(this, "A document could not be added", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        if (arrayList2.size() != 0) {
                            new ImportDocumentsTask().execute(new ArrayList[]{arrayList2});
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                Intent localIntent4 = new Intent("hello");
                localIntent4.putExtra("AudioIntent", false);
                LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent4);

                return;
            default:
                return;
        }


    }

    public final void onDestroy() {
        super.onDestroy();
        NativeAd holder = nativeAd;
        if (holder != null) {
            holder.destroy();
        }
    }

    public final class DeleteDocumentsTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(DocumentActivity.this, 5);

        @SafeVarargs
        public final Object doInBackground(Object... objArr) {


            ArrayList arrayList = ((ArrayList[]) objArr)[0];
            for (int i = 0; i < arrayList.size(); i++) {
                File file = ((AudioItem) arrayList.get(i)).file;
                if (file.exists()) {
                    if (file.delete()) {
                        Log.e("-->", "file Deleted :" + file);
                        MediaScannerConnection.scanFile(DocumentActivity.this, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new StorageScanListener());
                    } else {
                        Log.e("-->", "file not Deleted :" + file);
                    }
                }
            }
            return null;
        }

        public final void onPostExecute(Object obj) {
            super.onPostExecute((Void) obj);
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

    public final class RestoreDocumentsTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(DocumentActivity.this, 5);

        @SafeVarargs
        public final Object doInBackground(Object... objArr) {
            ArrayList arrayList = ((ArrayList[]) objArr)[0];
            for (int i = 0; i < arrayList.size(); i++) {
                String[] split = ((AudioItem) arrayList.get(i)).file.getName().split("/");
                File file = new File(FolderStorage.getRestoreFolderPath(DocumentActivity.this.getString(R.string.restore_document_folder_name)));
                DocumentActivity.copyFile(DocumentActivity.this, ((AudioItem) arrayList.get(i)).file.getParentFile(), split[split.length - 1], file);
            }
            return null;
        }

        public final void onPostExecute(Object obj) {
            super.onPostExecute((Void) obj);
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

    @SuppressLint("StaticFieldLeak")
    public final class ImportDocumentsTask extends AsyncTask {
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(DocumentActivity.this, 5);

        @SafeVarargs
        public final Object doInBackground(Object... objArr) {
            ArrayList arrayList = ((ArrayList[]) objArr)[0];
            for (int i = 0; i < arrayList.size(); i++) {
                File file = new File(((File) arrayList.get(i)).getPath());
                DocumentActivity.copyFile(DocumentActivity.this, file.getParentFile(), ((File) arrayList.get(i)).getPath().split("/")[((File) arrayList.get(i)).getPath().split("/").length - 1], new File(FolderStorage.getFolderPath(DocumentActivity.this.currentFolderPath)));
            }
            return null;
        }

        public final void onPostExecute(Object obj) {

            super.onPostExecute((Void) obj);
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
