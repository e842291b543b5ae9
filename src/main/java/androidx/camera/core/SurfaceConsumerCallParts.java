package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.SurfaceConsumerCall and that are not the app's:
 * CameraX 1.0's own lambda (SurfaceRequest's surface consumer), which SurfaceConsumerCall implemented. CameraX 1.5.3 has
 * no such members; no app code calls them. Kept as they were; out of the build.
 */

import android.view.Surface;
import androidx.core.util.Consumer;

final class SurfaceConsumerCallParts {
    @Override
    public final void run() {
        Consumer consumer;
        int type = this.type;
        Surface surface = this.surface;
        consumer = this.consumer;
        switch(type) {
            case 0: {
                SurfaceRequest.a(consumer, surface);
                return;
            }
            default: {
                SurfaceRequest.b(consumer, surface);
                return;
            }
        }
    }
}
