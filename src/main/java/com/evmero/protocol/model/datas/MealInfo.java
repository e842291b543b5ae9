/*
 * Holds one meal's before-meal and after-meal glucose readings and times. Each reading lives as an
 * mmol/L float plus an int mg/dL mirror that copy and the glucose setters recompute through the
 * two static converters. A time of -1 and a glucose of 0.0 mark unset data, and the is/check
 * methods classify the record from those markers; isUnitMmolL steers how setters read input and
 * how the Str getters print.
 */
package com.evmero.protocol.model.datas;

import java.util.Locale;

public class MealInfo {
    /**
     * Minutes from midnight, as the hour and minute getters split it; -1 means unset, here and in
     * afterMealTime.
     */
    public int beforeMealTime;//餐前时间
    public int afterMealTime;//餐后时间
    private float bgBeforeMeal = 0.0f;//餐前血糖值
    private float bgAfterMeal = 0.0f;//餐后血糖值
    public int bgBeforeMeal_mgDL = 0;
    public int bgAfterMeal_mgDL = 0;
    /**
     * True: setters take input as mmol/L and the Str getters print the float. False: inputs above
     * 53 are mg/dL and the Str getters print the int.
     */
    public boolean isUnitMmolL = true;
    public int index;

    /**
     * The mg/dL mirrors are not derived here and stay 0 until copy or a glucose setter runs.
     */
    public MealInfo(int index, float bgBeforeMeal, float bgAfterMeal, int beforeTime, int afterTime) {
        this.index = index;
        this.bgBeforeMeal = bgBeforeMeal;
        this.bgAfterMeal = bgAfterMeal;
        this.beforeMealTime = beforeTime;
        this.afterMealTime = afterTime;
    }

    public MealInfo(int index) {
        this.index = index;
        this.beforeMealTime = -1;
        this.afterMealTime = -1;
    }

