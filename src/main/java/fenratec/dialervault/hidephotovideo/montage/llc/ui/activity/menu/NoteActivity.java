/*
 * Shows hidden text notes grouped into subfolders of a hidden notes root: a horizontal list of
 * folders on top and a vertical list of the current folder's ".txt" notes below. Two fields are
 * shared by almost every handler: currentFolderPath, which is always resolved through
 * FolderStorage.getFolderPath, and selectionMode. Almost every action rebuilds noteFiles from disk
 * with listNoteFiles, then calls updateEmptyView and noteAdapter.setItems. Editing goes to
 * AddOrEditNoteActivity under request code 8989, and onActivityResult writes the result back with
 * saveNoteFile. Checked notes can be shared, deleted by DeleteNotesTask, or moved to the restore
 * folder by RestoreNotesTask, and each task refreshes both lists when it finishes.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.Context;
import android.content.DialogInterface;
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.listeners.AdsInitListener;
import app.ads.listeners.FileSortComparator;
import app.ads.listeners.FolderModifiedComparator;
import listeners.StorageScanListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import storage.FolderStorage;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import config.AdConfig;
import data.SelectableFile;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.ImageFolderAdapter;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.MenuNoteAdapter;

import cn.pedant.SweetAlert.SweetAlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Serves as the folder-tap listener for ImageFolderAdapter, the click listener for its own toolbar
 * icons, and the callback target for MenuNoteAdapter.
 */
public class NoteActivity extends AppCompatActivity implements ImageFolderAdapter.FolderSelectListener, View.OnClickListener, MenuNoteAdapter.NoteAdapterListener {

