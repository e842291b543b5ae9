package base;

/**
 * Base of the watch's records that carry the time they were taken (the sport and health samples
 * of sport.data): the time as the watch gives it.
 */
public abstract class TimedRecord {
    public final long time;

    protected TimedRecord(long time) {
        this.time = time;
    }

    public final long getTime() {
        return time;
    }
}
