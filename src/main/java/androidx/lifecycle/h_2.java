package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import lang.Checks;

public final class h_2 {
    /**
     * Static flag that starts false. Nothing in this class sets it.
     */
    public static final AtomicBoolean a = new AtomicBoolean(false);

    /**
     * Only creation is overridden. It passes each created activity to w_2.b_2.b.
     */
    public static final class a_2 extends c_2 {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Checks.paramNotNull("activity", activity);
            int x = w_2.x;
            w_2.b_2.b(activity);
        }
    }
}
