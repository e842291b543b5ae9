/*
 * Holds one sleep table row as public fields that are all nullable object types, listed in column
 * order. The Long field date holds the value of the _id key column, while sleepDate, night and
 * morning are strings.
 */
package app.db.model;

/**
 * One row of the greenDAO table "Ble_Sleep_Table", read and written by BleSleepDao. The comment on
 * each field names the column it is stored in.
 */
public final class BleSleepEntity {

    /** _id */
    public Long date;
    /** MID */
    public String sleepDate;
    /** BLE_MAC */
    public String night;
    /** DATE */
    public String morning;
    /** SUBSECTION */
    public Boolean isSleeping;
    /** DATE_YEAR */
    public Integer restiveTimes;
    /** DATE_MONTH */
    public Integer shallowSleepPerMinute;
    /** DATE_WEEK */
    public Integer deepSleepPerMinute;
    /** DATE_DAY */
    public Integer awakePerMinute;
    /** UPLOAD */
    public Integer sleepingTimePerMinute;
    /** DATE_HOUR */
    public Integer score;
    /** DATE_MIN */
    public Integer fallAsleepTimePerMinute;
    /** SLEEP_MODE */
    public Integer awakeTimes;
    /** LIGHT */
    public Integer turnTimes;
    /** DEEP */
    public Integer heartRateAverage;
    /** SOBER */
    public Integer heartRateMinimum;
    /** DATA */
    public String remark;
    /** RESERVE0 */
    public String source;
    /** RESERVE1 */
    public String extra;

    /**
     * Leaves every field null, for code that sets the fields one at a time.
     */
    public BleSleepEntity() {
    }

    /**
     * Arguments are positional in field order. Runs of Integer parameters, such as
     * shallowSleepPerMinute through awakePerMinute, compile in any order, so swapping two stores
     * each value in the other's column.
     */
    public BleSleepEntity(Long date, String sleepDate, String night, String morning, Boolean isSleeping, Integer restiveTimes, Integer shallowSleepPerMinute, Integer deepSleepPerMinute, Integer awakePerMinute, Integer sleepingTimePerMinute, Integer score, Integer fallAsleepTimePerMinute, Integer awakeTimes, Integer turnTimes, Integer heartRateAverage, Integer heartRateMinimum, String remark, String source, String extra) {
        // The Long first argument goes into date, the field that holds the _id value, not into a
        // date string.
        this.date = date;
        this.sleepDate = sleepDate;
        this.night = night;
        this.morning = morning;
        // isSleeping is a Boolean object, so a null argument stays null and is not the same as
        // false.
        this.isSleeping = isSleeping;
        this.restiveTimes = restiveTimes;
        this.shallowSleepPerMinute = shallowSleepPerMinute;
        this.deepSleepPerMinute = deepSleepPerMinute;
        this.awakePerMinute = awakePerMinute;
        this.sleepingTimePerMinute = sleepingTimePerMinute;
        this.score = score;
        this.fallAsleepTimePerMinute = fallAsleepTimePerMinute;
        this.awakeTimes = awakeTimes;
        this.turnTimes = turnTimes;
        this.heartRateAverage = heartRateAverage;
        this.heartRateMinimum = heartRateMinimum;
        this.remark = remark;
        this.source = source;
        this.extra = extra;
    }
}
