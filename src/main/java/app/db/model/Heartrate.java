package app.db.model;

/**
 * One row of the greenDAO table "HeartrateC_Table", read and written by HeartrateCDao. The comment on
 * each field names the column it is stored in.
 */
public final class Heartrate {

    /** _id */
    public Long id;
    /** MID */
    public String date;
    /** UPLOAD */
    public Integer minRate;
    /** PROTOCOL_VERSION */
    public Integer maxRate;
    /** BLE_MAC */
    public String sourceName;
    /** DATE_TIME */
    public String sourceType;
    /** DATE */
    public String sourceId;
    /** DATE_YEAR */
    public Integer value1;
    /** DATE_MONTH */
    public Integer value2;
    /** DATE_WEEK */
    public Integer value3;
    /** DATE_DAY */
    public Integer value4;
    /** DATE_HOUR */
    public Integer value5;
    /** BMP */
    public Integer value6;
    /** RESERVE0 */
    public String remark;
    /** RESERVE1 */
    public String note;
    /** DATA */
    public String label;

    public Heartrate() {
    }

    public Heartrate(Integer minRate, Integer maxRate, Integer value1, Integer value2, Integer value3, Integer value4, Integer value5, Integer value6, Long id, String date, String sourceName, String sourceType, String sourceId, String remark, String note, String label) {
        this.minRate = minRate;
        this.maxRate = maxRate;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.id = id;
        this.date = date;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.remark = remark;
        this.note = note;
        this.label = label;
    }
}
