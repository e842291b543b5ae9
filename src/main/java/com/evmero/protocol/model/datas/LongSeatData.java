/*
 * Holds a status, an on/off flag, a start and an end time as separate hour and minute ints, and a
 * threshold. All are written through setters, with no getters here.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ELongSeatStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class LongSeatData implements Serializable {
    public LongSeatData() {
    }

    private ELongSeatStatus status;

    public void setStatus(ELongSeatStatus status) {
        this.status = status;
    }

    private boolean open;

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * Hours and minutes are stored as given with no range check, so 25 or 61 would be kept, and
     * nothing compares the start time with the end time.
     */
    private int startHour;

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    private int startMinute;

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    private int endHour;

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    private int endMinute;

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    private int threshold;

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }
}
