package app.db.model;

/**
 * One row of the greenDAO table "Alpha_HeartRate_Table", read and written by HeartRateDao2. The comment on
 * each field names the column it is stored in.
 */
public final class HeartRate {

    /** _id */
    public Long id;
    /** MID */
    public String mid;
    /** BLE_MAC */
    public String bleMac;
    /** DATE */
    public String date;
    /** DATE_TIME */
    public String time;
    /** UPLOAD */
    public Integer value1;
    /** DATE_YEAR */
    public Integer value2;
    /** DATE_MONTH */
    public Integer value3;
    /** DATE_WEEK */
    public Integer value4;
    /** DATE_DAY */
    public Integer value5;
    /** DATE_HOUR */
    public Integer value6;
    /** TIMING */
    public Boolean flag;
    /** HEART_RATE */
    public Integer value7;
    /** RESERVE0 */
    public String reserve0;
    /** RESERVE1 */
    public String reserve1;

    public HeartRate() {
    }

    public HeartRate(Long id, String mid, String bleMac, String date, String time, Integer value1, Integer value2, Integer value3, Integer value4, Integer value5, Integer value6, Boolean flag, Integer value7, String reserve0, String reserve1) {
        this.id = id;
        this.mid = mid;
        this.bleMac = bleMac;
        this.date = date;
        this.time = time;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.flag = flag;
        this.value7 = value7;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
    }
}
