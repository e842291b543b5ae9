package androidx.camera.core;

/**
 * Serves two interfaces with one type field: attachCompleter treats 0 as analysis and anything
 * else as capture, while onError treats 1 as analysis, 2 as capture and anything else as preview.
 */
public final class j_2 {
    // selects the call that attachCompleter() or onError() makes
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public j_2(Object first, Object second, Object third, Object fourth, int type) {
        a = type;
        b = first;
        c = second;
        d = third;
        e = fourth;
    }
}
