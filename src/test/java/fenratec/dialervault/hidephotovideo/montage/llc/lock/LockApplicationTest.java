/*
 * Checks how the running application ends the task as activities stop. Stopping an activity
 * finishes it only when no other started activity remains. A local broadcast with action "hello"
 * and a true "AudioIntent" extra spares the next such stop, and only that one.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.lock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LockApplicationTest {

    @Test
    public void closesTheTaskWhenTheLastStartedActivityStops() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // Both activities are set up, so two are started when the stops begin.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();

        first.pause().stop();
        assertFalse(first.get().isFinishing());

        // This stop leaves no started activity, so the activity must be finishing.
        second.pause().stop();
        assertTrue(second.get().isFinishing());
    }

    @Test
    public void aHelloBroadcastKeepsTheTaskForOneStop() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("hello").putExtra("AudioIntent", true));
        // LocalBroadcastManager delivers through a handler on the main looper, so the broadcast
        // only arrives once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        controller.pause().stop();
        assertFalse(controller.get().isFinishing());

        // A later last stop finishes again, which shows the broadcast's exemption was used up.
        ActivityController<Activity> next = Robolectric.buildActivity(Activity.class).setup();
        next.pause().stop();
        assertTrue(next.get().isFinishing());
    }
}
