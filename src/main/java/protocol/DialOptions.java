package protocol;

/**
 * The watch's dial capabilities (dial query 0): whether the custom-dial and the background
 * information are to be queried, a third flag, the id of the face on screen and the reply's index.
 */
public final class DialOptions {
    public final boolean queryCompat;
    public final boolean queryBackground;
    public final boolean extraFlag;
    public final int currentFaceId;
    public final int index;

    public DialOptions(boolean queryCompat, boolean queryBackground, boolean extraFlag, int currentFaceId, int index) {
        this.queryCompat = queryCompat;
        this.queryBackground = queryBackground;
        this.extraFlag = extraFlag;
        this.currentFaceId = currentFaceId;
        this.index = index;
    }

    @Override
    public String toString() {
        return "DialOptions{queryCompat=" + queryCompat + ", queryBackground=" + queryBackground + ", extraFlag=" + extraFlag + ", currentFaceId=" + currentFaceId + ", index=" + index + "}";
    }
}
