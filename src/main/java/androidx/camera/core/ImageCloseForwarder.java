package androidx.camera.core;

/**
 * Image close listener; type 0 notifies the cached analyzing proxy, any other type the safe-close
 * reader.
 */
public final class ImageCloseForwarder {
    // selects the call that onImageClose() makes
    public final int type;
    public final Object target;

    public ImageCloseForwarder(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
