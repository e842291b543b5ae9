package androidx.camera.core;

/**
 * Four-object deferred call; type 0 analyses an image, 1 reports a save error, 2 takes a picture
 * and any other type records video.
 */
public final class k_2 {
    // selects the call that run() makes
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public k_2(Object first, Object second, Object third, Object fourth, int type) {
        a = type;
        b = first;
        c = second;
        d = third;
        e = fourth;
    }
}
