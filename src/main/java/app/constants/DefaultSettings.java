package app.constants;

import kotlin.ranges.IntRange;

public abstract class DefaultSettings {
    /**
     * Built with arguments 10 and 0.
     */
    public static final IntRange defaultRange = new IntRange(10, 0);
    /**
     * Fixed default index order 1, 2, 5, 3.
     */
    public static final int[] defaultIndices = new int[]{1, 2, 5, 3};
    /** Event type of the sport type picked on the sport statistics screen (data: the sport type). */
    public static final String KEYMODEL = "KEYMODEL";
}
