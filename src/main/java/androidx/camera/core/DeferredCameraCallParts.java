package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.DeferredCameraCall and that are not the app's:
 * CameraX 1.0's own lambda bodies, which DeferredCameraCall implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a DeferredCameraCall. Kept as they were; out of the build.
 */

import android.net.Uri;
import androidx.camera.core.impl.ImageReaderProxy;
import java.io.File;

final class DeferredCameraCallParts {
    @Override
    public final void run() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch(type) {
            case 0: {
                AndroidImageReaderProxy.b(((AndroidImageReaderProxy)first), ((ImageReaderProxy.OnImageAvailableListener)second));
                return;
            }
            case 1: {
                ImageCapture.ImageCaptureRequest.b(((ImageCapture.ImageCaptureRequest)first), ((ImageProxy)second));
                return;
            }
            case 2: {
                ImageSaver.a(((ImageSaver)first), ((Uri)second));
                return;
            }
            case 3: {
                ImageSaver.b(((ImageSaver)first), ((File)second));
                return;
            }
            case 4: {
                MetadataImageReader.b(((MetadataImageReader)first), ((ImageReaderProxy.OnImageAvailableListener)second));
                return;
            }
            case 5: {
                ProcessingImageReader$2.a(((ProcessingImageReader$2)first), ((ImageReaderProxy.OnImageAvailableListener)second));
                return;
            }
            case 6: {
                VideoCapture.VideoSavedListenerWrapper.b(((VideoCapture.VideoSavedListenerWrapper)first), ((VideoCapture.OutputFileResults)second));
                return;
            }
            case 7: {
                ImageCapture.d(((ImageCapture)first), ((ImageCapture.OnImageCapturedCallback)second));
                return;
            }
            case 8: {
                Preview.b(((Preview.SurfaceProvider)first), ((SurfaceRequest)second));
                return;
            }
            // Any type outside 0 to 8 falls here, so an unexpected value calls VideoCapture.b
            // rather than failing.
            default: {
                VideoCapture.b(((VideoCapture)first), ((VideoCapture.OnVideoSavedCallback)second));
            }
        }
    }
}
