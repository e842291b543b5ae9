package app.db.model;

/**
 * One row of the greenDAO table "ZhECG_HeartRate_Table", read and written by HeartRateDao. The comment on
 * each field names the column it is stored in.
 */
public final class HeartRateRecord3 {

    /** _id */
    public Long id;
    /** MID */
    public String text1;
    /** BLE_MAC */
    public String text2;
    /** DATE_TIME */
    public String text3;
    /** UPLOAD */
    public Integer int1;
    /** DATE_YEAR */
    public Integer int2;
    /** DATE_MONTH */
    public Integer int3;
    /** DATE_WEEK */
    public Integer int4;
    /** DATE_DAY */
    public Integer int5;
    /** DATE_HOUR */
    public Integer int6;
    /** TIMING */
    public Boolean flag;
    /** DATE */
    public String text4;
    /** RECENT */
    public Integer int7;
    /** SLEEP_MAX */
    public Integer int8;
    /** SLEEP_MIN */
    public Integer int9;
    /** SLEEP_AVG */
    public Integer int10;
    /** DAY_MAX */
    public Integer int11;
    /** DAY_MIN */
    public Integer int12;
    /** DAY_AVG */
    public Integer int13;
    /** DATA */
    public String text5;
    /** RESERVE0 */
    public String text6;
    /** RESERVE1 */
    public String text7;

    public HeartRateRecord3() {
    }

    public HeartRateRecord3(Long id, String text1, String text2, String text3, Integer int1, Integer int2, Integer int3, Integer int4, Integer int5, Integer int6, Boolean flag, String text4, Integer int7, Integer int8, Integer int9, Integer int10, Integer int11, Integer int12, Integer int13, String text5, String text6, String text7) {
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.flag = flag;
        this.text4 = text4;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.int11 = int11;
        this.int12 = int12;
        this.int13 = int13;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }
}
