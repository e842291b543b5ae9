package app.db.model;

/**
 * One row of the greenDAO table "Alpha_Steps_Table", read and written by AlphaStepDao. The comment on
 * each field names the column it is stored in.
 */
public final class AlphaStep {

    /** _id */
    public Long id;
    /** MID */
    public String date;
    /** BLE_MAC */
    public String startTime;
    /** DATE */
    public String endTime;
    /** DATE_TIME */
    public String source;
    /** DATE_YEAR */
    public Integer steps;
    /** DATE_MONTH */
    public Integer calories;
    /** DATE_WEEK */
    public Integer distance;
    /** DATE_DAY */
    public Integer duration;
    /** DATE_HOUR */
    public Integer pace;
    /** UPLOAD */
    public Integer cadence;
    /** SUBSECTION */
    public Boolean active;
    /** STEPS */
    public Integer rank;
    /** DISTANCE */
    public Float speed;
    /** CALORIE */
    public Float maxSpeed;
    /** RESERVE0 */
    public String note;
    /** RESERVE1 */
    public String tag;

    public AlphaStep() {
    }

    public AlphaStep(Long id, String date, String startTime, String endTime, String source, Integer steps, Integer calories, Integer distance, Integer duration, Integer pace, Integer cadence, Boolean active, Integer rank, Float speed, Float maxSpeed, String note, String tag) {
        this.id = id;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
        this.duration = duration;
        this.pace = pace;
        this.cadence = cadence;
        this.active = active;
        this.rank = rank;
        this.speed = speed;
        this.maxSpeed = maxSpeed;
        this.note = note;
        this.tag = tag;
    }
}
