package app.db.model;

/**
 * One row of the greenDAO table "Wdb_Sleep_Table", read and written by SleepDao3. The comment on
 * each field names the column it is stored in.
 */
public final class SleepRecord2 {

    /** _id */
    public Long id;
    /** MID */
    public String mid;
    /** BLE_MAC */
    public String bleMac;
    /** DATE */
    public String date;
    /** SUBSECTION */
    public Boolean enabled;
    /** DATE_YEAR */
    public Integer mode;
    /** DATE_MONTH */
    public Integer startHour;
    /** DATE_WEEK */
    public Integer startMinute;
    /** DATE_DAY */
    public Integer endHour;
    /** UPLOAD */
    public Integer endMinute;
    /** DATE_HOUR */
    public Integer deep;
    /** DATE_MIN */
    public Integer light;
    /** SLEEP_MODE */
    public Integer awake;
    /** LIGHT */
    public Integer rapid;
    /** DEEP */
    public Integer score;
    /** SOBER */
    public Integer duration;
    /** DATA */
    public String reserve0;
    /** RESERVE0 */
    public String reserve1;
    /** RESERVE1 */
    public String reserve2;

    public SleepRecord2() {
    }

    public SleepRecord2(Long id, String mid, String bleMac, String date, Boolean enabled, Integer mode, Integer startHour, Integer startMinute, Integer endHour, Integer endMinute, Integer deep, Integer light, Integer awake, Integer rapid, Integer score, Integer duration, String reserve0, String reserve1, String reserve2) {
        this.id = id;
        this.mid = mid;
        this.bleMac = bleMac;
        this.date = date;
        this.enabled = enabled;
        this.mode = mode;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.deep = deep;
        this.light = light;
        this.awake = awake;
        this.rapid = rapid;
        this.score = score;
        this.duration = duration;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
    }
}
