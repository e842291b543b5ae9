package model;

/** One GPS point of a workout as the watch sends it (kilometre marks): time in seconds, position in degrees, altitude. */
public class GpsPoint {
    public long time;
    public double latitude;
    public double longitude;
    public int altitude;

    public void setTime(long time) {
        this.time = time;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    @Override
    public String toString() {
        return "GpsPoint{" + "time=" + time + ", latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude + "}";
    }
}
