package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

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

    private static NoteActivity open() {
        NoteActivity notes = Robolectric.buildActivity(NoteActivity.class).setup().get();
        idle();
        return notes;
    }

    private static void selectFirst(NoteActivity notes) {
        RecyclerView list = notes.findViewById(R.id.rv_videos);
        row(list, 0).performLongClick();
        row(list, 0).performClick();
    }

    @Test
    public void createNoteWritesAnEmptyNoteIntoTheCurrentFolder() {
        NoteActivity notes = open();
        clickMenu(notes.menu_videos, "Create Note");
        answer("Shopping");

        assertTrue(storage(".HiddenFiles/Notes/Default/Shopping.txt").isFile());
        assertEquals(1, count(notes.findViewById(android.R.id.content), R.id.rv_videos));
    }

    @Test
    public void editingANoteSavesItsNewText() throws Exception {
        file(".HiddenFiles/Notes/Default/Shopping.txt");
        NoteActivity notes = open();
        row(notes.findViewById(R.id.rv_videos), 0).performClick();

        ShadowActivity.IntentForResult edit = shadowOf(notes).getNextStartedActivityForResult();
        assertEquals("Shopping", edit.intent.getStringExtra("noteTitle"));
        AddOrEditNoteActivity editor = Robolectric.buildActivity(AddOrEditNoteActivity.class, edit.intent).setup().get();
        ((TextView) editor.findViewById(R.id.ed_note_body)).setText("milk, bread");
        editor.findViewById(R.id.iv_save_note).performClick();
        assertTrue(editor.isFinishing());

        Intent saved = shadowOf(editor).getResultIntent();
        shadowOf(notes).receiveResult(edit.intent, shadowOf(editor).getResultCode(), saved);
        assertEquals("milk, bread", new String(Files.readAllBytes(storage(".HiddenFiles/Notes/Default/Shopping.txt").toPath()), StandardCharsets.UTF_8));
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
        assertTrue(share.getAction().startsWith(Intent.ACTION_SEND));
    }
}
