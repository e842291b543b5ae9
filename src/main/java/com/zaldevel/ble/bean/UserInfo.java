/*
 * Holds a user's profile and goal settings, mainly built from a protobuf SEUserProfile. The
 * no-argument constructor marks every int and float field with -1 and leaves the Boolean switches
 * and both sleep times null. The protobuf constructor first writes the same defaults, then
 * overwrites each field the message has. Absent switches become false rather than null. Absent
 * sleep times stay null, so callers must check them before use.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.UserProfilesProtos;

import java.io.Serializable;

/**
 * A mutable Serializable holder with public fields and no validation, so any caller can change any
 * field after it is built.
 */
public class UserInfo implements Serializable {


    public String userName;


    public int height;


    public float weight;


    public int birthday;


    public int sex;


    public int age;


    public int maxHr;


    public int calGoal;


    public int stepGoal;


    public int distanceGoal;


    public int standingTimesGoal;


    public int goalSleepMinute;


    public int activityDurationGoal;


    /**
     * The switch fields are boxed Booleans, so they can be null; they are null only after the
     * no-argument constructor.
     */
    public Boolean stepGoalOnOff;


    public Boolean calGoalOnOff;


    public Boolean activityDurationOnOff;


    public Boolean appWeatherSwitch;


    /**
     * Null unless the profile message carried a sleep start time.
     */
    public SettingTimeBean userSleepStartTime;



    public SettingTimeBean userSleepEndTime;

    /**
     * Uses -1 to mean "not set" for each number, and an empty userName; the four Boolean switches
     * and both sleep times are left null.
     */
    public UserInfo() {
        this.userName = "";
        this.height = -1;
        this.weight = -1;
        this.birthday = -1;
        this.sex = -1;
        this.age = -1;
        this.maxHr = -1;
        this.calGoal = -1;
        this.stepGoal = -1;
        this.distanceGoal = -1;
        this.standingTimesGoal = -1;
        this.goalSleepMinute = -1;
        this.activityDurationGoal = -1;
    }

    /**
     * Repeats the no-argument defaults first, then replaces each field with the message value only
     * when its has-check is true, so a missing field reads -1 or an empty name.
     */
    public UserInfo(UserProfilesProtos.SEUserProfile seUserProfile) {
        this.userName = "";
        this.height = -1;
        this.weight = -1;
        this.birthday = -1;
        this.sex = -1;
        this.age = -1;
        this.maxHr = -1;
        this.calGoal = -1;
        this.stepGoal = -1;
        this.distanceGoal = -1;
        this.standingTimesGoal = -1;
        this.goalSleepMinute = -1;
        this.activityDurationGoal = -1;
        this.userName = seUserProfile.hasUserName() ? seUserProfile.getUserName() : "";
        this.height = seUserProfile.hasHeight() ? seUserProfile.getHeight() : -1;
        this.weight = seUserProfile.hasWeight() ? seUserProfile.getWeight() : -1;
        this.birthday = seUserProfile.hasBirth() ? seUserProfile.getBirth() : -1;
        // Stores the enum's wire number, not the enum itself, so sex is -1 when absent and
        // otherwise whatever number the protobuf enum assigns.
        this.sex = seUserProfile.hasSex() ? seUserProfile.getSex().getNumber() : -1;
        this.age = seUserProfile.hasAge() ? seUserProfile.getAge() : -1;
        this.maxHr = seUserProfile.hasMaxHr() ? seUserProfile.getMaxHr() : -1;
        this.calGoal = seUserProfile.hasGoalCalorie() ? seUserProfile.getGoalCalorie() : -1;
        this.stepGoal = seUserProfile.hasGoalStep() ? seUserProfile.getGoalStep() : -1;
        this.distanceGoal = seUserProfile.hasGoalDistance() ? seUserProfile.getGoalDistance() : -1;
        this.standingTimesGoal = seUserProfile.hasGoalStandingTimes() ? seUserProfile.getGoalStandingTimes() : -1;
        // The value is copied unchanged from the message's goal-sleep-hour field into
        // goalSleepMinute; no arithmetic is applied.
        this.goalSleepMinute = seUserProfile.hasGoalSleepHour() ? seUserProfile.getGoalSleepHour() : -1;
        this.activityDurationGoal = seUserProfile.hasGoalActivityDuration() ? seUserProfile.getGoalActivityDuration() : -1;
        // The && expression yields a primitive boolean that is autoboxed, so on this path each
        // switch is false when absent and never null.
        this.stepGoalOnOff = seUserProfile.hasGoalStepSwitch() && seUserProfile.getGoalStepSwitch();
        this.calGoalOnOff = seUserProfile.hasGoalCalorieSwitch() && seUserProfile.getGoalCalorieSwitch();
        this.activityDurationOnOff = seUserProfile.hasGoalActivityDurationSwitch() && seUserProfile.getGoalActivityDurationSwitch();
        this.appWeatherSwitch = seUserProfile.hasAPPWeatherSwitch() && seUserProfile.getAPPWeatherSwitch();
        // A new SettingTimeBean is built only when the message has the field; otherwise the field
        // keeps its null.
        if (seUserProfile.hasUserSleepStartTime()) {
            this.userSleepStartTime = new SettingTimeBean(seUserProfile.getUserSleepStartTime());
        }
        if (seUserProfile.hasUserSleepEndTime()) {
            this.userSleepEndTime = new SettingTimeBean(seUserProfile.getUserSleepEndTime());
        }

    }


    /**
     * Lists every field, including the nested sleep times through their own toString; null sleep
     * times and switches print as "null".
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userName='" + userName + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", birthday=" + birthday +
                ", sex=" + sex +
                ", age=" + age +
                ", maxHr=" + maxHr +
                ", calGoal=" + calGoal +
                ", stepGoal=" + stepGoal +
                ", distanceGoal=" + distanceGoal +
                ", standingTimesGoal=" + standingTimesGoal +
                ", goalSleepMinute=" + goalSleepMinute +
                ", activityDurationGoal=" + activityDurationGoal +
                ", stepGoalOnOff=" + stepGoalOnOff +
                ", calGoalOnOff=" + calGoalOnOff +
                ", activityDurationOnOff=" + activityDurationOnOff +
                ", appWeatherSwitch=" + appWeatherSwitch +
                ", userSleepStartTime=" + userSleepStartTime +
                ", userSleepEndTime=" + userSleepEndTime +
                '}';
    }
}
