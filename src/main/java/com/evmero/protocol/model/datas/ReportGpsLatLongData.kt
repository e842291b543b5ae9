package com.evmero.protocol.model.datas

/**
 * Longitude comes before latitude, so positional callers must pass lon first.
 */
data class ReportGpsLatLongData(
    var isOpen: Boolean,// 上报开关
    var lon: Double,// 经度
    var lat: Double,// 纬度
    var altitude: Int,// 海拔
)
