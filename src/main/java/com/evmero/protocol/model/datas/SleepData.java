package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class SleepData implements Serializable {
    public SleepData() {
    }

    /** The day of the record (yyyy-MM-dd). */
    protected String date;
    /** The sleep curve: one state digit per minute slot, as the watch sends it. */
    protected String sleepLine;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSleepLine() {
        return sleepLine;
    }

    public void setSleepLine(String sleepLine) {
        this.sleepLine = sleepLine;
    }
}
