/*
 * Speaks a fixed 16-byte frame protocol with a BLE watch. Outgoing settings and queries are framed
 * by buildPacket or PacketBuilder and mostly handed to sendPacket, which drops them unless
 * connectionState is 100 and otherwise writes them on a timer 100 ms later. Incoming frames arrive
 * through onDataReceived into handleData. handleData dispatches on the first byte and decodes
 * big-endian counters and digit-as-hex fields, where each byte holds two decimal digits as hex
 * nibbles. It passes the results to blocking Realm writes, HealthDataSaver, SharedPrefUtils and
 * EventBus. The sport fields link the two halves of a 0x2B reply, so the start frame must come
 * before its follow-up, and callers reach the one manager through the companion's lazy instance.
 */
package com.dradanor.orunningplus.manager

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.caltenex.emoji.ByteUtils
import app.codec.Rgb565Codec
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.function.connect.DeviceConnectTask
import com.dradanor.orunningplus.function.worldClock.DisconnectTask
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.PacketBuilder
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.vicpin.krealmextensions.deleteAll
import ble.BleHelper
import app.config.RemoteConfig
import app.constants.ShareConstants
import dates.DateUtil
import enums.AppTypes
import app.dispatch.StringBuilderHelper as EventPoster
import event.EventMessage
import forecast.FutureWeatherItem
import io.realm.kotlin.ext.query
import logging.Logger2
import names.TypeNames
import app.ringtone.RingPlayer
import scheduling.DelayScheduler
import app.db.DatabaseHolder
import tools.HexUtil
import logging.Logger2 as SimpleLog
import logging.Logger2 as TraceLog
import health.model.AlarmClockModel
import health.model.HeartModel2
import health.model.IntervalModel
import health.model.SedentaryModel
import health.model.SleepModel2
import health.model.UserInfo2
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.internal.Ref

/**
 * Implements the WatchDeviceController operations for this watch protocol. Its mutable fields are
 * written by handleData and read by later frames and by the send path.
 */
class WatchProtocolManager : WatchDeviceController {
    /**
     * Connection code: isConnected treats only 100 as connected. onBTOff writes 102 back, which is
     * also the starting value, so sendPacket drops every frame until connectionState is set to
     * 100.
     */
    @JvmField var connectionState: Int = 102

    /**
     * sportDistance, sportType, sportSteps and sportStatus, together with lastSyncDate, hold the
     * values of a 0x2B frame whose byte 1 is 0. They stay there until the follow-up frame with
     * byte 1 equal to 1 saves them as one record. A follow-up that arrives without a start frame
     * uses whatever was left here.
     */
    var sportDistance: Float = 0.0f

    var sportType: Int = 0

    var sportSteps: Long = 0

    var sportStatus: Int = 0

    /**
     * Starts as the construction time and is overwritten by the parsed start time of each 0x2B
     * start frame. The follow-up branch reads it with !! as the record date.
     */
    var lastSyncDate: Date? = Date()

    /**
     * Used by disConnectBle to run DisconnectTask 2000 ms after the GATT is closed.
     */
    val scheduler = DelayScheduler(3, 0)

    /**
     * Emptied by disConnectBle when the link is torn down.
     */
    @JvmField val pendingCommands: ConcurrentLinkedQueue<ByteArray> = ConcurrentLinkedQueue()


    /**
     * Built with this manager and installed as BleHelper's listener by registerListener.
     */
    val bleCallback = DeviceManager(this)


    /**
     * Delegates to AppHelpers.openCamera with this manager. handleData calls it when a 0x4C frame
     * arrives.
     */
    fun exitCamera() {
        com.dradanor.orunningplus.manager.AppHelpers.openCamera(this)
    }

    /**
     * Reads the first stored RemindModel that matches the two query arguments and sends it as a
     * 0x23 frame. Nothing is sent when the query is empty or when repeatDays is null.
     */
    fun syncReminds() {
        val list =
            DatabaseHolder.db.query<RemindModel>(
                "bleMac == $0 AND remind == $1",
                androidx.health.connect.client.records.b.h(), false
            ).find()
        if (list.isNotEmpty()) {
            val model = list.first()
            model.startHour
            model.startMinute
            // The open flag becomes the second payload byte: 1 when isOpen is true, else 0.
            val remindRepeat = if (model.isOpen) 1 else 0
            val hour = model.startHour
            val minute = model.startMinute
            val remind = AlarmClockModel(0, "0", hour, minute, remindRepeat != 0)
            val weekDay = mutableListOf<Int>()
            if (model.repeatDays != null) {
                // Each of the first seven characters of repeatDays becomes one day flag, 1 for '1'
                // and 0 for anything else, so "1000001" gives [1,0,0,0,0,0,1]. A string shorter
                // than seven characters makes substring throw.
                weekDay.add(0, if (model.repeatDays!!.substring(0, 1) == "1") 1 else 0)
                weekDay.add(1, if (model.repeatDays!!.substring(1, 2) == "1") 1 else 0)
                weekDay.add(2, if (model.repeatDays!!.substring(2, 3) == "1") 1 else 0)
                weekDay.add(3, if (model.repeatDays!!.substring(3, 4) == "1") 1 else 0)
                weekDay.add(4, if (model.repeatDays!!.substring(4, 5) == "1") 1 else 0)
                weekDay.add(5, if (model.repeatDays!!.substring(5, 6) == "1") 1 else 0)
                weekDay.add(6, if (model.repeatDays!!.substring(6, 7) == "1") 1 else 0)

                // Payload: a leading 0, the open flag, hour, minute, then seven day flags, 11
                // bytes in all, which fits within the 14 payload bytes that buildPacket leaves
                // before its checksum. Hour and minute go out as plain binary here, not in the
                // digit-as-hex form that saveHRRemidns uses.
                val value = byteArrayOf(
                    0.toByte(),
                    remindRepeat.toByte(),
                    hour.toByte(),
                    minute.toByte(),
                    weekDay[0].toByte(),
                    weekDay[1].toByte(),
                    weekDay[2].toByte(),
                    weekDay[3].toByte(),
                    weekDay[4].toByte(),
                    weekDay[5].toByte(),
                    weekDay[6].toByte()
                )
                sendPacket(buildPacket(0x23.toByte(), value))

                Logger2.log("输出dd￥$remind++$weekDay")

            }

        }

    }

    /** A frame the watch sent (from the BLE listener). */
    fun onDataReceived(data: ByteArray) = handleData(data)

    /** Sends an already framed command. */
    fun sendData(data: ByteArray) = sendPacket(data)

