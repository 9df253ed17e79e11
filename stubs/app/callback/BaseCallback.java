/** Stand-in for the unknown base interface of the unused TypedCallback (possibly kotlin.Function); declarations only. */
package app.callback;

public interface BaseCallback<R> {
}
