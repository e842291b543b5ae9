package protocol;

/**
 * The watch's dial capabilities (dial query 0): whether the custom-dial and the background
 * information are to be queried, a third flag, the sort key of the backgrounds and the reply's index.
 */
public final class DialOptions {
    public final boolean queryCompat;
    public final boolean queryBackground;
    public final boolean extraFlag;
    public final int sortKey;
    public final int index;

    public DialOptions(boolean queryCompat, boolean queryBackground, boolean extraFlag, int sortKey, int index) {
        this.queryCompat = queryCompat;
        this.queryBackground = queryBackground;
        this.extraFlag = extraFlag;
        this.sortKey = sortKey;
        this.index = index;
    }

    @Override
    public String toString() {
        return "DialOptions{queryCompat=" + queryCompat + ", queryBackground=" + queryBackground + ", extraFlag=" + extraFlag + ", sortKey=" + sortKey + ", index=" + index + "}";
    }
}
