package model;

/** One pool swimming slice as the watch sends it: time in seconds, strokes, stroke type, pace and SWOLF value. */
public class SwimRecord {
    public long time;
    public int strokes;
    public int type;
    public int pace;
    public int spl;

    public void setTime(long time) {
        this.time = time;
    }

    public void setStrokes(int strokes) {
        this.strokes = strokes;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setSpl(int spl) {
        this.spl = spl;
    }

    @Override
    public String toString() {
        return "SwimRecord{" + "time=" + time + ", strokes=" + strokes + ", type=" + type + ", pace=" + pace + ", spl=" + spl + "}";
    }
}
