/*
 * Fetches AGPS ephemeris data and either downloads it to a file or packs it into one framed packet
 * that is scheduled for sending to a device. All three public entry points first pass through
 * shouldSync. That check compares the current time with the timestamp saved under
 * "device_sync_apgs_time" and the data's syncInterval, and each entry point stores a new timestamp
 * once it proceeds. The two send paths fetch one byte array per constellation URL through
 * fetchEphemeris. They then build a header holding a block count, block type bytes, 4-byte
 * little-endian block offsets, a body checksum and the total length, and append the concatenated
 * blocks after it.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.constants.AppConstants
import files.FileHelper
import logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import app.sync.Checksum
import tools.HexUtil
import logging.Logger2 as LogUtil
import java.io.File

object AgpsManager {

    /**
     * One client is shared by every fetchEphemeris call.
     */
    private val httpClient: OkHttpClient = OkHttpClient()

    /**
     * Returns true only when syncInterval is non-null and more than syncInterval seconds have
     * passed since the stored time. For example, an interval of 86400 needs over 86,400,000 ms. A
     * null interval never syncs, and a missing stored time (0) lets the first call through.
     */
    private fun shouldSync(data: AgpsData): Boolean {
        val lastTime = SharedPrefUtils.getLong("device_sync_apgs_time", 0L)
        val interval = data.syncInterval?.times(1000)
        val syncTime = System.currentTimeMillis()
        if(interval!= null && (syncTime - lastTime > interval)){
            return true
        }
        return false
    }


    /**
     * A null or empty URL returns an empty array without any network call.
     */
    private suspend fun fetchEphemeris(url: String?,androidId:String?):ByteArray {
        if(url.isNullOrEmpty()){
            return ByteArray(0)
        }
        var urlFinal: String = url
        if (!androidId.isNullOrEmpty()){
            // The device id is joined with "&" when the URL already has a query, otherwise with
            // "?".
            val endChar = if (urlFinal.contains("?")) "&" else "?"
            urlFinal += "${endChar}device_id=${androidId}"
        }
        // The blocking execute() runs on the IO dispatcher, so callers may suspend from any
        // context.
        return withContext(Dispatchers.IO) {
            val request = Request.Builder().url(urlFinal).build()
            // An error status, an empty or absent body also yield an empty array. Network errors
            // from execute() propagate to the caller.
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use ByteArray(0)
                response.body?.bytes() ?: ByteArray(0)
            }
        }
    }


    /**
     * The sync time is saved before the download starts, so later calls within the interval return
     * early even if the download never runs.
     */
    fun downloadAgpsFile(obj:AgpsData){
        if(!shouldSync(obj)){
            Logger2.logs("时间间隔未超过24小时，不同步Agps！！！")
            return
        }
        val syncTime = System.currentTimeMillis()
        SharedPrefUtils.putValue(syncTime, "device_sync_apgs_time")
        val agpsDir = AppConstants.filesDir
        if (!agpsDir.exists()) {
            agpsDir.mkdirs()
        }
        val filePath = agpsDir.absolutePath
        // The file is named by a second millisecond reading, which may differ from the stored sync
        // time.
        var filePathFinal = "$filePath${File.separator}AgpsFile${File.separator}${System.currentTimeMillis()}"
        if(!FileHelper.exists(filePathFinal)){
            FileHelper.createFile(filePathFinal)
        }
        // Here url must hold a String; any other type throws ClassCastException, whereas the send
        // paths cast it to a Map.
        val url = obj.url as String
        val location = AppUtils.bestLastLocation
        // With no known location nothing is downloaded, even for gpsVersion "1", and the stored
        // sync time stays in place.
        location?.let {
            val endChar = if (url.contains("?")) "&" else "?"
            // For gpsVersion "0" the longitude and latitude are appended as ast_pos. For "1" the
            // device id is appended. Any other value, or null, gives an empty URL, and the length
            // check below then skips the download.
            var urlFinal = obj.gpsVersion?.let { gpsVersion ->
                when (gpsVersion) {
                    "0" -> {
                        // 东经
                        val lon = it.longitude
                        // 北纬
                        val lat = it.latitude
                        "$url${endChar}ast_pos=${lon},${lat}"

                    }
                    "1" -> {
                        val getDeviceId = OSportApplication.helper.androidId()
                        "$url${endChar}device_id=${getDeviceId}"
                    }
                    else -> {
                        ""
                    }
                }
            } ?: ""
            if(urlFinal.length > 0){
                // The interval in ms: a failed download stores now minus it, so the next call tries again.
                val time = (obj.syncInterval ?: 0L) * 1000
                // The listener receives the same target path plus the interval in milliseconds.
                Logger2.getFileDownloader().downloadAgps(urlFinal, filePathFinal, AgpsListener(filePathFinal, time))
            }
        }
    }


    /**
     * Fetches run one after another with the device id attached: GPS as type 0, GAL as 2, BDS as
     * 3, GLO as 1. Keys that are missing or return no data are left out, and network exceptions
     * abort the whole call.
     */
    suspend fun fetchAgpsWithDeviceId(map: Map<String, String>): ArrayList<Pair<Int, ByteArray>> {
        val dataMap = ArrayList<Pair<Int, ByteArray>>()
        val androidId = OSportApplication.helper.androidId()

        val gps = fetchEphemeris(map["GPS"],androidId)
        if (gps.isNotEmpty()) {
            dataMap.add(Pair(0, gps))
        }
        val gal = fetchEphemeris(map["GAL"],androidId)
        if (gal.isNotEmpty()) {
            dataMap.add(Pair(2, gal))
        }
        val bds = fetchEphemeris(map["BDS"],androidId)
        if (bds.isNotEmpty()) {
            dataMap.add(Pair(3, bds))
        }
        val glo = fetchEphemeris(map["GLO"],androidId)
        if (glo.isNotEmpty()) {
            dataMap.add(Pair(1, glo))
        }
        return dataMap
    }


    suspend fun sendAgps(data: AgpsData) {
        if (!shouldSync(data)) return

        // This is an unchecked cast, so a Map with non-String values fails only when its entries
        // are read.
        val map = data.url as Map<String, String>
        Logger2.logs("解析：$map")
        val dataMap = fetchAgpsWithDeviceId(map)

        // The header is 16 fixed bytes, plus one type byte and four offset bytes per block. For
        // example, 3 blocks give 16 + 3 + 12 = 31. With no blocks, a 16-byte header with count 0
        // and an empty body is still sent.
        val folderNumber: Int = dataMap.size
        val folderIndexBytes = folderNumber
        val folderAddressOffsetBytes = dataMap.size * 4
        val header = ByteArray(16 + folderIndexBytes + folderAddressOffsetBytes)

        //包头标记
        header[0] = -74
        header[1] = -75
        header[2] = -90
        header[3] = -91
        // Bytes 4 and 5 hold the header size, little-endian.
        header[4] = (header.size and 0xFF).toByte()
        header[5] = (header.size shr 8 and 0xFF).toByte()

        // Agps类型
        header[6] = 1

        //数据块个数
        header[7] = folderNumber.toByte()

        // 数据块的类型标记

        val typeIndexMap = listOf(0,2,3,1)
        //数据块类型排序
        val sortedList = dataMap.sortedBy { typeIndexMap.indexOf(it.first) }

        // Type bytes start at offset 16, in the order of typeIndexMap (0, 2, 3, 1), which matches
        // the fetch order.
        var headerOffset = 16
        sortedList.forEachIndexed { index, e ->
            header[headerOffset++] = e.first.toByte()
        }

        var cumulativeOffset = 0
        var getDataLength = 0
        // Each offset counts from the packet start. The first block begins right after the header,
        // and each later one adds the sizes of the earlier blocks. Example: a 31-byte header with
        // blocks of 100, 200 and 50 bytes gives offsets 31, 131 and 331, each written as four
        // little-endian bytes.
        sortedList.forEachIndexed { index, e ->
            val address = if (index == 0) {
                header.size
            } else {
                getDataLength += sortedList[index - 1].second.size
                header.size + getDataLength
            }
            header[headerOffset++] = (address and 0xFF).toByte()
            header[headerOffset++] = (address shr 8 and 0xFF).toByte()
            header[headerOffset++] = (address shr 16 and 0xFF).toByte()
            header[headerOffset++] = (address shr 24 and 0xFF).toByte()
            cumulativeOffset += e.second.size
            LogUtil.debug("Agps 分包大小：${e.second.size}")
        }

        val totalSize = cumulativeOffset
        val body = ByteArray(totalSize)


        // 复制数据到 body
        var position = 0
        for (subPacket in sortedList) {
            subPacket.second.copyInto(body,position)
            position += subPacket.second.size
        }
        // The checksum covers only the body, and its first four bytes fill header bytes 8 to 11.
        val checksum = Checksum.compute(body)

        header[8] = checksum[0]
        header[9] = checksum[1]
        header[10] = checksum[2]
        header[11] = checksum[3]

        // Bytes 12 to 15 hold the total packet length, little-endian.
        val length = header.size + body.size

        header[12] = (length and 0xFF).toByte()
        header[13] = (length shr 8 and 0xFF).toByte()
        header[14] = (length shr 16 and 0xFF).toByte()
        header[15] = (length shr 24 and 0xFF).toByte()
        LogUtil.debug("拼接包头大小：${HexUtil.toHex(header)}")

        val finalPacket = header + body

        // The timestamp is written only after all fetches succeed. A network exception before this
        // point leaves the old time, so the next call tries again.
        val syncTime = System.currentTimeMillis()
        SharedPrefUtils.putValue(syncTime, "device_sync_apgs_time")
        Logger2.getConnectionManager().scheduleSend(finalPacket)
    }

    /**
     * Unlike fetchAgpsWithDeviceId, no device id is added. It reads the GPS, GLO, GALILEO, BEIDOU
     * and QZSS keys as types 0, 1, 2, 3 and 5.
     */
    suspend fun fetchAgpsData(map: Map<String, String>): ArrayList<Pair<Int, ByteArray>> {
        val dataMap = ArrayList<Pair<Int, ByteArray>>()

        val gps = fetchEphemeris(map["GPS"], null)
        if (gps.isNotEmpty()) {
            dataMap.add(Pair(0, gps))
        }
        val glo = fetchEphemeris(map["GLO"], null)
        if (glo.isNotEmpty()) {
            dataMap.add(Pair(1, glo))
        }
        val gal = fetchEphemeris(map["GALILEO"], null)
        if (gal.isNotEmpty()) {
            dataMap.add(Pair(2, gal))
        }
        val bds = fetchEphemeris(map["BEIDOU"], null)
        if (bds.isNotEmpty()) {
            dataMap.add(Pair(3, bds))
        }
        val qzs = fetchEphemeris(map["QZSS"], null)
        if (qzs.isNotEmpty()) {
            dataMap.add(Pair(5, qzs))
        }
        return dataMap
    }

    /**
     * Builds the same frame layout as sendAgps from fetchAgpsData's up to five blocks.
     */
    suspend fun sendAgpsFile(data: AgpsData) {


        if (!shouldSync(data)) return

        val map = data.url as Map<String, String>
        Logger2.logs("解析：$map")
        val dataMap = fetchAgpsData(map)

        val folderNumber: Int = dataMap.size
        val folderIndexBytes = folderNumber
        val folderAddressOffsetBytes = dataMap.size * 4
        val header = ByteArray(16 + folderIndexBytes + folderAddressOffsetBytes)

        //包头标记
        header[0] = -74
        header[1] = -75
        header[2] = -90
        header[3] = -91
        header[4] = (header.size and 0xFF).toByte()
        header[5] = (header.size shr 8 and 0xFF).toByte()

        // Agps类型
        header[6] = 1

        //数据块个数
        header[7] = folderNumber.toByte()

        // 数据块的类型标记

        //数据块类型排序
        val sortedList = dataMap.sortedBy { it.first }

        // Blocks here are ordered by numeric type value, so QZSS (5) always comes last.
        var headerOffset = 16
        sortedList.forEachIndexed { index, e ->
            header[headerOffset++] = e.first.toByte()
        }

        var cumulativeOffset = 0
        var getDataLength = 0
        sortedList.forEachIndexed { index, e ->
            val address = if (index == 0) {
                header.size
            } else {
                getDataLength += sortedList[index - 1].second.size
                header.size + getDataLength
            }
            header[headerOffset++] = (address and 0xFF).toByte()
            header[headerOffset++] = (address shr 8 and 0xFF).toByte()
            header[headerOffset++] = (address shr 16 and 0xFF).toByte()
            header[headerOffset++] = (address shr 24 and 0xFF).toByte()
            cumulativeOffset += e.second.size
            LogUtil.debug("Agps 分包大小：${e.second.size}")
        }

        val totalSize = cumulativeOffset
        val body = ByteArray(totalSize)


        // 复制数据到 body
        var position = 0
        for (subPacket in sortedList) {
            subPacket.second.copyInto(body,position)
            position += subPacket.second.size
        }
        val checksum = Checksum.compute(body)

        header[8] = checksum[0]
        header[9] = checksum[1]
        header[10] = checksum[2]
        header[11] = checksum[3]

        val length = header.size + body.size

        header[12] = (length and 0xFF).toByte()
        header[13] = (length shr 8 and 0xFF).toByte()
        header[14] = (length shr 16 and 0xFF).toByte()
        header[15] = (length shr 24 and 0xFF).toByte()
        LogUtil.debug("拼接包头大小：${HexUtil.toHex(header)}")

        val finalPacket = header + body

        // Logs the full size in bytes, header plus body, before the packet is stored and
        // scheduled.
        Logger2.logs("Agps 文件大小 ${finalPacket.size}")
        val syncTime = System.currentTimeMillis()
        SharedPrefUtils.putValue(syncTime, "device_sync_apgs_time")
        Logger2.getConnectionManager().scheduleSend(finalPacket)
    }

}
