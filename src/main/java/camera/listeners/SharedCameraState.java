/*
 * Process-wide static zoom values, preview dimensions and a single instance slot, plus a
 * Camera.Size width comparator held per instance.
 */
package camera.listeners;

public final class SharedCameraState {
    public static float zoomScale;
    public static float zoomStartSpan;
    public static int previewWidth;
    public static int previewHeight;
    public static SharedCameraState instance;
    public final SizeWidthComparator sizeComparator = new SizeWidthComparator();
}