    /**
     * Used as the first folder index, the index of the only varargs argument, the loop start and
     * the buffer write offset, so all of these rely on its value being 0.
     */
    public static final int defaultIndex = 0;
    /**
     * Holds the hidden notes root string resource with the folder name appended, not an absolute
     * path. It is set by setupFolders and onFolderSelected and passed to
     * FolderStorage.getFolderPath on each reload.
     */
    public String currentFolderPath;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.menu_videos)
    FloatingActionMenu menu_videos;
    @BindView(R.id.iv_select_videos)
    ImageView iv_select_videos;
    /**
     * Passed to every noteAdapter.setItems call. It is set by enterSelectionMode, flipped by the
     * select icon, and cleared by back and by any toggle of the floating menu.
     */
    public boolean selectionMode = false;
    @BindView(R.id.iv_delete_videos)
    ImageView iv_delete_videos;
    @BindView(R.id.iv_restore_videos)
    ImageView iv_restore_videos;
    @BindView(R.id.iv_share_videos)
    ImageView iv_share_videos;
    @BindView(R.id.rv_videos)
    RecyclerView rv_videos;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.fm_option)
    FrameLayout fm_option;
    @BindView(R.id.iv_select_all_notes)
    ImageView iv_select_all_notes;
    public MenuNoteAdapter noteAdapter;
    /**
     * Each refresh replaces this with a new list built from disk rather than changing it in place.
     */
    public ArrayList<SelectableFile> noteFiles;
    @BindView(R.id.rv_folder_list)
    RecyclerView rv_folder_list;
    public ImageFolderAdapter folderAdapter;
    /**
     * Decides whether the next select-all tap checks or clears every note. enterSelectionMode and
     * the select icon reset it to false.
     */
    public boolean allSelected = false;
    /**
     * updateEmptyView shows or hides it, so it must be assigned before the first call, which
     * happens inside setupFolders.
     */
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both folders are created before any listing, so the scans in setupFolders start from
        // folders that already exist.
        setContentView(R.layout.activity_note);

        FolderStorage.createFolder(getString(R.string.hidden_default_note_folder_name));
        FolderStorage.createFolder(getString(R.string.hidden_note_folder_name));


        // The bound views exist only after setContentView, and they are used by the listener setup
        // and by setupFolders below, so binding must come between the two.
        ButterKnife.bind(this);

        adContainer = findViewById(R.id.ad_view_container);
        MobileAds.initialize(this, new AdsInitListener());
        adView = new AdView(this);
        adView.setAdUnitId(AdConfig.bannerUnitId);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The banner width is converted from pixels to dp. For example, 1080 px at density 2.75
        // gives 392.7, which the cast truncates to 392. The size is set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(NoteActivity.this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        iv_delete_videos.setOnClickListener(this);
        iv_share_videos.setOnClickListener(this);
        iv_restore_videos.setOnClickListener(this);
        iv_select_videos.setOnClickListener(this);
        iv_select_all_notes.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        // Scans the folders, selects the first one, and builds both adapters, so the bound views
        // and adContainer must already be in place.
        setupFolders();
        noteFiles = new ArrayList<>();
        // The two menu buttons are built in code and added in this order, so "Create Folder"
        // appears before "Create Note" in the menu.
        FloatingActionButton createFolderFab = new FloatingActionButton(this);
        FloatingActionButton createNoteFab = new FloatingActionButton(this);

        createFolderFab.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        createFolderFab.setLabelText("Create Folder");
        createFolderFab.setColorNormal(Color.WHITE);
        createFolderFab.setImageResource(R.drawable.ic_folder);

        createNoteFab.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        createNoteFab.setLabelText("Create Note");
        createNoteFab.setColorNormal(Color.WHITE);
        createNoteFab.setImageResource(R.drawable.ic_notes);

        menu_videos.addMenuButton(createFolderFab);
        menu_videos.addMenuButton(createNoteFab);

        // Any open or close of the menu leaves selection mode and reloads the current folder with
        // nothing checked. The null check skips the list update while noteAdapter does not exist
        // yet.
        menu_videos.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                fm_option.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                iv_select_all_notes.setVisibility(View.GONE);
                iv_select_videos.setImageResource(R.drawable.ic_selection);
                selectionMode = false;
                File[] files = listNoteFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                noteFiles = new ArrayList<>();
                for (File file : files) {
                    noteFiles.add(new SelectableFile(file));
                }
                if (noteAdapter != null) {
                    updateEmptyView(noteFiles);
                    noteAdapter.setItems(noteFiles, selectionMode, false);
                }
            }
        });

        // Shows a dialog with a text field. On "Create" it passes the root name plus the typed
        // text to FolderStorage.getFolderPath, then calls setupFolders, which rescans the root and
        // selects the first sorted folder again.
        createFolderFab.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = LayoutInflater.from(NoteActivity.this);
                        final View createFolderView = inflater.inflate(R.layout.create_folder_dialog, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(NoteActivity.this);
                        builder.setView(createFolderView);
                        final EditText folderNameInput = createFolderView.findViewById(R.id.txt_folder_name);
                        builder.setTitle("Create New Folder");
                        builder.setPositiveButton("Create", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The typed name is joined to the root string with no separator,
                                // which is the same form currentFolderPath uses.
                                FolderStorage.getFolderPath(getString(R.string.hidden_note_folder_name) + folderNameInput.getText());
                                setupFolders();
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                        menu_videos.close(true);
                    }
                }
        );
        // Creating a note is delegated to CreateDialogClickListener, which receives this activity
        // and the value 1.
        createNoteFab.setOnClickListener(new CreateDialogClickListener(NoteActivity.this, 1));
    }

    /**
     * Lists the direct subdirectories of the hidden notes root, sorts them, makes the first one
     * current, and builds fresh adapters for both lists. The root must hold at least one
     * subfolder, because index 0 is read without a check.
     */
    public final void setupFolders() {
        File notes = FolderStorage.createFolder(getString(R.string.hidden_note_folder_name));
        ArrayList<File> folderList;
        folderList = new ArrayList<>();
        // createFolder may return null, and listFiles returns null when the directory cannot be
        // read. In either case the folder list stays empty.
        if (notes != null) {
            File[] allFiles = notes.listFiles();
            if (allFiles != null) {
                for (File file : allFiles) {
                    if (file.isDirectory()) {
                        folderList.add(file);
                        System.out.println("---ZZZ List : " + file.getName());
                    }
                }
            }
        }

        // List.sort exists only from API 24. On older devices the folders keep the order listFiles
        // returned them in, which is unspecified.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            folderList.sort(new FileSortComparator(1));
        }

        // For a first folder named "Work", the value is the note root string followed by "Work".
        currentFolderPath = getString(R.string.hidden_note_folder_name) + folderList.get(defaultIndex).getName();
        folderAdapter = new ImageFolderAdapter(this, folderList, this);
        rv_folder_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_folder_list.setAdapter(folderAdapter);

        noteFiles = new ArrayList<>();
        // Like every later reload, this first fill of the default folder
        // goes through listNoteFiles, which keeps only ".txt" files and puts the newest first.
        for (File file : listNoteFiles(folderList.get(defaultIndex))) {
            noteFiles.add(new SelectableFile(file));
        }
        updateEmptyView(noteFiles);
        // Built with the current selectionMode, which is false on the first call from onCreate.
        noteAdapter = new MenuNoteAdapter(noteFiles, selectionMode, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_videos.setLayoutManager(layoutManager);
        rv_videos.setAdapter(noteAdapter);
    }

    // Switches the note list into selection mode.
    public final void enterSelectionMode() {
        fm_option.setVisibility(View.VISIBLE);
        iv_back.setVisibility(View.GONE);
        iv_select_all_notes.setVisibility(View.VISIBLE);
        iv_select_videos.setImageResource(R.drawable.ic_select);
        selectionMode = true;
        allSelected = false;
        // Rebuilding the list from disk clears any earlier checks, and false tells the adapter not
        // to pre-check all items.
        File[] files = listNoteFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
        noteFiles = new ArrayList<>();
        for (File file : files) {
            noteFiles.add(new SelectableFile(file));
        }
        if (noteAdapter != null) {
            updateEmptyView(noteFiles);
            noteAdapter.setItems(noteFiles, selectionMode, false);
        }
    }

    /**
     * Switches the note list to the tapped folder. In selection mode with at least one note
     * checked, a dialog asks first: only "Cancel" switches folders, while "Delete" and "Save" act
     * on the checked notes of the folder still shown. In every other case the folder switches at
     * once.
     */
    @Override
    public final void onFolderSelected(File file) {
        if (selectionMode) {
            if (noteAdapter != null) {
                if (noteAdapter.getCheckedItems().size() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NoteActivity.this);
                    builder.setMessage("Do you want to save, delete or share this notes?");
                    builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // selectionMode stays as it is, so the new folder opens in selection
                            // mode with nothing checked.
                            currentFolderPath = getString(R.string.hidden_note_folder_name) + file.getName();
                            noteFiles = new ArrayList<>();
                            for (File f : listNoteFiles(file)) {
                                noteFiles.add(new SelectableFile(f));
                            }
                            if (noteAdapter != null) {
                                updateEmptyView(noteFiles);
                                noteAdapter.setItems(noteFiles, selectionMode, false);
                            }
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setNegativeButton("Delete", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Delete opens a second confirmation dialog, and nothing is deleted
                            // from this dialog itself.
                            showDeleteConfirmation();
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setNeutralButton("Save", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            showSaveConfirmation();
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setIcon(android.R.drawable.ic_dialog_alert);

                    builder.show();

                } else {
                    currentFolderPath = getString(R.string.hidden_note_folder_name) + file.getName();
                    noteFiles = new ArrayList<>();
                    for (File f : listNoteFiles(file)) {
                        noteFiles.add(new SelectableFile(f));
                    }
                    if (noteAdapter != null) {
                        updateEmptyView(noteFiles);
                        noteAdapter.setItems(noteFiles, selectionMode, false);
                    }
                }
            }
        } else {
            currentFolderPath = getString(R.string.hidden_note_folder_name) + file.getName();
            noteFiles = new ArrayList<>();
            for (File f : listNoteFiles(file)) {
                noteFiles.add(new SelectableFile(f));
            }
            if (noteAdapter != null) {
                updateEmptyView(noteFiles);
                noteAdapter.setItems(noteFiles, selectionMode, false);
            }
        }
        // Runs on every path, including right after the dialog is shown and before the user
        // answers it.
        menu_videos.close(true);
    }


    @Override
    public final void onBackPressed() {
        // In selection mode, the first back press only leaves selection mode and reloads the list.
        // The activity closes only when selection mode is already off.
        if (selectionMode) {
            selectionMode = false;
            fm_option.setVisibility(View.GONE);
            iv_select_all_notes.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            iv_select_videos.setImageResource(R.drawable.ic_selection);
            File[] files = listNoteFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
            noteFiles = new ArrayList<>();
            for (File file : files) {
                noteFiles.add(new SelectableFile(file));
            }
            if (noteAdapter != null) {
                updateEmptyView(noteFiles);
                noteAdapter.setItems(noteFiles, selectionMode, false);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Routes each toolbar icon by its view id. The share, delete and save icons act on the
        // notes currently checked in noteAdapter.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_delete_videos:
                showDeleteConfirmation();
                break;
            case R.id.iv_restore_videos:
                showSaveConfirmation();
                break;
            case R.id.iv_share_videos:
                // Shares every checked note in one ACTION_SEND_MULTIPLE intent typed "text/plain".
                // With nothing checked, a reminder dialog is shown instead.
                if (noteAdapter.getCheckedItems().size() != 0) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.setType("text/plain");
                    ArrayList<Uri> files = new ArrayList<>();
                    for (SelectableFile item : noteAdapter.getCheckedItems()) {
                        File file = item.file;
                        // The authority must match a FileProvider the app declares, and each file
                        // must lie under that provider's configured paths, otherwise getUriForFile
                        // throws IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(getApplicationContext(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", file);
                        files.add(uri);
                    }
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                    startActivity(shareIntent);
                    // After the share chooser starts, an intent with action "hello" and the extra
                    // AudioIntent=true is sent as a local broadcast.
                    LocalBroadcastManager.getInstance(NoteActivity.this).sendBroadcast(new Intent("hello").putExtra("AudioIntent", true));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Please select atleast one note. ");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.show();
                }
                break;
            case R.id.iv_select_videos:
                menu_videos.close(true);
                // The branch reads selectionMode before it is flipped below: when it is true the
                // option bar is hidden, when false it is shown.
                if (selectionMode) {
                    fm_option.setVisibility(View.GONE);
                    iv_back.setVisibility(View.VISIBLE);
                    iv_select_all_notes.setVisibility(View.GONE);
                    iv_select_videos.setImageResource(R.drawable.ic_selection);
                } else {
                    fm_option.setVisibility(View.VISIBLE);
                    iv_back.setVisibility(View.GONE);
                    iv_select_all_notes.setVisibility(View.VISIBLE);
                    iv_select_videos.setImageResource(R.drawable.ic_select);
                }
                // Flipped only after the icons are updated. The reload below then passes the new
                // mode to the adapter.
                selectionMode = !selectionMode;
                allSelected = false;
                File[] files = listNoteFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                noteFiles = new ArrayList<>();
                for (File file : files) {
                    noteFiles.add(new SelectableFile(file));
                }
                if (noteAdapter != null) {
                    updateEmptyView(noteFiles);
                    noteAdapter.setItems(noteFiles, selectionMode, false);
                }
                break;
            case R.id.iv_select_all_notes:
                // Reuses the files variable declared in the previous case, since all cases share
                // one switch scope.
                files = listNoteFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
                noteFiles = new ArrayList<>();
                for (File file : files) {
                    noteFiles.add(new SelectableFile(file));
                }
                // With allSelected false, setItems gets true and every note is checked, then the
                // flag becomes true. The next tap passes false, which clears all checks.
                if (allSelected) {
                    if (noteAdapter != null) {
                        updateEmptyView(noteFiles);
                        noteAdapter.setItems(noteFiles, selectionMode, false);
                    }
                } else {
                    if (noteAdapter != null) {
                        updateEmptyView(noteFiles);
                        noteAdapter.setItems(noteFiles, selectionMode, true);
                    }
                }
                allSelected = !allSelected;
                break;
        }
    }

    /**
     * Asks before deleting the checked notes. With none checked, an OK-only reminder is shown
     * instead. Passing null for Cancel still dismisses the dialog.
     */
    public final void showDeleteConfirmation() {
        AlertDialog.Builder builder;
        if (noteAdapter.getCheckedItems().size() != 0) {
            builder = new AlertDialog.Builder(NoteActivity.this);
            builder.setTitle("Delete Notes?");
            builder.setMessage("You may lose data permanently.");
            builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // The checked items are read when Delete is tapped, not when the dialog is
                    // built.
                    new DeleteNotesTask().execute(noteAdapter.getCheckedItems());
                }
            });
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        } else {
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Please select atleast one note. ");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
        }

        builder.show();
    }

    /**
     * Asks before moving the checked notes to the restore folder through RestoreNotesTask. With
     * none checked, the same reminder dialog appears.
     */
    public final void showSaveConfirmation() {
        AlertDialog.Builder builder;

        if (noteAdapter.getCheckedItems().size() != 0) {
            builder = new AlertDialog.Builder(NoteActivity.this);
            builder.setTitle("Save Notes");
            builder.setMessage("Do you want to save this notes?");
            builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    new RestoreNotesTask().execute(noteAdapter.getCheckedItems());
                }
            });
            builder.setNegativeButton("Cancel", null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        } else {
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Please select atleast one note. ");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });

        }
        builder.show();
    }

    /**
     * Writes noteBody to a file named noteTitle inside dir, creating dir if needed. noteTitle must
     * already include the extension. FileWriter replaces any existing file with that name, and a
     * null noteBody is written as the text "null".
     */
    public static void saveNoteFile(Context context, String noteTitle, String noteBody, File dir) {
        FileWriter fileWriter = null;
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, noteTitle);
            fileWriter = new FileWriter(file);
            fileWriter.append(noteBody);
            fileWriter.flush();
            fileWriter.close();
            // The "Saved" toast is shown only if every write succeeded. An IOException skips it
            // and shows a failure toast instead.
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Could not save the note", Toast.LENGTH_SHORT).show();
        } finally {
            // Runs after a successful close as well, and closing an already closed writer has no
            // effect.
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates dir if it is missing, so a missing folder gives an empty array rather than null. It
     * keeps only names ending in ".txt", case-sensitively, so "a.TXT" is skipped. If the listing
     * fails, null is returned unsorted.
     */
    public final File[] listNoteFiles(File dir) {
        dir.mkdirs();
        FilenameFilter filenameFilter = new FilenameFilter() {
            @Override
            public boolean accept(File f, String name) {
                return name.endsWith(".txt");
            }
        };

        File[] files = dir.listFiles(filenameFilter);

        if (null != files)
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // Arguments are reversed to sort newest first. Files modified at 100 and 200
                    // come out as 200, then 100.
                    return Long.compare(f2.lastModified(), f1.lastModified());
                }
            });
        return files;
    }

    /**
     * Reads the note and opens it in AddOrEditNoteActivity. The result returns through
     * onActivityResult under the same request code, 8989.
     */
    public final void openNoteForEdit(File noteFile) {
        menu_videos.close(true);
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(noteFile));
            String line;
            while ((line = reader.readLine()) != null) {
                // A newline is appended after every line, so a file holding "a\nb" with no final
                // newline becomes "a\nb\n".
                stringBuilder.append(line).append('\n');
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A note that could not be read whole is not opened, so saving cannot cut it short.
            Toast.makeText(this, "Could not open the note", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        String noteTitle = noteFile.getName();
        String noteBody = stringBuilder.toString();

        try {
            // The title is the name up to the last dot, so "a.b.txt" becomes "a.b". With no dot,
            // lastIndexOf gives -1 and substring throws; the exception is caught and the full file
            // name is kept as the title.
            noteTitle = noteTitle.substring(0, noteTitle.lastIndexOf(".")).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(NoteActivity.this, AddOrEditNoteActivity.class);
        // These extra keys match the ones onActivityResult reads back from the editor's result.
        intent.putExtra("noteTitle", noteTitle);
        intent.putExtra("noteBody", noteBody);
        startActivityForResult(intent, 8989);
    }


    /**
     * Moves each checked note into the restore folder. It copies the bytes, deletes the source,
     * then asks the media scanner to index both paths. A failure on one note is logged and the
     * loop moves on to the next.
     */
    public final class RestoreNotesTask extends AsyncTask<ArrayList<SelectableFile>, Void, Void> {

        /**
         * Created together with its task. A task instance runs only once, so each run shows its
         * own dialog.
         */
        public final SweetAlertDialog progressDialog = new SweetAlertDialog(NoteActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        @Override
        public final void onPreExecute() {
            progressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            // The dialog cannot be dismissed by the user. Only onPostExecute closes it, on the
            // main thread.
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }

        @SafeVarargs
        @Override
        public final Void doInBackground(ArrayList<SelectableFile>... arrayLists) {
            InputStream in;
            OutputStream out;
            // Only the first argument is used, which is the checked list passed to execute.
            ArrayList<SelectableFile> list = arrayLists[defaultIndex];
            for (int k = defaultIndex; k < list.size(); k++) {
                String name = list.get(k).file.getName();
                // getName never contains '/', so the split gives one element and fileName equals the
                // file name.
                String[] pathParts = name.split("/");
                String fileName = pathParts[pathParts.length - 1];
                File from = list.get(k).file.getParentFile();
                // Every note goes to the same restore folder. It is created on the first pass if
                // it is missing.
                File to = new File(FolderStorage.getFolderPath(getString(R.string.restore_note_folder_name)));
                in = null;
                out = null;

                try {
                    if (!to.exists()) {
                        to.mkdirs();
                    }

                    in = new FileInputStream(from + File.separator + fileName);
                    // A note with the same name already in the restore folder is overwritten.
                    out = new FileOutputStream(to + File.separator + fileName);

                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {

                        out.write(buffer, defaultIndex, read);
                    }
                    in.close();
                    out.flush();
                    out.close();

                    // The source is deleted only after the copy loop and both closes finish
                    // without throwing. A failed copy leaves the original in place.
                    to = new File(to + File.separator + fileName);
                    from = new File(from + File.separator + fileName);
                    from.delete();

                    // Both paths are scanned: the old one so its removal is seen, the new one so
                    // the copy is indexed.
                    MediaScannerConnection.scanFile(NoteActivity.this,
                            new String[]{from.toString()}, null, new StorageScanListener());
                    MediaScannerConnection.scanFile(NoteActivity.this,
                            new String[]{to.toString()}, null, new StorageScanListener());
                } catch (FileNotFoundException e) {
                    Log.e("tag-0-0-0-0", e.getMessage());
                } catch (Exception e) {
                    Log.e("tag===eee", e.getMessage());
                } finally {
                    // Closes the streams again in case an exception skipped the closes in the try
                    // block. After a successful copy these calls do nothing.
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
            return null;
        }

        @Override
        public final void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            progressDialog.dismiss();
            File[] files = listNoteFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
            noteFiles = new ArrayList<>();
            for (File file : files) {
                noteFiles.add(new SelectableFile(file));
            }
            updateEmptyView(noteFiles);
            noteAdapter.setItems(noteFiles, selectionMode, false);
            folderAdapter.setFolders(listFolders(NoteActivity.this));
        }
    }

    /**
     * Performs the same root scan as setupFolders, but sorts with FolderModifiedComparator and
     * changes no state. It only returns the list, which the tasks pass to
     * folderAdapter.setFolders.
     */
    public static ArrayList listFolders(NoteActivity noteActivity) {
        File notes = FolderStorage.createFolder(noteActivity.getString(R.string.hidden_note_folder_name));
        ArrayList<File> folderList = new ArrayList<>();
        if (notes != null) {
            File[] allFiles = notes.listFiles();
            if (allFiles != null) {
                for (File file : allFiles) {
                    if (file.isDirectory()) {
                        folderList.add(file);
                        System.out.println("---ZZZ List : " + file.getName());
                    }
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            folderList.sort(new FolderModifiedComparator());
        return folderList;
    }

    /**
     * Deletes each checked note. Notes already gone are skipped, a failed delete is only logged,
     * and after each successful delete the external storage root is rescanned.
     */
    public final class DeleteNotesTask extends AsyncTask<ArrayList<SelectableFile>, Void, Void> {

        public final SweetAlertDialog progressDialog = new SweetAlertDialog(NoteActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        @Override
        public final void onPreExecute() {
            progressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }

        @SafeVarargs
        @Override
        public final Void doInBackground(ArrayList<SelectableFile>... arrayLists) {
            ArrayList<SelectableFile> list = arrayLists[defaultIndex];
            for (int k = defaultIndex; k < list.size(); k++) {
                File file = list.get(k).file;

                if (file.exists()) {
                    if (file.delete()) {
                        Log.e("-->", "file Deleted :" + file);
                        // The scan targets the external storage root, not the deleted file's path.
                        MediaScannerConnection.scanFile(NoteActivity.this,
                                new String[]{Environment.getExternalStorageDirectory().toString()}, null, new StorageScanListener());
                    } else {
                        Log.e("-->", "file not Deleted :" + file);
                    }
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            progressDialog.dismiss();

            File[] files = listNoteFiles(new File(FolderStorage.getFolderPath(currentFolderPath)));
            noteFiles = new ArrayList<>();
            for (File file : files) {
                noteFiles.add(new SelectableFile(file));
            }
            updateEmptyView(noteFiles);
            noteAdapter.setItems(noteFiles, selectionMode, false);
            folderAdapter.setFolders(listFolders(NoteActivity.this));
        }
    }

    /**
     * With at least one note, the list and the ad are shown and the placeholder is hidden. With
     * none, the placeholder is shown, the list is GONE, and the ad is INVISIBLE, which hides it
     * but keeps its space in the layout.
     */
    public final void updateEmptyView(ArrayList<SelectableFile> noteFiles) {
        if (noteFiles.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rv_videos.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rv_videos.setVisibility(View.GONE);
            adContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 8989 with RESULT_OK and data is handled. Any other result
        // leaves the folder unchanged.
        if (requestCode == 8989 && resultCode == RESULT_OK && data != null) {

            File dir = new File(FolderStorage.getFolderPath(currentFolderPath));
            String noteBody = data.getStringExtra("noteBody");
            String noteTitle = data.getStringExtra("noteTitle");
            // Adding ".txt" reverses the title trimming in openNoteForEdit: a note opened from
            // "Shopping.txt" comes back titled "Shopping" and overwrites that same file. A changed
            // title writes a new file, and this method does not remove the old one.
            String fileTitle = noteTitle + ".txt";

            saveNoteFile(NoteActivity.this, fileTitle, noteBody, dir);
            File[] files = listNoteFiles(dir);
            noteFiles = new ArrayList<>();
            for (File file : files) {
                noteFiles.add(new SelectableFile(file));
            }
            updateEmptyView(noteFiles);
            noteAdapter.setItems(noteFiles, selectionMode, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each lifecycle callback passes the event on to the banner. The null check covers the
        // case where the banner was never created.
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
}
