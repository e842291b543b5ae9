package androidx.camera.core;

/**
 * Deferred two-argument call; the casts in run() require first and second to match the type
 * chosen, or a ClassCastException is thrown when it runs.
 */
public final class DeferredCameraCall {
    // selects the call that run() makes
    public final int type;
    public final Object first;
    public final Object second;

    public DeferredCameraCall(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
