package androidx.camera.core;

/**
 * Resolver and function over one CameraX. apply() ignores a and always calls CameraX.b, casting
 * its input to Void.
 */
public final class c {
    // selects the call that attachCompleter() makes
    public final int a;
    public final CameraX b;

    public c(CameraX cameraX, int type) {
        a = type;
        b = cameraX;
    }
}
