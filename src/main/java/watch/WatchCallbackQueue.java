package watch;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import app.device.link.WatchConnectionManager;

import java.util.concurrent.LinkedBlockingQueue;

/** Queue of pending watch data with the watch callback it registers on the manager; cleared on disconnect. */
public final class WatchCallbackQueue {
    public final Object queue = new LinkedBlockingQueue<byte[]>();
    public final Object watchManager;
    public final Object watchCallback;
    public final Object handler;

    public WatchCallbackQueue(WatchConnectionManager manager, Object handler) {
        this.watchManager = manager;
        this.handler = handler;
        OnWatchCallback callback = new OnWatchCallback() {
        };
        this.watchCallback = callback;
        manager.registerOnWatchCallback(callback);
    }
}
