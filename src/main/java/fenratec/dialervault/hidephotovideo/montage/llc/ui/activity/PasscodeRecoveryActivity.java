/*
 * Screen where the user picks a security question from a fixed list and types an answer to set up
 * passcode recovery. On creation it starts loading a native ad into the bottom layout and an
 * interstitial, hides the back arrow and fills the question spinner. Pressing done with an empty
 * answer vibrates and shows a warning. Otherwise the question and answer are stored in the
 * passcodeRecoveryKey preferences, HomeActivity is started, the interstitial is shown if present
 * and the screen finishes. The back key does nothing here.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ns;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import ads.PasscodeRecoveryLoadCallback;
import ads.PasscodeRecoveryNativeAdBinder;
import ads.HomeAdListener;
import ads.NullAdListener;

import config.AdConfig;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class PasscodeRecoveryActivity extends AppCompatActivity {
    /**
     * Not assigned in this class; the done handler shows it only if it is non-null by then,
     * otherwise the ad is simply skipped.
     */
    public InterstitialAd interstitialAd;
    /**
     * Null until the spinner's listener first reports a selection, and whatever it holds at that
     * moment is the question text that gets saved.
     */
    public String selectedQuestion;
    public FrameLayout adContainer;
    /**
     * Filled by ButterKnife.bind in onCreate through PasscodeRecoveryActivity_ViewBinding; these
     * four view fields are null before that call.
     */
    @BindView(R.id.spinner_ques)
    Spinner spinner_ques;

    @BindView(R.id.edit_ans)
    TextView edit_ans;

    @BindView(R.id.btn_recovery_done)
    ImageView btn_recovery_done;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    public NativeAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode_recovery_activity);
        // Must run before any use of spinner_ques, edit_ans, btn_recovery_done or iv_back below,
        // or those fields would still be null.
        ButterKnife.bind(this);

        adContainer = findViewById(R.id.frmlay);
        LinearLayout nativeAdLayout = findViewById(R.id.fm_bottom);
        // The native ad is bound into nativeAdLayout and adContainer by
        // PasscodeRecoveryNativeAdBinder; a failure to set options below is only logged and
        // loading goes on.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);
        PasscodeRecoveryNativeAdBinder galleryNativeAdLoader = new PasscodeRecoveryNativeAdBinder(PasscodeRecoveryActivity.this, nativeAdLayout,PasscodeRecoveryActivity.this,adContainer);
        builder.forNativeAd(galleryNativeAdLoader);
        try {
            builder.remoteBuilder.setNativeAdOptions(new ns(
                    4,
                    false,
                    -1,
                    false,
                    1,
                    null,
                    false,
                    0,
                    0,
                    false,
                    0));
        } catch (RemoteException e) {
            ClientLogger.error("Failed to specify native ad options", e);
        }
        builder.withAdListener(new HomeAdListener());
        builder.withAdListener(new NullAdListener());
        AdLoader adLoader = builder.build();

        // Start loading ads here...
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));

        AdRequest interstitialAdRequest = new AdRequest(new AdRequest.Builder());
        // The interstitial loads independently of the native ad, and the load callback is handed
        // this activity.
        InterstitialAd.load(PasscodeRecoveryActivity.this, AdConfig.interstitialAdUnitId, interstitialAdRequest, new PasscodeRecoveryLoadCallback(PasscodeRecoveryActivity.this));
        // The hidden back arrow matches onBackPressed doing nothing, so the user leaves this
        // screen through the done button.
        iv_back.setVisibility(View.GONE);

        String[] questionsArray = {
                "Title of your favorite book",
                "Your favorite food",
                "Your preferred musical genre",
                "Favorite childhood Game",
                "Your favorite movie",
                "Your childhood nickname",
                "Year you graduate from High School",
                "Name of your first stuffed animal",
                "The country of your ultimate dream vacation",
                "Name of the first undergraduate college you attended",
                "Favorite sport in high school",
                "What school did you attend for seventh grade",
                "The first concert you attended"
        };
        List<String> questionsList = new ArrayList<>(Arrays.asList(questionsArray));
        ArrayAdapter<String> adapter = new ArrayAdapter(PasscodeRecoveryActivity.this,
                R.layout.simple_spinner_item, questionsList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ques.setAdapter(adapter);

        spinner_ques.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the display text of the chosen question rather than its index, so the
                // saved value is the question string itself.
                String selectedDropdown = parent.getItemAtPosition(position).toString();
                selectedQuestion = selectedDropdown;

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btn_recovery_done.setOnClickListener(v ->
        {
            // Only an exactly empty answer is rejected; an answer made only of spaces passes and
            // is saved as typed.
            if (edit_ans.getText().toString().equals("")) {
                // vibrate(100) buzzes for 100 milliseconds as feedback for the missing answer, and
                // the null check covers a missing vibrator service.
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(100);
                }
                SweetAlertDialog confirmDialog = new SweetAlertDialog(PasscodeRecoveryActivity.this, SweetAlertDialog.WARNING_TYPE);
                confirmDialog.setTitleText("Alert");
                confirmDialog.setContentText("Enter Required Field!");
                confirmDialog.setConfirmText("OK");
                confirmDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
                confirmDialog.show();
            } else {
                // save the recovery question and answer
                SharedPreferences.Editor editor = getSharedPreferences("passcodeRecoveryKey", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isPasscodeRecoverySet", true);
                editor.putString("passcodeRecoveryQue", selectedQuestion);
                editor.putString("passcodeRecoveryAns", edit_ans.getText().toString());

                editor.apply();
                // commit writes synchronously and returns after the values are stored, so the
                // three keys are on disk before HomeActivity starts.
                editor.commit();
                startActivity(new Intent(PasscodeRecoveryActivity.this, HomeActivity.class));
               if(interstitialAd != null)
                   interstitialAd.show(this);
                finish();
            }
        });
    }
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // nativeAd is never assigned in this class, so this only runs if something outside sets
        // it.
        if (nativeAd != null){
            nativeAd.destroy();
        }
    }
}
