/*
 * Tests the hidden document screen in the same way as audio, plus three edge cases. First, a
 * multi-pick in which one Uri has no file path behind it. Second, select all over a hundred-item
 * list with one row unchecked. Third, opening a file by its kind. Documents sit in
 * ".HiddenFiles/Documents/Default", and restored ones move to "Restored/Documents". openFile is
 * called directly, sending .mp4, .jpg and .mp3 to the video, photo and audio players, and a .pdf
 * to an ACTION_VIEW intent typed application/pdf.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class DocumentActivityTest extends SectionTestSupport {

    private static DocumentActivity open() {
        DocumentActivity documents = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        idle();
        return documents;
    }

    private static void selectFirst(DocumentActivity documents) {
        RecyclerView list = documents.findViewById(R.id.rv_docs);
        row(list, 0).performLongClick();
        row(list, 0).performClick();
    }

    @Test
    public void createFolderAddsItToTheFolderStrip() {
        DocumentActivity documents = open();
        clickMenu(documents.menu_docs, "Create Folder");
        answer("Bills");

        assertTrue(storage(".HiddenFiles/Documents/Bills").isDirectory());
        // Two entries are expected in the folder strip once "Bills" has been added.
        assertEquals(2, count(documents.findViewById(android.R.id.content), R.id.rv_folder_list));
    }

    @Test
    public void hidingAChosenDocumentMovesItIntoTheCurrentFolder() throws Exception {
        File chosen = file("Download/report.pdf");
        DocumentActivity documents = open();
        clickMenu(documents.menu_docs, "Select Document");
        // Item 0 of the chooser starts request code 1555, whose result is read from a plain data
        // Uri; item 1, in the next test, starts code 2332, whose result is read from ClipData.
        latestAlert().getListView().performItemClick(null, 0, 0);
        idle();

        ShadowActivity.IntentForResult request = shadowOf(documents).getNextStartedActivityForResult();
        assertEquals(1555, request.requestCode);
        shadowOf(documents).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        idle();

        // The source file is gone and the copy in Default exists, so the pick is moved.
        assertFalse(chosen.exists());
        assertTrue(storage(".HiddenFiles/Documents/Default/report.pdf").exists());
        assertEquals(1, count(documents.findViewById(android.R.id.content), R.id.rv_docs));
    }

    @Test
    public void aPickedDocumentWithoutAPathDoesNotStopTheOthersBeingHidden() throws Exception {
        File chosen = file("Download/report.pdf");
        DocumentActivity documents = open();
        clickMenu(documents.menu_docs, "Select Document");
        latestAlert().getListView().performItemClick(null, 1, 1);
        idle();

        ShadowActivity.IntentForResult request = shadowOf(documents).getNextStartedActivityForResult();
        assertEquals(2332, request.requestCode);
        // The clip holds two items: a file Uri that resolves to a path, and a provider content Uri
        // with no file behind it. The first must still be hidden, and a toast is expected for the
        // second.
        ClipData picked = ClipData.newRawUri(null, Uri.fromFile(chosen));
        picked.addItem(new ClipData.Item(Uri.parse("content://a.cloud.provider/files/7")));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(documents).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();

        assertTrue(storage(".HiddenFiles/Documents/Default/report.pdf").exists());
        // Only the presence of a toast is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectAllThenUncheckingOneDeletesEveryOtherDocumentOfALongList() throws Exception {
        for (int i = 0; i < 100; i++) {
            file(".HiddenFiles/Documents/Default/d" + i + ".pdf");
        }
        DocumentActivity documents = open();
        RecyclerView list = documents.findViewById(R.id.rv_docs);
        row(list, 0).performLongClick();
        // The long click enters selection, select all checks all 100 documents, and the tap on row
        // 0 then unchecks only that one.
        documents.findViewById(R.id.iv_select_all_docs).performClick();
        row(list, 0).performClick();
        // The name comes from adapter item 0, the row just unchecked, because that file is the
        // only one that should survive the delete.
        String kept = documents.menuAdapter.items.get(0).file.getName();
        // Scrolling to the end and back binds rows again, so the delete must still act on every
        // checked item, not only the rows first drawn.
        list.scrollToPosition(99);
        row(list, 99);
        list.scrollToPosition(0);
        row(list, 0);
        documents.findViewById(R.id.iv_delete_docs).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        // 100 − 1 = 99 files are deleted, so the folder listing must hold exactly the kept name.
        assertArrayEquals(new String[]{kept}, storage(".HiddenFiles/Documents/Default").list());
    }

    @Test
    public void restoreMovesTheSelectedDocumentToTheRestoreFolder() throws Exception {
        file(".HiddenFiles/Documents/Default/a.pdf");
        DocumentActivity documents = open();
        selectFirst(documents);
        documents.findViewById(R.id.iv_restore_docs).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        assertTrue(storage("Restored/Documents/a.pdf").exists());
        // The file exists in the restore folder and not in Default, so restoring moves it.
        assertFalse(storage(".HiddenFiles/Documents/Default/a.pdf").exists());
    }

    @Test
    public void deleteRemovesTheSelectedDocument() throws Exception {
        file(".HiddenFiles/Documents/Default/a.pdf");
        DocumentActivity documents = open();
        selectFirst(documents);
        documents.findViewById(R.id.iv_delete_docs).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        assertFalse(storage(".HiddenFiles/Documents/Default/a.pdf").exists());
    }

    @Test
    public void shareSendsTheSelectedDocument() throws Exception {
        file(".HiddenFiles/Documents/Default/a.pdf");
        DocumentActivity documents = open();
        selectFirst(documents);
        documents.findViewById(R.id.iv_share_docs).performClick();

        Intent share = shadowOf(documents).getNextStartedActivity();
        // One checked document gives exactly one stream Uri in the share intent.
        assertEquals(1, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void aDocumentOpensByItsKind() throws Exception {
        file(".HiddenFiles/Documents/Default/a.pdf");
        DocumentActivity documents = open();
        row(documents.findViewById(R.id.rv_docs), 0).performClick();
        Intent view = shadowOf(documents).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        // These .mp4, .jpg and .mp3 files are never created, so the screen chosen here rests on
        // the file name's extension alone.
        DocumentActivity.openFile(documents, storage(".HiddenFiles/Documents/Default/a.mp4"));
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(documents).getNextStartedActivity().getComponent().getClassName());
        DocumentActivity.openFile(documents, storage(".HiddenFiles/Documents/Default/a.jpg"));
        assertEquals(PhotoViewerActivity.class.getName(), shadowOf(documents).getNextStartedActivity().getComponent().getClassName());
        DocumentActivity.openFile(documents, storage(".HiddenFiles/Documents/Default/a.mp3"));
        assertEquals(AudioPlayerActivity.class.getName(), shadowOf(documents).getNextStartedActivity().getComponent().getClassName());
    }
}
