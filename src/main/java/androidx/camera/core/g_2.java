package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Resolver binding a CameraX and a context; type 0 calls CameraX.a, others CameraX.c.
 */
public final class g_2 implements CallbackToFutureAdapter.Resolver {
    // selects the call that attachCompleter() makes
    public final int a;
    public final CameraX b;
    public final Context c;

    public g_2(CameraX cameraX, Context context, int type) {
        a = type;
        b = cameraX;
        c = context;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = a;
        Context context = c;
        CameraX cameraX = b;
        switch(type) {
            case 0: {
                return CameraX.a(cameraX, context, completer);
            }
            default: {
                return CameraX.c(cameraX, context, completer);
            }
        }
    }
}
