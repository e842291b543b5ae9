package model;

/** One heart-rate entry of a workout as the watch sends it: block time in seconds, the entry's offset byte and the rate. */
public class HeartRateRecord2 {
    public long time;
    public int type;
    public int rate;

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    @Override
    public String toString() {
        return "HeartRateRecord2{" + "time=" + time + ", type=" + type + ", rate=" + rate + "}";
    }
}
