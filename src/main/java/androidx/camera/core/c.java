package androidx.camera.core;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Resolver and function over one CameraX. apply() ignores a and always calls CameraX.b, casting
 * its input to Void.
 */
public final class c implements CallbackToFutureAdapter.Resolver, Function {
    // selects the call that attachCompleter() makes
    public final int a;
    public final CameraX b;

    public c(CameraX cameraX, int type) {
        a = type;
        b = cameraX;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = a;
        CameraX cameraX = b;
        switch(type) {
            case 0: {
                return CameraX.l(cameraX, completer);
            }
            default: {
                return CameraX.k(cameraX, completer);
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        return CameraX.b(b, ((Void)object));
    }
}
