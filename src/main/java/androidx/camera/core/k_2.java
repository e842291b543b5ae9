package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Four-object deferred call; type 0 analyses an image, 1 reports a save error, 2 takes a picture
 * and any other type records video.
 */
public final class k_2 implements Runnable {
    // selects the call that run() makes
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public k_2(Object first, Object second, Object third, Object fourth, int type) {
        a = type;
        b = first;
        c = second;
        d = third;
        e = fourth;
    }

    @Override
    public final void run() {
        int type = a;
        Object fourth = e;
        Object third = d;
        Object second = c;
        Object first = b;
        switch(type) {
            case 0: {
                ImageAnalysisAbstractAnalyzer.a(((ImageAnalysisAbstractAnalyzer)first), ((ImageProxy)second), ((ImageAnalysis.Analyzer)third), ((CallbackToFutureAdapter.Completer)fourth));
                return;
            }
            case 1: {
                ImageSaver.c(((ImageSaver)first), ((ImageSaver.SaveError)second), ((String)third), ((Throwable)fourth));
                return;
            }
            case 2: {
                ImageCapture.g(((ImageCapture)first), ((ImageCapture.OutputFileOptions)second), ((Executor)third), ((ImageCapture.OnImageSavedCallback)fourth));
                return;
            }
            default: {
                VideoCapture.a(((VideoCapture)first), ((VideoCapture.OutputFileOptions)second), ((Executor)third), ((VideoCapture.OnVideoSavedCallback)fourth));
            }
        }
    }
}
