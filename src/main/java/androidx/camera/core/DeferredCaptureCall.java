package androidx.camera.core;

/**
 * Four-object deferred call; type 0 analyses an image, 1 reports a save error, 2 takes a picture
 * and any other type records video.
 */
public final class DeferredCaptureCall {
    // selects the call that run() makes
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredCaptureCall(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
