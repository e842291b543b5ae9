package androidx.camera.core;

/**
 * Single-target deferred action; any type above 5 releases the target as a Surface.
 */
public final class l_2 {
    // selects the call that run() makes
    public final int a;
    public final Object b;

    public l_2(Object target, int type) {
        a = type;
        b = target;
    }
}
