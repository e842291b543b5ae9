package androidx.camera.core;

/**
 * capture() ignores a and always casts b to ImageCapture; attachCompleter uses 1 for the
 * processing reader and any other type for video, casting b to AtomicReference.
 */
public final class o_2 {
    // selects the call that attachCompleter() makes
    public final int a;
    public final Object b;

    public o_2(Object target, int type) {
        a = type;
        b = target;
    }
}
