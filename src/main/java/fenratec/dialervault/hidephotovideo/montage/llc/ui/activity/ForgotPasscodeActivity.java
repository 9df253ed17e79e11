/*
 * Passcode recovery screen: it shows the stored recovery question, compares the typed answer with
 * the stored answer, and on a match reveals the saved passcode in a dialog whose OK button also
 * closes this screen. When created it also starts a native ad load into the screen's two
 * containers. Both recovery values are read once in onCreate into fields, so preference changes
 * made while the screen is open are not seen by the answer check.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.util.client.ClientLogger;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ns;

import config.AdConfig;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import ads.ContactDetailAdListener;
import ads.EmptyAdListener;
import ads.ForgotPasscodeNativeAdListener;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class ForgotPasscodeActivity extends AppCompatActivity {
    /**
     * Released in onDestroy when non-null; nothing in this class assigns it.
     */
    public NativeAd nativeAd;
    /**
     * Filled from preferences in onCreate; an empty string means no value was stored under that
     * key.
     */
    public String recoveryQuestion, recoveryAnswer;
    @BindView(R.id.tv_ques)
    TextView tv_ques;
    public FrameLayout adContainer;
    @BindView(R.id.edit_ans)
    TextView edit_ans;
    @BindView(R.id.btn_recovery_done)
    ImageView btn_recovery_done;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_passcode_activity);
        ButterKnife.bind(this);

        adContainer = findViewById(R.id.frmlay);
        LinearLayout adContainerBottom = findViewById(R.id.fm_bottom);

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);

        adLoaderBuilder.forNativeAd(new ForgotPasscodeNativeAdListener(this, adContainerBottom, this, adContainer));
        // Setting options goes through the remote builder, which can throw RemoteException; the
        // failure is only logged, so building and loading the ad below still go ahead.
        try {
            adLoaderBuilder.remoteBuilder.setNativeAdOptions(new ns(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            ClientLogger.error("Failed to specify native ad options", e);
        }

        adLoaderBuilder.withAdListener(new ContactDetailAdListener());
        adLoaderBuilder.withAdListener(new EmptyAdListener());

        AdLoader adLoader = adLoaderBuilder.build();
        AdRequest.Builder watchAdrequest = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(watchAdrequest));

        SharedPreferences recoveryPref = getSharedPreferences("passcodeRecoveryKey", MODE_PRIVATE);
        recoveryQuestion = recoveryPref.getString("passcodeRecoveryQue", "");
        recoveryAnswer = recoveryPref.getString("passcodeRecoveryAns", "");

        // With no stored question the layout's own text for this view stays in place.
        if (!recoveryQuestion.equals("")) {
            tv_ques.setText(recoveryQuestion);
        }

        btn_recovery_done.setOnClickListener(view -> {
            // With no stored answer the button does nothing at all, so even a blank typed answer
            // can never match.
            if (!recoveryAnswer.equals("")) {
                // Exact String.equals comparison: a stored "Blue" against a typed "blue" fails and
                // takes the vibrate branch.
                if (edit_ans.getText().toString().equals(recoveryAnswer)) {
                    SharedPreferences passcodePref = getSharedPreferences("passCodeKeyPref", MODE_PRIVATE);
                    String passToDisplay = passcodePref.getString("passCodeKey", "");

                    SweetAlertDialog confirmDialog = new SweetAlertDialog(/* context= */ this, SweetAlertDialog.NORMAL_TYPE);
                    confirmDialog.setTitleText("Passcode");
                    confirmDialog.setContentText("Your passcode is \"" + passToDisplay+"\"");
                    confirmDialog.setConfirmText("OK");
                    confirmDialog.setConfirmClickListener(
                            dialog -> {
                                dialog.dismiss();
                                finish();
                            });
                    // Not cancelable, so OK is the only way out, and it both dismisses the dialog
                    // and finishes the activity.
                    confirmDialog.setCancelable(false);
                    confirmDialog.show();

                } else {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    // getSystemService can return null when no vibrator service exists, in which
                    // case the 100 ms buzz is skipped.
                    if (vibrator != null) {
                        vibrator.vibrate(100L);
                    }
                }
            }
        });

        iv_back.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
