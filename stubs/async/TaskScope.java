/** Stand-in for kotlinx.coroutines.CoroutineScope; declarations only. */
package async;

public interface TaskScope {
}
