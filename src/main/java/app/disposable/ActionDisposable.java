/*
 * Wraps an RxJava Action as a disposable: its disposal callback runs the held action, and toString
 * reports the disposed flag and the held value.
 */
package app.disposable;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class ActionDisposable extends ReferenceDisposable<Action> {
    private static final long serialVersionUID = -8219729196779211169L;

    public ActionDisposable(Action value) {
        super(value);
    }

    @Override
    public final void onDisposed(Action value) {
        try {
            value.run();
        } catch (Throwable ex) {
            // Action.run may throw checked exceptions; wrapOrThrow rethrows Errors as they are and
            // returns RuntimeExceptions unchanged or checked ones wrapped, so the caller sees an
            // unchecked throw.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    @Override
    public final String toString() {
        return "ActionDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
