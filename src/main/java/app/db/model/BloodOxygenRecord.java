/*
 * Holds one blood-oxygen reading, together with its device and time fields, as a mutable value
 * object that can be serialized. The constructor fills every field at once, and each field then
 * has a plain getter and setter. No method checks, converts or derives a value, so any field may
 * be null.
 */
package app.db.model;

import java.io.Serializable;

public final class BloodOxygenRecord implements Serializable {
    /**
     * The id is a boxed Long rather than a long, so a record can exist with no id until setId
     * assigns one.
     */
    private Long id;
    private String mid;
    private String bleMac;
    /**
     * The date and dateTime strings are stored apart from the numeric date parts below, and
     * nothing here keeps them consistent with each other.
     */
    private String date;
    private String dateTime;
    private Integer dateYear;
    private Integer dateMonth;
    private Integer dateWeek;
    private Integer dateDay;
    private Integer dateHour;
    /**
     * upload is an Integer, unlike the Boolean history, so it can hold more than two values or
     * null.
     */
    private Integer upload;
    private Boolean history;
    /**
     * The reading is stored exactly as given, with no range enforced here.
     */
    private Integer bloodOxygen;
    private String data;
    private String reserve0;

    /**
     * Arguments are positional: six Integers run in a row from dateYear to upload, and four
     * Strings from mid to dateTime. Swapping two of them still compiles, so the call order must
     * match the parameter list. Nulls are stored unchanged.
     */
    public BloodOxygenRecord(Long id, String mid, String bleMac, String date, String dateTime, Integer dateYear, Integer dateMonth, Integer dateWeek, Integer dateDay, Integer dateHour, Integer upload, Boolean history, Integer bloodOxygen, String data, String reserve0) {
        this.id = id;
        this.mid = mid;
        this.bleMac = bleMac;
        this.date = date;
        this.dateTime = dateTime;
        this.dateYear = dateYear;
        this.dateMonth = dateMonth;
        this.dateWeek = dateWeek;
        this.dateDay = dateDay;
        this.dateHour = dateHour;
        this.upload = upload;
        this.history = history;
        this.bloodOxygen = bloodOxygen;
        this.data = data;
        this.reserve0 = reserve0;
    }

    /**
     * Getters return the stored reference directly, null included.
     */
    public final String getBleMac() {
        return this.bleMac;
    }

    public final Integer getBloodOxygen() {
        return this.bloodOxygen;
    }

    public final String getData() {
        return this.data;
    }

    public final String getDate() {
        return this.date;
    }

    public final Integer getDateDay() {
        return this.dateDay;
    }

    public final Integer getDateHour() {
        return this.dateHour;
    }

    public final Integer getDateMonth() {
        return this.dateMonth;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final Integer getDateWeek() {
        return this.dateWeek;
    }

    public final Integer getDateYear() {
        return this.dateYear;
    }

    public final Boolean getHistory() {
        return this.history;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getMid() {
        return this.mid;
    }

    public final String getReserve0() {
        return this.reserve0;
    }

    public final Integer getUpload() {
        return this.upload;
    }

    /**
     * Setters overwrite the field without validation and leave all other fields untouched.
     */
    public final void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public final void setBloodOxygen(Integer bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDateDay(Integer dateDay) {
        this.dateDay = dateDay;
    }

    public final void setDateHour(Integer dateHour) {
        this.dateHour = dateHour;
    }

    public final void setDateMonth(Integer dateMonth) {
        this.dateMonth = dateMonth;
    }

    public final void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public final void setDateWeek(Integer dateWeek) {
        this.dateWeek = dateWeek;
    }

    public final void setDateYear(Integer dateYear) {
        this.dateYear = dateYear;
    }

    public final void setHistory(Boolean history) {
        this.history = history;
    }

    /**
     * Replacing the id changes which stored row this object stands for.
     */
    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }

    public final void setUpload(Integer upload) {
        this.upload = upload;
    }
}
