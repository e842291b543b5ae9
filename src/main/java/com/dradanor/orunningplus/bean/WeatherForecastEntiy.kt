/*
 * Holds a parsed weather forecast as a tree of mutable beans: a root with one city, which carries
 * member details, a forecast with a list of days and a climate record with a list of months. Every
 * property is a var with a null, 0 or false default, so each class can be built with no arguments
 * and filled by setting properties afterwards. Anything never set keeps its default. The toString
 * overrides nest, so printing the root renders the whole populated tree.
 */
package com.dradanor.orunningplus.bean

/**
 * Declared open so it can be subclassed. The nested classes are not inner, so each can be created
 * without a root instance, as in WeatherForecastEntiy.CityBean().
 */
open class WeatherForecastEntiy {
    var city: CityBean? = null

    override fun toString(): String {
        return "WeatherForecastEntiy(city=$city)"
    }


    /**
     * The coordinates and isDST are kept as text rather than numbers or Boolean, so callers must
     * parse them. An unfilled city reports cityId 0 and both Boolean flags false, which cannot be
     * told apart from real values.
     */
    class CityBean {
        var lang: String? = null
        var cityName: String? = null
        var cityLatitude: String? = null
        var cityLongitude: String? = null
        var cityId = 0
        var isIsCapital = false
        var stationName: String? = null
        var tourismURL: String? = null
        var tourismBoardName: String? = null
        var isIsDep = false
        var timeZone: String? = null
        var isDST: String? = null
        var member: MemberBean? = null
        var forecast: ForecastBean? = null
        var climate: ClimateBean? = null

        /**
         * Each nested object is rendered through its own toString, and a null one as the text
         * null. For example, a city with only cityName set to Oslo gives cityName=Oslo and null
         * for every other text field.
         */
        override fun toString(): String {
            return "CityBean(lang=$lang, cityName=$cityName, cityLatitude=$cityLatitude, cityLongitude=$cityLongitude, " +
                    "cityId=$cityId, isIsCapital=$isIsCapital, stationName=$stationName, tourismURL=$tourismURL, " +
                    "tourismBoardName=$tourismBoardName, isIsDep=$isIsDep, timeZone=$timeZone, isDST=$isDST, member=$member, " +
                    "forecast=$forecast, climate=$climate)"
        }


        class MemberBean {
            var memId = 0
            var memName: String? = null
            var shortMemName: String? = null
            var url: String? = null
            var orgName: String? = null
            var logo: String? = null
            var ra = 0

            override fun toString(): String {
                return "MemberBean(memId=$memId, memName=$memName, shortMemName=$shortMemName, url=$url, orgName=$orgName, " +
                        "logo=$logo, ra=$ra)"
            }
        }

        class ForecastBean {
            var issueDate: String? = null
            var timeZone: String? = null
            /**
             * Null when no days were set, which differs from an empty list; printing the list
             * calls each ForecastDayBean.toString in order.
             */
            var forecastDay: List<ForecastDayBean>? = null

            class ForecastDayBean {
                var forecastDate: String? = null
                var wxdesc: String? = null
                var weather: String? = null
                /**
                 * Temperatures stay as strings, with separate F-suffixed copies, so any numeric
                 * comparison must parse each value first.
                 */
                var minTemp: String? = null
                var maxTemp: String? = null
                var minTempF: String? = null
                var maxTempF: String? = null
                var weatherIcon = 0

                override fun toString(): String {
                    return "ForecastDayBean(forecastDate=$forecastDate, wxdesc=$wxdesc, weather=$weather, minTemp=$minTemp, " +
                            "maxTemp=$maxTemp, minTempF=$minTempF, maxTempF=$maxTempF, weatherIcon=$weatherIcon)"
                }

            }
        }

        class ClimateBean {
            var raintype: String? = null
            var raindef: String? = null
            var rainunit: String? = null
            var datab: String? = null
            var datae: String? = null
            var tempb: String? = null
            var tempe: String? = null
            var rdayb: String? = null
            var rdaye: String? = null
            var rainfallb: String? = null
            var rainfalle: String? = null
            var climatefromclino: String? = null
            var climateMonth: List<ClimateMonthBean>? = null

            class ClimateMonthBean {
                var month = 0
                var maxTemp: String? = null
                var minTemp: String? = null
                /**
                 * Typed Any?, unlike the other temperatures, so it holds whatever value was
                 * assigned and readers must check its runtime type before use.
                 */
                var meanTemp: Any? = null
                var maxTempF: String? = null
                var minTempF: String? = null
                var meanTempF: Any? = null
                var raindays: String? = null
                var rainfall: String? = null
                var climateFromMemDate: String? = null

                override fun toString(): String {
                    return "ClimateMonthBean(month=$month, maxTemp=$maxTemp, minTemp=$minTemp, meanTemp=$meanTemp, " +
                            "maxTempF=$maxTempF, minTempF=$minTempF, meanTempF=$meanTempF, raindays=$raindays, rainfall=$rainfall, " +
                            "climateFromMemDate=$climateFromMemDate)"
                }

            }

            override fun toString(): String {
                return "ClimateBean(raintype=$raintype, raindef=$raindef, rainunit=$rainunit, datab=$datab, datae=$datae, " +
                        "tempb=$tempb, tempe=$tempe, rdayb=$rdayb, rdaye=$rdaye, rainfallb=$rainfallb, rainfalle=$rainfalle, " +
                        "climatefromclino=$climatefromclino, climateMonth=$climateMonth)"
            }
        }




    }
}
