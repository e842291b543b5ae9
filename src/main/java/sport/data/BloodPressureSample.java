/*
 * Timestamped record that holds two final ints, a mode and a value, stored as given. The time is
 * passed to TimedRecord.
 */
package sport.data;

import base.TimedRecord;

public final class BloodPressureSample extends TimedRecord {
    public final int sportMode;

    public final int sportValue;

    public BloodPressureSample(long time, int sportMode, int sportValue) {
        super(time);

        this.sportMode = sportMode;
        this.sportValue = sportValue;
    }
}
