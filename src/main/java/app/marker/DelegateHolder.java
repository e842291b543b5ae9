package app.marker;

import com.google.android.gms.common.internal.Preconditions;
import wrapper.Delegate;

public final class DelegateHolder {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
