/*
 * Immutable value for one live sport reading: time id, steps, heart rate and calories, all stored
 * as ints. Equality compares all four fields, and the hash mixes them. As a result, two readings
 * with the same numbers act as the same key in hash maps and sets.
 */
package sport.data;

import app.codec.Rgb565Codec;

public final class SportRealTimeData {
    /**
     * 时间
     */
    public final int sportTimeId;

    /**
     * 步数
     */
    public final int step;

    /**
     * 心率
     */
    public final int heartRate;

    /**
     * 卡路里
     */
    public final int calorie;

    public SportRealTimeData(int sportTimeId, int step, int heartRate, int calorie) {
        this.sportTimeId = sportTimeId;
        this.step = step;
        this.heartRate = heartRate;
        this.calorie = calorie;
    }

    /**
     * Returns false for null or any other class through the instanceof check. Fields are compared
     * as plain ints, and the comparison stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportRealTimeData)) {
            return false;
        }

        SportRealTimeData data = (SportRealTimeData) other;
        int otherTimeId = data.sportTimeId;

        if (this.sportTimeId != otherTimeId) {
            return false;
        }

        int otherStep = data.step;

        if (this.step != otherStep) {
            return false;
        }

        int otherHeartRate = data.heartRate;

        if (this.heartRate != otherHeartRate) {
            return false;
        }

        int otherCalorie = data.calorie;

        if (this.calorie != otherCalorie) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the time id, so time id 2 gives 62. Step and heart rate are then
        // folded in through Rgb565Codec.combineHash, and calorie is added last without a
        // multiplier.
        int hash = 31 * Integer.hashCode(this.sportTimeId);
        int withStep = Rgb565Codec.combineHash(this.step, hash);
        int withHeartRate = Rgb565Codec.combineHash(this.heartRate, withStep);
        int calorieHash = Integer.hashCode(this.calorie);

        return withHeartRate + calorieHash;
    }

    @Override
    public final String toString() {
        // Prints the prefix FcSportRealTimeData, for example FcSportRealTimeData(sportTimeId=1,
        // step=20, heartRate=80, calorie=5).
        StringBuilder builder = new StringBuilder();
        builder.append("FcSportRealTimeData(");
        builder.append("sportTimeId=");
        builder.append(this.sportTimeId);
        builder.append(", step=");
        builder.append(this.step);
        builder.append(", heartRate=");
        builder.append(this.heartRate);
        builder.append(", calorie=");
        builder.append(this.calorie);
        builder.append(')');
        String result = builder.toString();

        return result;
    }
}
