package app.device.link;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

/** The watch callback a WatchConnectionManager registers once authenticated; mode selects the owner's use. */
public final class WatchCallback extends OnWatchCallback {
    public final Object owner;
    public final int mode;

    public WatchCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
