// Stand-in for the CRP watch SDK's CRPFutureWeatherInfo (com.caltenex.ble, no registry serves it): the forecast days sent to the watch.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPFutureWeatherInfo {
    private List<FutureBean> future;

    public CRPFutureWeatherInfo(List<FutureBean> future) {
        this.future = future;
    }

    public List<FutureBean> getFuture() {
        return future;
    }

    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    @Override
    public String toString() {
        return "CRPFutureWeatherInfo{" + "future=" + future + "}";
    }

    public static class FutureBean {
        private int weatherId;
        private int lowTemperature;
        private int highTemperature;

        public FutureBean(int weatherId, int lowTemperature, int highTemperature) {
            this.weatherId = weatherId;
            this.lowTemperature = lowTemperature;
            this.highTemperature = highTemperature;
        }

        public int getWeatherId() {
            return weatherId;
        }

        public void setWeatherId(int weatherId) {
            this.weatherId = weatherId;
        }

        public int getLowTemperature() {
            return lowTemperature;
        }

        public void setLowTemperature(int lowTemperature) {
            this.lowTemperature = lowTemperature;
        }

        public int getHighTemperature() {
            return highTemperature;
        }

        public void setHighTemperature(int highTemperature) {
            this.highTemperature = highTemperature;
        }

        @Override
        public String toString() {
            return "FutureBean{" + "weatherId=" + weatherId + ", " + "lowTemperature=" + lowTemperature + ", " + "highTemperature=" + highTemperature + "}";
        }

    }
}
