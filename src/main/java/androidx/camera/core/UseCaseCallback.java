package androidx.camera.core;

/**
 * Serves two interfaces with one type field: attachCompleter treats 0 as analysis and anything
 * else as capture, while onError treats 1 as analysis, 2 as capture and anything else as preview.
 */
public final class UseCaseCallback {
    // selects the call that attachCompleter() or onError() makes
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public UseCaseCallback(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
