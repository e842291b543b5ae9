package model;

/** One lap of a workout as the watch sends it: its number, distance and duration. */
public class LapRecord {
    public int index;
    public int distance;
    public int duration;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "LapRecord{" + "index=" + index + ", distance=" + distance + ", duration=" + duration + "}";
    }
}
