/*
 * Lets the user replace the stored passcode through a dialer-style keypad. Each key press appends
 * a character to enteredDigits and mirrors it in tv_number. The CALL button then acts on the shown
 * text according to two pieces of state. When verifyingOldPasscode is set, the text must match the
 * saved "passCodeKey" value; otherwise entryStep moves from capturing a new passcode (1) to
 * confirming it (2). A confirmed match writes the passcode and an "isSetPasscodeKey" flag into the
 * "passCodeKeyPref" preferences.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ads.EnableFlagListener;
import ads.FinishActivityListener;
import androidx.appcompat.app.AppCompatActivity;
import cn.pedant.SweetAlert.SweetAlertDialog;
import fenratec.dialervault.hidephotovideo.montage.llc.R;

/**
 * Registered as both the click and the long-click listener for the keypad views, so one switch on
 * the view id routes all input.
 */
public class ChangePassCodeActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.btn_0)
    Button btn_0;
    @BindView(R.id.btn_1)
    Button btn_1;
    @BindView(R.id.btn_2)
    Button btn_2;
    @BindView(R.id.btn_3)
    Button btn_3;
    @BindView(R.id.btn_4)
    Button btn_4;
    @BindView(R.id.btn_5)
    Button btn_5;
    @BindView(R.id.btn_6)
    Button btn_6;
    @BindView(R.id.btn_7)
    Button btn_7;
    @BindView(R.id.btn_8)
    Button btn_8;
    @BindView(R.id.btn_9)
    Button btn_9;
    @BindView(R.id.btn_call)
    Button btn_call;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btn_forgot)
    Button btn_forgot;
    @BindView(R.id.btn_hash)
    Button btn_hash;
    @BindView(R.id.btn_star)
    Button btn_star;

    @BindView(R.id.iv_del_digit)
    ImageView iv_del_digit;
    @BindView(R.id.tv_number)
    TextView tv_number;
    public Unbinder unbinder;
    /**
     * Holds the text typed so far and is reset after a failed check or a mismatch. The delete path
     * rebuilds it from tv_number rather than from itself, so the two must stay equal.
     */
    public String enteredDigits = "";
    /**
     * Holds the text that was on screen when CALL was pressed in step 1, and step 2 compares the
     * re-entered text against it. It stays null until step 1 runs.
     */
    public String firstPasscode;
    // 1 = entering the new passcode, 2 = confirming it
    public int entryStep = 1;
    // true while the current passcode has to be dialed before a new one can be set
    public boolean verifyingOldPasscode;
    /**
     * Opened in onCreate, then read and written only in the CALL branch.
     */
    public SharedPreferences prefs;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each digit, # and * key follows the same pattern: append one character and redraw.
            // For example, "12" followed by btn_3 gives "123". The text has no length limit.
            case R.id.btn_0:
                StringBuilder typed0 = new StringBuilder();
                typed0.append(this.enteredDigits);
                typed0.append("0");
                this.enteredDigits = typed0.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.btn_1:
                StringBuilder typed1 = new StringBuilder();
                typed1.append(this.enteredDigits);
                typed1.append("1");
                this.enteredDigits = typed1.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.btn_2:
                StringBuilder typed2 = new StringBuilder();
                typed2.append(this.enteredDigits);
                typed2.append("2");
                this.enteredDigits = typed2.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.btn_3:
                StringBuilder typed3 = new StringBuilder();
                typed3.append(this.enteredDigits);
                typed3.append("3");
                this.enteredDigits = typed3.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.btn_4:
                StringBuilder typed4 = new StringBuilder();
                typed4.append(this.enteredDigits);
                typed4.append("4");
                this.enteredDigits = typed4.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.btn_5:
                StringBuilder typed5 = new StringBuilder();
                typed5.append(this.enteredDigits);
                typed5.append("5");
                this.enteredDigits = typed5.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.btn_6:
                StringBuilder typed6 = new StringBuilder();
                typed6.append(this.enteredDigits);
                typed6.append("6");
                this.enteredDigits = typed6.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.btn_7:
                StringBuilder typed7 = new StringBuilder();
                typed7.append(this.enteredDigits);
                typed7.append("7");
                this.enteredDigits = typed7.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.btn_8:
                StringBuilder typed8 = new StringBuilder();
                typed8.append(this.enteredDigits);
                typed8.append("8");
                this.enteredDigits = typed8.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.btn_9:
                StringBuilder typed9 = new StringBuilder();
                typed9.append(this.enteredDigits);
                typed9.append("9");
                this.enteredDigits = typed9.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            // CALL compares tv_number's text, not enteredDigits. The two agree because every edit
            // path sets both.
            case R.id.btn_call:
                if (this.verifyingOldPasscode) {
                    // Compared as plain strings, so the * # + symbols and leading zeros all count
                    // toward a match.
                    if (this.prefs.getString("passCodeKey", "").equals(this.tv_number.getText().toString())) {
                        SweetAlertDialog newPasscodeDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
                        newPasscodeDialog.setTitleText("Instructions");
                        newPasscodeDialog.setContentText("Enter new passcode and tap 'CALL' button.");
                        newPasscodeDialog.setConfirmText("OK");
                        // ClearPasscodeListener receives this activity. This branch leaves
                        // entryStep untouched, so the following CALL press is handled by the step
                        // logic below.
                        newPasscodeDialog.setConfirmClickListener(new ClearPasscodeListener(this));
                        newPasscodeDialog.show();
                        // Cleared after a correct entry so that later CALL presses skip the
                        // old-passcode check.
                        this.verifyingOldPasscode = false;
                        return;
                    }
                    SweetAlertDialog invalidDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
                    invalidDialog.setTitleText("Invalid");
                    invalidDialog.setContentText("Incorrect passcode.");
                    invalidDialog.setConfirmText("OK");
                    // A wrong entry keeps verifyingOldPasscode set and wipes the keypad so the
                    // user can dial again.
                    invalidDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public final void onClick(SweetAlertDialog dialog) {
                            ChangePassCodeActivity.this.enteredDigits = "";
                            ChangePassCodeActivity.this.tv_number.setText("");
                            dialog.dismiss();
                        }
                    });
                    invalidDialog.show();
                    return;
                }
                int step = this.entryStep;
                // Step 1 takes whatever is shown as the candidate passcode; nothing here checks
                // its length or contents.
                if (step == 1) {
                    this.firstPasscode = this.tv_number.getText().toString();
                    SweetAlertDialog confirmPasscodeDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
                    confirmPasscodeDialog.setTitleText("Instructions");
                    confirmPasscodeDialog.setContentText("Re-Enter your passcode and tap 'CALL' button to confirm.");
                    confirmPasscodeDialog.setConfirmText("OK");
                    // ResetPasscodeListener receives this activity. entryStep becomes 2 on the
                    // next line, right after show() returns, not from the dialog's button.
                    confirmPasscodeDialog.setConfirmClickListener(new ResetPasscodeListener(this));
                    confirmPasscodeDialog.show();
                    this.entryStep = 2;
                    return;
                } else if (step != 2) {
                    return;
                } else {
                    // Example: step 1 captured "4821". Re-entering "4821" saves it, while "4812"
                    // opens the mismatch warning.
                    if (this.firstPasscode.equals(this.tv_number.getText().toString())) {
                        SharedPreferences.Editor edit = this.prefs.edit();
                        edit.putString("passCodeKey", this.tv_number.getText().toString());
                        edit.putBoolean("isSetPasscodeKey", true);
                        // apply() writes in the background, and the success dialog is shown
                        // without waiting for the write.
                        edit.apply();
                        SweetAlertDialog doneDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
                        doneDialog.setTitleText("Done!");
                        doneDialog.setContentText("Passcode Changed Successfully!");
                        doneDialog.setConfirmText("OK");
                        // FinishActivityListener is given this activity and runs when OK is
                        // tapped.
                        doneDialog.setConfirmClickListener(new FinishActivityListener(this));
                        doneDialog.show();
                    } else {
                        SweetAlertDialog mismatchDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                        mismatchDialog.setTitleText("Warning");
                        mismatchDialog.setContentText("Passcode don't match.");
                        mismatchDialog.setConfirmText("Reset Passcode!");
                        // The cancel button, labelled Retry, keeps step 2. The user then re-types
                        // the confirmation against the same firstPasscode.
                        mismatchDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public final void onClick(SweetAlertDialog dialog) {
                                ChangePassCodeActivity.this.entryStep = 2;
                                ChangePassCodeActivity.this.tv_number.setText("");
                                ChangePassCodeActivity.this.enteredDigits = "";
                                dialog.dismiss();
                            }
                        });
                        mismatchDialog.setCancelText("Retry");
                        // The confirm button, labelled "Reset Passcode!", returns to step 1 so the
                        // next CALL captures a fresh candidate.
                        mismatchDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public final void onClick(SweetAlertDialog dialog) {
                                ChangePassCodeActivity.this.entryStep = 1;
                                ChangePassCodeActivity.this.tv_number.setText("");
                                ChangePassCodeActivity.this.enteredDigits = "";
                                dialog.dismiss();
                            }
                        });
                        mismatchDialog.show();
                        return;
                    }
                    return;
                }
            // Both delete controls break out of the switch to reach the shared trim code below;
            // every other case returns.
            case R.id.btn_delete:
                break;
            case R.id.btn_forgot:
                startActivity(new Intent(this, ForgotPasscodeActivity.class));
                return;
            case R.id.btn_hash:
                StringBuilder typedHash = new StringBuilder();
                typedHash.append(this.enteredDigits);
                typedHash.append("#");
                this.enteredDigits = typedHash.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.btn_star:
                StringBuilder typedStar = new StringBuilder();
                typedStar.append(this.enteredDigits);
                typedStar.append("*");
                this.enteredDigits = typedStar.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case R.id.iv_del_digit:
                break;
            default:
                return;
        }
        // Delete the last digit
        if (this.tv_number.getText() != null && this.tv_number.getText().length() > 0) {
            String number = this.tv_number.getText().toString();
            this.enteredDigits = number.substring(0, number.length() - 1);
        }
        this.tv_number.setText(this.enteredDigits);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reuses the unlock-screen layout. Every bound view must exist in it, or the required-view
        // lookup in bind() fails.
        setContentView(R.layout.activity_app_unlock);
        this.unbinder = ButterKnife.bind(this);
        SweetAlertDialog instructionsDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        instructionsDialog.setTitleText("Instructions");
        instructionsDialog.setContentText("Dial your recent passcode.");
        instructionsDialog.setConfirmText("OK");
        // EnableFlagListener receives this activity and runs when the prompt's OK is tapped.
        instructionsDialog.setConfirmClickListener(new EnableFlagListener(this));
        instructionsDialog.show();
        this.prefs = getSharedPreferences("passCodeKeyPref", MODE_PRIVATE);
        // The twelve keys that only append a character. The loop below relies on exactly this
        // length.
        Button[] digitButtons = {this.btn_0, this.btn_1, this.btn_2, this.btn_3, this.btn_4, this.btn_5, this.btn_6, this.btn_7, this.btn_8, this.btn_9, this.btn_hash, this.btn_star};
        // The forgot-passcode key is hidden, although it still gets a click handler below.
        this.btn_forgot.setVisibility(View.GONE);
        // Long-press is wired only on the delete icon and the 0 key; onLongClick ignores every
        // other id.
        this.iv_del_digit.setOnLongClickListener(this);
        this.btn_0.setOnLongClickListener(this);
        // If any registration throws, the stack trace is printed and the keys after it stay
        // unwired.
        try {
            this.btn_call.setOnClickListener(this);
            this.btn_delete.setOnClickListener(this);
            this.iv_del_digit.setOnClickListener(this);
            this.btn_forgot.setOnClickListener(this);
            for (int i = 0; i < 12; i++) {
                digitButtons[i].setOnClickListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long-pressing 0 appends "+", so "44" becomes "44+". Long-pressing the delete icon clears the
     * whole entry. Returning true consumes the event, so no click follows it.
     */
    @Override
    public final boolean onLongClick(View view) {
        String digits;
        int id = view.getId();
        if (id != R.id.btn_0) {
            if (id == R.id.iv_del_digit) {
                digits = "";
            } else {
                return true;
            }
        } else {
            digits = this.enteredDigits + "+";
        }
        this.enteredDigits = digits;
        this.tv_number.setText(this.enteredDigits);
        return true;
    }
}
