package androidx.camera.core;

import android.view.Surface;
import androidx.core.util.Consumer;

/**
 * Deferred call pairing a consumer with a surface; a of 0 calls SurfaceRequest.a, any other value
 * calls SurfaceRequest.b.
 */
public final class a0_2 {
    // selects the call that run() makes
    public final int a;
    public final Consumer b;
    public final Surface c;

    public a0_2(Consumer consumer, Surface surface, int type) {
        a = type;
        b = consumer;
        c = surface;
    }
}
