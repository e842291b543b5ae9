/*
 * Describes one sport-mode session as a whole: date, start and stop times, steps, duration, record
 * count, distance, calories, speed figures, pace, pauses and average rate, plus a GPS flag, a CRC
 * and one more count that setters fill later. The two sixteen-argument constructors differ only in
 * the calorie type; the integer form widens kcals to double and delegates, so both end with the
 * same field values. toString lists only part of the fields and leaves out the record count,
 * speeds, pace, pauses, GPS flag, CRC and that extra count.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** Head record of one sport-mode session read from the evmero watch (SportOriginHandler builds it). */
public class SportModelOriginHeadData implements Serializable {
    public SportModelOriginHeadData() {
    }

    private boolean hasGpsInfo;

    public void setHasGpsInfo(boolean hasGpsInfo) {
        this.hasGpsInfo = hasGpsInfo;
    }

    public boolean isHasGpsInfo() {
        return hasGpsInfo;
    }

    private String date;
    private TimeData startTime;
    private TimeData stopTime;
    private int stepCount;
    /** Duration of the session (the parser's "duration"). */
    private int sportTime;
    private int recordCount;
    private double distance;
    private double kcals;
    private int maxSpeed;
    private int sportType;
    private int minSpeed;
    private int averSpeed;
    private int peisu;
    private int pauseCount;
    private int pauseTime;
    private int averRate;
    private int oxsporttimes;
    private int crc;

    /**
     * The cast makes this call resolve to the double overload; without it the call would match
     * this same constructor, which Java rejects as a recursive constructor call. Example: kcals
     * 120 is stored as 120.0, so getKcals returns a double whichever form built the object.
     */
    public SportModelOriginHeadData(String date, TimeData startTime, TimeData stopTime, int stepCount, int sportTime, int recordCount, double distance, int kcals, int maxSpeed, int sportType, int minSpeed, int averSpeed, int peisu, int pauseCount, int pauseTime, int averRate) {
        this(date, startTime, stopTime, stepCount, sportTime, recordCount, distance, (double) kcals, maxSpeed, sportType, minSpeed, averSpeed, peisu, pauseCount, pauseTime, averRate);
    }

    public SportModelOriginHeadData(String date, TimeData startTime, TimeData stopTime, int stepCount, int sportTime, int recordCount, double distance, double kcals, int maxSpeed, int sportType, int minSpeed, int averSpeed, int peisu, int pauseCount, int pauseTime, int averRate) {
        this.date = date;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.stepCount = stepCount;
        this.sportTime = sportTime;
        this.recordCount = recordCount;
        this.distance = distance;
        this.kcals = kcals;
        this.maxSpeed = maxSpeed;
        this.sportType = sportType;
        this.minSpeed = minSpeed;
        this.averSpeed = averSpeed;
        this.peisu = peisu;
        this.pauseCount = pauseCount;
        this.pauseTime = pauseTime;
        this.averRate = averRate;
    }

    public String getDate() { return date; }
    public TimeData getStartTime() { return startTime; }
    public TimeData getStopTime() { return stopTime; }
    public int getStepCount() { return stepCount; }
    public int getSportTime() { return sportTime; }
    public int getRecordCount() { return recordCount; }
    public double getDistance() { return distance; }
    public double getKcals() { return kcals; }
    public int getMaxSpeed() { return maxSpeed; }
    public int getSportType() { return sportType; }
    public int getMinSpeed() { return minSpeed; }
    public int getAverSpeed() { return averSpeed; }
    public int getPeisu() { return peisu; }
    public int getPauseCount() { return pauseCount; }
    public int getPauseTime() { return pauseTime; }
    public int getAverRate() { return averRate; }
    public int getOxsporttimes() { return oxsporttimes; }
    public int getCrc() { return crc; }

    /**
     * Both constructors already set averRate; calling this afterwards overwrites that value.
     */
    public void setAverRate(int averRate) {
        this.averRate = averRate;
    }

    /**
     * oxsporttimes and crc are set only through these setters, so on an object built by either
     * constructor they read 0 until the setters run.
     */
    public void setOxsporttimes(int oxsporttimes) {
        this.oxsporttimes = oxsporttimes;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    @Override
    public String toString() {
        // Start and stop times print through TimeData.toString, so they appear as "TimeData
        // [yyyy-MM-dd HH:mm:ss]" inside this text.
        return "SportModelOriginHeadData{date=" + date + ", startTime=" + startTime + ", stopTime=" + stopTime
                + ", stepCount=" + stepCount + ", sportTime=" + sportTime + ", distance=" + distance
                + ", kcals=" + kcals + ", sportType=" + sportType + ", averRate=" + averRate + "}";
    }
}
