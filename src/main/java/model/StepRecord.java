package model;

/** One step slice of a workout as the watch sends it: block time in seconds, the entry's offset byte, the interval and the steps in it. */
public class StepRecord {
    public long time;
    public int type;
    public int interval;
    public int step;

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return "StepRecord{" + "time=" + time + ", type=" + type + ", interval=" + interval + ", step=" + step + "}";
    }
}
