package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.ImageCloseForwarder and that are not the app's:
 * CameraX 1.0's own lambda bodies, which ImageCloseForwarder implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds an ImageCloseForwarder. Kept as they were; out of the build.
 */


final class ImageCloseForwarderParts {
    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        int type = this.type;
        Object target = this.target;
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
