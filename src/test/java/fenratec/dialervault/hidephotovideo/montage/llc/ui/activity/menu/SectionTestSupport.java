package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

/**
 * What the vault sections' tests share: files under external storage, the floating menu, the
 * dialogs, and background tasks that run at once.
 */
public abstract class SectionTestSupport {

    @Before
    public void tasksRunAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** FileProvider keeps the roots it found for later tests, but each test has its own storage. */
    @Before
    @After
    public void forgetFileProviderRoots() {
        ReflectionHelpers.<HashMap<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** A file under external storage with some content. */
    public static File file(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(path);
        }
        return file;
    }

    public static File storage(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the floating menu's button with this label. */
    public static void clickMenu(FloatingActionMenu menu, String label) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                child.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no menu button " + label);
    }

    public static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (AlertDialog) dialog;
    }

    /** Presses a button of the latest alert dialog. */
    public static void press(int whichButton) {
        latestAlert().getButton(whichButton).performClick();
        idle();
    }

    /** Types into the latest alert dialog's text field and presses its positive button. */
    public static void answer(String text) {
        ((TextView) latestAlert().findViewById(fenratec.dialervault.hidephotovideo.montage.llc.R.id.txt_folder_name)).setText(text);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /** Lays the list out so that its rows exist, and returns the row at a position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(ViewGroup root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }
}
