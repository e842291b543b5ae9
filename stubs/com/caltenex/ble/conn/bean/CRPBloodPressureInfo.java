// Stand-in for the CRP watch SDK's CRPBloodPressureInfo (com.caltenex.ble, no registry serves it): the timed blood pressure values of one day, one per interval.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPBloodPressureInfo {
    private long timestamp;
    private TimeType timeType;
    private List<BpBean> list;
    private int timeInterval;

    public CRPBloodPressureInfo(long timestamp, TimeType timeType, List<BpBean> list, int timeInterval) {
        this.timestamp = timestamp;
        this.timeType = timeType;
        this.list = list;
        this.timeInterval = timeInterval;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public TimeType getTimeType() {
        return timeType;
    }

    public void setTimeType(TimeType timeType) {
        this.timeType = timeType;
    }

    public List<BpBean> getList() {
        return list;
    }

    public void setList(List<BpBean> list) {
        this.list = list;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public String toString() {
        return "CRPBloodPressureInfo{" + "timestamp=" + timestamp + ", " + "timeType=" + timeType + ", " + "list=" + list + ", " + "timeInterval=" + timeInterval + "}";
    }


    /** Kind of day the list covers. */
    public enum TimeType {
        TODAY, YESTERDAY
    }

    public static class BpBean {
        private int sbp;
        private int dbp;

        public BpBean(int sbp, int dbp) {
            this.sbp = sbp;
            this.dbp = dbp;
        }

        public int getSbp() {
            return sbp;
        }

        public void setSbp(int sbp) {
            this.sbp = sbp;
        }

        public int getDbp() {
            return dbp;
        }

        public void setDbp(int dbp) {
            this.dbp = dbp;
        }

        @Override
        public String toString() {
            return "BpBean{" + "sbp=" + sbp + ", " + "dbp=" + dbp + "}";
        }

    }
}
