/*
 * Tests the hidden audio screen: creating a folder, hiding a picked file, and restoring, deleting,
 * sharing and playing audio. Files are placed under ".HiddenFiles/Audio/<folder>" and results are
 * checked on disk. Hidden audio lands in "Default" and restored audio in "Restored/Audio". Before
 * an action, tests check rows through a long click followed by a click, or through select all.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest extends SectionTestSupport {

    private static AudioActivity open() {
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class).setup().get();
        idle();
        return audio;
    }

    /**
     * A long click and then a click on row 0 is the gesture these tests use to check one audio
     * before a toolbar action.
     */
    private static void selectFirst(AudioActivity audio) {
        RecyclerView list = audio.findViewById(R.id.rv_audios);
        row(list, 0).performLongClick();
        row(list, 0).performClick();
    }

    @Test
    public void createFolderAddsItToTheFolderStrip() {
        AudioActivity audio = open();
        clickMenu(audio.menu_audios, "Create Folder");
        answer("Podcasts");

        assertTrue(storage(".HiddenFiles/Audio/Podcasts").isDirectory());
        // Two entries are expected in the folder strip once "Podcasts" has been added.
        assertEquals(2, count(audio.findViewById(android.R.id.content), R.id.rv_folder_list));
    }

    @Test
    public void hidingAChosenAudioMovesItIntoTheCurrentFolder() throws Exception {
        File chosen = file("Music/song.mp3");
        AudioActivity audio = open();
        clickMenu(audio.menu_audios, "Choose Audio");
        // Item 0 of the chooser dialog is expected to start the system content picker with request
        // code 1515.
        latestAlert().getListView().performItemClick(null, 0, 0);
        idle();

        ShadowActivity.IntentForResult request = shadowOf(audio).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(1515, request.requestCode);
        // The picker result is fed back as a file Uri; the checks below show the source is moved
        // into the hidden folder, not copied.
        shadowOf(audio).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        idle();

        assertFalse(chosen.exists());
        assertTrue(storage(".HiddenFiles/Audio/Default/song.mp3").exists());
        assertEquals(1, count(audio.findViewById(android.R.id.content), R.id.rv_audios));
    }

    @Test
    public void restoreMovesTheSelectedAudioToTheRestoreFolder() throws Exception {
        file(".HiddenFiles/Audio/Default/a.mp3");
        AudioActivity audio = open();
        selectFirst(audio);
        audio.findViewById(R.id.iv_restore_audios).performClick();
        // The positive button confirms the restore dialog.
        press(AlertDialog.BUTTON_POSITIVE);

        assertTrue(storage("Restored/Audio/a.mp3").exists());
        assertEquals(0, count(audio.findViewById(android.R.id.content), R.id.rv_audios));
    }

    @Test
    public void deleteRemovesTheSelectedAudio() throws Exception {
        file(".HiddenFiles/Audio/Default/a.mp3");
        AudioActivity audio = open();
        selectFirst(audio);
        audio.findViewById(R.id.iv_delete_audios).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        assertFalse(storage(".HiddenFiles/Audio/Default/a.mp3").exists());
        // Deleting must not leave a copy in the restore folder either.
        assertFalse(storage("Restored/Audio/a.mp3").exists());
    }

    @Test
    public void aFolderTapWithAudioSelectedOffersToRestoreItFirst() throws Exception {
        file(".HiddenFiles/Audio/Default/a.mp3");
        storage(".HiddenFiles/Audio/Other").mkdirs();
        // The folder gets a fixed modified time of 0, so its place among the strip's folders does
        // not depend on when the test runs.
        storage(".HiddenFiles/Audio/Other").setLastModified(0);
        AudioActivity audio = open();
        selectFirst(audio);
        row(audio.findViewById(R.id.rv_folder_list), 0).performClick();
        // With audio checked, the neutral button is expected to lead to restoring it, and the
        // positive button of the next dialog confirms that.
        press(AlertDialog.BUTTON_NEUTRAL);
        press(AlertDialog.BUTTON_POSITIVE);

        assertTrue(storage("Restored/Audio/a.mp3").exists());
    }

    @Test
    public void shareSendsTheSelectedAudio() throws Exception {
        file(".HiddenFiles/Audio/Default/a.mp3");
        AudioActivity audio = open();
        selectFirst(audio);
        audio.findViewById(R.id.iv_share_audios).performClick();

        Intent share = shadowOf(audio).getNextStartedActivity();
        assertEquals("audio/*", share.getType());
        assertEquals(1, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void selectAllSharesAudioNotYetOnScreen() throws Exception {
        for (int i = 0; i < 40; i++) {
            file(".HiddenFiles/Audio/Default/a" + i + ".mp3");
        }
        AudioActivity audio = open();
        // On this screen the select button has the id iv_select_videos; select all then checks all
        // 40 files, including rows never drawn.
        audio.findViewById(R.id.iv_select_videos).performClick();
        audio.findViewById(R.id.iv_select_all_audios).performClick();
        idle();
        // One row unchecked stays unchecked when it is drawn again.
        RecyclerView list = audio.findViewById(R.id.rv_audios);
        // Unchecking row 0 leaves 40 − 1 = 39 checked. Scrolling to row 39 and back binds rows
        // again, and the share must still carry 39 files.
        row(list, 0).performClick();
        list.scrollToPosition(39);
        row(list, 39);
        list.scrollToPosition(0);
        row(list, 0);
        audio.findViewById(R.id.iv_share_audios).performClick();

        Intent share = shadowOf(audio).getNextStartedActivity();
        assertEquals(39, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void tappingAnAudioPlaysIt() throws Exception {
        file(".HiddenFiles/Audio/Default/a.mp3");
        AudioActivity audio = open();
        row(audio.findViewById(R.id.rv_audios), 0).performClick();

        Intent player = shadowOf(audio).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives a content Uri string rather than a file path, and its path ends with
        // the hidden file's location.
        assertEquals("content", Uri.parse(player.getStringExtra("AudioUri")).getScheme());
        assertTrue(player.getStringExtra("AudioUri").endsWith("/.HiddenFiles/Audio/Default/a.mp3"));
    }
}