    /**
     * Copies readings and times, then rebuilds both mg/dL mirrors; index and isUnitMmolL stay as
     * they were.
     */
    public void copy(MealInfo mealInfoOld) {
        this.bgAfterMeal = mealInfoOld.bgAfterMeal;
        this.bgBeforeMeal = mealInfoOld.bgBeforeMeal;
        this.afterMealTime = mealInfoOld.afterMealTime;
        this.beforeMealTime = mealInfoOld.beforeMealTime;
        this.bgBeforeMeal_mgDL = mmolL2mgdL(this.bgBeforeMeal);
        this.bgAfterMeal_mgDL = mmolL2mgdL(this.bgAfterMeal);
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getBgBeforeMeal_mgDL() {
        return this.bgBeforeMeal_mgDL;
    }

    public void setBgBeforeMeal_mgDL(int bgBeforeMeal_mgDL) {
        this.bgBeforeMeal_mgDL = bgBeforeMeal_mgDL;
        this.bgBeforeMeal = mgdL2mmolL(bgBeforeMeal_mgDL);
    }

    public int getBgAfterMeal_mgDL() {
        return this.bgAfterMeal_mgDL;
    }

    public void setBgAfterMeal_mgDL(int bgAfterMeal_mgDL) {
        this.bgAfterMeal_mgDL = bgAfterMeal_mgDL;
        this.bgAfterMeal = mgdL2mmolL(bgAfterMeal_mgDL);
    }

    public int getBeforeMealTime() {
        return this.beforeMealTime;
    }

    public void setBeforeMealTime(int beforeMealTime) {
        this.beforeMealTime = beforeMealTime;
    }

    public int getAfterMealTime() {
        return this.afterMealTime;
    }

    public void setAfterMealTime(int afterMealTime) {
        this.afterMealTime = afterMealTime;
    }

    public float getBgBeforeMeal() {
        return this.bgBeforeMeal;
    }

    public void setBgBeforeMeal(float bgBeforeMeal) {
        // Values above 53 while in mg/dL mode are taken as mg/dL readings
        if (!(bgBeforeMeal > 53.0f) || this.isUnitMmolL) {
            // Reached in mmol/L mode, or for inputs up to 53 in mg/dL mode: 6.5 is kept and
            // mirrored as 117.
            this.bgBeforeMeal = bgBeforeMeal;
            this.bgBeforeMeal_mgDL = mmolL2mgdL(this.bgBeforeMeal);
            return;
        }
        // The cast truncates: 120.7 becomes 120 mg/dL, then 120 / 18 gives about 6.67 mmol/L.
        this.bgBeforeMeal_mgDL = (int) bgBeforeMeal;
        this.bgBeforeMeal = mgdL2mmolL(this.bgBeforeMeal_mgDL);
    }

    public float getBgAfterMeal() {
        return this.bgAfterMeal;
    }

    public void setBgAfterMeal(float bgAfterMeal) {
        // Values above 53 while in mg/dL mode are taken as mg/dL readings
        if (!(bgAfterMeal > 53.0f) || this.isUnitMmolL) {
            this.bgAfterMeal = bgAfterMeal;
            this.bgAfterMeal_mgDL = mmolL2mgdL(this.bgAfterMeal);
            return;
        }
        this.bgAfterMeal_mgDL = (int) bgAfterMeal;
        this.bgAfterMeal = mgdL2mmolL(this.bgAfterMeal_mgDL);
    }

    /**
     * The float prints unrounded, so a reading set from 120 mg/dL shows many decimals.
     */
    public String getBgBeforeMealStr() {
        if (this.isUnitMmolL) {
            return this.bgBeforeMeal + "";
        }
        return this.bgBeforeMeal_mgDL + "";
    }

    public String getBgAfterMealStr() {
        if (this.isUnitMmolL) {
            return this.bgAfterMeal + "";
        }
        return this.bgAfterMeal_mgDL + "";
    }

    /**
     * Adding 0.5 before the cast rounds positive values to nearest: 6.3 gives 113.4 + 0.5, which
     * casts to 113.
     */
    public static int mmolL2mgdL(float mge) {
        return (int) ((18.0f * mge) + 0.5d);
    }

    public static float mgdL2mmolL(int mg) {
        return mg / 18.0f;
    }

    public int getBeforeHour() {
        return this.beforeMealTime / 60;
    }

    public int getBeforeMinute() {
        return this.beforeMealTime % 60;
    }

    public int getAfterHour() {
        return this.afterMealTime / 60;
    }

    public int getAfterMinute() {
        return this.afterMealTime % 60;
    }

    public String getBeforeTime(boolean is24) {
        if (is24) {
            return getBeforeTime24();
        }
        return getBeforeTime12();
    }

    public String getAfterTime(boolean is24) {
        if (is24) {
            return getAfterTime24();
        }
        return getAfterTime12();
    }

    /**
     * Hours 12 to 23 are pm and 13 to 23 drop 12, so 780 gives (01:00 pm) and 720 gives (12:00
     * pm); 0 and any time from 1 to 59 show hour 12 am, e.g. 30 gives (12:30 am).
     */
    private String getBeforeTime12() {
        int hour = getBeforeHour();
        int minute = getBeforeMinute();
        int timeHour24 = hour;
        boolean isPM = false;
        if (hour >= 12) {
            isPM = true;
            if (hour != 12) {
                timeHour24 = hour - 12;
            }
        } else if (hour == 0 && minute == 0) {
            timeHour24 = 12;
        }
        if (this.beforeMealTime > 0 && this.beforeMealTime < 60) {
            timeHour24 = 12;
        }
        return String.format(Locale.CHINA, "(%02d:%02d %s)", Integer.valueOf(timeHour24), Integer.valueOf(minute), isPM ? "pm" : "am");
    }

    private String getBeforeTime24() {
        return String.format(Locale.CHINA, "(%02d:%02d)", Integer.valueOf(getBeforeHour()), Integer.valueOf(getBeforeMinute()));
    }

    private String getAfterTime12() {
        int hour = getAfterHour();
        int minute = getAfterMinute();
        int timeHour24 = hour;
        boolean isPM = false;
        if (hour >= 12) {
            isPM = true;
            if (hour != 12) {
                timeHour24 = hour - 12;
            }
        } else if (hour == 0 && minute == 0) {
            timeHour24 = 12;
        }
        if (this.afterMealTime > 0 && this.afterMealTime < 60) {
            timeHour24 = 12;
        }
        return String.format(Locale.CHINA, "(%02d:%02d %s)", Integer.valueOf(timeHour24), Integer.valueOf(minute), isPM ? "pm" : "am");
    }

    private String getAfterTime24() {
        return String.format(Locale.CHINA, "(%02d:%02d)", Integer.valueOf(getAfterHour()), Integer.valueOf(getAfterMinute()));
    }

    /**
     * Time -1 with glucose 6.5 multiplies to -6.5 and fails; a set time with glucose 0.0 gives 0
     * and passes this test.
     */
    public boolean isMealInfoPerfectly() {
        if (((float) this.afterMealTime) * this.bgAfterMeal < 0.0f || ((float) this.beforeMealTime) * this.bgBeforeMeal < 0.0f) {
            return false;
        }
        if (isAllNotSetting()) {
            return false;
        }
        return true;
    }

    public boolean isAllNotSetting() {
        if (isBeforeInfoNotSetting() && isAfterInfoNotSetting()) {
            return true;
        }
        return false;
    }

    /**
     * A side counts as touched as soon as either its time or its glucose leaves the marker.
     */
    public boolean isBeforeInfoNotSetting() {
        if (this.beforeMealTime != -1 || this.bgBeforeMeal != 0.0f) {
            return false;
        }
        return true;
    }

    public boolean isAfterInfoNotSetting() {
        if (this.afterMealTime != -1 || this.bgAfterMeal != 0.0f) {
            return false;
        }
        return true;
    }

    /**
     * Flags a side whose time plus glucose is positive while one of them is still at its marker:
     * time -1 with 6.5 sums to 5.5, time 480 with 0.0 sums to 480, but a fully unset side sums to
     * -1.
     */
    public boolean isHaveSettingButNotPerfectly() {
        if (isAllNotSetting()) {
            return false;
        }
        if (((float) this.afterMealTime) + this.bgAfterMeal > 0.0f && (this.afterMealTime == -1 || this.bgAfterMeal == 0.0f)) {
            return true;
        }
        if (((float) this.beforeMealTime) + this.bgBeforeMeal > 0.0f && (this.beforeMealTime == -1 || this.bgBeforeMeal == 0.0f)) {
            return true;
        }
        return false;
    }

    public boolean isAfterInfoIntact() {
        if (this.afterMealTime == -1 || this.bgAfterMeal == 0.0f) {
            return false;
        }
        return true;
    }

    public boolean isBeforeInfoIntact() {
        if (this.beforeMealTime == -1 || this.bgBeforeMeal == 0.0f) {
            return false;
        }
        return true;
    }

    public boolean isAllSetting() {
        if (this.bgBeforeMeal == 0.0f || this.beforeMealTime == -1 || this.bgAfterMeal == 0.0f || this.afterMealTime == -1) {
            return false;
        }
        return true;
    }

    /**
     * With both readings at 0.0 the difference is 0 and this returns false, unlike
     * isBloodGlucoseValid.
     */
    public boolean isBGValueRightful() {
        if (this.bgAfterMeal - this.bgBeforeMeal > 0.0f) {
            return true;
        }
        return false;
    }

    /**
     * Fails only when both times are set and the after time is not later; equal times fail.
     */
    public boolean isTimeValid() {
        if (this.afterMealTime != -1 && this.beforeMealTime != -1 && this.afterMealTime <= this.beforeMealTime) {
            return false;
        }
        return true;
    }

    /**
     * Requires both times above 0, so midnight (0) counts as unset here though isTimeValid treats
     * it as set.
     */
    public boolean isIntactButTimeError() {
        if (this.afterMealTime > 0 && this.beforeMealTime > 0 && this.beforeMealTime >= this.afterMealTime) {
            return true;
        }
        return false;
    }

    /**
     * True when at least one side has both a nonzero reading and a set time.
     */
    public boolean isIntactMeal() {
        if ((this.bgBeforeMeal == 0.0f || this.beforeMealTime == -1) && (this.bgAfterMeal == 0.0f || this.afterMealTime == -1)) {
            return false;
        }
        return true;
    }

    /**
     * A lone time without a reading becomes -1, after which that side passes its NotSetting check.
     */
    public void checkSelf() {
        if (this.bgBeforeMeal == 0.0f) {
            this.beforeMealTime = -1;
        }
        if (this.bgAfterMeal == 0.0f) {
            this.afterMealTime = -1;
        }
    }

    /**
     * The rise must lie in (0, 4.5]: 5.0 to 9.5 passes, 5.0 to 5.0 and 5.0 to 9.6 fail.
     */
    public boolean isSubBGInRightfulRang() {
        if (this.bgAfterMeal == 0.0f || this.bgBeforeMeal == 0.0f) {
            return true;
        }
        float subBG = this.bgAfterMeal - this.bgBeforeMeal;
        if (!(subBG > 0.0f) || !(subBG <= 4.5f)) {
            return false;
        }
        return true;
    }

    /**
     * Never warns while either reading is 0.0, since both checks then pass; 6.0 followed by 5.5
     * warns.
     */
    public boolean isBloodGlucoseValueWarning() {
        return !isBloodGlucoseValid() || !isSubBGInRightfulRang();
    }

    public boolean isBloodGlucoseValid() {
        if (this.bgBeforeMeal == 0.0f || this.bgAfterMeal == 0.0f) {
            return true;
        }
        return this.bgAfterMeal - this.bgBeforeMeal > 0.0f;
    }

    @Override
    public String toString() {
        return "MealInfo{index=" + this.index + ", bgBeforeMeal=" + this.bgBeforeMeal + ", bgAfterMeal=" + this.bgAfterMeal + ", beforeMealTime=" + this.beforeMealTime + ", afterMealTime=" + this.afterMealTime + '}';
    }
}
