/*
 * Holds one three-hour forecast slot with temperatures, UV level, weather state code, wind level
 * and visibility. Slots sort by time, earliest first, and toDes turns a slot into a readable line
 * using getWeatherDes for the state code.
 */
package com.evmero.protocol.model.datas.weather

import com.evmero.protocol.model.datas.TimeData

/**
 * 每隔3小时的天气
 */
class WeatherEvery3Hour : Comparable<Any?> {
    var timeBean //时间
            : TimeData? = null
    var temperatureF //华氏度
            : Int? = null
    var temperatureC //摄氏度
            : Int? = null
    var yellowLevel //紫外线强度
            : Int? = null
    var weatherState //天气状态
            : Int? = null
    var windLevel //风速等级
            : String? = null
    var canSeeWay //能见度
            = 0.0

    /**
     * Leaves every field null except temperatureF, set to 0, and canSeeWay at 0.0.
     */
    constructor() {
        temperatureF = 0
    }

    constructor(
        timeBean: TimeData?,
        temperatureF: Int?,
        temperatureC: Int?,
        yellowLevel: Int?,
        weatherState: Int?,
        windLevel: String?,
        canSeeWay: Double
    ) {
        this.temperatureF = temperatureF
        this.temperatureC = temperatureC
        this.yellowLevel = yellowLevel
        this.weatherState = weatherState
        this.windLevel = windLevel
        this.canSeeWay = canSeeWay
        this.timeBean = timeBean
    }

    /**
     * Uses the same ascending-by-dateForDb ordering as WeatherData: missing times compare equal,
     * and a non-WeatherEvery3Hour argument throws ClassCastException.
     */
    override fun compareTo(o: Any?): Int {
        val finalTime = (o as WeatherEvery3Hour?)?.timeBean?.dateForDb
        val beginTime = timeBean?.dateForDb
        return -(if (finalTime != null && beginTime != null) finalTime.compareTo(beginTime) else 0)
    }

    /**
     * 按天气状态值所在区间返回天气描述
     */
    fun getWeatherDes(state: Int): String {
        // Branches are tried in order, so the shared bound 4 yields sunny, not the next range; 13
        // yields overcast, 101 to 155 cloudy, and anything else, including negatives, unknown.
        return when {
            0 <= state && 4 >= state -> "晴"
            4 <= state && 12 >= state -> "晴转多云"
            13 <= state && 16 >= state -> "阴天"
            17 <= state && 20 >= state -> "阵雨"
            21 <= state && 24 >= state -> "雷阵雨"
            25 <= state && 32 >= state -> "冰雹"
            33 <= state && 40 >= state -> "小雨"
            41 <= state && 48 >= state -> "中雨"
            49 <= state && 56 >= state -> "大雨"
            57 <= state && 72 >= state -> "暴雨"
            73 <= state && 84 >= state -> "小雪"
            85 <= state && 100 >= state -> "大雪"
            else -> if (101 <= state && 155 >= state) "多云" else "未知"
        }
    }

    /**
     * weatherState must be set first, or the !! throws; a null timeBean prints as null at the
     * start of the line.
     */
    fun toDes(): String {
        return timeBean?.dateAndClockForSleepSecond + " 摄氏度=" + temperatureC + "  华氏度=" + temperatureF + " " +
                "天气=" + getWeatherDes(weatherState!!) + " 紫外线强度=" + yellowLevel + " " +
                "风速=" + windLevel + " 能见度=" + canSeeWay
    }

    override fun toString(): String {
        return "WeatherEvery3Hour(timeBean=$timeBean, temperatureF=$temperatureF, " +
                "temperatureC=$temperatureC, yellowLevel=$yellowLevel, weatherState=$weatherState, " +
                "windLevel=$windLevel, canSeeWay=$canSeeWay)\n"
    }
}
