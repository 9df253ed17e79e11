package androidx.lifecycle;

import android.app.Application;

import extras.Extras;

/**
 * Extras key typed for Application, shared through instance a.
 */
public final class g0_2 implements Extras.Key<Application> {
    public static final g0_2 a = new g0_2();
}
