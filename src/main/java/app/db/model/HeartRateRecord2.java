package app.db.model;

/**
 * One row of the greenDAO table "Wdb_HeartRate_Table", read and written by HeartRateRecordDao. The comment on
 * each field names the column it is stored in.
 */
public final class HeartRateRecord2 {

    /** _id */
    public Long id;
    /** MID */
    public String value2;
    /** BLE_MAC */
    public String value3;
    /** DATE */
    public String value4;
    /** DATE_TIME */
    public String value5;
    /** UPLOAD */
    public Integer value6;
    /** DATE_YEAR */
    public Integer value7;
    /** DATE_MONTH */
    public Integer value8;
    /** DATE_WEEK */
    public Integer value9;
    /** DATE_DAY */
    public Integer value10;
    /** DATE_HOUR */
    public Integer value11;
    /** TIMING */
    public Boolean value12;
    /** HEART_RATE */
    public Integer value13;
    /** RESERVE0 */
    public String value14;
    /** RESERVE1 */
    public String value15;

    public HeartRateRecord2() {
    }

    public HeartRateRecord2(Long id, String value2, String value3, String value4, String value5, Integer value6, Integer value7, Integer value8, Integer value9, Integer value10, Integer value11, Boolean value12, Integer value13, String value14, String value15) {
        this.id = id;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
    }
}
