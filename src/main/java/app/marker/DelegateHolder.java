/*
 * Wraps an IObjectWrapper that must not be null; the constructor throws through
 * Preconditions.checkNotNull before storing it.
 */
package app.marker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class DelegateHolder {
    public final IObjectWrapper delegate;

    public DelegateHolder(IObjectWrapper delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
