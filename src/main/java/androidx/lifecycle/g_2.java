package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract base adding no members to CoroutineScope.
 */
public abstract class g_2 implements CoroutineScope {
}
