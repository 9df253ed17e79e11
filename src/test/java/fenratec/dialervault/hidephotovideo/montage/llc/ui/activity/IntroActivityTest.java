/*
 * Walks the three intro screens, told apart by the drawable resource in the intro image. Next
 * advances and back returns, with back hidden on the first screen. Next on the third screen, or
 * skip at any time, opens the dialer and sets "isIntro" in the default shared preferences. The
 * fourth next also finishes the intro.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /**
     * Returns the resource id the shown drawable was created from, which tells the three screens
     * apart.
     */
    private static int shownScreen(IntroActivity intro) {
        return shadowOf(((ImageView) intro.findViewById(R.id.ivIntroImage)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextStepsThroughThreeScreensBackGoesBackAndTheFourthNextOpensTheDialer() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(R.drawable.screen_1, shownScreen(intro));
        assertEquals(View.GONE, intro.findViewById(R.id.btnBack).getVisibility());

        intro.findViewById(R.id.btnNext).performClick();
        assertEquals(R.drawable.screen_2, shownScreen(intro));
        intro.findViewById(R.id.btnBack).performClick();
        assertEquals(R.drawable.screen_1, shownScreen(intro));

        // Two nexts from screen 1 reach screen 3, the last one.
        intro.findViewById(R.id.btnNext).performClick();
        intro.findViewById(R.id.btnNext).performClick();
        assertEquals(R.drawable.screen_3, shownScreen(intro));
        // A next on the last screen leaves the intro instead of moving on.
        intro.findViewById(R.id.btnNext).performClick();

        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(DialerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(intro).getBoolean("isIntro", false));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipOpensTheDialerAtOnce() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Skip is pressed on the first screen, with no next before it.
        intro.findViewById(R.id.tvSkip).performClick();

        assertEquals(DialerActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(intro).getBoolean("isIntro", false));
    }
}
