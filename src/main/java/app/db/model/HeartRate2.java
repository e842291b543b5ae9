package app.db.model;

/**
 * One row of the greenDAO table "CALTENEX_HeartRate_Table", read and written by HeartRateDao4. The comment on
 * each field names the column it is stored in.
 */
public final class HeartRate2 {

    /** _id */
    public Long crreId;
    /** MID */
    public String id;
    /** BLE_MAC */
    public String heartRate;
    /** DATE */
    public String dataTs;
    /** DATE_TIME */
    public String createdBy;
    /** UPLOAD */
    public Integer year;
    /** DATE_YEAR */
    public Integer month;
    /** DATE_MONTH */
    public Integer day;
    /** DATE_WEEK */
    public Integer hour;
    /** DATE_DAY */
    public Integer minute;
    /** DATE_HOUR */
    public Integer processed;
    /** TIMING */
    public Boolean hasConsumed;
    /** HEART_RATE */
    public Integer version;
    /** RESERVE0 */
    public String createdTs;
    /** RESERVE1 */
    public String updatedTs;

    public HeartRate2() {
    }

    public HeartRate2(Long crreId, String id, String heartRate, String dataTs, String createdBy, Integer year, Integer month, Integer day, Integer hour, Integer minute, Integer processed, Boolean hasConsumed, Integer version, String createdTs, String updatedTs) {
        this.crreId = crreId;
        this.id = id;
        this.heartRate = heartRate;
        this.dataTs = dataTs;
        this.createdBy = createdBy;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.processed = processed;
        this.hasConsumed = hasConsumed;
        this.version = version;
        this.createdTs = createdTs;
        this.updatedTs = updatedTs;
    }
}
