package app.db.model;

/**
 * One row of the greenDAO table "ZHECG_Steps_Table", read and written by ZhecgStepsDao. The comment on
 * each field names the column it is stored in.
 */
public final class ZhecgSteps {

    /** _id */
    public Long id;
    /** MID */
    public String dateText;
    /** BLE_MAC */
    public String startTime;
    /** DATE */
    public String endTime;
    /** DATE_YEAR */
    public Integer stepCount;
    /** DATE_MONTH */
    public Integer distance;
    /** DATE_WEEK */
    public Integer calories;
    /** DATE_DAY */
    public Integer activeMinutes;
    /** DATE_HOUR */
    public Integer sportMinutes;
    /** UPLOAD */
    public Integer restMinutes;
    /** HISTORY */
    public Boolean synced;
    /** HISTORY_INTACT */
    public Boolean uploaded;
    /** STEPS */
    public Integer sourceType;
    /** DISTANCE */
    public Float weight;
    /** CALORIE */
    public Float height;
    /** DATA */
    public String deviceId;
    /** RESERVE0 */
    public String userId;
    /** RESERVE1 */
    public String remark;

    public ZhecgSteps() {
    }

    public ZhecgSteps(Long id, String dateText, String startTime, String endTime, Integer stepCount, Integer distance, Integer calories, Integer activeMinutes, Integer sportMinutes, Integer restMinutes, Boolean synced, Boolean uploaded, Integer sourceType, Float weight, Float height, String deviceId, String userId, String remark) {
        this.id = id;
        this.dateText = dateText;
        this.startTime = startTime;
        this.endTime = endTime;
        this.stepCount = stepCount;
        this.distance = distance;
        this.calories = calories;
        this.activeMinutes = activeMinutes;
        this.sportMinutes = sportMinutes;
        this.restMinutes = restMinutes;
        this.synced = synced;
        this.uploaded = uploaded;
        this.sourceType = sourceType;
        this.weight = weight;
        this.height = height;
        this.deviceId = deviceId;
        this.userId = userId;
        this.remark = remark;
    }
}
