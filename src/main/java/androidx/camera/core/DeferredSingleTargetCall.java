package androidx.camera.core;

/**
 * Single-target deferred action; any type above 5 releases the target as a Surface.
 */
public final class DeferredSingleTargetCall {
    // selects the call that run() makes
    public final int type;
    public final Object target;

    public DeferredSingleTargetCall(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
