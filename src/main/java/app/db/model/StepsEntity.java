package app.db.model;

/**
 * One row of the greenDAO table "Steps_2503_Table", read and written by StepsDao. The comment on
 * each field names the column it is stored in.
 */
public final class StepsEntity {

    /** _id */
    public Long id;
    /** MID */
    public String date;
    /** BLE_MAC */
    public String startTime;
    /** DATE */
    public String endTime;
    /** DATE_YEAR */
    public Integer steps;
    /** DATE_MONTH */
    public Integer distance;
    /** DATE_WEEK */
    public Integer calories;
    /** DATE_DAY */
    public Integer duration;
    /** DATE_HOUR */
    public Integer activeMinutes;
    /** UPLOAD */
    public Integer heartRate;
    /** SUBSECTION */
    public Boolean isValid;
    /** MODE */
    public Integer type;
    /** STEPS */
    public Integer mode;
    /** DISTANCE */
    public Float speed;
    /** CALORIE */
    public Float pace;
    /** TIME */
    public Integer level;
    /** HISTORY */
    public Boolean isSynced;
    /** DATA */
    public String remark;
    /** RESERVE0 */
    public String deviceMac;
    /** RESERVE1 */
    public String source;

    public StepsEntity() {
    }

    public StepsEntity(Long id, String date, String startTime, String endTime, Integer steps, Integer distance, Integer calories, Integer duration, Integer activeMinutes, Integer heartRate, Boolean isValid, Integer type, Integer mode, Float speed, Float pace, Integer level, Boolean isSynced, String remark, String deviceMac, String source) {
        this.id = id;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
        this.duration = duration;
        this.activeMinutes = activeMinutes;
        this.heartRate = heartRate;
        this.isValid = isValid;
        this.type = type;
        this.mode = mode;
        this.speed = speed;
        this.pace = pace;
        this.level = level;
        this.isSynced = isSynced;
        this.remark = remark;
        this.deviceMac = deviceMac;
        this.source = source;
    }
}
