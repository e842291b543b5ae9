package app.db.model;

import java.util.Date;

/**
 * One row of the greenDAO table "Wdb_Sport_GPS_Table", read and written by GpsPointDao. The comment on
 * each field names the column it is stored in.
 */
public final class GpsPoint {

    /** _id */
    public Long id;
    /** LON */
    public Double latitude;
    /** LAT */
    public Double longitude;
    /** HEIGHT */
    public Integer altitude;
    /** DATE */
    public Date time;
    /** STEP */
    public Integer heartRate;
    /** HEARTRATE */
    public Integer step;
    /** DISTANCE */
    public Double speed;
    /** RESERVE0 */
    public String mid;

    public GpsPoint() {
    }

    public GpsPoint(Long id, Double latitude, Double longitude, Integer altitude, Date time, Integer heartRate, Integer step, Double speed, String mid) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.time = time;
        this.heartRate = heartRate;
        this.step = step;
        this.speed = speed;
        this.mid = mid;
    }
}
