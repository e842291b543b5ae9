package com.dradanor.orunningplus.utils

import com.caltenex.emoji.ByteUtils
import com.dradanor.orunningplus.manager.DeviceEventHandler
import com.dradanor.orunningplus.manager.UserDataRepository
import files.FileUtils
import logging.Logger2
import app.fundo.command.OtaManager
import java.io.ByteArrayInputStream
import java.io.File

class TrackFilePushTask( private val file: File) {

    suspend operator fun invoke() {
        val absolutePath = file.absolutePath
        Logger2.i("轨迹文件推送开始" + System.currentTimeMillis() + " --")
        val byteArray = FileUtils.readBytes(absolutePath)
        androidx.health.connect.client.records.b.w("byteArray=", ByteUtils.toHexString(byteArray))
        // The watch type the IC watch reports with its version (as the sport push reads it)
        val deviceType = UserDataRepository.instance.getDeviceInfo().braceletType
        // Only watch type "100" gets a packet; for any other type the file is read and logged but
        // nothing is sent.
        if (deviceType == "100") {
            // 53字节包头后接轨迹文件数据
            val headBytes = OtaManager.buildOtaHeader(byteArray, 4)
            // For example, a 1000-byte track file gives a 1053-byte packet.
            val packetSize = byteArray.size + 53
            val packet = ByteArray(packetSize)
            // buildHeader must return at least 53 bytes, or this copy throws.
            System.arraycopy(headBytes, 0, packet, 0, 53)
            System.arraycopy(byteArray, 0, packet, 53, byteArray.size)
            Logger2.i("包大小：$packetSize")
            val dataHex = ByteUtils.toHexString(byteArray)
            val headHex = ByteUtils.toHexString(headBytes)
            val packetHex = ByteUtils.toHexString(packet)
            Logger2.i("输出轨迹文件推送开始data=$deviceType data$dataHex \nheadBytes=$headHex \nbyteArray=$packetHex")
            OtaManager.getInstance().loadFirmware(ByteArrayInputStream(packet))
            OtaManager.getInstance().listener = DeviceEventHandler(3)
        }

    }

}
