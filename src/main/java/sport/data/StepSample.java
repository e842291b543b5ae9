/*
 * Timestamped record of an int speed plus average and maximum speeds as floats. All three values
 * are stored as given, without conversion.
 */
package sport.data;

import base.TimedRecord;

public final class StepSample extends TimedRecord {
    public final int sportSpeed;

    public final float averageSpeed;

    public final float maxSpeed;

    public StepSample(long time, int sportSpeed, float averageSpeed, float maxSpeed) {
        super(time);

        this.sportSpeed = sportSpeed;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
    }
}
