package androidx.camera.core;

/**
 * Posts a transformation info to a listener (SurfaceRequest's two posting lambdas: type 0 and every
 * other type both hand the info to the listener).
 */
public final class TransformationInfoPoster implements Runnable {
    // selects the call that run() makes
    public final int type;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public TransformationInfoPoster(SurfaceRequest.TransformationInfoListener listener, SurfaceRequest.TransformationInfo info, int type) {
        this.type = type;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        SurfaceRequest.TransformationInfoListener listener;
        int type = this.type;
        SurfaceRequest.TransformationInfo info = this.info;
        listener = this.listener;
        switch(type) {
            case 0: {
                listener.onTransformationInfoUpdate(info);
                return;
            }
            default: {
                listener.onTransformationInfoUpdate(info);
                return;
            }
        }
    }
}
