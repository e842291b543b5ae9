package protocol;

/** The watch's custom dial compatibility: screen width and height and its shape data. */
public class DialCompatInfo {
    public final int width;
    public final int height;
    public final byte[] shape;

    public DialCompatInfo(int width, int height, byte[] shape) {
        this.width = width;
        this.height = height;
        this.shape = shape;
    }
}
