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
import f.h_2;
import v2.d_2;

public class ChangePassCodeActivity extends h_2 implements View.OnClickListener, View.OnLongClickListener {
    @BindView
    Button btn_0;
    @BindView
    Button btn_1;
    @BindView
    Button btn_2;
    @BindView
    Button btn_3;
    @BindView
    Button btn_4;
    @BindView
    Button btn_5;
    @BindView
    Button btn_6;
    @BindView
    Button btn_7;
    @BindView
    Button btn_8;
    @BindView
    Button btn_9;
    @BindView
    Button btn_call;
    @BindView
    Button btn_delete;
    @BindView
    Button btn_forgot;
    @BindView
    Button btn_hash;
    @BindView
    Button btn_star;

    @BindView
    ImageView iv_del_digit;
    @BindView
    TextView tv_number;
    public Unbinder unbinder;
    public String enteredDigits = "";
    public String firstPasscode;
    // 1 = entering the new passcode, 2 = confirming it
    public int entryStep = 1;
    // true while the current passcode has to be dialed before a new one can be set
    public boolean verifyingOldPasscode;
    public SharedPreferences prefs;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_0:
                StringBuilder sb = new StringBuilder();
                sb.append(this.enteredDigits);
                sb.append("0");
                this.enteredDigits = sb.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_1:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.enteredDigits);
                sb2.append("1");
                this.enteredDigits = sb2.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_2:
                StringBuilder sb3 = new StringBuilder();
                sb3.append(this.enteredDigits);
                sb3.append("2");
                this.enteredDigits = sb3.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_3:
                StringBuilder sb4 = new StringBuilder();
                sb4.append(this.enteredDigits);
                sb4.append("3");
                this.enteredDigits = sb4.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_4:
                StringBuilder sb5 = new StringBuilder();
                sb5.append(this.enteredDigits);
                sb5.append("4");
                this.enteredDigits = sb5.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_5:
                StringBuilder sb6 = new StringBuilder();
                sb6.append(this.enteredDigits);
                sb6.append("5");
                this.enteredDigits = sb6.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_6:
                StringBuilder sb7 = new StringBuilder();
                sb7.append(this.enteredDigits);
                sb7.append("6");
                this.enteredDigits = sb7.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_7:
                StringBuilder sb8 = new StringBuilder();
                sb8.append(this.enteredDigits);
                sb8.append("7");
                this.enteredDigits = sb8.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_8:
                StringBuilder sb9 = new StringBuilder();
                sb9.append(this.enteredDigits);
                sb9.append("8");
                this.enteredDigits = sb9.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_9:
                StringBuilder sb10 = new StringBuilder();
                sb10.append(this.enteredDigits);
                sb10.append("9");
                this.enteredDigits = sb10.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_call:
                if (this.verifyingOldPasscode) {
                    if (this.prefs.getString("passCodeKey", "").equals(this.tv_number.getText().toString())) {
                        d_2 confirmDialog = new d_2(this, 0);
                        confirmDialog.j("Instructions");
                        confirmDialog.g("Enter new passcode and tap 'CALL' button.");
                        confirmDialog.d("OK");
                        confirmDialog.Z = new NewPasscodeInstructionListener(this);
                        confirmDialog.show();
                        this.verifyingOldPasscode = false;
                        return;
                    }
                    d_2 confirmDialog2 = new d_2(this, 1);
                    confirmDialog2.j("Invalid");
                    confirmDialog2.g("Incorrect passcode.");
                    confirmDialog2.d("OK");
                    confirmDialog2.Z = new d_2.c_2() {
                        @Override
                        public final void a(d_2 dialog) {
                            ChangePassCodeActivity.this.enteredDigits = "";
                            ChangePassCodeActivity.this.tv_number.setText("");
                            dialog.dismiss();
                        }
                    };
                    confirmDialog2.show();
                    return;
                }
                int i = this.entryStep;
                if (i == 1) {
                    this.firstPasscode = this.tv_number.getText().toString();
                    d_2 confirmDialog3 = new d_2(this, 0);
                    confirmDialog3.j("Instructions");
                    confirmDialog3.g("Re-Enter your passcode and tap 'CALL' button to confirm.");
                    confirmDialog3.d("OK");
                    confirmDialog3.Z = new ConfirmPasscodeInstructionListener(this);
                    confirmDialog3.show();
                    this.entryStep = 2;
                    return;
                } else if (i != 2) {
                    return;
                } else {
                    if (this.firstPasscode.equals(this.tv_number.getText().toString())) {
                        SharedPreferences.Editor edit = this.prefs.edit();
                        edit.putString("passCodeKey", this.tv_number.getText().toString());
                        edit.putBoolean("isSetPasscodeKey", true);
                        edit.apply();
                        d_2 confirmDialog4 = new d_2(this, 2);
                        confirmDialog4.j("Done!");
                        confirmDialog4.g("Passcode Changed Successfully!");
                        confirmDialog4.d("OK");
                        confirmDialog4.Z = new FinishActivityListener(this);
                        confirmDialog4.show();
                    } else {
                        d_2 confirmDialog5 = new d_2(this, 3);
                        confirmDialog5.j("Warning");
                        confirmDialog5.g("Passcode don't match.");
                        confirmDialog5.d("Reset Passcode!");
                        confirmDialog5.Y = new d_2.c_2() {
                            @Override
                            public final void a(d_2 dialog) {
                                ChangePassCodeActivity.this.entryStep = 2;
                                ChangePassCodeActivity.this.tv_number.setText("");
                                ChangePassCodeActivity.this.enteredDigits = "";
                                dialog.dismiss();
                            }
                        };
                        confirmDialog5.c("Retry");
                        confirmDialog5.Z = new d_2.c_2() {
                            @Override
                            public final void a(d_2 dialog) {
                                ChangePassCodeActivity.this.entryStep = 1;
                                ChangePassCodeActivity.this.tv_number.setText("");
                                ChangePassCodeActivity.this.enteredDigits = "";
                                dialog.dismiss();
                            }
                        };
                        confirmDialog5.show();
                        return;
                    }
                    return;
                }
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_delete:
                break;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_forgot:
                startActivity(new Intent(this, ForgotPasscodeActivity.class));
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_hash:
                StringBuilder sb11 = new StringBuilder();
                sb11.append(this.enteredDigits);
                sb11.append("#");
                this.enteredDigits = sb11.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_star:
                StringBuilder sb12 = new StringBuilder();
                sb12.append(this.enteredDigits);
                sb12.append("*");
                this.enteredDigits = sb12.toString();
                this.tv_number.setText(this.enteredDigits);
                return;
            case fenratec.dialervault.hidephotovideo.montage.llc.R.id.iv_del_digit:
                break;
            default:
                return;
        }
        // Delete the last digit
        if (this.tv_number.getText() != null && this.tv_number.getText().length() > 0) {
            String charSequence = this.tv_number.getText().toString();
            this.enteredDigits = charSequence.substring(0, charSequence.length() - 1);
        }
        this.tv_number.setText(this.enteredDigits);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(fenratec.dialervault.hidephotovideo.montage.llc.R.layout.activity_app_unlock);
        this.unbinder = ButterKnife.bind(this);
        d_2 confirmDialog = new d_2(this, 0);
        confirmDialog.j("Instructions");
        confirmDialog.g("Dial your recent passcode.");
        confirmDialog.d("OK");
        confirmDialog.Z = new EnableFlagListener(this);
        confirmDialog.show();
        this.prefs = getSharedPreferences("passCodeKeyPref", 0);
        Button[] buttonArr = {this.btn_0, this.btn_1, this.btn_2, this.btn_3, this.btn_4, this.btn_5, this.btn_6, this.btn_7, this.btn_8, this.btn_9, this.btn_hash, this.btn_star};
        this.btn_forgot.setVisibility(8);
        this.iv_del_digit.setOnLongClickListener(this);
        this.btn_0.setOnLongClickListener(this);
        try {
            this.btn_call.setOnClickListener(this);
            this.btn_delete.setOnClickListener(this);
            this.iv_del_digit.setOnClickListener(this);
            this.btn_forgot.setOnClickListener(this);
            for (int i = 0; i < 12; i++) {
                buttonArr[i].setOnClickListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        String str;
        int id = view.getId();
        if (id != fenratec.dialervault.hidephotovideo.montage.llc.R.id.btn_0) {
            if (id == fenratec.dialervault.hidephotovideo.montage.llc.R.id.iv_del_digit) {
                str = "";
            } else {
                return true;
            }
        } else {
            str = this.enteredDigits + "+";
        }
        this.enteredDigits = str;
        this.tv_number.setText(this.enteredDigits);
        return true;
    }
}
