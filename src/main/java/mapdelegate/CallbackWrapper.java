package mapdelegate;

import androidx.annotation.NonNull;

import mapremote.RemoteStub;

/**
 * Binder stub handed to the remote map fragment delegate; carries the map listener.
 */
public final class CallbackWrapper extends RemoteStub {
    /**
     * The listener is held so that the stub can deliver the ready map to it.
     */
    public final OnMapEventListener callback;
    public final int option;

    public CallbackWrapper(@NonNull OnMapEventListener onMapEventListener, int i) {
        this.option = i;
        this.callback = onMapEventListener;
    }
}
