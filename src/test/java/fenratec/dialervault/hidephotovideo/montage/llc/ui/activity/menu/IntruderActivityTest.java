/*
 * Robolectric test of the intruder list. It seeds one photo under .HiddenFiles/Intruders and opens
 * IntruderActivity, then checks the row label and the cleared new-intruder flag. It also checks
 * that tapping the row opens the photo in the viewer, and that deleting it through a confirm
 * dialog removes it.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class IntruderActivityTest extends SectionTestSupport {

    @Test
    public void listsIntrudersByAppOpensOneAndDeletesOne() throws Exception {
        // The row's label is expected to read "Camera", taken from this file name.
        file(".HiddenFiles/Intruders/Camera_1700000000000.jpg");
        IntruderActivity intruders = Robolectric.buildActivity(IntruderActivity.class).setup().get();
        RecyclerView list = intruders.findViewById(R.id.rv_intruder);
        View row = row(list, 0);
        assertEquals("Camera", ((TextView) row.findViewById(R.id.txt_app_name)).getText().toString());
        // Because the default is true, this passes only if opening the list wrote false under
        // isNewIntruder; a missing key would fail.
        assertFalse(intruders.getSharedPreferences("newIntruderPreKey", Context.MODE_PRIVATE).getBoolean("isNewIntruder", true));

        row.performClick();
        Intent viewer = shadowOf(intruders).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // PhotoViewerActivity reads the isIntruder extra to decide whether to hide its share
        // button.
        assertTrue(viewer.getBooleanExtra("isIntruder", false));

        row.findViewById(R.id.iv_del_intruder).performClick();
        // Confirming the dialog must delete the file, empty the adapter and show llEmpty.
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(storage(".HiddenFiles/Intruders/Camera_1700000000000.jpg").exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, intruders.findViewById(R.id.llEmpty).getVisibility());
    }
}
