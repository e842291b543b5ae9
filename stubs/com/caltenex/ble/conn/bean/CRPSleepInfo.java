// Stand-in for the CRP watch SDK's CRPSleepInfo (com.caltenex.ble, no registry serves it): a night's sleep in minutes per state, with one detail per segment (times in minutes of the day).
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPSleepInfo {
    private int totalTime;
    private int restfulTime;
    private int lightTime;
    private int soberTime;
    private int remTime;
    private List<DetailBean> details;

    public CRPSleepInfo() {
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getRestfulTime() {
        return restfulTime;
    }

    public void setRestfulTime(int restfulTime) {
        this.restfulTime = restfulTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public int getSoberTime() {
        return soberTime;
    }

    public void setSoberTime(int soberTime) {
        this.soberTime = soberTime;
    }

    public int getRemTime() {
        return remTime;
    }

    public void setRemTime(int remTime) {
        this.remTime = remTime;
    }

    public List<DetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailBean> details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "CRPSleepInfo{" + "totalTime=" + totalTime + ", " + "restfulTime=" + restfulTime + ", " + "lightTime=" + lightTime + ", " + "soberTime=" + soberTime + ", " + "remTime=" + remTime + ", " + "details=" + details + "}";
    }

    public static class DetailBean {
        private int type;
        private int totalTime;
        private int startTime;
        private int endTime;

        public DetailBean() {
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        @Override
        public String toString() {
            return "DetailBean{" + "type=" + type + ", " + "totalTime=" + totalTime + ", " + "startTime=" + startTime + ", " + "endTime=" + endTime + "}";
        }

    }
}
