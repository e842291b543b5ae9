package androidx.camera.core;

/**
 * Image close listener; type 0 notifies the cached analyzing proxy, any other type the safe-close
 * reader.
 */
public final class m_2 implements ForwardingImageProxy.OnImageCloseListener {
    // selects the call that onImageClose() makes
    public final int a;
    public final Object b;

    public m_2(Object target, int type) {
        a = type;
        b = target;
    }

    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        int type = a;
        Object target = b;
        switch(type) {
            case 0: {
                ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy.a(((ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy)target), imageProxy);
                return;
            }
            default: {
                SafeCloseImageReaderProxy.b(((SafeCloseImageReaderProxy)target), imageProxy);
            }
        }
    }
}
