package app.db.model;

/**
 * One row of the greenDAO table "CALTENEX_Steps_Table", read and written by CaltenexStepsDao. The comment on
 * each field names the column it is stored in.
 */
public final class StepsEntity2 {

    /** _id */
    public Long id;
    /** MID */
    public String date;
    /** BLE_MAC */
    public String bleMac;
    /** DATE */
    public String mid;
    /** DATE_YEAR */
    public Integer step;
    /** DATE_MONTH */
    public Integer climb;
    /** DATE_WEEK */
    public Integer upload;
    /** DATE_DAY */
    public Integer dateDay;
    /** DATE_HOUR */
    public Integer dateMonth;
    /** UPLOAD */
    public Integer dateYear;
    /** HISTORY */
    public Boolean lapRecording;
    /** HISTORY_INTACT */
    public Boolean swingArm;
    /** STEPS */
    public Integer mode;
    /** DISTANCE */
    public Float distance;
    /** CALORIE */
    public Float calories;
    /** DATA */
    public String pictureFilePath;
    /** RESERVE0 */
    public String reserve0;
    /** RESERVE1 */
    public String reserve1;

    public StepsEntity2() {
    }

    public StepsEntity2(Long id, String date, String bleMac, String mid, Integer step, Integer climb, Integer upload, Integer dateDay, Integer dateMonth, Integer dateYear, Boolean lapRecording, Boolean swingArm, Integer mode, Float distance, Float calories, String pictureFilePath, String reserve0, String reserve1) {
        this.id = id;
        this.date = date;
        this.bleMac = bleMac;
        this.mid = mid;
        this.step = step;
        this.climb = climb;
        this.upload = upload;
        this.dateDay = dateDay;
        this.dateMonth = dateMonth;
        this.dateYear = dateYear;
        this.lapRecording = lapRecording;
        this.swingArm = swingArm;
        this.mode = mode;
        this.distance = distance;
        this.calories = calories;
        this.pictureFilePath = pictureFilePath;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
    }
}
