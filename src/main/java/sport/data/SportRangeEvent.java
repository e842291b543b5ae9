/*
 * Timestamped record of one final int type and one final int count, stored as given.
 * SportListEvent groups these into its entries list.
 */
package sport.data;

import base.TimedRecord;

public final class SportRangeEvent extends TimedRecord {
    public final int sportType;

    public final int sportCount;

    public SportRangeEvent(long time, int sportType, int sportCount) {
        super(time);

        this.sportType = sportType;
        this.sportCount = sportCount;
    }
}
