package app.db.model;

/**
 * One row of the greenDAO table "Sleep_CALTENEX_Table", read and written by SleepRecordDao. The comment on
 * each field names the column it is stored in.
 */
public final class SleepRecord3 {

    /** _id */
    public Long id;
    /** MID */
    public String value2;
    /** BLE_MAC */
    public String value3;
    /** DATE */
    public String value4;
    /** SUBSECTION */
    public Boolean value5;
    /** SLEEP_MODEL */
    public Integer value6;
    /** DATE_YEAR */
    public Integer value7;
    /** DATE_MONTH */
    public Integer value8;
    /** DATE_WEEK */
    public Integer value9;
    /** DATE_DAY */
    public Integer value10;
    /** UPLOAD */
    public Integer value11;
    /** DATE_HOUR */
    public Integer value12;
    /** DATE_MIN */
    public Integer value13;
    /** TOTAL_SLEEP_TIME */
    public Integer value14;
    /** TOTAL_TIME */
    public Integer value15;
    /** LIGHT */
    public Integer value16;
    /** DEEP */
    public Integer value17;
    /** SOBER */
    public Integer value18;
    /** WAKE_UP_NUMBER */
    public Integer value19;
    /** SLEEP_LIST */
    public String value20;
    /** DATA */
    public String value21;
    /** RESERVE0 */
    public String value22;
    /** RESERVE1 */
    public String value23;

    public SleepRecord3() {
    }

    public SleepRecord3(Long id, String value2, String value3, String value4, Boolean value5, Integer value6, Integer value7, Integer value8, Integer value9, Integer value10, Integer value11, Integer value12, Integer value13, Integer value14, Integer value15, Integer value16, Integer value17, Integer value18, Integer value19, String value20, String value21, String value22, String value23) {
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
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;
        this.value20 = value20;
        this.value21 = value21;
        this.value22 = value22;
        this.value23 = value23;
    }
}
