/*
 * Collects disposables in a lazily created hash set guarded by the instance lock, and disposes all
 * of them together once. The volatile disposed flag is read without the lock as a fast path and
 * checked again inside it. Once disposed, the set is dropped: later adds dispose their argument
 * immediately, while removes and size report nothing. Failures from individual disposals are
 * gathered and rethrown after every member has been tried.
 */
package app.disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.OpenHashSet;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public OpenHashSet<Disposable> resources;
    public volatile boolean disposed;

    @Override
    public final boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        // The second check inside the lock is needed because dispose may set the flag between this
        // read and acquiring the lock.
        if (!disposed) {
            synchronized(this) {
                if (!disposed) {
                    OpenHashSet<Disposable> holder = this.resources;
                    if (holder == null) {
                        // The set is created on the first add, so a composite that never receives
                        // anything allocates no set.
                        holder = new OpenHashSet<>();
                        this.resources = holder;
                    }
                    holder.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the composite is already disposed, so the late arrival is disposed at once
        // rather than leaked; the caller learns this from the false result.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized(this) {
                if (!this.disposed) {
                    OpenHashSet<Disposable> holder = this.resources;
                    // remove only detaches the item and never disposes it; it returns false when
                    // the composite is disposed, the set was never created, or the item is absent.
                    if (holder != null && holder.remove(disposable)) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean delete(Disposable disposable) {
        // The item is disposed only if it was actually held, so deleting an unknown or already
        // removed item does nothing and returns false.
        if (this.remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    public final int size() {
        if (this.disposed) {
            return 0;
        }
        int count = 0;
        synchronized(this) {
            if (this.disposed) {
                return 0;
            } else {
                OpenHashSet<Disposable> holder = this.resources;
                if (holder != null) {
                    count = holder.size();
                }
                return count;
            }
        }
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> holder;
        synchronized(this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            holder = this.resources;
            this.resources = null;
        }
        // The contained disposables are disposed outside the lock.
        if (holder != null) {

            List<Throwable> errors = null;
            // keys() exposes the hash set's slot array, which includes empty null slots; the
            // instanceof check below skips them.
            Object[] array = holder.keys();

            for (Object obj : array) {
                if (obj instanceof Disposable) {
                    try {
                        ((Disposable) obj).dispose();
                    } catch (Throwable ex) {
                        // Fatal errors are rethrown immediately and abandon the remaining
                        // disposals; any other failure is recorded so the loop can continue.
                        Exceptions.throwIfFatal(ex);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
            }
            if (errors != null) {
                // A single failure is rethrown alone; with two or more, for example three failed
                // disposals, all three are bundled into one CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
