/*
 * Holds one weather report: a check value, city name, source, report time, and lists of
 * three-hourly and daily forecasts. Reports sort by the time's dateForDb, earliest first.
 */
package com.evmero.protocol.model.datas.weather

import com.evmero.protocol.model.datas.TimeData

/**
 * 天气设置对象
 */
class WeatherData : Comparable<Any?> {
    var crc//crc校验数据
            : Int? = null
    var cityName //上报城市名称
            : String? = null
    var source//数据来源
            : Int? = null
    var timeBean: TimeData? = null
    var weatherEvery3HourList: List<WeatherEvery3Hour>? = null
    var weatherEverdayList: List<WeatherEveryDay>? = null

    /**
     * The empty constructor sets only crc to 0; every other field stays null.
     */
    constructor() {
        crc = 0
    }

    constructor(
        crc: Int?,
        cityName: String?,
        source: Int?,
        timeBean: TimeData?,
        weatherEvery3HourList: List<WeatherEvery3Hour>?,
        weatherEveryDayList: List<WeatherEveryDay>?
    ) {
        this.crc = crc
        this.cityName = cityName
        this.source = source
        this.timeBean = timeBean
        this.weatherEvery3HourList = weatherEvery3HourList
        weatherEverdayList = weatherEveryDayList
    }

    /**
     * Gives the sign of this dateForDb versus the other's: this at 1 and other at 2 gives -1, so
     * this sorts first. A null argument or either missing time gives 0, and a non-WeatherData
     * argument throws ClassCastException.
     */
    override fun compareTo(o: Any?): Int {
        val finalTime = (o as WeatherData?)?.timeBean?.dateForDb
        val beginTime = timeBean?.dateForDb
        return -(if (finalTime != null && beginTime != null) finalTime.compareTo(beginTime) else 0)
    }

    override fun toString(): String {
        return "WeatherBeanKt(crc=$crc, cityName='$cityName', source=$source, " +
                "\ntimeBean=$timeBean, \nweatherEvery3HourList=$weatherEvery3HourList, " +
                "\nweatherEverdayList=$weatherEverdayList)"
    }
}
