/*
 * Timestamped summary of one sport session: type, duration, distance as a float and as int meters,
 * calories and steps. It also holds SportSegment entries, HeartRateRecord2 samples, a string id
 * and an int array of display settings. All fields are final but refer to the caller's lists and
 * array. toString prints every field and nests both lists through their own toString.
 */
package sport.data;

import base.TimedRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SportRecord extends TimedRecord {
    /**
     * 运动类型
     */
    public final int type;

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
     * Per-segment breakdown, where each SportSegment carries its own duration, distance, calories,
     * steps and heart rate.
     */
    public final List<SportSegment> items;

    /**
     * 心率数据
     */
    public final List<HeartRateRecord2> heartRateItems;

    /**
     * 运动记录ID
     */
    public final String sportId;

    /**
     * 显示配置
     */
    public final int[] displayConfigs;

    /**
     * Stores every argument as given with no checks. The two lists and the displayConfigs array
     * are not copied, so later changes by the caller show through this record.
     */
    public SportRecord(long time, int type, int duration, float distance, int distanceMeters, float calories, int steps, ArrayList<SportSegment> items, String sportId, int[] displayConfigs, ArrayList<HeartRateRecord2> heartRateItems) {
        super(time);

        this.type = type;
        this.duration = duration;
        this.distance = distance;
        this.distanceMeters = distanceMeters;
        this.calories = calories;
        this.steps = steps;
        this.items = items;
        this.sportId = sportId;
        this.displayConfigs = displayConfigs;
        this.heartRateItems = heartRateItems;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FcSportData(");
        builder.append("type=");
        builder.append(this.type);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", distanceMeters=");
        builder.append(this.distanceMeters);
        builder.append(", calories=");
        builder.append(this.calories);
        builder.append(", steps=");
        builder.append(this.steps);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", heartRateItems=");
        builder.append(this.heartRateItems);
        builder.append(", sportId=");
        builder.append(this.sportId);
        builder.append(", displayConfigs=");
        // A null array prints as null. Otherwise Arrays.toString lists its elements, such as [1,
        // 2, 3], where appending the array directly would print only its identity string.
        int[] configs = this.displayConfigs;
        builder.append(configs != null ? Arrays.toString(configs) : null);
        builder.append(')');
        String result = builder.toString();

        return result;
    }
}
