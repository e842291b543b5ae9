package androidx.camera.core;

/**
 * capture() ignores type and always casts target to ImageCapture; attachCompleter uses 1 for the
 * processing reader and any other type for video, casting target to AtomicReference.
 */
public final class ImageCaptorResolver {
    // selects the call that attachCompleter() makes
    public final int type;
    public final Object target;

    public ImageCaptorResolver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
