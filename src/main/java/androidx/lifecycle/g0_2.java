package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * CreationExtras key typed for Application, shared through INSTANCE.
 */
public final class g0_2 implements CreationExtras.Key<Application> {
    public static final g0_2 INSTANCE = new g0_2();
}
