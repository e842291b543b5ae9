package androidx.camera.core;

import android.content.Context;

/**
 * Resolver binding a CameraX and a context; type 0 calls CameraX.a, others CameraX.c.
 */
public final class CameraXContextResolver {
    // selects the call that attachCompleter() makes
    public final int type;
    public final CameraX cameraX;
    public final Context context;

    public CameraXContextResolver(CameraX cameraX, Context context, int type) {
        this.type = type;
        this.cameraX = cameraX;
        this.context = context;
    }
}
