package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.AgpsData
import okhttp3.OkHttpClient

/**
 * The entry the screens and coroutines use for AGPS: picks the AgpsManager path that fits the
 * kind of data (a download URL for types 0/1, per-system ephemeris maps for the others).
 */
object AgpsDataManager {

    /** The OkHttp client shared by the AGPS downloads. */
    val httpClient: OkHttpClient = OkHttpClient()

    /** Types 0 and 1: the url is one download address, fetched into a file and then sent. */
    fun syncAgps(data: AgpsData) = AgpsManager.downloadAgpsFile(data)

    /** Type 3: the url is a map of GPS/GLO/GALILEO/BEIDOU/QZSS addresses, packed and sent. */
    suspend fun syncData(data: AgpsData) = AgpsManager.sendAgpsFile(data)

    /** The url is a map of GPS/GLO/GAL/BDS addresses fetched with the device id, packed and sent. */
    suspend fun sendData(data: AgpsData) = AgpsManager.sendAgps(data)

    suspend fun sendAgpsData(data: AgpsData) = AgpsManager.sendAgps(data)
}
