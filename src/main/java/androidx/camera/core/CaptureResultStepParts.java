package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.CaptureResultStep and that are not the app's:
 * CameraX 1.0's own lambda bodies, which CaptureResultStep implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a CaptureResultStep. Kept as they were; out of the build.
 */

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import async.PendingFuture;

final class CaptureResultStepParts {
    // selects the call that apply() makes
    public final int type;
    public final ImageCapture imageCapture;
    public final ImageCapture.TakePictureState takePictureState;

    public CaptureResultStep(ImageCapture imageCapture, ImageCapture.TakePictureState takePictureState, int type) {
        this.type = type;
        this.imageCapture = imageCapture;
        this.takePictureState = takePictureState;
    }

    @Override
    public final PendingFuture apply(Object object) {
        int type = this.type;
        ImageCapture imageCapture = this.imageCapture;
        ImageCapture.TakePictureState takePictureState = this.takePictureState;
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
