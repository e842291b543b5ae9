/*
 * Wraps a status string and a nested DataBean that holds a key string, an expiry and a time value,
 * all set and read through plain accessors.
 */
package com.dradanor.orunningplus.bean;

public class WeatherKeyModel {
    private DataBean data;
    private String status;

    public DataBean getData() {
        return this.data;
    }

    public String getStatus() {
        return this.status;
    }

    public void setData(DataBean data2) {
        this.data = data2;
    }

    public void setStatus(String status2) {
        this.status = status2;
    }

    public static class DataBean {
        /**
         * Boxed Long, so an absent expiry stays null and unboxing it into a long would throw,
         * whereas time, an int, defaults to 0 instead.
         */
        private Long expiry;
        private String owmKey;
        private int time;

        public Long getExpiry() {
            return this.expiry;
        }

        public String getOwmKey() {
            return this.owmKey;
        }

        public int getTime() {
            return this.time;
        }

        public void setExpiry(Long expiry2) {
            this.expiry = expiry2;
        }

        public void setOwmKey(String owmKey2) {
            this.owmKey = owmKey2;
        }

        public void setTime(int time2) {
            this.time = time2;
        }
    }
}
