package com.dradanor.orunningplus.manager

import ble.BleHelper
import logging.Logger2
import tools.HexUtil
import java.util.TimerTask

/** Writes one command frame to the pointer watch when the timer fires ([kind] tags the log line). */
class PacketWriteTask(private val packet: ByteArray, private val kind: Int) : TimerTask() {
    override fun run() {
        val written = BleHelper.instance.bleManager.write(packet)
        Logger2.log("PointerManager 发送($kind) ${HexUtil.bytesToHex(packet)} $written")
    }
}
