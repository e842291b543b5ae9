/*
 * Sends health-reminder set and read commands to a Bluetooth device and turns the device's replies
 * into listener callbacks. setHealthRemind and readHealthRemind first call the base handler, then
 * build a 20-byte frame, log it as hex and send it. handleResponse stores the listener it is
 * given, then branches on byte 1: 0 means unsupported, 1 is a set result, 2 is a read result and 3
 * is a device report. For codes 1 to 3, byte 2 marks failure (0) or success (1).
 */
package com.evmero.protocol.weather

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.AbstractProtocolHandler
import com.evmero.protocol.listener.IHealthRemindListener
import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.HealthRemind
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.enums.HealthRemindType
import com.evmero.protocol.util.ContactByteUtil
import com.evmero.protocol.util.LogUtil

class WatchFaceManager : AbstractProtocolHandler() {

    /**
     * Overwritten on every handleResponse call, so the callbacks below reach the same listener
     * that was just cast.
     */
    private var listener: IHealthRemindListener? = null

    override fun setHealthRemind(
        healthRemind: HealthRemind,
        client: BluetoothClient,
        mac: String,
        response: BleWriteResponse?
    ) {
        super.setHealthRemind(healthRemind, client, mac, response)
        val bytes = buildSetCommand(healthRemind)
        LogUtil.info(
            "-健康提醒-",
            "发送设置健康提醒命令：" + ContactByteUtil.toHexString(bytes)
        )
        send(bytes, client, mac, response)
    }

    override fun readHealthRemind(
        type: HealthRemindType,
        client: BluetoothClient,
        mac: String,
        response: BleWriteResponse?
    ) {
        super.readHealthRemind(type, client, mac, response)
        val bytes = buildReadCommand(type)
        LogUtil.info("-健康提醒-", "发送读取健康提醒命令：" + ContactByteUtil.toHexString(bytes))
        send(bytes, client, mac, response)
    }

