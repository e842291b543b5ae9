/*
 * Holds one sleep row as nineteen public fields that callers read and assign directly, with no
 * accessors: a Long key, six Strings, one Boolean and eleven Integers. All are boxed, so any field
 * may be null.
 */
package app.db.model;

/**
 * One row of the greenDAO table "Sleep_2503_Table", read and written by SleepDao. The comment on
 * each field names the column it is stored in.
 */
public final class SleepRecord {

    /** _id */
    public Long sleepRecordId;
    /** MID */
    public String deviceId;
    /** BLE_MAC */
    public String mac;
    /** DATE */
    public String productId;
    /** SUBSECTION */
    public Boolean parseCompleted;
    /** DATE_YEAR */
    public Integer asleepTimeOffset;
    /** DATE_MONTH */
    public Integer startOffset;
    /** DATE_WEEK */
    public Integer endOffset;
    /** DATE_DAY */
    public Integer dataLength;
    /** UPLOAD */
    public Integer calorie;
    /** DATE_HOUR */
    public Integer fastSleepMinute;
    /** DATE_MIN */
    public Integer slowSleepMinute;
    /** SLEEP_MODE */
    public Integer eyeMoveSleepMinute;
    /** LIGHT */
    public Integer score;
    /** DEEP */
    public Integer overallSleepMinute;
    /** SOBER */
    public Integer sleepState;
    /** DATA */
    public String timeZoneOffset;
    /** RESERVE0 */
    public String asleepTime;
    /** RESERVE1 */
    public String dataSample;

    /**
     * Leaves every field null; callers assign the fields one by one afterward.
     */
    public SleepRecord() {
    }

    /**
     * Parameters follow the field declaration order. Eleven Integer parameters sit in a run with
     * only the Boolean and a few Strings between them, so swapping two neighbours compiles without
     * error.
     */
    public SleepRecord(Long sleepRecordId, String deviceId, String mac, String productId, Boolean parseCompleted, Integer asleepTimeOffset, Integer startOffset, Integer endOffset, Integer dataLength, Integer calorie, Integer fastSleepMinute, Integer slowSleepMinute, Integer eyeMoveSleepMinute, Integer score, Integer overallSleepMinute, Integer sleepState, String timeZoneOffset, String asleepTime, String dataSample) {
        this.sleepRecordId = sleepRecordId;
        this.deviceId = deviceId;
        this.mac = mac;
        this.productId = productId;
        // parseCompleted is a Boolean, so testing it directly in an if statement throws
        // NullPointerException when it is null.
        this.parseCompleted = parseCompleted;
        this.asleepTimeOffset = asleepTimeOffset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.dataLength = dataLength;
        this.calorie = calorie;
        this.fastSleepMinute = fastSleepMinute;
        this.slowSleepMinute = slowSleepMinute;
        this.eyeMoveSleepMinute = eyeMoveSleepMinute;
        this.score = score;
        this.overallSleepMinute = overallSleepMinute;
        this.sleepState = sleepState;
        this.timeZoneOffset = timeZoneOffset;
        this.asleepTime = asleepTime;
        // Stores the String reference as passed.
        this.dataSample = dataSample;
    }
}
