/** Stand-in for kotlinx.coroutines.CoroutineScope (not served); declarations only. */
package kotlinx.coroutines;

public interface CoroutineScope {
}
