package androidx.lifecycle;

import async.TaskScope;

/**
 * Abstract base adding no members to TaskScope.
 */
public abstract class g_2 implements TaskScope {
}
