/*
 * Timestamped record that adds one final int code. SportRecord keeps a list of these in
 * heartRateItems.
 */
package sport.data;

import base.TimedRecord;

public final class HeartRateRecord2 extends TimedRecord {
    public final int sportCode;

    public HeartRateRecord2(long time, int sportCode) {
        super(time);

        this.sportCode = sportCode;
    }
}
