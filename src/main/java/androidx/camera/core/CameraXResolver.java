package androidx.camera.core;

/**
 * Resolver and function over one CameraX. apply() ignores type and always calls CameraX.b, casting
 * its input to Void.
 */
public final class CameraXResolver {
    // selects the call that attachCompleter() makes
    public final int type;
    public final CameraX cameraX;

    public CameraXResolver(CameraX cameraX, int type) {
        this.type = type;
        this.cameraX = cameraX;
    }
}
