package protocol;

/** The watch's background-image information (dial query 3): size, type, color format, largest file size and the reply's index. */
public final class BackgroundInfo {
    public final int width;
    public final int height;
    public final int type;
    public final int colorFormat;
    public final long maxSize;
    public final int index;

    public BackgroundInfo(int width, int height, int type, int colorFormat, long maxSize, int index) {
        this.width = width;
        this.height = height;
        this.type = type;
        this.colorFormat = colorFormat;
        this.maxSize = maxSize;
        this.index = index;
    }

    @Override
    public String toString() {
        return "BackgroundInfo{width=" + width + ", height=" + height + ", type=" + type + ", colorFormat=" + colorFormat + ", maxSize=" + maxSize + ", index=" + index + "}";
    }
}
