/*
 * Forwards one boolean flag to a FileObserver: it calls OnFlayCallback when kind is 0 and
 * onFileReadStop for any other kind.
 */
package app.filebrowse.callback;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;

public final class FileObserverCallback implements CallbackImpl {
    public final boolean useExoPlayer;
    public final int kind;


    public FileObserverCallback(boolean useExoPlayer, int kind) {
      this.kind=kind;
        this.useExoPlayer = useExoPlayer;
    }

    @Override
    public void onCallback(Object baseObj) {
        // Any non-zero kind, negatives included, takes the default branch.
        switch (kind)
        {
            case 0:
                ((FileObserver) baseObj).OnFlayCallback(useExoPlayer);
                break;
            default:
                ((FileObserver) baseObj).onFileReadStop(useExoPlayer);

        }


    }
}
