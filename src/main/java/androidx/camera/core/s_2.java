package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import async.PendingFuture;

/**
 * Both branches take a capture result and the same picture state; type 0 calls ImageCapture.p,
 * others ImageCapture.i.
 */
public final class s_2 implements AsyncFunction {
    // selects the call that apply() makes
    public final int a;
    public final ImageCapture b;
    public final ImageCapture.TakePictureState c;

    public s_2(ImageCapture imageCapture, ImageCapture.TakePictureState takePictureState, int type) {
        a = type;
        b = imageCapture;
        c = takePictureState;
    }

    @Override
    public final PendingFuture apply(Object object) {
        int type = a;
        ImageCapture imageCapture = b;
        ImageCapture.TakePictureState takePictureState = c;
        switch(type) {
            case 0: {
                return ImageCapture.p(imageCapture, takePictureState, ((CameraCaptureResult)object));
            }
            default: {
                return ImageCapture.i(imageCapture, takePictureState, ((CameraCaptureResult)object));
            }
        }
    }
}
