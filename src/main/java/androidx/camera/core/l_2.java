package androidx.camera.core;

import android.os.HandlerThread;
import android.view.Surface;

import androidx.camera.core.internal.YuvToJpegProcessor;

import async.PendingFuture;

/**
 * Single-target deferred action; any type above 5 releases the target as a Surface.
 */
public final class l_2 implements Runnable {
    // selects the call that run() makes
    public final int a;
    public final Object b;

    public l_2(Object target, int type) {
        a = type;
        b = target;
    }

    @Override
    public final void run() {
        int type = a;
        Object target = b;
        switch(type) {
            case 0: {
                ((ImageAnalysisNonBlockingAnalyzer)target).analyzeCachedImage();
                return;
            }
            case 1: {
                ProcessingSurface.c(((ProcessingSurface)target));
                return;
            }
            case 2: {
                ImageCapture.b(((YuvToJpegProcessor)target));
                return;
            }
            case 3: {
                ImageCapture.e(((PendingFuture)target));
                return;
            }
            case 4: {
                ((HandlerThread)target).quitSafely();
                return;
            }
            case 5: {
                SurfaceRequest.e(((SurfaceRequest)target));
                return;
            }
            default: {
                ((Surface)target).release();
                return;
            }
        }
    }
}
