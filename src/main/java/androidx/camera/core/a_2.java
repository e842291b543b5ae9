package androidx.camera.core;

/**
 * Deferred two-argument call; the casts in run() require first and second to match the type
 * chosen, or a ClassCastException is thrown when it runs.
 */
public final class a_2 {
    // selects the call that run() makes
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int type, Object first, Object second) {
        a = type;
        b = first;
        c = second;
    }
}