    override fun handleResponse(
        bytes: ByteArray?,
        listener: IListener?
    ) {
        super.handleResponse(bytes, listener)
        // Precondition: listener must be a non-null IHealthRemindListener, otherwise this cast
        // throws before bytes is checked.
        val healthRemindListener = listener as IHealthRemindListener
        this.listener = healthRemindListener
        // The listener is stored even when bytes is null.
        if (bytes == null) return
        val typeIndex = 1
        // Byte 1 echoes the command code that the builders write at index 1 (1 set, 2 read). Any
        // code other than 0 to 3, or a byte 2 other than 0 or 1, produces no callback.
        when (bytes[typeIndex]) {
            0.toByte() -> {
                healthRemindListener.functionNotSupport()
            }
            1.toByte() -> {
                //设置失败
                if (bytes[2] == 0.toByte()) {
                    // Success replies carry the type flag at byte 3, which is one position later
                    // than the set command, where it sits at byte 2.
                    val flag = bytes[3]
                    val type = HealthRemindType.getHealthRemindTypeByFlag(flag)
                    LogUtil.error("-健康提醒-", "设置健康提醒失败:$type")
                    this.listener?.onHealthRemindSettingFailed(type)
                }
                //设置成功
                else if (bytes[2] == 1.toByte()) {
                    val flag = bytes[3]
                    val type = HealthRemindType.getHealthRemindTypeByFlag(flag)
                    // Reply layout: bytes 4-5 are the start hour and minute, 6-7 the end hour and
                    // minute, 8 the interval and 9 the status. A success frame therefore needs at
                    // least 10 bytes.
                    val startTime = TimeData(bytes[4].toInt(), bytes[5].toInt())
                    val endTime = TimeData(bytes[6].toInt(), bytes[7].toInt())
                    // Bytes are signed, so an interval byte of 0x96 reads as -106 rather than 150.
                    val interval = bytes[8].toInt()
                    // Only the value 1 counts as enabled. Any other byte gives false.
                    val status = bytes[9] == 1.toByte()
                    val healthRemind = HealthRemind(type, startTime, endTime, interval, status)
                    LogUtil.info("-健康提醒-", "设置健康提醒成功：$healthRemind")
                    this.listener?.onHealthRemindSettingSuccess(healthRemind)
                }
            }
            2.toByte() -> {
                //读取失败
                if (bytes[2] == 0.toByte()) {
                    LogUtil.error("-健康提醒-", "读取健康提醒失败")
                    this.listener?.onHealthRemindReadFailed()
                }
                //读取成功
                else if (bytes[2] == 1.toByte()) {
                    val flag = bytes[3]
                    val type = HealthRemindType.getHealthRemindTypeByFlag(flag)
                    val startTime = TimeData(bytes[4].toInt(), bytes[5].toInt())
                    val endTime = TimeData(bytes[6].toInt(), bytes[7].toInt())
                    val interval = bytes[8].toInt()
                    val status = bytes[9] == 1.toByte()
                    // The read branch indexes up to byte 11, so a read reply needs at least 12
                    // bytes.
                    val workDay1 = bytes[10]
                    val workDay2 = bytes[11]
                    // reading is complete once both bytes match
                    val isReadComplete = workDay1 == workDay2
                    val healthRemind = HealthRemind(type, startTime, endTime, interval, status)
                    LogUtil.info(
                        "-健康提醒-",
                        "收到健康提醒读取：" + healthRemind + " 是否读取完成：" + isReadComplete
                    )
                    // The entry is always delivered first, and completion is signalled after it,
                    // in that order.
                    this.listener?.let {
                        it.onHealthRemindRead(healthRemind)
                        if (isReadComplete) {
                            it.onHealthRemindReadingComplete()
                        }
                    }
                }
            }
            // Code 3 uses the same field layout as a successful set.
            3.toByte() -> {
                //上报失败
                if (bytes[2] == 0.toByte()) {
                    LogUtil.error("-健康提醒-", "上报健康提醒失败")
                    this.listener?.onHealthRemindReportFailed()
                }
                //上报成功
                else if (bytes[2] == 1.toByte()) {
                    val flag = bytes[3]
                    val type = HealthRemindType.getHealthRemindTypeByFlag(flag)
                    val startTime = TimeData(bytes[4].toInt(), bytes[5].toInt())
                    val endTime = TimeData(bytes[6].toInt(), bytes[7].toInt())
                    val interval = bytes[8].toInt()
                    val status = bytes[9] == 1.toByte()
                    val healthRemind = HealthRemind(type, startTime, endTime, interval, status)
                    LogUtil.info("-健康提醒-", "收到健康提醒上报：$healthRemind")
                    this.listener?.onHealthRemindReport(healthRemind)
                }
            }
        }
    }

    private fun buildSetCommand(healthRemind: HealthRemind): ByteArray {
        // Unused trailing bytes stay zero. Byte 0 holds the same fixed value as in
        // buildReadCommand.
        val bytes = ByteArray(20)
        bytes[0] = -25
        bytes[1] = 1
        bytes[2] = healthRemind.remindType.flag
        bytes[3] = healthRemind.startTime.hour.toByte()
        bytes[4] = healthRemind.startTime.minute.toByte()
        bytes[5] = healthRemind.endTime.hour.toByte()
        bytes[6] = healthRemind.endTime.minute.toByte()
        // toByte keeps only the low 8 bits, so 150 is sent as 0x96.
        bytes[7] = healthRemind.interval.toByte()
        bytes[8] = if (healthRemind.status) 1 else 0

        return bytes
    }

    private fun buildReadCommand(type: HealthRemindType): ByteArray {
        val bytes = ByteArray(20)
        bytes[0] = -25
        bytes[1] = 2
        // A read frame carries only the type flag. Bytes 3 to 19 stay zero.
        bytes[2] = type.flag
        return bytes
    }
}
