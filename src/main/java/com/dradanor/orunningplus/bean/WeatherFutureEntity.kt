/*
 * Models a weather response with several entries: a root carrying a city with coordinates, a text
 * cod, two Double fields and a list of entries. Each entry holds readings such as temperature,
 * clouds, wind, optional snow and a list of weather conditions. With Gson's default naming, each
 * JSON key is matched to the property of the same name, which is why several properties keep
 * snake_case names. All values start at null or zero, so absent keys leave those defaults. The
 * toString overrides concatenate nested output into one dump.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

/**
 * message and cnt are Double, so a whole number such as 5 prints as 5.0 in toString.
 */
class WeatherFutureEntity {
    var city: CityBean? = null
    var cod: String? = null
    var message: Double = 0.0
    var cnt: Double = 0.0
    var list: List<ListBean>? = null

    /**
     * String.plus accepts a nullable argument, so a null cod prints as cod='null' and a null city
     * as city=null instead of throwing.
     */
    override fun toString(): String {
        return "WeatherFutureEntity{" +
                "cod='" + cod + '\'' +
                ", message=" + message +
                ", cnt=" + cnt +
                ", city=" + city +
                ", list=" + list +
                '}'
    }

    /**
     * Shares its simple name with WeatherForecastEntiy.CityBean, so code that uses both must
     * qualify one of them.
     */
    class CityBean {
        var id = 0
        var name: String? = null
        var coord: CoordBean? = null
        var country: String? = null

        override fun toString(): String {
            return "CityBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", coord=" + coord +
                    ", country='" + country + '\'' +
                    '}'
        }

        class CoordBean {
            var lat = 0.0
            var lon = 0.0

            override fun toString(): String {
                return "CoordBean{" +
                        "lat=" + lat +
                        ", lon=" + lon +
                        '}'
            }
        }
    }

    class ListBean {
        var dt = 0
        var main: MainBean? = null
        var clouds: CloudsBean? = null
        var wind: WindBean? = null
        /**
         * Left null when the entry has no snow object, so readers must null-check it before
         * reading the amount.
         */
        var snow: SnowBean? = null
        var sys: SysBean? = null
        var dt_txt: String? = null
        var weather: List<WeatherBean>? = null

        /**
         * Newline-and-indent separators put each field on its own line when logged. MainBean uses
         * the same separators, so its fields continue on further lines at the same two-space
         * indent.
         */
        override fun toString(): String {
            return "ListBean{" +
                    " \n  dt=" + dt +
                    ",\n  main=" + main +
                    ",\n  clouds=" + clouds +
                    ",\n  wind=" + wind +
                    ",\n  snow=" + snow +
                    ",\n  sys=" + sys +
                    ",\n  dt_txt='" + dt_txt + '\'' +
                    ",\n  weather=" + weather +
                    '}'
        }

        class MainBean {
            var temp = 0.0
            var temp_min = 0.0
            var temp_max = 0.0
            var pressure = 0.0
            var sea_level = 0.0
            var grnd_level = 0.0
            var humidity = 0
            var temp_kf = 0.0

            override fun toString(): String {
                return "MainBean{" +
                        " \n  temp=" + temp +
                        ",\n  temp_min=" + temp_min +
                        ",\n  temp_max=" + temp_max +
                        ",\n  pressure=" + pressure +
                        ",\n  sea_level=" + sea_level +
                        ",\n  grnd_level=" + grnd_level +
                        ",\n  humidity=" + humidity +
                        ",\n  temp_kf=" + temp_kf +
                        '}'
            }
        }

        class CloudsBean {
            var all = 0

            override fun toString(): String {
                return "CloudsBean{" +
                        "all=" + all +
                        '}'
            }
        }

        class WindBean {
            var speed = 0.0
            var deg = 0.0

            override fun toString(): String {
                return "WindBean{" +
                        "speed=" + speed +
                        ", deg=" + deg +
                        '}'
            }
        }

        class SnowBean {
            /**
             * A Kotlin identifier cannot start with a digit, so this annotation maps the JSON key
             * 3h onto the backticked property. Without it, Gson would look for a key named _$3h,
             * and the value would stay 0.0.
             */
            @SerializedName("3h")
            var `_$3h` = 0.0

            override fun toString(): String {
                return "SnowBean{" +
                        "_\$3h=" + `_$3h` +
                        '}'
            }
        }

        class SysBean {
            var pod: String? = null

            override fun toString(): String {
                return "SysBean{" +
                        "pod='" + pod + '\'' +
                        '}'
            }
        }

        class WeatherBean {
            var id = 0
            var main: String? = null
            var description: String? = null
            var icon: String? = null

            override fun toString(): String {
                return "WeatherBean{" +
                        "id=" + id +
                        ", main='" + main + '\'' +
                        ", description='" + description + '\'' +
                        ", icon='" + icon + '\'' +
                        '}'
            }
        }
    }
}
