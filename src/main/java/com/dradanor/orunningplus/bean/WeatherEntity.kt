/*
 * Mutable holder for weather data, split into nested bean classes that each have a no-argument
 * constructor and settable fields. Each class's toString prints its own fields, so the outer
 * toString prints the whole tree.
 */
package com.dradanor.orunningplus.bean

class WeatherEntity {
    /**
     * Nested parts and strings start as null, while numeric fields start at zero, so an unset
     * number reads as 0, not null.
     */
    var coord: CoordBean? = null
    var base: String? = null
    var main: MainBean? = null
    var visibility = 0
    var wind: WindBean? = null
    var clouds: CloudsBean? = null
    var dt = 0
    var sys: SysBean? = null
    var id = 0
    var name: String? = null
    var cod = 0
    /**
     * Nullable list; when it is set, each element prints through WeatherBean's toString.
     */
    var weather: List<WeatherBean>? = null

    class CoordBean {
        /**
         * toString reads the fields when it is called, so declaring it above them makes no
         * difference.
         */
        override fun toString(): String {
            return "CoordBean{" +
                    "lon=" + lon +
                    ", lat=" + lat +
                    '}'
        }

        /**
         * Both coordinates default to 0.0 until they are assigned.
         */
        var lon = 0.0
        var lat = 0.0
    }

    class MainBean {
        override fun toString(): String {
            return "MainBean{" +
                    "temp=" + temp +
                    ", pressure=" + pressure +
                    ", humidity=" + humidity +
                    ", temp_min=" + temp_min +
                    ", temp_max=" + temp_max +
                    '}'
        }

        var temp = 0.0
        var pressure = 0.0
        var humidity = 0.0
        var temp_min = 0.0
        var temp_max = 0.0
    }

    class WindBean {
        override fun toString(): String {
            return "WindBean{" +
                    "speed=" + speed +
                    ", deg=" + deg +
                    '}'
        }

        var speed = 0.0
        var deg = 0.0
    }

    class CloudsBean {
        override fun toString(): String {
            return "CloudsBean{" +
                    "all=" + all +
                    '}'
        }

        /**
         * Int, unlike the Double fields in the other beans.
         */
        var all = 0
    }

    class SysBean {
        override fun toString(): String {
            return "SysBean{" +
                    "type=" + type +
                    ", id=" + id +
                    ", message=" + message +
                    ", country='" + country + '\'' +
                    ", sunrise=" + sunrise +
                    ", sunset=" + sunset +
                    '}'
        }

        var type = 0
        var id = 0
        /**
         * The only Double here; the other numeric fields are Int.
         */
        var message = 0.0
        var country: String? = null
        var sunrise = 0
        var sunset = 0
    }

    class WeatherBean {
        override fun toString(): String {
            return "WeatherBean{" +
                    "id=" + id +
                    ", main='" + main + '\'' +
                    ", description='" + description + '\'' +
                    ", icon='" + icon + '\'' +
                    '}'
        }

        var id = 0
        var main: String? = null
        var description: String? = null
        var icon: String? = null

    }

    /**
     * String fields are wrapped in single quotes and numbers are not, so a null name prints as
     * 'null'. A null nested bean prints as bare null.
     */
    override fun toString(): String {
        return "WeatherEntity{" +
                "coord=" + coord +
                ", base='" + base + '\'' +
                ", main=" + main +
                ", visibility=" + visibility +
                ", wind=" + wind +
                ", clouds=" + clouds +
                ", dt=" + dt +
                ", sys=" + sys +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", cod=" + cod +
                ", weather=" + weather +
                '}'
    }
}