    /**
     * Each branch reads fixed offsets, so a frame shorter than its branch expects throws
     * ArrayIndexOutOfBoundsException, and an empty array already fails at data[0]. An unrecognised
     * first byte falls through with only the log line and the preference write.
     */
    fun handleData(data: ByteArray) {
        Logger2.log("Sc1byteArray[0]${data[0].toInt()}+++75")
        // Runs for every frame of any type, so this preference is reset to false on each
        // reception.
        SharedPrefUtils.put(false, "device_support_contact")

        var lastDate: Date? = null
        var lastData: Any? = null
        val value = data[0]
        if (value.toInt() == 0x41) {
            val year = 2000 + data[1]
            val month = data[2]
            val day = data[3]
            val hour = data[4]
            val min = data[5]
            val sec = data[6]
            val curDay = Calendar.getInstance()
            // The year is 2000 plus the signed byte 1. The other fields go to Calendar.set as raw
            // binary values, with no digit-as-hex decoding, and Calendar counts the month from 0.
            // The result only reaches the log and the local lastData.
            curDay.set(year, month.toInt(), day.toInt(), hour.toInt(), min.toInt(), sec.toInt())
            lastDate = curDay.time
            lastData = lastDate

            TraceLog.d("解析手表返回的时间", lastDate)
        } else if (value.toInt() == 0x2F) {
            // The camera-end event is posted only while the camera screen is on top; otherwise a
            // 0x2F frame has no effect.
            if (isCameraActivityTop()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    EventMessage(
                        com.dradanor.orunningplus.utils.EventKeys.CAMERA,
                        "END_CAMERA"
                    )
                )
            }
        } else if (value.toInt() == 0x42) {
            //用户信息
            val progressOver = data[1]
            val age = data[2]
            val sex = data[3]
            val height = data[4]
            // Bytes 1 to 4 are taken as signed raw values in this order. The model only reaches
            // the log and the local lastData.
            lastData = UserInfo2(progressOver.toInt(), age.toInt(), sex.toInt(), height.toInt())
            Logger2.log("解析手表返回的用户信息$lastData")
        } else if (value.toInt() == 0x01) {
            Logger2.log("解析设置手表时间")
            // A 0x01 frame is logged and then turned into an update_notifi post on the default
            // EventBus.
            EventPoster.post("update_notifi", org.greenrobot.eventbus.EventBus.getDefault())
        } else if (value.toInt() == 0x4B) {
            //运动目标步数
            val step =
                ((data[2].toInt() and 0xff) shl 24) or ((data[3].toInt() and 0xff) shl 16) or ((data[4].toInt() and 0xff) shl 8) or (data[5].toInt() and 0xff)
            // The goal above is big-endian over bytes 2 to 5, each masked to unsigned before
            // shifting, so 00 00 27 10 gives 10000. Byte 1 is skipped. This is the same layout
            // saveUserInfo writes under 0x0B.
            androidx.health.connect.client.records.b.t("解析运动目标步数", step)
        } else if (value.toInt() == 0x27) {
            Logger2.log("获取软件版本号".plus(ByteUtils.versionString(data)))
            // The version text is the signed bytes 1 to 4 joined by colons, for example 1:2:0:5.
            // It is handed with the current device model to DeviceVersionSaver inside a blocking
            // Realm write.
            val buffer = StringBuilder()
            buffer.append(data[1]).append(":")
            buffer.append(data[2]).append(":")
            buffer.append(data[3]).append(":")
            buffer.append(data[4])
            val deviceModel = Logger2.getUserDataRepository().getDeviceInfo()
            DatabaseHolder.db.writeBlocking(
                DeviceVersionSaver(
                    deviceModel,
                    buffer
                )
            )
        } else if (value.toInt() == 0x38) {
            //时间制式
            androidx.health.connect.client.records.b.t("获取时间制式", data[1].toInt())
        } else if (value.toInt() == 0x4F) {
            //距离单位
            androidx.health.connect.client.records.b.t("距离单位", data[1].toInt())
        } else if (value.toInt() == 0x13) {
            //电池
            Logger2.log("接收到电池电量${data[1] * 10}")
            // The device model goes in a Ref.ObjectRef and is passed, together with the whole
            // frame, to UpdateDeviceModelBlock inside a blocking Realm write.
            val deviceRef = Ref.ObjectRef<DeviceInfoModel>()
            deviceRef.element = Logger2.getUserDataRepository().getDeviceInfo()
            DatabaseHolder.db.writeBlocking(
                UpdateDeviceModelBlock(
                    deviceRef,
                    data
                )
            )
            // Byte 1 is multiplied by ten before posting, so a raw 8 is posted as 80. A sticky
            // post keeps the last value for subscribers that register later.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_BATTERY", data[1] * 10))
        } else if (value.toInt() == 0x4E) {
            // Only an exact 1 in byte 1 counts as on. The same boolean is logged and saved under
            // IS_WRIST.
            androidx.health.connect.client.records.b.x("读取手表抬手亮屏状态", data[1] == 1.toByte())
            SharedPrefUtils.put(data[1] == 1.toByte(), "IS_WRIST")


        } else if (value.toInt() == 0x5b) {
            //手环步长 跑步步长
            val walk = ByteUtils.stepLengths(data)[0]
            // stepLengths is called twice on the same frame. Index 0 is read as the walking stride
            // and index 1 as the running stride, and both are only logged.
            val run = ByteUtils.stepLengths(data)[1]
            Logger2.log("获取手环用户走路步长${walk}跑步步长${run}")

        } else if (value.toInt() == 0x07) {
            Logger2.log("解析历史运动数据" + ByteUtils.historySportString(data))

        } else if (value.toInt() == 0x24) {
            Logger2.log("解析手表中的闹钟" + ByteUtils.alarmString(data))
        } else if (value.toInt() == 0x33) {
            //休眠时段定时检测

            val open = data[1] == 1.toByte()
            val startHour = data[2]
            val startMin = data[3]
            val endHour = data[4]
            val endMin = data[5]
            // Here the window bytes are taken raw, not digit-as-hex decoded as in the 0x26 and
            // 0x52 branches. The model is logged and kept only in the local lastData.
            val singleData = IntervalModel(open, startHour.toInt(), startMin.toInt(), endHour.toInt(), endMin.toInt())
            lastData = singleData
            Logger2.log("解析睡眠时间区间" + singleData)

        } else if (value.toInt() == 0x44) {//历史睡眠数据返回
            Logger2.log("解析历史睡眠" + ByteUtils.sleepString(data) + "++" + data)
            // The frame is a run of 16-byte records. Integer division drops any trailing partial
            // record, so 40 bytes give 2 records.
            val num = data.size / 16
            var lightSleepTimeNormal = 0
            var deepSleepTimeNormal = 0
            var totalTime = 0
            // Every stored SleepBean is cleared before parsing, so even a frame with no whole
            // record empties that table.
            SleepBean().deleteAll()
            val list = mutableListOf<SleepModel2>()
            var sleepFlag = 0
            for (i in 0 until num) {
                val newBytes = ByteArray(16)
                System.arraycopy(data, i * 16, newBytes, 0, 16)
                // 数值按十六进制字符串再按十进制解析
                val year = Integer.toHexString(newBytes[2].toInt()).toInt() + 2000
                val month = Integer.toHexString(newBytes[3].toInt()).toInt()
                val day = Integer.toHexString(newBytes[4].toInt()).toInt()
                val curHour = Integer.toHexString(newBytes[5].toInt()).toInt()
                val curMin = Integer.toHexString(newBytes[6].toInt()).toInt()
                val preHour = Integer.toHexString(newBytes[7].toInt()).toInt()
                val preMin = Integer.toHexString(newBytes[8].toInt()).toInt()
                // Byte 9 picks the type: 0 gives type 1, 1 gives type 2, and any other value gives
                // type 3. The second when derives sleepFlag 2, 1 or 0 from the same byte, and
                // sleepFlag is reset to 0 after each record.
                val type = when (newBytes[9]) {
                    0.toByte() -> 1
                    1.toByte() -> 2
                    else -> 3
                }
                when (newBytes[9]) {
                    0.toByte() -> sleepFlag = 2
                    1.toByte() -> sleepFlag = 1
                    else -> {}
                }
                Logger2.log("输出解析历史睡眠====$sleepFlag")
                val SleepModel = SleepModel2(
                    year,
                    month,
                    day,
                    curHour,
                    curMin,
                    preHour,
                    preMin,
                    type,
                    sleepFlag
                )
                list.add(
                    SleepModel
                )
                val builder = StringBuilder("输出解析历史睡眠")
                builder.append(year)
                builder.append("+")
                builder.append(month).append("+").append(day).append("+")
                builder.append(curHour).append("+").append(curMin).append("+")
                builder.append(preHour).append("+").append(preMin).append("+")
                Logger2.log(
                    builder.append(TypeNames.sleepTypeName(type)).append("++").append(list).append("++")
                        .append(SleepModel).toString()
                )
                sleepFlag = 0
            }

            for (bean in list) {
                // currDate is the record start on its own day and is the date that gets saved.
                // before places the end on day plus one and is only logged.
                val currDate = DateUtil.parse(
                    "${bean.year}-${bean.month}-${bean.day} ${bean.startHour}:${bean.startMinute}:0",
                    "yyyy-MM-dd HH:mm:ss"
                )

                val before = DateUtil.parse(
                    "${bean.year}-${bean.month}-${bean.day + 1} ${bean.endHour}:${bean.endMinute}:0",
                    "yyyy-MM-dd HH:mm:ss"
                )

                val startText = "${bean.year}-${bean.month}-${bean.day} ${bean.startHour}:${bean.startMinute}:0"
                // The default duration runs from start to end on the same date. Whatever sign
                // minutesBetween returns, the sums and saves below use its absolute value.
                var totalTimeBefore = DateUtil.minutesBetween(
                    startText,
                    "${bean.year}-${bean.month}-${bean.day} ${bean.endHour}:${bean.endMinute}:0"
                ).toInt()
                // When both start and end are after hour 19, the same-day span is kept. When the
                // start is after 19 and the end before 8, the end moves to the next day, so 22:30
                // to 06:15 counts 465 minutes. Any other pair keeps the same-day default.
                if (bean.startHour > 19 && bean.endHour > 19) {
                    val startTime = "${bean.year}-${bean.month}-${bean.day} ${bean.startHour}:${bean.startMinute}:00"
                    val minutes = DateUtil.minutesBetween(
                        startTime,
                        "${bean.year}-${bean.month}-${bean.day} ${bean.endHour}:${bean.endMinute}:0"
                    ).toInt()
                    Logger2.log(
                        "输出totalTimeBefore" + minutes + "++0+" + bean.day + "+" + bean.startHour + "+" +
                                bean.startMinute + "+" + bean.endHour + "+" + bean.endMinute
                    )
                    totalTimeBefore = minutes + 0

                } else if (bean.startHour > 19 && bean.endHour < 8) {
                    // 跨天：结束时间算到第二天
                    val startTime = "${bean.year}-${bean.month}-${bean.day} ${bean.startHour}:${bean.startMinute}:00"
                    totalTimeBefore = DateUtil.minutesBetween(
                        startTime,
                        "${bean.year}-${bean.month}-${bean.day + 1} ${bean.endHour}:${bean.endMinute}:0"
                    ).toInt() + 0
                }

                // Absolute minutes go to deep sleep for type 1, to light sleep for type 2, and to
                // totalTime for every other type, so totalTime holds only the third kind.
                when (bean.type) {
                    1 -> {
                        deepSleepTimeNormal += Math.abs(totalTimeBefore)
                    }

                    2 -> {
                        lightSleepTimeNormal += Math.abs(totalTimeBefore)
                    }

                    else -> {
                        totalTime += Math.abs(totalTimeBefore)
                    }
                }

                // Each record is saved with its start date, type and absolute minutes. currDate!!
                // throws if the start text fails to parse.
                HealthDataSaver.saveSleepDetail(currDate!!, bean.type, Math.abs(totalTimeBefore))
                Logger2.log(
                    "输出解析历史睡眠currDate=:" + currDate + "+ " + before + " + " + Math.abs(totalTimeBefore) +
                            "+" + bean.type
                )

            }


            // The summary is dated by the first record's date and time, so the frame needs at
            // least 16 bytes or arraycopy throws. The deep, light and other totals summed above
            // are saved with it.
            val newBytes = ByteArray(16)
            System.arraycopy(data, 0, newBytes, 0, 16)

            val year = Integer.toHexString(newBytes[2].toInt()).toInt() + 2000
            val month = Integer.toHexString(newBytes[3].toInt()).toInt()
            val day = Integer.toHexString(newBytes[4].toInt()).toInt()
            val curHour = Integer.toHexString(newBytes[5].toInt()).toInt()
            val curMin = Integer.toHexString(newBytes[6].toInt()).toInt()
            val currDate = DateUtil.parse("$year-$month-$day $curHour:$curMin:0", "yyyy-MM-dd HH:mm:ss")
            HealthDataSaver.saveSleepSummary(
                deepSleepTimeNormal,
                lightSleepTimeNormal,
                currDate!!, totalTime
            )
            Logger2.log("输出解析历史睡眠currDate==$currDate+ $deepSleepTimeNormal +$lightSleepTimeNormal+ $totalTime}+${newBytes[3]}+$month")

        } else if (value.toInt() == 0x52) {
            // Layout of the heart-rate detection window: open flag as an exact 1, then start and
            // end hour and minute and an interval, all in digit-as-hex form, so 0x30 in byte 6
            // becomes 30.
            val isOpen = data[1] == 1.toByte()
            val startHour = Integer.toHexString(data[2].toInt()).toInt()
            val startMin = Integer.toHexString(data[3].toInt()).toInt()
            val endHour = Integer.toHexString(data[4].toInt()).toInt()
            val endMin = Integer.toHexString(data[5].toInt()).toInt()
            val input = Integer.toHexString(data[6].toInt()).toInt()
            val bindMac = androidx.health.connect.client.records.b.h()
            // rawEndHour, rawEndMin and the re-decoded parsedEndHour are only used in the log line
            // next to the decoded values.
            val rawEndHour = data[4]
            val rawEndMin = data[5]
            val parsedEndHour = Integer.toHexString(rawEndHour.toInt()).toInt()
            Logger2.log(
                "解析心率检测时间区间" + endHour + "+" + endMin + "+" + rawEndHour + "+" + rawEndMin + "+" +
                        parsedEndHour
            )
            // remindDays is fixed to seven 1s and passed through an ObjectRef, along with the
            // decoded window and interval, to HeartRateRemindSaver inside a blocking Realm write.
            val remindDays = Ref.ObjectRef<String>()
            remindDays.element = "1111111"
            DatabaseHolder.db.writeBlocking(
                HeartRateRemindSaver(bindMac, isOpen, startHour, startMin, endHour, endMin, remindDays, input)
            )

        } else if (value.toInt() == 0x50) {
            Logger2.log("解析历史心率数据" + ByteUtils.heartString(data))
            // list and totalTime live across the whole frame, so reading times keep counting from
            // the first record instead of restarting for each record.
            val list = mutableListOf<HeartModel2>()
            var totalTime = 0
            // Frame i takes the 16 bytes starting at 16*i. Only whole 16-byte records are read,
            // up to 96 of them.
            for (i in 0 until minOf(96, data.size / 16)) {
                // All three branches copy the same 16-byte slice starting at 16 * i. The first two
                // are the general case with i fixed to 0 and to 1.
                val newBytes = when (i) {
                    0 -> {
                        val newBytes1 = ByteArray(16)
                        val length = newBytes1.size - 1
                        var newIndex = 0
                        while (newIndex <= length) {
                            newBytes1[newIndex] = data[newIndex]
                            newIndex++
                        }

                        newBytes1
                    }
                    1 -> {
                        val newBytes1 = ByteArray(16)
                        val length = newBytes1.size - 1
                        var newIndex = 0
                        while (newIndex <= length) {
                            newBytes1[newIndex] = data[newIndex + 16]
                            newIndex++
                        }
                        newBytes1
                    }
                    else -> {
                        val newBytes1 = ByteArray(16)
                        val length = newBytes1.size - 1
                        var newIndex = 0
                        while (newIndex <= length) {
                            newBytes1[newIndex] = data[newIndex + 16 * i]
                            newIndex++
                        }
                        newBytes1
                    }
                }

                androidx.health.connect.client.records.b.w("输出newBytes=", HexUtil.bytesToHex(newBytes))
                // Every 16-byte frame is parsed. Each parsed frame yields three readings 5 minutes
                // apart.
                if (newBytes.size > 14) {
                    val year = Integer.toHexString(newBytes[2].toInt()).toInt() + 2000
                    val month = Integer.toHexString(newBytes[3].toInt()).toInt()
                    val day = Integer.toHexString(newBytes[4].toInt()).toInt()
                    // Readings sit in three triples at bytes 6-8, 9-11 and 12-14, each read as
                    // unsigned. The first byte of each triple is passed last to HeartModel2. The
                    // date bytes are digit-as-hex decoded like the sleep records.
                    val value1 = newBytes[6].toInt() and 0xff
                    val value2 = newBytes[7].toInt() and 0xff
                    val value3 = newBytes[8].toInt() and 0xff
                    Logger2.log("输出解析历史心率数据==" + year + "++" + newBytes[2] + "+" + newBytes[3] + "+" + newBytes[4])
                    // 每条记录间隔 5 分钟
                    totalTime = totalTime + 5
                    // totalTime grows by 5 for every reading across all records, so the nth
                    // reading of the frame is stamped 5n minutes after midnight. The 13th reading,
                    // at 65 minutes, becomes 01:05.
                    val curHour = totalTime / 60
                    val curMin = totalTime % 60
                    list.add(HeartModel2(year, month, day, curHour, curMin, value2, value3, value1))
                    val value5 = newBytes[9].toInt() and 0xff
                    val value6 = newBytes[10].toInt() and 0xff
                    val value7 = newBytes[11].toInt() and 0xff
                    totalTime = totalTime + 5
                    val curHour2 = totalTime / 60
                    val curMin2 = totalTime % 60
                    list.add(HeartModel2(year, month, day, curHour2, curMin2, value6, value7, value5))
                    val value8 = newBytes[12].toInt() and 0xff
                    val value9 = newBytes[13].toInt() and 0xff
                    val value10 = newBytes[14].toInt() and 0xff
                    totalTime = totalTime + 5
                    val curHour3 = totalTime / 60
                    val curMin3 = totalTime % 60
                    list.add(HeartModel2(year, month, day, curHour3, curMin3, value9, value10, value8))
                }
                // Readings whose heartRate is 0 are skipped. Each kept reading is saved with the
                // device address and a day index derived from its year, month and day.
                val deviceModel = Logger2.getUserDataRepository().getDeviceInfo()
                for (heart in list) {
                    if (heart.heartRate > 0) {
                        val time = Calendar.getInstance()
                        time.set(Calendar.YEAR, heart.year)
                        // Calendar.MONTH counts from 0, so one is taken off the month value.
                        time.set(Calendar.MONTH, heart.month - 1)
                        time.set(Calendar.DATE, heart.day)
                        val dayIndex = DateUtil.dayIndex(time.time)
                        HealthDataSaver.saveHeartRate(
                            deviceModel.bleAddress, dayIndex, heart.year,
                            heart.month, heart.day, heart.hour,
                            heart.minute, heart.heartRate
                        )
                    }
                }
            }

            // Posted once after the whole frame is parsed, not once per record.
            EventPoster.post("UPDATE_TYPE_HR", org.greenrobot.eventbus.EventBus.getDefault())
        } else if (value.toInt() == 0x09) {
            //实时运动数据返回
            Logger2.log("解析实时运动数据" + ByteUtils.realtimeSportString(data))
            // Steps are a 24-bit big-endian count from bytes 1 to 3. Infix and and shl share one
            // precedence and bind left to right, so each byte is masked before it is shifted.
            val step = (data[1].toInt() and 0xff shl 16) + (data[2].toInt() and 0xff shl 8) + (data[3].toInt() and 0xff shl 0)
            // Calories (bytes 7 to 9) and distance (bytes 10 to 12) are 24-bit values in
            // hundredths: 00 03 E8 is 1000 and is stored as 10.0. Byte 4 is not read.
            val calories = ((data[7].toInt() and 0xff shl 16) + (data[8].toInt() and 0xff shl 8) + (data[9].toInt() and 0xff shl 0)).toFloat() / 100
            val distance = ((data[10].toInt() and 0xff shl 16) + (data[11].toInt() and 0xff shl 8) + (data[12].toInt() and 0xff shl 0)).toFloat() / 100
            HealthDataSaver.saveRealtimeSteps(Date(), step, distance, calories)

            // For blood oxygen, a byte of 0 or a negative value, meaning raw 128 or more, is
            // treated as no reading. The heart rate is read unsigned and only 0 means no reading.
            if (data[5] > 0) {
                HealthDataSaver.saveBloodOxygen(data[5].toInt())
            }
            if ((data[6].toInt() and 0xff) > 0) {
                HealthDataSaver.saveRealtimeHeartRate(data[6].toInt() and 0xff)
            }
            androidx.health.connect.client.records.b.t("实时心率返回==", data[6].toInt())
        } else if (value.toInt() == 0x61) {
            // Masking with 0.inv(), which has all bits set, leaves the value unchanged, so the
            // signed byte 1 is what gets logged.
            androidx.health.connect.client.records.b.w("获取手环消息通知开关状态", HexUtil.bytesToHex(data))
            androidx.health.connect.client.records.b.t(
                "获取手环消息通知开关状态",
                (data[1].toInt() and 0.inv()).toByte().toInt()
            )
        } else if (value.toInt() == 0x26) {
            //久坐时段
            var singleData: SedentaryModel? = null
            // This check repeats the enclosing branch condition and always holds. singleData takes
            // the raw bytes and is only logged, while the saved values below are digit-as-hex
            // decoded.
            if (value.toInt() == 0x26) {
                val open = data[1] == 1.toByte()
                val startHour = data[2]
                val startMin = data[3]
                val endHour = data[4]
                val endMin = data[5]
                singleData = SedentaryModel(open, startHour.toInt(), startMin.toInt(), endHour.toInt(), endMin.toInt())
            }
            Logger2.log("读取久坐提醒时段" + singleData)
            val isOpen = data[1] == 1.toByte()
            // The sedentary window has the 0x52 layout: open flag, four time bytes and an
            // interval, all but the flag digit-as-hex decoded. It is written by
            // SedentaryRemindSaver in a blocking Realm write.
            val startHour = Integer.toHexString(data[2].toInt()).toInt()
            val startMin = Integer.toHexString(data[3].toInt()).toInt()
            val endHour = Integer.toHexString(data[4].toInt()).toInt()
            val endMin = Integer.toHexString(data[5].toInt()).toInt()
            val input = Integer.toHexString(data[6].toInt()).toInt()
            val bindMac = androidx.health.connect.client.records.b.h()
            DatabaseHolder.db.writeBlocking(
                SedentaryRemindSaver(bindMac, isOpen, startHour, startMin, endHour, endMin, input)
            )

        } else if (value.toInt() == 0x4C) {

            Logger2.log("手表打开相机 false")
            // A 0x4C frame from the watch leads to exitCamera, which goes through
            // AppHelpers.openCamera.
            exitCamera()

        } else if (value.toInt() == 0x29) {
            val context = OSportApplication.getContext()

            // Creates the shared RingPlayer under the class lock if none exists yet, rechecking
            // inside the lock, then starts ringing and vibration.
            if (RingPlayer.instance == null) {
                synchronized(RingPlayer::class.java) {
                    if (RingPlayer.instance == null) {
                        RingPlayer.instance = RingPlayer(
                            context
                        )
                    }
                }
            }
            RingPlayer.instance?.startRingAndVib()
        } else if (value.toInt() == 0x53) {
            //上一首、下一首、声音+、声音-、播放/暂停
            if (data[3].toInt() == 1) {
                // Each byte is tested on its own, so one frame can trigger several actions. Byte 3
                // = 1 toggles play/pause, byte 2 = 1 or 2 skips to the next or previous track, and
                // byte 1 = 1 or 2 raises or lowers the volume.
                RemoteConfig.musicController().sendPlayPause()
            }
            if (data[2].toInt() == 1) {
                RemoteConfig.musicController().sendNextTrack()
            }

            if (data[2].toInt() == 2) {
                RemoteConfig.musicController().sendPreviousTrack()
            }
            if (data[1].toInt() == 1) {
                RemoteConfig.musicController().volumeUp()
            }
            if (data[1].toInt() == 2) {
                RemoteConfig.musicController().volumeDown()
            }
        } else if (value.toInt() == 0x2B) {
            //获取手表运动数据返回
            val isDayJson = data[1] == 0.toByte()
            // Byte 1 splits the reply. A 0 carries the start time, sport index and first totals,
            // which are stored in fields. A 1 carries the remaining totals and saves the record
            // using those fields.
            if (isDayJson) {
                val type = data[2]
                val year = Integer.toHexString(data[3].toInt()).toInt() + 2000
                // Month, day, hour and minute stay as hex strings, so 0x09 becomes "9" with no
                // leading zero. Only the date part passes through DateUtil.formatDay; the time
                // part is appended as is.
                val month = Integer.toHexString(data[4].toInt())
                val day = Integer.toHexString(data[5].toInt())
                val hour = Integer.toHexString(data[6].toInt())
                val min = Integer.toHexString(data[7].toInt())
                var index = Integer.toHexString(data[8].toInt()).toInt()
                // tempCalori is 16-bit from bytes 9-10 and tempStep is 24-bit from bytes 11-13,
                // both big-endian. The assignments below store tempCalori in sportSteps and
                // tempStep divided by 100 in sportDistance.
                val tempCalori = (data[9].toInt() and 0xff shl 8) + (data[10].toInt() and 0xff shl 0)
                val tempStep = (data[11].toInt() and 0xff shl 16) + (data[12].toInt() and 0xff shl 8) + (data[13].toInt() and 0xff shl 0)
                val status = data[14]

                // The digit-as-hex sport index 0 to 6 is remapped to app codes 1, 2, 3, 18, 6, 15
                // and 20. Any other index is kept as decoded.
                when (index) {
                    0 -> {
                        Logger2.sportTypeWalk()
                        index = 1
                    }
                    1 -> {
                        Logger2.sportTypeRun()
                        index = 2
                    }
                    2 -> {
                        Logger2.sportTypeCycling()
                        index = 3
                    }
                    3 -> {
                        Logger2.sportTypeHiking()
                        index = 18
                    }
                    4 -> {
                        Logger2.sportTypeWorkout()
                        index = 6
                    }
                    5 -> {
                        Logger2.sportTypeSkipping()
                        index = 15
                    }
                    6 -> {
                        Logger2.sportTypeBadminton()
                        index = 20
                    }
                    else -> {}
                }
                val startSportTime = com.bumptech.glide.DateHelpers.parse(
                    DateUtil.formatDay(year.toString() + "-" + month + "-" + day) + " " + hour + ":" + min + ":0",
                    "yyyy-MM-dd HH:mm:ss"
                )

                Logger2.log("输出SportHistoricalModel==00" + year + "+" + month + "+" + day + "+ " + startSportTime + "￥" + data[3] + "++" + data[4])

                // These four fields and lastSyncDate are the hand-off to the follow-up frame. They
                // stay in place until the next start frame replaces them.
                lastSyncDate = startSportTime

                sportType = index
                sportSteps = tempCalori.toLong()
                sportDistance = tempStep.toFloat() / 100
                sportStatus = status.toInt()
            } else if (data[1].toInt() == 1) {
                val tempCal = data[2]
                val calories = data[3]
                // dataHead and temp_dis are 24-bit big-endian from bytes 4-6 and 7-9, with
                // temp_dis in hundredths. sleepMin is 16-bit from bytes 10-11. Bytes 2 and 3 are
                // taken as single signed bytes.
                val dataHead = (data[4].toInt() and 0xff shl 16) +
                        (data[5].toInt() and 0xff shl 8) +
                        (data[6].toInt() and 0xff shl 0)
                val temp_dis = (data[7].toInt() and 0xff shl 16) +
                        (data[8].toInt() and 0xff shl 8) +
                        (data[9].toInt() and 0xff shl 0)
                val dataTotal = temp_dis.toFloat() / 100
                val sleepMin = (data[10].toInt() and 0xff shl 8) + (data[11].toInt() and 0xff shl 0)
                val sportDate = lastSyncDate!!
                // Passes the stored start values together with this frame's totals. All trailing
                // optional arguments are null except sleepMin.
                HealthDataSaver.saveSportRecord(sportDate, sportType, sportSteps, dataHead, dataTotal, sportDistance, tempCal.toInt(), calories.toInt(), sportStatus, null, null, null, null, null, sleepMin, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null)
            }
        }
    }

    /**
     * Encodes the current time in digit-as-hex form: each decimal field is printed and reparsed in
     * base 16, so 23 becomes 0x23 and 59 becomes 0x59. Six bytes run from the year offset to the
     * seconds.
     */
    override fun syncTime() {
        Logger2.log("输出syncTime")
        val timeBytes = ByteArray(6)
        val calendar = Calendar.getInstance()
        // 十进制数值按十六进制写入
        timeBytes[0] = Integer.valueOf((calendar.get(Calendar.YEAR) - 2000).toByte().toString(), 16).toByte()
        // Month, day and hour each read a fresh Calendar, while year, minute and second use
        // calendar. The month gets one added because Calendar counts it from 0.
        timeBytes[1] = Integer.valueOf((Calendar.getInstance().get(Calendar.MONTH) + 1).toString(), 16).toByte()
        timeBytes[2] = Integer.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString(), 16).toByte()
        timeBytes[3] = Integer.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString(), 16).toByte()
        timeBytes[4] = Integer.valueOf(calendar.get(Calendar.MINUTE).toString(), 16).toByte()
        timeBytes[5] = Integer.valueOf(calendar.get(Calendar.SECOND).toString(), 16).toByte()
        // The frame is sent through DataSendTask on its own Timer after 600 ms, rather than
        // directly through sendPacket.
        val sendTimer = Timer()
        sendTimer.schedule(DataSendTask(this, timeBytes, 1), 600)
    }

    override fun findDevice() {
        Logger2.log("查找设备")
        // With an empty payload the frame is command 40 (0x28), zero padding, and a checksum byte
        // that is also 0x28.
        val packet = buildPacket(40.toByte(), ByteArray(0))
        sendPacket(packet)
    }

    override fun syncAgps() {
    }

    @SuppressLint("MissingPermission")
    override fun disConnectBle() {
        Logger2.log("disConnectBle")
        // The pairing flag is cleared, then the GATT is disconnected and closed and its reference
        // dropped, so no later call reuses a closed GATT. Unlike onBTOff, this method leaves
        // connectionState as it is.
        SharedPrefUtils.put(false, "oplayer_device_pair")

        Logger2.log("解除绑定 unbindBytesZD " + androidx.health.connect.client.records.b.h())
        val bleManager = BleHelper.instance.bleManager
        val gatt = bleManager.gatt
        if (gatt != null) {
            gatt.disconnect()
            gatt.close()
        }
        bleManager.gatt = null
        pendingCommands.clear()
        // DisconnectTask runs 2000 ms later, after the queue has been emptied. The state reported
        // right after is CONNECTION_FAILED.
        scheduler.schedule(2000L, DisconnectTask(this, 3))
        RealmUpdateManager.getInstance().updateConnectState("CONNECTION_FAILED")
    }

    override fun registerListener() {

        BleHelper.instance.listener = bleCallback
        Logger2.log("onConnectState: 连接=")

    }

    override fun saveMenstruation(model: MenstruationModel) {
    }

    /**
     * Reads the stored device address and returns Unit.
     */
    override suspend fun reConnDfuDevice(address: String): Any {
        Logger2.getUserDataRepository().getDeviceInfo().bleAddress

        return Unit
    }

    override fun queryPower() {
        Logger2.log("S输出查询设备电量")
        // Command 19 (0x13) with no payload. The battery branch of handleData uses the same code.
        val packet = buildPacket(19.toByte(), ByteArray(0))
        sendPacket(packet)
    }

    override fun unregisterListener() {
    }

    override fun onDestroy() {

    }


    /**
     * The model argument is ignored; reminders are resent from the database through syncReminds.
     */
    override fun delReminds(model: RemindModel) {

        syncReminds()
    }


    override fun phoneIDLE() {

    }

    override fun saveReminds(list: List<RemindModel>) {
        // After the null check, the list is ignored and syncReminds resends from the database.
        kotlin.jvm.internal.Intrinsics.checkNotNull(list)
        syncReminds()
    }

    override fun saveTempRemidns(reminds: RemindModel) {

    }

    override fun saveDisturbRemidns(reminds: RemindModel) {

    }

    override fun saveHRRemidns(reminds: RemindModel) {
        //心率定时检测 开关 开始时间，结束时间 间隔
        val time = if ((reminds.interval) > 30) {(reminds.interval - 30) / 30 } else {0 }
        val remindRepeat = if (reminds.isOpen) 1 else 0
        val hour = reminds.startHour
        val minute = reminds.startMinute
        val hourEnd = reminds.endHour
        val minuteEnd = reminds.endMinute
        // Times are written in the digit-as-hex form that handleData decodes for 0x52 and 0x26, so
        // hour 21 goes out as 0x21.
        val value = byteArrayOf(
            remindRepeat.toByte(),
            Integer.valueOf(hour.toString(), 16).toByte(),
            Integer.valueOf(minute.toString(), 16).toByte(),
            Integer.valueOf(hourEnd.toString(), 16).toByte(),
            Integer.valueOf(minuteEnd.toString(), 16).toByte(),
            time.toByte()
        )
        val packet = buildPacket(0x51.toByte(), value)
        Logger2.log("心率定时检测 heartZD = ${HexUtil.bytesToHex(packet)}")
        sendPacket(packet)
    }

    override fun saveDrinkRemidns(reminds: RemindModel) {

    }

    override fun onTempChange(isTemp: Boolean) {

        // isTemp is not read. The payload is 1 only when the preference CURR_UNIT equals 1;
        // otherwise it is 0.
        val temp = if (SharedPrefUtils.getInt(
                "CURR_UNIT",
                0
            ) == 1
        ) byteArrayOf(1) else byteArrayOf(0)
        val value = buildPacket(0x0f.toByte(), temp)
        sendPacket(value)
    }

    override fun editDialActivity(isOrigin: Boolean, isOpen: Boolean) {

        // isOrigin is not read. Command 0x0E carries 1 when isOpen is true and 0 otherwise.
        val data = byteArrayOf(if (isOpen) 1.toByte() else 0.toByte())
        val packet = buildPacket(0x0e.toByte(), data)
        sendPacket(packet)
    }

    override fun isCameraActivityTop(): Boolean {
        return com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()
    }

    override fun isOpenCamera(isOpen: Boolean) {
        // The flag is inverted: isOpen true sends 0 and false sends 1. The command code 0x4C is
        // the same one handleData treats as a camera-exit frame.
        val data = byteArrayOf(if (!isOpen) 1.toByte() else 0.toByte())
        sendPacket(buildPacket(0x4C.toByte(), data))
    }

    override fun switchTimeType(timeType: Boolean) {
        androidx.health.connect.client.records.b.x("切换小时制   ", timeType)
        // Inverted like isOpenCamera: timeType true sends 0 and false sends 1 under command 0x37.
        val data = byteArrayOf(if (!timeType) 1.toByte() else 0.toByte())
        sendPacket(buildPacket(0x37.toByte(), data))
    }

    fun movePointer(pointer: Int, direction: Int, action: Int) {
        // pointer 1 maps to 3 and any other value to 4. direction 1 and action 1 each map to 0,
        // any other value to 1. All three bytes go out under 0x63.
        val data = byteArrayOf(
            if (pointer == 1) 3.toByte() else 4.toByte(),
            if (direction == 1) 0.toByte() else 1.toByte(),
            if (action == 1) 0.toByte() else 1.toByte()
        )
        sendPacket(buildPacket(0x63.toByte(), data))
    }

    /** One calibration step of the pointer: a move at step speed 1. */
    fun calibratePointer(pointer: Int, direction: Int, action: Int) = movePointer(pointer, direction, action)

    /** Tells the watch the pointer calibration is done. */
    // command id not known from the tree
    fun finishCalibration() {
        // With no payload, the checksum byte of this frame equals 0x64.
        sendPacket(buildPacket(0x64.toByte(), ByteArray(0)))
    }

    override fun onMetricUnitChange(isInited: Boolean) {


    }

    /**
     * The date argument is not read. The 0x2B query goes out first. WatchCommandTask steps 1 to 7
     * are then scheduled one second apart on separate Timers, and queries 0x4F, 0x26, 0x4E and
     * 0x5B follow at once; each of these codes has a branch in handleData.
     */
    override fun todayQuery(date: Date) {

        Logger2.log("数据同步 todayQuery ")
        sendPacket(PacketBuilder.query(43.toByte()))
        val sendTimer1 = Timer()
        val task1: TimerTask = WatchCommandTask(this, 1)
        sendTimer1.schedule(task1, 1000)
        val sendTimer2 = Timer()
        val task2: TimerTask = WatchCommandTask(this, 2)
        sendTimer2.schedule(task2, 2000)
        val sendTimer3 = Timer()
        val task3: TimerTask = WatchCommandTask(this, 3)
        sendTimer3.schedule(task3, 3000)
        val sendTimer4 = Timer()
        val task4: TimerTask = WatchCommandTask(this, 4)
        sendTimer4.schedule(task4, 4000)
        val sendTimer5 = Timer()
        val task5: TimerTask = WatchCommandTask(this, 5)
        sendTimer5.schedule(task5, 5000)
        val sendTimer6 = Timer()
        val task6: TimerTask = WatchCommandTask(this, 6)
        sendTimer6.schedule(task6, 6000)

        val sendTimer7 = Timer()
        val task7: TimerTask = WatchCommandTask(this, 7)
        sendTimer7.schedule(task7, 7000)


        // Because sendPacket only adds 100 ms, these queries are handed to their write tasks well
        // before the first WatchCommandTask fires at 1000 ms.
        sendPacket(PacketBuilder.query(79.toByte()))
        // device_support_hr is set true on every query run, whether or not the watch replies.
        SharedPrefUtils.put(true, "device_support_hr")
        sendPacket(PacketBuilder.query(38.toByte()))



        sendPacket(PacketBuilder.query(78.toByte()))
        sendPacket(PacketBuilder.query(91.toByte()))




        PacketBuilder.query(97.toByte())

        pendingCommands.size
    }

    /**
     * Maps the source package to an app code and then to a command byte. It builds a title:text
     * message ending in 0 and splits it into 13-byte chunks, then schedules each framed chunk
     * through DataSendTask after 600 ms. Nothing is sent when the title or the text is null.
     */
    override fun sendNotification(notificationDate: NotificationDate) {

        Logger2.log("sendNotification=  " + notificationDate.contentTitle + "     " + notificationDate.contentText)
        val contentTitle = notificationDate.contentTitle
        val contentText = notificationDate.contentText
        val value = notificationDate.pkg

        // Packages not in this table get code 17. The code only serves as the key for
        // AppTypes.ordinal below.
        var pkgNum = if (value == ShareConstants.osName) {
            notificationDate.contentTitle
            1
        } else if (value == ShareConstants.osVersion) {
            2
        } else if (value == "com.tencent.mobileqq") {
            3
        } else if (value == "com.tencent.mm") {
            4
        } else if (value == "com.whatsapp") {
            7
        } else if (value == "com.twitter.android") {
            5
        } else if (value == "com.linkedin.android") {
            16
        } else if (value == "com.instagram.android") {
            11
        } else if (value == "com.facebook.katana") {
            6
        } else if (value == "jp.naver.line.android") {
            12
        } else if (value == "com.viber.voip") {
            15
        } else if (value == "com.skype.raider") {
            8
        } else if (value == "org.telegram.messenger.web") {
            14
        } else {
            17
        }


        if (contentTitle == null || contentText == null) {
            return
        }
        // 应用类型映射为命令字
        pkgNum = when (AppTypes.ordinal(pkgNum)) {
            // Ordinals 0 to 15 map to command bytes 112 to 127 (0x70 to 0x7F). Any other ordinal
            // gives -128, which as a byte is 0x80.
            0 -> {
                112
            }
            1 -> {
                113
            }
            2 -> {
                114
            }
            3 -> {
                115
            }
            4 -> {
                116
            }
            5 -> {
                117
            }
            6 -> {
                118
            }
            7 -> {
                119
            }
            8 -> {
                120
            }
            9 -> {
                121
            }
            10 -> {
                122
            }
            11 -> {
                123
            }
            12 -> {
                124
            }
            13 -> {
                125
            }
            14 -> {
                126
            }
            15 -> {
                127
            }
            else -> {
                -128
            }
        }
        val packetData: MutableList<ByteArray> = mutableListOf()
        // The title section is the encoded title plus one ':' byte, so dataLength is one more than
        // the encoded title size.
        val titleBytes = Rgb565Codec.encode(48, contentTitle)
        val dataLength = titleBytes.size + 1
        val firstDataBag = ByteArray(dataLength)
        System.arraycopy(titleBytes, 0, firstDataBag, 0, titleBytes.size)
        firstDataBag[titleBytes.size] = ':'.code.toByte()
        // The text call gets 260 - dataLength - 1 as its first argument, so a longer title leaves
        // a smaller value for the text. One more byte is reserved after the text for the
        // terminating 0.
        val contextBytes =
            Rgb565Codec.encode(260 - dataLength - 1, contentText)
        val contextDataLength = (dataLength + contextBytes.size + 1)
        val messageBytes = ByteArray(contextDataLength)
        System.arraycopy(firstDataBag, 0, messageBytes, 0, dataLength)
        System.arraycopy(
            contextBytes,
            0,
            messageBytes,
            dataLength,
            contextBytes.size
        )
        // The final byte of messageBytes is the 0 terminator, preceded by the title, the colon and
        // the text.
        messageBytes[contextDataLength - 1] = 0.toByte()
        // 每包携带 13 字节内容
        var totalPackets = messageBytes.size / 13
        // Ceiling division: a 30-byte message gives 2 full chunks plus 1, so 3 packets.
        if (messageBytes.size % 13 != 0) {
            totalPackets += 1
        }
        // A single chunk is sent with index 0, followed by a separate packet with no text whose
        // first byte 0x13 marks the end. A one-chunk message therefore takes two packets.
        if (totalPackets == 1) {
            val data = ByteArray(14)
            data[0] = 0.toByte()
            System.arraycopy(messageBytes, 0, data, 1, messageBytes.size)
            val packet = PacketBuilder.build(pkgNum.toByte(), data)
            packetData.add(packet)

            val data1 = ByteArray(14)
            data1[0] = 0x13.toByte()
            val packet1 = PacketBuilder.build(pkgNum.toByte(), data1)
            packetData.add(packet1)
        } else {
            for (i in 0 until totalPackets) {
                val data = ByteArray(14)
                // Each chunk carries its index in byte 0, except the last chunk, which carries
                // 0x13 instead.
                data[0] =
                    if (i == totalPackets - 1) 0x13.toByte() else i.toByte()
                val dataBegin = i * 13
                // The last chunk stops short of the final byte, the 0 terminator, which the
                // zero-filled array supplies anyway. With 30 bytes the third chunk copies bytes 26
                // to 28; with 27 bytes the last chunk copies no text at all.
                if (i == totalPackets - 1) {
                    System.arraycopy(
                        messageBytes,
                        dataBegin,
                        data,
                        1,
                        messageBytes.size - dataBegin - 1
                    )
                } else {
                    System.arraycopy(messageBytes, dataBegin, data, 1, 13)
                }
                val packet = PacketBuilder.build(pkgNum.toByte(), data)
                packetData.add(packet)
            }
        }


        // Each packet gets its own Timer with the same 600 ms delay.
        packetData.forEach {
            val sendTimer7 = Timer()
            val task7: TimerTask = DataSendTask(this, it, 0)
            sendTimer7.schedule(task7, 600)
        }


    }

    /**
     * While not connected, frames are dropped without notice. Otherwise each frame gets a fresh
     * Timer that runs PacketWriteTask 100 ms later. The connection is checked at call time, not
     * when the write runs.
     */
    fun sendPacket(byteBuffer: ByteArray) {
        if (!isConnected()) {
            return
        }
        val sendTimer1 = Timer()
        val task1: TimerTask = PacketWriteTask(byteBuffer, 2)
        sendTimer1.schedule(task1, 100)
    }


    override fun isConnected(): Boolean = connectionState == 100

    override fun chageLanguage() {
        // Command 0x42 with no payload. handleData decodes an incoming 0x42 frame as user-info
        // fields.
        sendPacket(
            buildPacket(0x42.toByte(), byteArrayOf())
        )
    }

    @SuppressLint("MissingPermission")
    override fun onBTOff() {
        Logger2.log("输出isConnected=${isConnected()}")
        // Acts only while connected: it closes the GATT and sets connectionState to 102, after
        // which sendPacket drops every frame.
        if (isConnected()) {
            val bleManager = BleHelper.instance.bleManager
            val gatt = bleManager.gatt
            if (gatt != null) {
                gatt.disconnect()
                gatt.close()
            }
            bleManager.gatt = null
            connectionState = 102
        }
    }

    override fun bindBle(deviceInfo: BluetoothDeviceInfo) {
        Logger2.log(" PointerManager 连接设备    $deviceInfo ")
        val macAddress = deviceInfo.scanResult.bleDevice.macAddress
        val connectTask = DeviceConnectTask(
            macAddress,
            1
        )
        // Connects to the scanned device's MAC address by posting DeviceConnectTask to the main
        // thread 1000 ms later.
        Handler(Looper.getMainLooper()).postDelayed(connectTask, 1000)
    }

    override fun syncWorldClock(list: List<WorldClockModel?>) {
    }

    override fun saveUserInfo(user: UserInfoModel) {
        run {
            val day = user.gender
            // Only gender 1 maps to 1; every other value is sent as 0.
            val sex = if (day == 1) 1 else 0
            // birthday is taken as seconds and multiplied to milliseconds for Date.
            val birthDay = Date(user.birthday * 1000)
            val c_ = Calendar.getInstance()
            if (c_.before(birthDay)) {
                throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
            }
            val yearNow = c_[Calendar.YEAR]
            val monthNow = c_[Calendar.MONTH];
            val dayOfMonthNow = c_[Calendar.DAY_OF_MONTH];
            c_.time = birthDay
            val yearBirth = c_[Calendar.YEAR];
            val monthBirth = c_[Calendar.MONTH];
            val dayOfMonthBirth = c_[Calendar.DAY_OF_MONTH];
            // Age is the difference in years, minus one when this year's birthday is still ahead.
            // Now month 3 day 10 against birth month 3 day 20 gives one less. Both months are
            // 0-based from Calendar, so the comparison holds.
            var age = yearNow - yearBirth
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayOfMonthNow < dayOfMonthBirth) age--
                } else {
                    age--
                }
            }
            // Height and weight are truncated to whole numbers and sent as one byte each, so 175
            // goes out as 0xAF, which reads back as 175 when taken unsigned.
            val progressOver = user.height.toInt()
            val deviceV = user.weight.toInt()
            val locale = kotlinx.coroutines.d0_2.Y()
            val languageName = locale.language
            val country = locale.country
            SimpleLog.log("getSystemLanguage: locale = $locale")
            // Language codes: de and ru give 4, it gives 6, zh gives 0 for country CN and 1
            // otherwise, and every other language, en and es included, gives 2.
            val language = when (languageName) {
                "de" -> 4
                "en" -> 2
                "es" -> 2
                "it" -> 6
                "ru" -> 4
                "us" -> 2
                "zh" -> if (country != "CN") 1 else 0
                else -> 2
            }
            // The user-info frame 0x02 carries sex, age, height, weight and language, in that
            // order.
            val packet: ByteArray = PacketBuilder.build(
                0x02.toByte(), byteArrayOf(sex.toByte(), age.toByte(), progressOver.toByte(), deviceV.toByte(), language.toByte())
            )
            Logger2.log("发送用户信息 " + HexUtil.bytesToString(packet))
            sendPacket(packet);
            // The stride goes out as a 32-bit big-endian value under 0x5A.
            val stepLong = user.walkingStride.toInt();
            val stepSendByte: ByteArray = PacketBuilder.build(
                0x5a.toByte(),
                byteArrayOf(
                    (stepLong shr 24).toByte(),
                    (stepLong shr 16).toByte(),
                    (stepLong shr 8).toByte(),
                    (stepLong and 0xff).toByte())
            )

            sendPacket(stepSendByte);
            Logger2.log("发送步距  " + HexUtil.bytesToString(stepSendByte))
            val stepGoal = user.stepGoal
            // The step-goal frame 0x0B has a leading 0, then the goal as 32-bit big-endian, so
            // 10000 is 00 00 00 27 10 in frame bytes 1 to 5.
            val bytetarget: ByteArray = PacketBuilder.build(
                0x0B.toByte(),
                byteArrayOf(
                    0.toByte(),
                    (stepGoal shr 24).toByte(),
                    (stepGoal shr 16).toByte(),
                    (stepGoal shr 8).toByte(), (stepGoal and 0xff).toByte())
            )

            Logger2.log("发送目标步数  " + HexUtil.bytesToString(bytetarget))
            sendPacket(bytetarget);
        }
    }

    override fun resetWatch() {
        // Command 4 with a single 0 payload byte.
        sendPacket(
            buildPacket(4.toByte(), byteArrayOf(0x00.toByte()))
        )
    }

    override fun SendWeather2Device(
        wendecity: String?,
        CurrtextTemp: Double,
        maxtemperature: Double,
        mintemperature: Double,
        currIcon: Int,
        weatherBeans: List<LocalWeatherModel?>
    ) {
        // Builds a FutureWeatherRequest stamped with the current time and the city name. Today's
        // item comes first, then one item per non-null forecast entry, with each temperature
        // truncated to Int.
        val curWeatherMap: MutableMap<String, Int> = HashMap<String, Int>()
        var minDuringNow =  mintemperature.toInt()
        val maxDuringNow =  maxtemperature.toInt()
        val nowSunnyDegree = CurrtextTemp.toInt()
        // When the low equals the high, the low is lowered by one, so 20/20 becomes 19/20. The
        // adjusted low goes into both the map and today's item.
        if(minDuringNow==maxDuringNow){
            minDuringNow-=1
        }
        curWeatherMap["lowTemp"] = minDuringNow;
        curWeatherMap["highTemp"] = maxDuringNow;
        curWeatherMap["code"] = currIcon;
        curWeatherMap["temp"] = nowSunnyDegree;


        val weatherBean = FutureWeatherRequest(10, 0)
        weatherBean.lastSyncDate = Date();
        weatherBean.cityName=wendecity

        val weatherW: FutureWeatherItem = FutureWeatherItem()
        weatherW.highTemp = maxDuringNow
        weatherW.lowTemp = minDuringNow
        weatherW.temp = nowSunnyDegree
        weatherW.code = currIcon


        val futureWeatherItems  = mutableListOf<FutureWeatherItem>()

        futureWeatherItems.add(weatherW)

        for (model in weatherBeans) {
            if (model != null) {
                futureWeatherItems.add(
                    FutureWeatherItem().apply {
                        highTemp =  model.maxTemp.toInt()
                        lowTemp = model.minTemp.toInt()
                        temp= model.currTemp.toInt()
                        code = model.weatherCode
                    }
                )
            }
        }


       weatherBean. list = futureWeatherItems

    }

    override suspend fun updateFirmware(path: String): Any {
        return Unit
    }

    override fun saveSedentaryRemidns(reminds: RemindModel) {

        HashMap<Any, Any>()
        val isOpen = if (reminds.isOpen) 1 else 0
        val startHour = reminds.startHour
        val startMin = reminds.startMinute
        val endHour = reminds.endHour
        val endMin = reminds.endMinute
        // The interval is counted in steps of 30: 60 gives 2, 45 gives 1 and 20 gives 0. An
        // interval of 0 or below gives 1.
        val time =
            if ((reminds.interval) > 0) {
                val div = reminds.interval
                (div / 30)
            } else {
                val div = 1
                (div)
            }
        androidx.health.connect.client.records.b.y(
            StringBuilder("输出Interval==").append(time).append("++").append(endHour).append("++"),
            endMin
        )
        // Same six-byte layout as saveHRRemidns, sent under 0x25, with the times in digit-as-hex
        // form.
        val value = byteArrayOf(
            isOpen.toByte(),
            Integer.valueOf(startHour.toString(), 16).toByte(),
            Integer.valueOf(startMin.toString(), 16).toByte(),
            Integer.valueOf(endHour.toString(), 16).toByte(),
            Integer.valueOf(endMin.toString(), 16).toByte(),
            time.toByte()
        )
        val packet = buildPacket(0x25.toByte(), value)
        sendPacket(packet)
    }

    companion object {


        /**
         * SYNCHRONIZED runs the provider only once, even with concurrent first callers. Its result
         * is cast, so a provider returning another type throws ClassCastException on first access.
         */
        @JvmField
        val lazyInstance: Lazy<WatchProtocolManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider.watchProtocolManagerProvider() as WatchProtocolManager }

        val instance: WatchProtocolManager
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): WatchProtocolManager = lazyInstance.value

        // 16 字节包：命令字 + 数据 + 末字节校验和
        @JvmStatic
        fun buildPacket(cmd: Byte, value: ByteArray): ByteArray {
            val packet =
                ByteArray(16) { 0 }
            packet[0] = cmd
            // The payload fills bytes 1 onward. A payload over 15 bytes makes arraycopy throw.
            // Exactly 15 bytes puts the last one at index 15, where it is summed and then replaced
            // by the checksum.
            System.arraycopy(value, 0, packet, 1, value.size)
            // The sum runs over signed bytes, including index 15 while it is still 0. Keeping the
            // low 8 bits matches an unsigned sum modulo 256: command 0x02 with payload 0xFF (-1)
            // gives 0x01, and 0x13 alone gives 0x13.
            val calculateSum = packet.copyOf(16).asList().subList(0, 16).sum()

            packet[15] = (calculateSum and 0xff).toByte()

            return packet
        }
    }
}
