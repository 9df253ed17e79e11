/*
 * Tests the forgot-passcode and change-passcode screens against a stored passcode "1234" and a
 * recovery question "Your first pet?" with the answer "Rex". Helpers confirm the latest
 * SweetAlertDialog, dial digits on the keypad followed by CALL, and open the change screen past
 * its first prompt. The change flow is checked in its fixed order: old passcode, new passcode,
 * then the same new passcode again. A wrong old passcode or a confirmation that differs must leave
 * "1234" stored.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class PasscodeScreensTest {
    private SharedPreferences passcode;

    @Before
    public void savedPasscodeAndQuestion() {
        Context context = RuntimeEnvironment.getApplication();
        passcode = context.getSharedPreferences("passCodeKeyPref", Context.MODE_PRIVATE);
        passcode.edit().putString("passCodeKey", "1234").putBoolean("isSetPasscodeKey", true).apply();
        context.getSharedPreferences("passcodeRecoveryKey", Context.MODE_PRIVATE).edit()
                .putBoolean("isPasscodeRecoverySet", true)
                .putString("passcodeRecoveryQue", "Your first pet?")
                .putString("passcodeRecoveryAns", "Rex").apply();
    }

    /**
     * Clicks confirm on whichever dialog was shown last and returns it so the caller can check its
     * text; the cast fails if the latest dialog is not a SweetAlertDialog.
     */
    private static SweetAlertDialog confirmLatest() {
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        return dialog;
    }

    @Test
    public void forgotPasscodeShowsThePasscodeOnlyForTheRightAnswer() {
        ForgotPasscodeActivity forgot = Robolectric.buildActivity(ForgotPasscodeActivity.class).setup().get();
        assertEquals("Your first pet?", ((TextView) forgot.findViewById(R.id.tv_ques)).getText().toString());

        ((TextView) forgot.findViewById(R.id.edit_ans)).setText("Max");
        forgot.findViewById(R.id.btn_recovery_done).performClick();
        // A wrong answer ("Max" instead of "Rex") is expected to show no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());

        ((TextView) forgot.findViewById(R.id.edit_ans)).setText("Rex");
        forgot.findViewById(R.id.btn_recovery_done).performClick();
        SweetAlertDialog shown = confirmLatest();
        assertEquals("Your passcode is \"1234\"", shown.getContentText());
        assertTrue(forgot.isFinishing());
    }

    /**
     * Finds each key by the digit's offset from '0', so "1234" clicks btn_1 through btn_4; a
     * non-digit character would index outside the ten-entry array. CALL is pressed last to submit
     * what was dialed.
     */
    private static void dial(ChangePassCodeActivity activity, String digits) {
        int[] keys = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        for (char digit : digits.toCharArray()) {
            activity.findViewById(keys[digit - '0']).performClick();
        }
        activity.findViewById(R.id.btn_call).performClick();
    }

    private static ChangePassCodeActivity changeScreen() {
        ChangePassCodeActivity change = Robolectric.buildActivity(ChangePassCodeActivity.class).setup().get();
        // The change screen opens with a prompt, and confirming it here lets each test start
        // dialing straight away.
        assertEquals("Dial your recent passcode.", confirmLatest().getContentText());
        return change;
    }

    @Test
    public void changePasscodeChecksTheOldOneThenSavesTheConfirmedNewOne() {
        ChangePassCodeActivity change = changeScreen();
        dial(change, "1234");
        assertEquals("Enter new passcode and tap 'CALL' button.", confirmLatest().getContentText());
        dial(change, "5678");
        // Dismisses the prompt shown after the first entry of the new passcode, so it can be
        // dialed again as the confirmation.
        confirmLatest();
        dial(change, "5678");

        assertEquals("Passcode Changed Successfully!", confirmLatest().getContentText());
        assertEquals("5678", passcode.getString("passCodeKey", ""));
        assertTrue(change.isFinishing());
    }

    @Test
    public void aWrongOldPasscodeOrAMismatchedConfirmationSavesNothing() {
        ChangePassCodeActivity change = changeScreen();
        dial(change, "9999");
        assertEquals("Incorrect passcode.", confirmLatest().getContentText());
        // After a wrong passcode the dialed-number display is expected to be cleared.
        assertEquals("", ((TextView) change.findViewById(R.id.tv_number)).getText().toString());

        dial(change, "1234");
        confirmLatest();
        dial(change, "5678");
        confirmLatest();
        dial(change, "8765");
        // "5678" followed by "8765" do not match, so the stored passcode must still be "1234".
        Dialog mismatch = ShadowDialog.getLatestDialog();
        assertEquals("Passcode don't match.", ((SweetAlertDialog) mismatch).getContentText());
        assertEquals("1234", passcode.getString("passCodeKey", ""));
    }
}
