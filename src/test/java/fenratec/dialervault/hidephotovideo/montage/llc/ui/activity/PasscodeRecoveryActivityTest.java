/*
 * Drives the passcode recovery setup screen under Robolectric and checks what it writes to the
 * "passcodeRecoveryKey" preferences. The test first taps Done with nothing filled in and expects a
 * warning dialog with no flag saved. It then picks a question, types an answer and taps Done
 * again. After that it expects the flag, question and answer to be stored, HomeActivity to start
 * and the screen to finish.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class PasscodeRecoveryActivityTest {

    @Test
    public void theAnsweredQuestionIsSavedAndTheVaultOpensButAnEmptyAnswerIsRefused() {
        PasscodeRecoveryActivity recovery = Robolectric.buildActivity(PasscodeRecoveryActivity.class).setup().get();
        // Reads the same preferences file the activity writes to, so the asserts below see its
        // saves without reopening anything.
        SharedPreferences saved = recovery.getSharedPreferences("passcodeRecoveryKey", Context.MODE_PRIVATE);
        recovery.findViewById(R.id.btn_recovery_done).performClick();
        assertEquals("Enter Required Field!", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertFalse(saved.getBoolean("isPasscodeRecoverySet", false));

        ((Spinner) recovery.findViewById(R.id.spinner_ques)).setSelection(1);
        // Runs pending main-looper work so the spinner selection reaches its listener before the
        // answer is typed; position 1 is expected to become "Your favorite food", as asserted
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) recovery.findViewById(R.id.edit_ans)).setText("Pizza");
        recovery.findViewById(R.id.btn_recovery_done).performClick();

        assertTrue(saved.getBoolean("isPasscodeRecoverySet", false));
        assertEquals("Your favorite food", saved.getString("passcodeRecoveryQue", ""));
        assertEquals("Pizza", saved.getString("passcodeRecoveryAns", ""));
        assertEquals(HomeActivity.class.getName(), shadowOf(recovery).getNextStartedActivity().getComponent().getClassName());
        assertTrue(recovery.isFinishing());
    }
}
