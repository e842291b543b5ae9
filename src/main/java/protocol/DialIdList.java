package protocol;

import java.util.Arrays;

/** The dial ids the watch holds (dial query 1): the installed dials, the preset dials and the reply's index. */
public final class DialIdList {
    public final int[] dialIds;
    public final int[] presetIds;
    public final int index;

    public DialIdList(int[] dialIds, int[] presetIds, int index) {
        this.dialIds = dialIds;
        this.presetIds = presetIds;
        this.index = index;
    }

    @Override
    public String toString() {
        return "DialIdList{dialIds=" + Arrays.toString(dialIds) + ", presetIds=" + Arrays.toString(presetIds) + ", index=" + index + "}";
    }
}
