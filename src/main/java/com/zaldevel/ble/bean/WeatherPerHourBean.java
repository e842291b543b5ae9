/*
 * Holds an hour-by-hour weather report with the same header fields as the daily report. Its
 * entries carry a smaller set of values.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeatherPerHourBean implements Serializable {

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public String cityName;
    public String locationName;
    /**
     * Starts empty and non-null, so entries can be added without a null check.
     */
    public List<Data> list = new ArrayList<>();

    /**
     * One hourly entry. Unlike the daily entry, it has no AQI, sunrise, sunset or
     * pm_ultraviolet_rays field; unset values read 0 or null.
     */
    public static class Data {
        public int now_temperature;
        public int low_temperature;
        public int high_temperature;
        public int humidity;
        public int weather_id;
        public String weather_name;
        public int Wind_speed;
        public int wind_info;
        public int Probability_of_rainfall;
        public int ultraviolet_rays;

        /**
         * Lists the ten fields in declaration order, with weather_name quoted.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "now_temperature=" + now_temperature +
                    ", low_temperature=" + low_temperature +
                    ", high_temperature=" + high_temperature +
                    ", humidity=" + humidity +
                    ", weather_id=" + weather_id +
                    ", weather_name='" + weather_name + '\'' +
                    ", Wind_speed=" + Wind_speed +
                    ", wind_info=" + wind_info +
                    ", Probability_of_rainfall=" + Probability_of_rainfall +
                    ", ultraviolet_rays=" + ultraviolet_rays +
                    '}';
        }
    }

    /**
     * Prints the header fields and then every hourly entry through List.toString and
     * Data.toString.
     */
    @Override
    public String toString() {
        return "WeatherPerHourBean{" +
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
