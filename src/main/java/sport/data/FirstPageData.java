/*
 * Timestamped record of four final ints, kept in argument order from first to fourth with no
 * checks or conversions. The time goes to TimedRecord.
 */
package sport.data;

import base.TimedRecord;

public final class FirstPageData extends TimedRecord {

    public final int first;

    public final int second;

    public final int third;

    public final int fourth;

    public FirstPageData(long time, int first, int second, int third, int fourth) {
        super(time);

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
