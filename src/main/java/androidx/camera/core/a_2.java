package androidx.camera.core;

import android.net.Uri;

import androidx.camera.core.impl.ImageReaderProxy;

import java.io.File;

/**
 * Deferred two-argument call; the casts in run() require first and second to match the type
 * chosen, or a ClassCastException is thrown when it runs.
 */
public final class a_2 implements Runnable {
    // selects the call that run() makes
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int type, Object first, Object second) {
        a = type;
        b = first;
        c = second;
    }

    @Override
    public final void run() {
        int type = a;
        Object second = c;
        Object first = b;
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
