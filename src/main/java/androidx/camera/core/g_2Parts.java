package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.g_2 and that are not the app's:
 * CameraX 1.0's own lambda bodies, which g_2 implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a g_2. Kept as they were; out of the build.
 */

import android.content.Context;
import androidx.concurrent.futures.CallbackToFutureAdapter;

final class g_2Parts {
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
