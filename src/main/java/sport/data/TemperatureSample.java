/*
 * Timestamped float reading. Its constructor takes the value first and the time second.
 */
package sport.data;

import base.TimedRecord;

public final class TemperatureSample extends TimedRecord {
    public final float value;

    public TemperatureSample(float value, long time) {
        super(time);

        this.value = value;
    }
}
