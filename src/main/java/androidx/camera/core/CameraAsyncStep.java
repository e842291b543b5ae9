package androidx.camera.core;

/**
 * Async step whose input is cast to Void; type 0 continues an image capture request and others
 * start CameraX.g.
 */
public final class CameraAsyncStep {
    // selects the call that apply() makes
    public final int type;
    public final Object first;
    public final Object second;

    public CameraAsyncStep(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
