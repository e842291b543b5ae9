/*
 * Immutable figures for one segment of a sport session, held in six final primitive fields set
 * once in the constructor. SportRecord keeps a list of these. It does not override equals or
 * hashCode, so two segments with equal numbers are still unequal objects.
 */
package sport.data;

public final class SportSegment {
    /**
     * 运动时长
     */
    public final int duration;

    /**
     * 运动距离
     */
    public final float distance;

    /**
     * 运动距离（米）
     */
    public final int distanceMeters;

    /**
     * 卡路里消耗
     */
    public final float calories;

    /**
     * 运动步数
     */
    public final int steps;

    /**
     * 心率数据
     */
    public final int heartRate;

    public SportSegment(int duration, float distance, int distanceMeters, float calories, int steps, int heartRate) {
        this.duration = duration;
        this.distance = distance;
        this.distanceMeters = distanceMeters;
        this.calories = calories;
        this.steps = steps;
        this.heartRate = heartRate;
    }

    @Override
    public final String toString() {
        // Float fields print in Java float form. For example, distance 1.5 and calories 0.0 give
        // FcSportItem(duration=60, distance=1.5, distanceMeters=1500, calories=0.0, steps=0,
        // heartRate=0).
        StringBuilder builder = new StringBuilder();
        builder.append("FcSportItem(");
        builder.append("duration=");
        builder.append(this.duration);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", distanceMeters=");
        builder.append(this.distanceMeters);
        builder.append(", calories=");
        builder.append(this.calories);
        builder.append(", steps=");
        builder.append(this.steps);
        builder.append(", heartRate=");
        builder.append(this.heartRate);
        builder.append(')');
        String result = builder.toString();

        return result;
    }
}
