/*
 * Holds one bundle of half-hour readings: heart-rate, sport and blood-pressure lists plus a count,
 * all set together by the four-argument constructor, with the date set on its own through setDate.
 * The getters hand back the very list objects the constructor received, so a caller's later
 * changes to those lists show in this record.
 */
package com.evmero.protocol.model.datas;

import java.util.List;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class OriginHalfHourData implements Serializable {
    public OriginHalfHourData() {
    }

    private String date;

    public void setDate(String date) {
        this.date = date;
    }

    public List<HalfHourRateData> getHalfHourRateDatas() {
        return rateList;
    }

    public List<HalfHourBpData> getHalfHourBps() {
        return bpList;
    }

    private List<HalfHourRateData> rateList;

    private List<HalfHourSportData> sportList;

    private List<HalfHourBpData> bpList;

    private int bloodComponentCount;

    public OriginHalfHourData(List<HalfHourRateData> rateList, List<HalfHourSportData> sportList, List<HalfHourBpData> bpList, int bloodComponentCount) {
        this.rateList = rateList;
        this.sportList = sportList;
        this.bpList = bpList;
        this.bloodComponentCount = bloodComponentCount;
    }
}
