/*
 * Timestamped record that adds one final int level. The time is handed to the TimedRecord
 * constructor.
 */
package sport.data;

import base.TimedRecord;

public final class BloodOxygenSample extends TimedRecord {
    public final int sportLevel;

    public BloodOxygenSample(long time, int sportLevel) {
        super(time);

        this.sportLevel = sportLevel;
    }
}
