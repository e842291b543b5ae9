package records;

/**
 * A record placed by a group, a sequence number inside its group and an overall order (OTA images
 * and their update order); the comparators sort on these numbers.
 */
public class OrderedRecord {
    public int group;
    public int seq;
    public int order;

    public OrderedRecord() {
    }

    public OrderedRecord(int group, int seq, int order) {
        this.group = group;
        this.seq = seq;
        this.order = order;
    }
}
