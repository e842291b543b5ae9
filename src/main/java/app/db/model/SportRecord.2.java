package app.db.model;

import java.io.Serializable;

/**
 * Mutable holder for one sport session, with all fields boxed and therefore nullable. Because it
 * is Serializable, field names and types form part of its stored shape, so change them only
 * together with any data already written.
 */
public final class SportRecord implements Serializable {
    private String bleMac;

    private Float calories;
    private String date;
    private Integer dateDay;
    private Integer dateMonth;
    private String dateTime;
    private Integer dateYear;
    private Float distance;
    private Integer endHour;
    private Integer endMin;
    private Integer heartRate;
    private Long id;

    private String mid;

    private Integer mode;

    private String reserve0;

    private String reserve1;
    private Integer startHour;
    private Integer startMin;
    private Integer step;
    private Integer times;
    private Integer upload;

    /**
     * The constructor order differs from the field declaration order (upload comes fourth, the
     * date fields next, the reserves last); callers that pass arguments positionally must follow
     * this signature, not the field list. No checks are made, so start and end times are not
     * compared, and a start later than the end is accepted as given.
     */
    public SportRecord(Long id, String mid, String bleMac, Integer upload, String date, String dateTime, Integer dateYear, Integer dateMonth, Integer dateDay, Integer mode, Integer startHour, Integer startMin, Integer endHour, Integer endMin, Integer times, Integer heartRate, Integer step, Float distance, Float calories, String reserve0, String reserve1) {
        this.id = id;
        this.mid = mid;
        this.bleMac = bleMac;
        this.upload = upload;
        this.date = date;
        this.dateTime = dateTime;
        this.dateYear = dateYear;
        this.dateMonth = dateMonth;
        this.dateDay = dateDay;
        this.mode = mode;
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
        this.times = times;
        this.heartRate = heartRate;
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
    }

    public final String getBleMac() {
        return this.bleMac;
    }

    /**
     * Calories and distance are Float, not Integer; arithmetic on them gives float rounding, and
     * unboxing a null value throws NullPointerException.
     */
    public final Float getCalories() {
        return this.calories;
    }

    public final String getDate() {
        return this.date;
    }

    public final Integer getDateDay() {
        return this.dateDay;
    }

    public final Integer getDateMonth() {
        return this.dateMonth;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final Integer getDateYear() {
        return this.dateYear;
    }

    public final Float getDistance() {
        return this.distance;
    }

    /**
     * The end hour and end minute are separate fields, and nothing here keeps them within clock
     * ranges or relates them to the start fields.
     */
    public final Integer getEndHour() {
        return this.endHour;
    }

    public final Integer getEndMin() {
        return this.endMin;
    }

    public final Integer getHeartRate() {
        return this.heartRate;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getMid() {
        return this.mid;
    }

    public final Integer getMode() {
        return this.mode;
    }

    public final String getReserve0() {
        return this.reserve0;
    }

    public final String getReserve1() {
        return this.reserve1;
    }

    public final Integer getStartHour() {
        return this.startHour;
    }

    public final Integer getStartMin() {
        return this.startMin;
    }

    public final Integer getStep() {
        return this.step;
    }

    /**
     * Returned exactly as stored; this class does not derive it from the start and end fields or
     * check it against them.
     */
    public final Integer getTimes() {
        return this.times;
    }

    public final Integer getUpload() {
        return this.upload;
    }

    public final void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public final void setCalories(Float calories) {
        this.calories = calories;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDateDay(Integer dateDay) {
        this.dateDay = dateDay;
    }

    public final void setDateMonth(Integer dateMonth) {
        this.dateMonth = dateMonth;
    }

    public final void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public final void setDateYear(Integer dateYear) {
        this.dateYear = dateYear;
    }

    public final void setDistance(Float distance) {
        this.distance = distance;
    }

    public final void setEndHour(Integer endHour) {
        this.endHour = endHour;
    }

    public final void setEndMin(Integer endMin) {
        this.endMin = endMin;
    }

    public final void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final void setMode(Integer mode) {
        this.mode = mode;
    }

    public final void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }

    public final void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    /**
     * Setters assign directly and accept null, so a partly filled record is possible; readers that
     * combine start and end values should handle a missing part.
     */
    public final void setStartHour(Integer startHour) {
        this.startHour = startHour;
    }

    public final void setStartMin(Integer startMin) {
        this.startMin = startMin;
    }

    public final void setStep(Integer step) {
        this.step = step;
    }

    public final void setTimes(Integer times) {
        this.times = times;
    }

    public final void setUpload(Integer upload) {
        this.upload = upload;
    }

}
