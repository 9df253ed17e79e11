/*
 * Onboarding walkthrough that steps through three images with next and back buttons; moving past
 * the last image, or pressing skip, records the intro as seen in default shared preferences and
 * replaces this screen with DialerActivity.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class IntroActivity extends AppCompatActivity {

    /**
     * Index of the page shown, 0 to 2; reaching 3 ends the walkthrough.
     */
    public int currentPage = 0;
    public ImageButton nextButton, backButton;
    public TextView skipButton;
    public ImageView screenImage;

    public final void showScreen(int page) {
        // Back is hidden on page 0, so the back button can never drive currentPage below 0.
        if (page == 0) {
            backButton.setVisibility(View.GONE);
            screenImage.setImageResource(R.drawable.screen_1);
        } else if (page == 1) {
            backButton.setVisibility(View.VISIBLE);
            screenImage.setImageResource(R.drawable.screen_2);
        } else if (page == 2) {
            backButton.setVisibility(View.VISIBLE);
            screenImage.setImageResource(R.drawable.screen_3);
        } else if (page == 3) {
            // The seen flag is written with apply, which returns at once and finishes the write in
            // the background.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isIntro", true).apply();
            startActivity(new Intent(this, DialerActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        skipButton = findViewById(R.id.tvSkip);
        backButton = findViewById(R.id.btnBack);
        nextButton = findViewById(R.id.btnNext);
        screenImage = findViewById(R.id.ivIntroImage);

        showScreen(currentPage);

        // Pre-increment stores the new page before showScreen runs, so a tap on page 2 passes 3
        // and ends the intro.
        nextButton.setOnClickListener(v -> showScreen(++currentPage));

        backButton.setOnClickListener(v -> showScreen(--currentPage));

        skipButton.setOnClickListener(view -> {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isIntro", true).apply();
            startActivity(new Intent(this, DialerActivity.class));
            finish();
        });
    }
}
