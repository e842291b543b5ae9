/*
 * Plain data holder for an activity-duration summary, with the date string inherited from
 * BaseBean. It keeps a count, a list of integer samples, and a daily total time with a percentage.
 * After these comes one time/percentage pair per sport category, from running through other
 * sports. Fields are public and are filled directly by callers; nothing here computes or checks
 * them, so the percentages are not tied to the times and need not add up. toString dumps every
 * field for logging.
 */
package com.zaldevel.ble.bean;

import java.util.List;

public class ActivityDurationBean extends BaseBean{
    public int activityDurationFrequency; // 次数
    /**
     * May be null until a caller assigns it. The field holds whatever list object the caller set,
     * not a copy.
     */
    public List<Integer> activityDurationData; //  数据
    public int  activityDurationDailyTime; // duration
    /**
     * Percentages are plain ints set by the producer; no code here checks that they stay within 0
     * to 100 or sum across categories.
     */
    public int activityDurationDailyPercentage;

    /**
     * Each sport category below follows the same Time/Percentage pair pattern. A new category
     * needs both fields plus a matching entry in toString, which lists the fields by hand.
     */
    public int activityDurationRunningSportTime ; // 跑步运动
    public int activityDurationRunningSportPercentage;

    public int activityDurationWalkingSportTime;  //步行运动
    public int activityDurationWalkingSportPercentage;

    public int activityDurationCyclingSportTime; // 骑行 运动
    public int activityDurationCyclingSportPercentage;

    public int activityDurationSwimmingSportTime; //划船游泳 运动
    public int activityDurationSwimmingSportPercentage;


    public int activityDurationFitnessExerciseSportTime;  // 健身运动
    public int activityDurationFitnessExerciseSportPercentage;

    public int activityDurationOutdoorSportTime;         // 户外 运动
    public int activityDurationOutdoorSportPercentage;

    public int activityDurationBallGameSportTime;  // 球类 运动
    public int activityDurationBallGameSportPercentage;

    public int activityDurationYogaSportTime ;   // 瑜伽 运动
    public int activityDurationYogaSportPercentage;

    public int activityDurationWinterSportTime;   // 冬季 运动
    public int activityDurationWinterSportPercentage;

    public int activityDurationDanceMovementSportTime; // 舞动 运动
    public int activityDurationDanceMovementSportPercentage;

    /**
     * These names end in SportsTime and SportsPercentage rather than SportTime, so code that
     * builds field names from a pattern must allow for both spellings.
     */
    public int activityDurationAquaticSportsTime; // 水上 运动
    public int activityDurationAquaticSportsPercentage;

    public int activityDurationLeisureSportsTime; // 休闲 运动
    public int activityDurationLeisureSportsPercentage;

    public int activityDurationOtherSportsTime;  // 其他 运动
    public int activityDurationOtherSportsPercentage;

    @Override
    public String toString() {
        // Concatenates every field in declaration order; the data list prints through
        // List.toString, and a null list shows as null.
        return "ActivityDurationBean{" +
                "activityDurationFrequency=" + activityDurationFrequency +
                ", activityDurationData=" + activityDurationData +
                ", activityDurationDailyTime=" + activityDurationDailyTime +
                ", activityDurationDailyPercentage=" + activityDurationDailyPercentage +
                ", activityDurationRunningSportTime=" + activityDurationRunningSportTime +
                ", activityDurationRunningSportPercentage=" + activityDurationRunningSportPercentage +
                ", activityDurationWalkingSportTime=" + activityDurationWalkingSportTime +
                ", activityDurationWalkingSportPercentage=" + activityDurationWalkingSportPercentage +
                ", activityDurationCyclingSportTime=" + activityDurationCyclingSportTime +
                ", activityDurationCyclingSportOercentage=" + activityDurationCyclingSportPercentage +
                ", activityDurationSwimmingSportTime=" + activityDurationSwimmingSportTime +
                ", activityDurationSwimmingSportPercentage=" + activityDurationSwimmingSportPercentage +
                ", activityDurationFitnessExerciseSportTime=" + activityDurationFitnessExerciseSportTime +
                ", activityDurationFitnessExerciseSportPercentage=" + activityDurationFitnessExerciseSportPercentage +
                ", activityDurationOutdoorSportTime=" + activityDurationOutdoorSportTime +
                ", activityDurationOutdoorSportPercentage=" + activityDurationOutdoorSportPercentage +
                ", activityDurationBallGameSportTime=" + activityDurationBallGameSportTime +
                ", activityDurationBallGameSportPercentage=" + activityDurationBallGameSportPercentage +
                ", activityDurationYogaSportTime=" + activityDurationYogaSportTime +
                ", activityDurationYogaSportPercentage=" + activityDurationYogaSportPercentage +
                ", activityDurationWinterSportTime=" + activityDurationWinterSportTime +
                ", activityDurationWinterSportPercentage=" + activityDurationWinterSportPercentage +
                ", activityDurationDanceMovementSportTime=" + activityDurationDanceMovementSportTime +
                ", activityDurationDanceMovementSportPercentage=" + activityDurationDanceMovementSportPercentage +
                ", activityDurationAquaticSportsTime=" + activityDurationAquaticSportsTime +
                ", activityDurationAquaticSportsPercentage=" + activityDurationAquaticSportsPercentage +
                ", activityDurationLeisureSportsTime=" + activityDurationLeisureSportsTime +
                ", activityDurationLeisureSportsPercentage=" + activityDurationLeisureSportsPercentage +
                ", activityDurationOtherSportsTime=" + activityDurationOtherSportsTime +
                ", activityDurationOtherSportsPercentage=" + activityDurationOtherSportsPercentage +
                '}';
    }
}
