package androidx.camera.core;

import android.content.Context;

/**
 * Resolver binding a CameraX and a context; type 0 calls CameraX.a, others CameraX.c.
 */
public final class g_2 {
    // selects the call that attachCompleter() makes
    public final int a;
    public final CameraX b;
    public final Context c;

    public g_2(CameraX cameraX, Context context, int type) {
        a = type;
        b = cameraX;
        c = context;
    }
}
