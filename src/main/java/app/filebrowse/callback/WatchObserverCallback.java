/*
 * Reports an integer id to one of three listener methods. Through the watch manager interface it
 * calls onWatchSystemInit whatever kind is. Through the generic CallbackImpl it calls
 * onFileReadFailed for kind 0 and onLrcReadFailed otherwise.
 */
package app.filebrowse.callback;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;

public final class WatchObserverCallback implements CallbackImpl, WatchCallbackManager.WatchCallbackImpl {
    public final int id;
    public final int kind;

    public WatchObserverCallback(int id, int kind) {

        this.kind=kind;
        this.id = id;
    }

    @Override
    public void onCallback(OnWatchCallback baseObj) {
        baseObj.onWatchSystemInit(id);
    }

    @Override
    public void onCallback(Object baseObj) {
        // The cast depends on kind, so kind 0 must be paired with a FileObserver target and other
        // kinds with an LrcReadObserver. A mismatch throws ClassCastException.
        switch (kind)
        {
            case 0:
                ((FileObserver) baseObj).onFileReadFailed(id);
                break;
            default:
                ((LrcReadObserver) baseObj).onLrcReadFailed(id);
        }

    }
}
