package androidx.camera.core;

/**
 * Posts a transformation info to a listener (SurfaceRequest's two posting lambdas: type 0 and every
 * other type both hand the info to the listener).
 */
public final class c0_2 implements Runnable {
    // selects the call that run() makes
    public final int a;
    public final SurfaceRequest.TransformationInfoListener b;
    public final SurfaceRequest.TransformationInfo c;

    public c0_2(SurfaceRequest.TransformationInfoListener listener, SurfaceRequest.TransformationInfo info, int type) {
        a = type;
        b = listener;
        c = info;
    }

    @Override
    public final void run() {
        SurfaceRequest.TransformationInfoListener listener;
        int type = this.a;
        SurfaceRequest.TransformationInfo info = this.c;
        listener = this.b;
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
