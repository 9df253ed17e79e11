/*
 * Declares no members of its own; all of them come from BaseCallback with the same type argument.
 */
package app.callback;

public interface TypedCallback<R> extends BaseCallback<R> {
}
