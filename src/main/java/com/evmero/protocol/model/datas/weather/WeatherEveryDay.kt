/*
 * Holds one day's forecast: min and max temperatures in both scales, UV level, separate day and
 * night weather state codes, wind level and visibility. Days sort by time, earliest first, and
 * toDes prints the day with both state codes translated through getWeatherDes.
 */
package com.evmero.protocol.model.datas.weather

import com.evmero.protocol.model.datas.TimeData

class WeatherEveryDay : Comparable<Any?> {
    var timeBean //时间
            : TimeData? = null
    var temperatureMaxF //最高气温 华氏度
            : Int? = null
    var temperatureMinF //最低气温 华氏度
            : Int? = null
    var temperatureMaxC //最高气温 摄氏度
            : Int? = null
    var temperatureMinC //最低气温 摄氏度
            : Int? = null
    var yellowLevel //紫外线强度
            : Int? = null
    var weatherStateWhiteDay //白天天气状态
            : Int? = null
    var weatherStateNightDay //夜间天气状态
            : Int? = null
    var windLevel //风速等级
            : String? = null
    var canSeeWay //能见度
            = 0.0

    /**
     * Only temperatureMaxF is set to 0 here; other fields stay null and canSeeWay stays 0.0.
     */
    constructor() {
        temperatureMaxF = 0
    }

    constructor(
        timeBean: TimeData?,
        temperatureMaxF: Int?,
        temperatureMinF: Int?,
        temperatureMaxC: Int?,
        temperatureMinC: Int?,
        yellowLevel: Int?,
        weatherStateWhiteDay: Int?,
        weatherStateNightDay: Int?,
        windLevel: String?,
        canSeeWay: Double
    ) {
        this.timeBean = timeBean
        this.temperatureMaxF = temperatureMaxF
        this.temperatureMinF = temperatureMinF
        this.temperatureMaxC = temperatureMaxC
        this.temperatureMinC = temperatureMinC
        this.yellowLevel = yellowLevel
        this.weatherStateWhiteDay = weatherStateWhiteDay
        this.weatherStateNightDay = weatherStateNightDay
        this.windLevel = windLevel
        this.canSeeWay = canSeeWay
    }

    /**
     * Returns the sign of this time versus the other's: a day at 1 against one at 2 gives -1, so
     * it sorts first; if either time is missing the result is 0, and a null argument compares
     * equal too.
     */
    override fun compareTo(o: Any?): Int {
        val finalTime = (o as WeatherEveryDay?)?.timeBean?.dateForDb
        val beginTime = timeBean?.dateForDb
        return -(if (finalTime != null && beginTime != null) finalTime.compareTo(beginTime) else 0)
    }

    /**
     * 按天气状态值所在区间返回天气描述
     */
    fun getWeatherDes(state: Int): String {
        // The first matching branch wins: 4 falls in both the sunny and sunny-to-cloudy ranges and
        // returns sunny; 101 to 155 is cloudy, and values outside 0 to 155 are unknown.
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
     * Both weatherStateWhiteDay and weatherStateNightDay must be non-null or !! throws;
     * temperatures print as [min - max] in each scale, with unset values printing as null.
     */
    fun toDes(): String {
        return timeBean?.dateAndClockForSleepSecond + " 摄氏度=[" + temperatureMinC + " - " + temperatureMaxC +
                "] 华氏度=[" + temperatureMinF + " - " + temperatureMaxF + "] 白天天气=" + getWeatherDes(
            weatherStateWhiteDay!!
        ) + " " +
                "夜间天气=" + getWeatherDes(weatherStateNightDay!!) + " 紫外线强度=" + yellowLevel +
                " 风速=" + windLevel + " 能见度=" + canSeeWay
    }

    /**
     * The leading and trailing newlines put each day on its own line when a list of days is
     * printed, as in WeatherData's toString.
     */
    override fun toString(): String {
        return "\nWeatherEveryDay( timeBean=$timeBean, " +
                "temperatureMaxF=$temperatureMaxF, " +
                "temperatureMinF=$temperatureMinF, " +
                "temperatureMaxC=$temperatureMaxC, " +
                "temperatureMinC=$temperatureMinC, " +
                "yellowLevel=$yellowLevel, " +
                "weatherStateWhiteDay=$weatherStateWhiteDay, " +
                "weatherStateNightDay=$weatherStateNightDay, " +
                "windLevel=$windLevel, " +
                "canSeeWay=$canSeeWay)\n"
    }
}
