/*
 * Stores one table row in nineteen mutable fields, with an empty constructor, a positional
 * all-field constructor and a plain getter and setter for each field. The row carries the date
 * twice: once as the date string and again split into year, month, week, day, hour and minute
 * integers. Nothing here keeps the two forms in agreement, so a caller that changes one form must
 * update the other itself. No accessor validates or copies its value.
 */
package app.db.model;

/**
 * One row of the greenDAO table "Fit_Cloud_Sleep_Table" (sleep records of Melritec watches), read
 * and written by MelriTecSleepDao. The comment on each field names the column it is stored in.
 */
public final class CloudHeart {

    /** _id */
    private Long id;
    /** MID */
    private String mid;
    /** BLE_MAC */
    private String bleMac;
    /** DATE */
    private String date;
    /** SUBSECTION */
    private Boolean subsection;
    /** DATE_YEAR */
    private Integer dateYear;
    /** DATE_MONTH */
    private Integer dateMonth;
    /** DATE_WEEK */
    private Integer dateWeek;
    /** DATE_DAY */
    private Integer dateDay;
    /** UPLOAD */
    private Integer upload;
    /** DATE_HOUR */
    private Integer dateHour;
    /** DATE_MIN */
    private Integer dateMin;
    /** SLEEP_MODE */
    private Integer sleepMode;
    /** LIGHT */
    private Integer light;
    /** DEEP */
    private Integer deep;
    /** SOBER */
    private Integer sober;
    /** DATA */
    private String data;
    /** RESERVE0 */
    private String reserve0;
    /** RESERVE1 */
    private String reserve1;

    /**
     * Starts with every one of the nineteen fields null. The setters fill it in afterwards.
     */
    public CloudHeart() {
    }

    /**
     * Binds by position in declaration order. The first five arguments are id, mid, bleMac, date
     * and subsection, followed by eleven Integers in a row. Within that run upload sits between
     * dateDay and dateHour, so the tenth argument is upload and the eleventh is dateHour. Any swap
     * within the run compiles silently. The last three arguments are data, reserve0 and reserve1.
     */
    public CloudHeart(Long id, String mid, String bleMac, String date, Boolean subsection, Integer dateYear, Integer dateMonth, Integer dateWeek, Integer dateDay, Integer upload, Integer dateHour, Integer dateMin, Integer sleepMode, Integer light, Integer deep, Integer sober, String data, String reserve0, String reserve1) {
        this.id = id;
        this.mid = mid;
        this.bleMac = bleMac;
        this.date = date;
        this.subsection = subsection;
        this.dateYear = dateYear;
        this.dateMonth = dateMonth;
        this.dateWeek = dateWeek;
        this.dateDay = dateDay;
        this.upload = upload;
        this.dateHour = dateHour;
        this.dateMin = dateMin;
        this.sleepMode = sleepMode;
        this.light = light;
        this.deep = deep;
        this.sober = sober;
        this.data = data;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public String getDate() {
        return date;
    }

    /**
     * Changes only the date string. dateYear, dateMonth, dateWeek, dateDay, dateHour and dateMin
     * keep their old values.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Holds true, false or null. Unboxing the null case throws NullPointerException.
     */
    public Boolean getSubsection() {
        return subsection;
    }

    public void setSubsection(Boolean subsection) {
        this.subsection = subsection;
    }

    public Integer getDateYear() {
        return dateYear;
    }

    /**
     * No range check is made, so 0, negative or null years are stored as given.
     */
    public void setDateYear(Integer dateYear) {
        this.dateYear = dateYear;
    }

    public Integer getDateMonth() {
        return dateMonth;
    }

    public void setDateMonth(Integer dateMonth) {
        this.dateMonth = dateMonth;
    }

    public Integer getDateWeek() {
        return dateWeek;
    }

    public void setDateWeek(Integer dateWeek) {
        this.dateWeek = dateWeek;
    }

    public Integer getDateDay() {
        return dateDay;
    }

    public void setDateDay(Integer dateDay) {
        this.dateDay = dateDay;
    }

    /**
     * This field is an Integer rather than a Boolean, and any int value, including null, is stored
     * unchanged.
     */
    public Integer getUpload() {
        return upload;
    }

    public void setUpload(Integer upload) {
        this.upload = upload;
    }

    public Integer getDateHour() {
        return dateHour;
    }

    public void setDateHour(Integer dateHour) {
        this.dateHour = dateHour;
    }

    public Integer getDateMin() {
        return dateMin;
    }

    public void setDateMin(Integer dateMin) {
        this.dateMin = dateMin;
    }

    public Integer getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(Integer sleepMode) {
        this.sleepMode = sleepMode;
    }

    public Integer getLight() {
        return light;
    }

    public void setLight(Integer light) {
        this.light = light;
    }

    public Integer getDeep() {
        return deep;
    }

    public void setDeep(Integer deep) {
        this.deep = deep;
    }

    public Integer getSober() {
        return sober;
    }

    public void setSober(Integer sober) {
        this.sober = sober;
    }

    /**
     * Returns the stored String reference as it is. Because String is immutable, a caller can't
     * change the row through it.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getReserve0() {
        return reserve0;
    }

    public void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }

    public String getReserve1() {
        return reserve1;
    }

    /**
     * Sets the last field; like every setter here, it accepts null.
     */
    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }
}
