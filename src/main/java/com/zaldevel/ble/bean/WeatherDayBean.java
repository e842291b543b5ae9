/*
 * Holds a day-by-day weather report: the time it was built, city and location names, and a list of
 * per-day entries. It has only public fields and no logic besides toString.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeatherDayBean implements Serializable {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public String cityName;
    public String locationName;
    /**
     * Starts as an empty, non-null list, so callers can append entries at once and toString never
     * hits a null list.
     */
    public List<Data> list = new ArrayList<>();

    /**
     * One day's weather values. Fields are plain ints and strings with no conversion or checks,
     * and any field not set reads 0 or null.
     */
    public static class Data {
        public int now_temperature;
        public int low_temperature;
        public int high_temperature;
        public int humidity;
        public int aqi;
        public int weather_id;
        public String weather_name;
        public int Wind_speed;
        public int wind_info;
        public int Probability_of_rainfall;
        /**
         * Sunrise and sunset are kept as strings exactly as given; no time parsing is done.
         */
        public String sun_rise;
        public String sun_set;
        public int ultraviolet_rays;
        public int pm_ultraviolet_rays;

        /**
         * Prints each field by name; string fields appear in single quotes, or as null when unset.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "now_temperature=" + now_temperature +
                    ", low_temperature=" + low_temperature +
                    ", high_temperature=" + high_temperature +
                    ", humidity=" + humidity +
                    ", aqi=" + aqi +
                    ", weather_id=" + weather_id +
                    ", weather_name='" + weather_name + '\'' +
                    ", Wind_speed=" + Wind_speed +
                    ", wind_info=" + wind_info +
                    ", Probability_of_rainfall=" + Probability_of_rainfall +
                    ", sun_rise='" + sun_rise + '\'' +
                    ", sun_set='" + sun_set + '\'' +
                    ", ultraviolet_rays=" + ultraviolet_rays +
                    ", pm_ultraviolet_rays=" + pm_ultraviolet_rays +
                    '}';
        }
    }

    /**
     * The list part prints through List.toString, which calls each Data.toString, so one call
     * shows the header and every entry.
     */
    @Override
    public String toString() {
        return "WeatherDayBean{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                ", cityName='" + cityName + '\'' +
                ", locationName='" + locationName + '\'' +
                ", list=" + list.toString() +
                '}';
    }
}
