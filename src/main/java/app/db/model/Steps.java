package app.db.model;

/**
 * One row of the greenDAO table "Steps_Table", read and written by StepsDao2. The comment on
 * each field names the column it is stored in.
 */
public final class Steps {

    /** _id */
    public Long crregId;
    /** MID */
    public String id;
    /** BLE_MAC */
    public String steps;
    /** DATE */
    public String dataTs;
    /** DATE_YEAR */
    public Integer year;
    /** DATE_MONTH */
    public Integer month;
    /** DATE_WEEK */
    public Integer day;
    /** DATE_DAY */
    public Integer hour;
    /** DATE_HOUR */
    public Integer minute;
    /** UPLOAD */
    public Integer second;
    /** SUBSECTION */
    public Boolean processed;
    /** MODE */
    public Integer timezoneOffset;
    /** STEPS */
    public Integer version;
    /** DISTANCE */
    public Float lat;
    /** CALORIE */
    public Float lng;
    /** TIME */
    public Integer altitude;
    /** DATA */
    public String googleAddress;
    /** RESERVE0 */
    public String weather;
    /** RESERVE1 */
    public String description;

    public Steps() {
    }

    public Steps(Long crregId, String id, String steps, String dataTs, Integer year, Integer month, Integer day, Integer hour, Integer minute, Integer second, Boolean processed, Integer timezoneOffset, Integer version, Float lat, Float lng, Integer altitude, String googleAddress, String weather, String description) {
        this.crregId = crregId;
        this.id = id;
        this.steps = steps;
        this.dataTs = dataTs;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.processed = processed;
        this.timezoneOffset = timezoneOffset;
        this.version = version;
        this.lat = lat;
        this.lng = lng;
        this.altitude = altitude;
        this.googleAddress = googleAddress;
        this.weather = weather;
        this.description = description;
    }
}
