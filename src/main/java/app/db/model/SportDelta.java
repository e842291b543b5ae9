package app.db.model;

/**
 * One row of the greenDAO table "Sport_Delta_Table", read and written by SportDeltaDao. The comment on
 * each field names the column it is stored in.
 */
public final class SportDelta {

    /** _id */
    public Long id;
    /** DELTA_INDEX */
    public Long sportId;
    /** DELTA_MODE */
    public Integer mode;
    /** DELTA_TIMESTAMP */
    public Long time;
    /** DATE */
    public String tag;
    /** DATE_HOUR */
    public Integer heartRate;
    /** DATE_MIN */
    public Integer pace;
    /** DELTA_STEP */
    public Integer frequency;
    /** DELTA_DISTANCE */
    public Integer step;
    /** DELTA_CALORIE */
    public Integer distance;
    /** DELTA_PACE */
    public Integer calorie;
    /** HEART_RATE */
    public Integer duration;
    /** ALTITUDE */
    public Integer speed;
    /** RESERVE0 */
    public String label;
    /** RESERVE1 */
    public String note;
    /** DATA */
    public String remark;

    public SportDelta() {
    }

    public SportDelta(Long id, Long sportId, Integer mode, Long time, String tag, Integer heartRate, Integer pace, Integer frequency, Integer step, Integer distance, Integer calorie, Integer duration, Integer speed, String label, String note, String remark) {
        this.id = id;
        this.sportId = sportId;
        this.mode = mode;
        this.time = time;
        this.tag = tag;
        this.heartRate = heartRate;
        this.pace = pace;
        this.frequency = frequency;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.duration = duration;
        this.speed = speed;
        this.label = label;
        this.note = note;
        this.remark = remark;
    }
}
