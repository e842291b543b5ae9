package model;

/** One altitude sample of a workout as the watch sends it: time in seconds, altitude, the second value (humidity) and the entry's index. */
public class AltitudeRecord {
    public long time;
    public int altitude;
    public int humidty;
    public int type;

    public void setTime(long time) {
        this.time = time;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setHumidty(int humidty) {
        this.humidty = humidty;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AltitudeRecord{" + "time=" + time + ", altitude=" + altitude + ", humidty=" + humidty + ", type=" + type + "}";
    }
}
