package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.m_2 and that are not the app's:
 * CameraX 1.0's own lambda bodies, which m_2 implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a m_2. Kept as they were; out of the build.
 */


final class m_2Parts {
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
