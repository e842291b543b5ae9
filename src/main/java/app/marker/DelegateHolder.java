package app.marker;

import common.FitUtils;
import wrapper.Delegate;

public final class DelegateHolder {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        FitUtils.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
