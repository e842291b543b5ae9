package bud.sync;

/**
 * Raw data frame header.
 */
public final class ParsedHeader
{
    /**
     * The amount of elements contained in this frame.
     * <p>
     * {@code 0} marks an invalid header.
     */
    public int count;
    /**
     * Incremental index counting by {@code +1}.
     */
    public int index;
    /**
     * The start time of the frame.
     */
    public long startTime;
    /**
     * The interval between two consecutive data elements, in milliseconds except for
     * roles {@code 7} and {@code 16}.
     */
    public long interval;
}
