package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Exposes a single CreationExtras object through getDefaultViewModelCreationExtras(). Callers get
 * whatever the implementer returns.
 */
public interface e {
    CreationExtras getDefaultViewModelCreationExtras();
}
