package bud.sync;

/**
 * A timestamp paired with an offset.
 */
public final
class SyncEntry
{
    public final long timestamp;
    public final int offset;

    /**
     * Plain value holder; both fields are fixed at construction.
     */
    public SyncEntry(long timestamp, int offset) {
        this.timestamp = timestamp;
        this.offset = offset;
    }
}
