/*
 * Mutable holders for a city list result: CityEntity carries a message, a code, a count and a list
 * of ListBean entries, and each ListBean nests coordinates, main readings, wind, sys, clouds and
 * weather objects. All values start at zero, null or an empty string until set. Each class's
 * toString concatenates its fields and calls its children's toString, so printing one CityEntity
 * prints the whole tree.
 */
package com.dradanor.orunningplus.bean

class CityEntity {
    var message: String? = null
    var cod: String? = null
    var count = 0
    /**
     * Null and empty mean different things here, and toString prints "null" for an unset list.
     */
    var list: List<ListBean>? = null

   override fun toString(): String {
       return "CityEntity{" +
               "message='" + message + '\'' +
               ", cod='" + cod + '\'' +
               ", count=" + count +
               ", list=" + list +
               '}'
   }

   /**
    * One city entry; every nested object may stay null, and toString then prints "null" in its
    * place.
    */
   class ListBean {
      var id = 0

      /**
       * Non-null with an empty default, unlike the other strings in this file.
       */
      var name: String = ""

      var coord: CoordBean? = null

      var main: MainBean? = null

      var dt = 0

      var wind: WindBean? = null

      var sys: SysBean? = null

      /**
       * Typed Any?, so toString shows whatever object is stored here, or "null".
       */
      var rain: Any? = null

      var snow: Any? = null

      var clouds: CloudsBean? = null

      var weather: List<WeatherBean>? = null

      override fun toString(): String {
         // Each field goes on its own line, so a list of entries prints one field per line.
         return "ListBean{ \n" +
                 " id=" + id +
                 ",\n name='" + name + '\'' +
                 ",\n coord=" + coord +
                 ",\n main=" + main +
                 ",\n dt=" + dt +
                 ",\n wind=" + wind +
                 ",\n sys=" + sys +
                 ",\n rain=" + rain +
                 ",\n snow=" + snow +
                 ",\n clouds=" + clouds +
                 ",\n weather=" + weather +
                 '}'
      }

      class CoordBean {
         var lon = 0.0
         var lat = 0.0

         override fun toString(): String {
            // Prints lat before lon, the reverse of the field order.
            return "CoordBean{" +
                    "lat=" + lat +
                    ", lon=" + lon +
                    '}'
         }
      }

      class MainBean {
         var temp = 0.0
         var pressure = 0.0
         /**
          * Humidity is an Int, while the other readings are Doubles.
          */
         var humidity = 0
         var temp_min = 0.0
         var temp_max = 0.0
         var sea_level = 0.0
         var grnd_level = 0.0

         override fun toString(): String {
            return "MainBean{" +
                    "temp=" + temp +
                    ", pressure=" + pressure +
                    ", humidity=" + humidity +
                    ", temp_min=" + temp_min +
                    ", temp_max=" + temp_max +
                    ", sea_level=" + sea_level +
                    ", grnd_level=" + grnd_level +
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

      class SysBean {
         var country: String? = null

         override fun toString(): String {
            return "SysBean{" +
                    "country='" + country + '\'' +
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

      /**
       * A weather list entry: a numeric id plus nullable main, description and icon strings.
       */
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
