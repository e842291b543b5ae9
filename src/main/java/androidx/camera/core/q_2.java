package androidx.camera.core;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import async.PendingFuture;

/**
 * Async step whose input is cast to Void; type 0 continues an image capture request and others
 * start CameraX.g.
 */
public final class q_2 implements AsyncFunction {
    // selects the call that apply() makes
    public final int a;
    public final Object b;
    public final Object c;

    public q_2(int type, Object first, Object second) {
        a = type;
        b = first;
        c = second;
    }

    @Override
    public final PendingFuture apply(Object object) {
        int type = a;
        Object second = c;
        Object first = b;
        switch(type) {
            case 0: {
                return ImageCapture.c(((ImageCapture)first), ((ImageCapture.ImageCaptureRequest)second), ((Void)object));
            }
            default: {
                return CameraX.g(((CameraX)first), ((Context)second), ((Void)object));
            }
        }
    }
}
