package androidx.camera.core;

import android.view.Surface;
import androidx.core.util.Consumer;

/**
 * Deferred call pairing a consumer with a surface; type 0 calls SurfaceRequest.a, any other value
 * calls SurfaceRequest.b.
 */
public final class SurfaceConsumerCall {
    // selects the call that run() makes
    public final int type;
    public final Consumer consumer;
    public final Surface surface;

    public SurfaceConsumerCall(Consumer consumer, Surface surface, int type) {
        this.type = type;
        this.consumer = consumer;
        this.surface = surface;
    }
}
