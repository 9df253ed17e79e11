/*
 * Robolectric tests of NoteActivity over notes stored as .txt files under
 * .HiddenFiles/Notes/Default. They cover creating a note through the floating menu and a name
 * dialog, and editing one through AddOrEditNoteActivity with its result handed back by hand. They
 * also cover the restore, delete and share actions on selected rows. Selection starts with a long
 * press and taps toggle rows; the last test checks that an untick survives rows being recycled in
 * a long list.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest extends SectionTestSupport {

    /**
     * Idles the main looper after setup so that work the activity posted while loading its list
     * has run before the test reads any rows.
     */
    private static NoteActivity open() {
        NoteActivity notes = Robolectric.buildActivity(NoteActivity.class).setup().get();
        idle();
        return notes;
    }

    /**
     * The long press enters selection mode and the tap ticks the row; row() lays the list out
     * again between the two.
     */
    private static void selectFirst(NoteActivity notes) {
        RecyclerView list = notes.findViewById(R.id.rv_videos);
        row(list, 0).performLongClick();
        row(list, 0).performClick();
    }

    @Test
    public void createNoteWritesAnEmptyNoteIntoTheCurrentFolder() {
        NoteActivity notes = open();
        clickMenu(notes.menu_videos, "Create Note");
        // The title goes into the same txt_folder_name field used for folder names and becomes the
        // file name, with .txt added.
        answer("Shopping");

        assertTrue(storage(".HiddenFiles/Notes/Default/Shopping.txt").isFile());
        assertEquals(1, count(notes.findViewById(android.R.id.content), R.id.rv_videos));
    }

    @Test
    public void editingANoteSavesItsNewText() throws Exception {
        // An old timestamp; the later check on the row's date fails if the row still shows it.
        file(".HiddenFiles/Notes/Default/Shopping.txt").setLastModified(1_000_000_000_000L);
        NoteActivity notes = open();
        row(notes.findViewById(R.id.rv_videos), 0).performClick();

        ShadowActivity.IntentForResult edit = shadowOf(notes).getNextStartedActivityForResult();
        assertEquals("Shopping", edit.intent.getStringExtra("noteTitle"));
        // The editor is built from the exact intent the list sent, so it receives the same
        // noteTitle extra.
        AddOrEditNoteActivity editor = Robolectric.buildActivity(AddOrEditNoteActivity.class, edit.intent).setup().get();
        ((TextView) editor.findViewById(R.id.ed_note_body)).setText("milk, bread");
        editor.findViewById(R.id.iv_save_note).performClick();
        assertTrue(editor.isFinishing());

        Intent saved = shadowOf(editor).getResultIntent();
        // The two activities are built separately, so the editor's result code and intent are
        // passed to the list by hand.
        shadowOf(notes).receiveResult(edit.intent, shadowOf(editor).getResultCode(), saved);
        assertEquals("milk, bread", new String(Files.readAllBytes(storage(".HiddenFiles/Notes/Default/Shopping.txt").toPath()), StandardCharsets.UTF_8));
        // The list is reloaded, so the row shows the note's new date, not its old one from 2001.
        TextView date = row(notes.findViewById(R.id.rv_videos), 0).findViewById(R.id.tv_note_date);
        assertFalse(date.getText().toString().contains("2001"));
    }

    @Test
    public void aNoteWithADotInItsNameIsEditedUnderItsWholeName() throws Exception {
        file(".HiddenFiles/Notes/Default/v1.2.txt");
        NoteActivity notes = open();
        row(notes.findViewById(R.id.rv_videos), 0).performClick();

        // Only the .txt ending is removed; cutting at the first dot would give "v1".
        assertEquals("v1.2", shadowOf(notes).getNextStartedActivityForResult().intent.getStringExtra("noteTitle"));
    }

    @Test
    public void saveMovesTheSelectedNoteOutOfTheVault() throws Exception {
        file(".HiddenFiles/Notes/Default/a.txt");
        NoteActivity notes = open();
        selectFirst(notes);
        notes.findViewById(R.id.iv_restore_videos).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        assertTrue(storage("Restored/Notes/a.txt").exists());
        assertFalse(storage(".HiddenFiles/Notes/Default/a.txt").exists());
    }

    @Test
    public void deleteRemovesTheSelectedNote() throws Exception {
        file(".HiddenFiles/Notes/Default/a.txt");
        NoteActivity notes = open();
        selectFirst(notes);
        notes.findViewById(R.id.iv_delete_videos).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        assertFalse(storage(".HiddenFiles/Notes/Default/a.txt").exists());
    }

    @Test
    public void shareSendsTheSelectedNote() throws Exception {
        file(".HiddenFiles/Notes/Default/a.txt");
        NoteActivity notes = open();
        selectFirst(notes);
        notes.findViewById(R.id.iv_share_videos).performClick();

        Intent share = shadowOf(notes).getNextStartedActivity();
        // startsWith accepts both ACTION_SEND and ACTION_SEND_MULTIPLE.
        assertTrue(share.getAction().startsWith(Intent.ACTION_SEND));
        assertEquals("text/plain", share.getType());
    }

    @Test
    public void selectAllThenUncheckingOneDeletesEveryOtherNoteOfALongList() throws Exception {
        // A hundred notes make the list longer than the 1080x1920 layout that row() uses, so many
        // rows start off screen.
        for (int i = 0; i < 100; i++) {
            file(".HiddenFiles/Notes/Default/n" + i + ".txt");
        }
        NoteActivity notes = open();
        RecyclerView list = notes.findViewById(R.id.rv_videos);
        row(list, 0).performLongClick();
        notes.findViewById(R.id.iv_select_all_notes).performClick();
        // After select-all, this unticks the first row and remembers its file name, the only note
        // that should survive.
        row(list, 0).performClick();
        String kept = notes.noteAdapter.items.get(0).file.getName();
        // Scrolling to the end and back recycles and rebinds row 0; the delete below must still
        // treat that row as unticked.
        list.scrollToPosition(99);
        row(list, 99);
        list.scrollToPosition(0);
        row(list, 0);
        notes.findViewById(R.id.iv_delete_videos).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        assertArrayEquals(new String[]{kept}, storage(".HiddenFiles/Notes/Default").list());
    }
}
