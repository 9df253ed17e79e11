/*
 * Lets the user set a recovery question and answer after a dialog first asks for the recent
 * passcode. onCreate binds views, opens that dialog, and starts loading a native ad into the frame
 * and bottom layout. It then fills the question spinner, and picking an item stores its text in
 * selectedQuestion. The done button refuses an empty answer with a warning. Otherwise it saves the
 * question and answer as "passcodeRecoveryQue" and "passcodeRecoveryAns" in the
 * "passcodeRecoveryKey" preferences and closes the screen.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.util.client.ClientLogger;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ns;

import ads.ChangePasscodeAdListener;
import ads.FinishOnClickListener;
import ads.PasscodeConfirmClickListener;
import ads.ChangePasscodeRecoveryNativeAdListener;
import app.ads.listeners.ClosedAdListener;
import config.AdConfig;
import androidx.appcompat.app.AppCompatActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.R;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class ChangePasscodeRecoveryActivity extends AppCompatActivity {
    @BindView(R.id.btn_recovery_done)
    ImageView btn_recovery_done;
    @BindView(R.id.edit_ans)
    TextView edit_ans;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Looked up in onCreate and handed to the native ad listener as a container.
     */
    public FrameLayout adFrame;
    /**
     * This class only reads it, in onDestroy.
     */
    public NativeAd nativeAd;

    @BindView(R.id.spinner_ques)
    Spinner spinner_ques;
    /**
     * Set each time the spinner reports a selection, and null until the first onItemSelected call.
     */
    public String selectedQuestion;

    /**
     * Builds a prompt around the check_passcode_dialog layout that can be left only through its
     * Done or Cancel button.
     */
    public final void showRecoveryDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.check_passcode_dialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        EditText passcodeInput = dialogView.findViewById(R.id.txt_folder_name);
        dialogBuilder.setTitle("Recent Passcode");
        dialogBuilder.setCancelable(false);
        // PasscodeConfirmClickListener receives this activity, the input field and 0.
        dialogBuilder.setPositiveButton("Done", new PasscodeConfirmClickListener(this, passcodeInput, 0));
        // Cancel is wired to FinishOnClickListener with this activity.
        dialogBuilder.setNegativeButton("Cancel", new FinishOnClickListener(this));
        Dialog dialog = dialogBuilder.create();
        // Non-cancelable on both the builder and the created dialog, so back presses and outside
        // taps do not dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_passcode_recovery_activity);
        ButterKnife.bind(this);
        showRecoveryDialog();
        this.adFrame = findViewById(R.id.frmlay);
        LinearLayout linearLayout = findViewById(R.id.fm_bottom);
        FrameLayout frameLayout = this.adFrame;
        // The ad unit id comes from AdConfig.nativeAdUnitId.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);
        // The listener receives this activity in two parameter positions, plus the bottom layout
        // and the ad frame.
        adLoaderBuilder.forNativeAd(new ChangePasscodeRecoveryNativeAdListener(this, linearLayout, this, frameLayout));
        try {
            // If setting the native ad options throws RemoteException, the error is logged and
            // loading still goes ahead.
            adLoaderBuilder.remoteBuilder.setNativeAdOptions(new ns(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            ClientLogger.error("Failed to specify native ad options", e);
        }
        adLoaderBuilder.withAdListener(new ChangePasscodeAdListener());
        adLoaderBuilder.withAdListener(new ClosedAdListener());
        AdLoader adLoader = adLoaderBuilder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Loading runs asynchronously, and onCreate carries on with the spinner setup without
        // waiting.
        adLoader.loadAd(new AdRequest(requestBuilder));
        // Thirteen fixed questions; the spinner's position indexes into this list.
        final ArrayList questions = new ArrayList(Arrays.asList("Title of your favorite book", "Your favorite food", "Your preferred musical genre", "Favorite childhood Game", "Your favorite movie", "Your childhood nickname", "Year you graduate from High School", "Name of your first stuffed animal", "The country of your ultimate dream vacation", "Name of the first undergraduate college you attended", "Favorite sport in high school", "What school did you attend for seventh grade", "The first concert you attended"));
        ArrayAdapter questionAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, questions);
        questionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinner_ques.setAdapter(questionAdapter);
        this.spinner_ques.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                ChangePasscodeRecoveryActivity.this.selectedQuestion = adapterView.getItemAtPosition(position).toString();
            }
        });
        this.iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangePasscodeRecoveryActivity.this.onBackPressed();
            }
        });
        this.btn_recovery_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only completely empty text is rejected; an answer of spaces passes.
                if (ChangePasscodeRecoveryActivity.this.edit_ans.getText().toString().equals("")) {
                    SweetAlertDialog confirmDialog = new SweetAlertDialog(ChangePasscodeRecoveryActivity.this, SweetAlertDialog.WARNING_TYPE);
                    confirmDialog.setTitleText("Alert");
                    confirmDialog.setContentText("Enter Required Field!");
                    confirmDialog.setConfirmText("OK");
                    confirmDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public final void onClick(SweetAlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                    return;
                }
                // Saves the answer exactly as typed, without trimming. The question saved is
                // whatever the spinner last reported.
                SharedPreferences.Editor edit = ChangePasscodeRecoveryActivity.this.getSharedPreferences("passcodeRecoveryKey", MODE_PRIVATE).edit();
                edit.putString("passcodeRecoveryQue", ChangePasscodeRecoveryActivity.this.selectedQuestion);
                edit.putString("passcodeRecoveryAns", ChangePasscodeRecoveryActivity.this.edit_ans.getText().toString());
                edit.apply();
                edit.commit();
                ChangePasscodeRecoveryActivity.this.finish();
            }
        });
    }

    /**
     * Destroys the native ad when one is held, so it is released together with the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        NativeAd nativeAdHolder = this.nativeAd;
        if (nativeAdHolder != null) {
            nativeAdHolder.destroy();
        }
    }
}
