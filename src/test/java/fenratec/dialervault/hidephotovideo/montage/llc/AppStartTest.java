/*
 * Drives the launch path: it resolves the launcher entry through the package manager, builds each
 * next activity from the start intent the previous one recorded, and finally checks the dialer's
 * keypad hint.
 */
package fenratec.dialervault.hidephotovideo.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as a first-time user meets it: the launcher activity from the manifest, the
 * intro, then the dialer with its keypad. It prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so the next screen is whatever the previous
        // one started; an intent without a component fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs the work already posted to the main looper before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + type.getSimpleName());
        return activity;
    }

    @Test
    public void theLauncherLeadsThroughTheIntroToTheDialerKeypad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        // Setting the resolved name as an explicit component lets start load the class.
        launch.setClassName(app, launcher.activityInfo.name);

        Activity splash = start(launch);
        Activity intro = start(shadowOf(splash).getNextStartedActivity());
        // Three Next taps carry the intro past its pages, after which the intro must have started
        // the dialer.
        for (int page = 1; page <= 3; page++) {
            System.out.println("  intro page " + page);
            intro.findViewById(R.id.btnNext).performClick();
        }
        Activity dialer = start(shadowOf(intro).getNextStartedActivity());
        TextView hint = dialer.findViewById(R.id.tvHint);
        System.out.println("  keypad: \"" + hint.getText() + "\"");

        // Names are compared after cutting off the package and its dot, so package +
        // ".ui.activity.SplashActivity" leaves "ui.activity.SplashActivity".
        assertEquals("ui.activity.SplashActivity", launcher.activityInfo.name.substring(app.getPackageName().length() + 1));
        assertEquals("ui.activity.DialerActivity", dialer.getClass().getName().substring(app.getPackageName().length() + 1));
        assertEquals("Set your passcode and tap CALL", hint.getText().toString());
    }
}
