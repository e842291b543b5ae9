package bean;

/** The dials the watch holds: how many of each kind, the current dial and the ids of the custom and image dials. */
public class DialData {
    public int customCount;
    public int imageCount;
    public int watchCount;
    public int currentDialId;
    public long[] customDialIds;
    public long[] imageDialIds;

    @Override
    public String toString() {
        return "DialData{customCount=" + customCount + ", imageCount=" + imageCount + ", watchCount=" + watchCount + ", currentDialId=" + currentDialId
                + ", customDialIds=" + java.util.Arrays.toString(customDialIds) + ", imageDialIds=" + java.util.Arrays.toString(imageDialIds) + "}";
    }
}
