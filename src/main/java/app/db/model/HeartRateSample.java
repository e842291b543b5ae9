package app.db.model;

/**
 * One row of the greenDAO table "HeartRate_2503_Table", read and written by HeartRateDao3. The comment on
 * each field names the column it is stored in.
 */
public final class HeartRateSample {

    /** _id */
    public Long recordId;
    /** MID */
    public String deviceId;
    /** BLE_MAC */
    public String sessionId;
    /** DATE */
    public String timestamp;
    /** DATE_TIME */
    public String source;
    /** DATE_YEAR */
    public Integer heartRate;
    /** DATE_MONTH */
    public Integer minHeartRate;
    /** DATE_WEEK */
    public Integer maxHeartRate;
    /** DATE_DAY */
    public Integer restingRate;
    /** DATE_HOUR */
    public Integer variability;
    /** UPLOAD */
    public Integer zone;
    /** HISTORY */
    public Boolean valid;
    /** HISTORY_INTACT */
    public Boolean manual;
    /** HEART_RATE */
    public Integer status;
    /** DATA */
    public String note;
    /** RESERVE0 */
    public String tag;
    /** RESERVE1 */
    public String extra;

    public HeartRateSample() {
    }

    public HeartRateSample(Long recordId, String deviceId, String sessionId, String timestamp, String source, Integer heartRate, Integer minHeartRate, Integer maxHeartRate, Integer restingRate, Integer variability, Integer zone, Boolean valid, Boolean manual, Integer status, String note, String tag, String extra) {
        this.recordId = recordId;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.source = source;
        this.heartRate = heartRate;
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.restingRate = restingRate;
        this.variability = variability;
        this.zone = zone;
        this.valid = valid;
        this.manual = manual;
        this.status = status;
        this.note = note;
        this.tag = tag;
        this.extra = extra;
    }
}
