package androidx.camera.core;

/**
 * Async step whose input is cast to Void; type 0 continues an image capture request and others
 * start CameraX.g.
 */
public final class q_2 {
    // selects the call that apply() makes
    public final int a;
    public final Object b;
    public final Object c;

    public q_2(int type, Object first, Object second) {
        a = type;
        b = first;
        c = second;
    }
}
