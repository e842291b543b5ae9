package app.db.model;

/**
 * One row of the greenDAO table "Fit_Cloud_Steps_Table", read and written by CloudStepDao. The comment on
 * each field names the column it is stored in.
 */
public final class CloudStep {

    /** _id */
    public Long recordId;
    /** MID */
    public String cloudId;
    /** BLE_MAC */
    public String userId;
    /** DATE */
    public String deviceId;
    /** DATE_YEAR */
    public Integer steps;
    /** DATE_MONTH */
    public Integer calories;
    /** DATE_WEEK */
    public Integer distance;
    /** DATE_DAY */
    public Integer duration;
    /** DATE_HOUR */
    public Integer startTime;
    /** UPLOAD */
    public Integer endTime;
    /** HISTORY */
    public Boolean synced;
    /** HISTORY_INTACT */
    public Boolean deleted;
    /** STEPS */
    public Integer type;
    /** DISTANCE */
    public Float speed;
    /** CALORIE */
    public Float weight;
    /** DATA */
    public String remark;
    /** RESERVE0 */
    public String source;
    /** RESERVE1 */
    public String extra;

    public CloudStep() {
    }

    public CloudStep(Long recordId, String cloudId, String userId, String deviceId, Integer steps, Integer calories, Integer distance, Integer duration, Integer startTime, Integer endTime, Boolean synced, Boolean deleted, Integer type, Float speed, Float weight, String remark, String source, String extra) {
        this.recordId = recordId;
        this.cloudId = cloudId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.synced = synced;
        this.deleted = deleted;
        this.type = type;
        this.speed = speed;
        this.weight = weight;
        this.remark = remark;
        this.source = source;
        this.extra = extra;
    }
}
