package app.db.model;

/**
 * One row of the greenDAO table "Sport_GPS_Table", read and written by SportGpsDao. The comment on
 * each field names the column it is stored in.
 */
public final class SportGps {

    /** _id */
    public Long id;
    /** GPS_INDEX */
    public Long sportId;
    /** GPS_MODE */
    public Integer type;
    /** GPS_TIMESTAMP */
    public Long time;
    /** DATE */
    public String mid;
    /** LATITUDE */
    public Double latitude;
    /** LONGITUDE */
    public Double longitude;
    /** RESERVE0 */
    public String reserve0;
    /** RESERVE1 */
    public String reserve1;
    /** DATA */
    public String reserve2;

    public SportGps() {
    }

    public SportGps(Long id, Long sportId, Integer type, Long time, String mid, Double latitude, Double longitude, String reserve0, String reserve1, String reserve2) {
        this.id = id;
        this.sportId = sportId;
        this.type = type;
        this.time = time;
        this.mid = mid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
    }
}
