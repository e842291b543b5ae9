package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.s_2 and that are not the app's:
 * CameraX 1.0's own lambda bodies, which s_2 implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a s_2. Kept as they were; out of the build.
 */

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import async.PendingFuture;

final class s_2Parts {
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
