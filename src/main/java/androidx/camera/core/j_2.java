package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Serves two interfaces with one type field: attachCompleter treats 0 as analysis and anything
 * else as capture, while onError treats 1 as analysis, 2 as capture and anything else as preview.
 */
public final class j_2 implements CallbackToFutureAdapter.Resolver, SessionConfig.ErrorListener {
    // selects the call that attachCompleter() or onError() makes
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public j_2(Object first, Object second, Object third, Object fourth, int type) {
        a = type;
        b = first;
        c = second;
        d = third;
        e = fourth;
    }

    /**
     * With a set for onError (1 or 2), this path still runs the capture branch, so the objects
     * must fit whichever method is called.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = a;
        Object fourth = e;
        Object third = d;
        Object second = c;
        Object first = b;
        switch(type) {
            case 0: {
                return ImageAnalysisAbstractAnalyzer.b(((ImageAnalysisAbstractAnalyzer)first), ((Executor)second), ((ImageProxy)third), ((ImageAnalysis.Analyzer)fourth), completer);
            }
            default: {
                return ImageCapture.m(((ImageCapture)first), ((CaptureConfig.Builder)second), ((List)third), ((CaptureStage)fourth), completer);
            }
        }
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        int type = a;
        Object fourth = e;
        Object third = d;
        Object second = c;
        Object first = b;
        switch(type) {
            case 1: {
                ImageAnalysis.a(((ImageAnalysis)first), ((String)second), ((ImageAnalysisConfig)third), ((Size)fourth), sessionConfig, sessionError);
                return;
            }
            case 2: {
                ImageCapture.f(((ImageCapture)first), ((String)second), ((ImageCaptureConfig)third), ((Size)fourth), sessionConfig, sessionError);
                return;
            }
            default: {
                Preview.a(((Preview)first), ((String)second), ((PreviewConfig)third), ((Size)fourth), sessionConfig, sessionError);
            }
        }
    }
}
