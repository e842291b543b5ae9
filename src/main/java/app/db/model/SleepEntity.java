package app.db.model;

/**
 * One row of the greenDAO table "Sleep_Table", read and written by SleepDao2. The comment on
 * each field names the column it is stored in.
 */
public final class SleepEntity {

    /** _id */
    public Long id;
    /** MID */
    public String dateTime;
    /** UPLOAD */
    public Integer sleepType;
    /** BLE_MAC */
    public String startTime;
    /** SUBSECTION */
    public Boolean valid;
    /** DATE */
    public String endTime;
    /** LIGHT */
    public String sourceName;
    /** DEEP */
    public String deviceId;
    /** DATE_YEAR */
    public Integer duration;
    /** DATE_MONTH */
    public Integer sl;
    /** DATE_WEEK */
    public Integer am;
    /** DATE_DAY */
    public Integer as;
    /** DATE_HOUR */
    public Integer rem;
    /** DATE_MIN */
    public Integer prScore;
    /** MODE */
    public Integer prLatency;
    /** RESERVE0 */
    public String attrNote;
    /** RESERVE1 */
    public String attrTag;
    /** DATA */
    public String extendAttr;

    public SleepEntity() {
    }

    public SleepEntity(Long id, String dateTime, Integer sleepType, String startTime, Boolean valid, String endTime, String sourceName, String deviceId, Integer duration, Integer sl, Integer am, Integer as, Integer rem, Integer prScore, Integer prLatency, String attrNote, String attrTag, String extendAttr) {
        this.id = id;
        this.dateTime = dateTime;
        this.sleepType = sleepType;
        this.startTime = startTime;
        this.valid = valid;
        this.endTime = endTime;
        this.sourceName = sourceName;
        this.deviceId = deviceId;
        this.duration = duration;
        this.sl = sl;
        this.am = am;
        this.as = as;
        this.rem = rem;
        this.prScore = prScore;
        this.prLatency = prLatency;
        this.attrNote = attrNote;
        this.attrTag = attrTag;
        this.extendAttr = extendAttr;
    }
}
