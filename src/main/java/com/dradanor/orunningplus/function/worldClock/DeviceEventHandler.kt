/*
 * Routes callbacks from several libraries through one class, where the target object and the
 * integer kind decide the behaviour: a timeout task that drops the pairing, world-clock row
 * clicks, BLE command responses, Realm dispatcher and OkHttp listener factories, an RCSP auth
 * sender and an OTA timeout helper. Each method casts target to the one type it needs, so an
 * instance only works for the callbacks that match the object it was built with, and any other
 * callback throws ClassCastException. The largest path is onReceive. It takes a command code, a
 * status flag and an array of payload objects, and dispatches on the low byte of the code. Parsed
 * values go to Realm write blocks, DeviceDataSaver, preferences and EventBus. State is shared
 * through singletons such as DeviceInfoManager and PreferenceStore, not through fields of this
 * class.
 */
package com.dradanor.orunningplus.function.worldClock

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.view.View

import logging.Logger2 as AppLog
import com.dradanor.orunningplus.utils.AppUtils
import bonding.BondUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.config.RemoteConfig
import com.jieli.jl_rcsp.impl.RcspAuth
import com.valbelia.bluetooth.KCTBluetoothManager
import com.pelrorex.command.BLEBluetoothManager
import com.pelrorex.command.CommandLog
import com.pelrorex.command.IReceiveListener
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.OplayerManager as BandConnectionManager
import com.dradanor.orunningplus.manager.FunDoManager as BleDeviceManager
import com.dradanor.orunningplus.manager.ButtonDataObserver
import com.dradanor.orunningplus.manager.ConnectionManager as DeviceConnectionManager
import com.dradanor.orunningplus.manager.DeviceDataSaver
import com.dradanor.orunningplus.manager.DeviceInfoManager
import com.dradanor.orunningplus.manager.FindWorldClockByName
import com.dradanor.orunningplus.manager.SaveBatteryLevel
import com.dradanor.orunningplus.manager.SaveCurrentTemperature
import com.dradanor.orunningplus.manager.SaveFirmwareInfo
import com.dradanor.orunningplus.manager.SaveBloodOxygenAction as SaveHistoryBloodOxygen
import com.dradanor.orunningplus.manager.SaveTemperatureAction as SaveHistoryTemperature
import com.dradanor.orunningplus.manager.BloodOxygenWriteBlock as SaveRealtimeBloodOxygen
import com.dradanor.orunningplus.manager.SleepErrorConsumer
import com.dradanor.orunningplus.realmUpdate.DeviceManagers
import com.dradanor.orunningplus.utils.Task as DelayedTask
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.SharedPrefUtils as PreferenceStore
import app.db.DatabaseHolder as DbHolder
import app.dispatch.StringBuilderHelper as EventPoster
import org.greenrobot.eventbus.EventBus
import findphone.FindPhonePlayer
import com.caltenex.emoji.ByteUtils as HexUtils
import app.device.link.WatchConnectionManager as JieliBleManager
import event.EventMessage as MessageEvent
import ota.DisposeCancellable
import ota.OtaExecutor
import otafiles.OtaFileProvider
import runnables.DeviceRunnable
import rxactions.EmitterAction
import rxconsumers.ErrorConsumer
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable
import rxsupport.DisposableSlots

import io.reactivex.rxjava3.core.Observable
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.internal.interop.DataInitializationCallback

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.Call
import okhttp3.EventListener

/**
 * Shared callback holder: [target] is the object the callbacks act on, [kind] selects the [run] behaviour.
 */
class DeviceEventHandler(
    val target: Any,
    val kind: Int
) : BaseQuickAdapter.OnItemChildClickListener,
    IReceiveListener,
    DelayedTask,
    RcspAuth.IRcspAuthOp,
    DataInitializationCallback,
    io.realm.kotlin.internal.util.DispatcherHolderFactory,
    EventListener.Factory {

    /**
     * Runs when the unbind timeout fires. Both branches clear the pairing flag, clear the stored
     * device info and remove the OS bond of the address returned by b.h(). Kind 2 then resets a
     * BandConnectionManager, and every other kind resets a DeviceConnectionManager. In both
     * branches the address is read before clearDeviceInfo runs.
     */
    override fun run() {
        when (kind) {
            2 -> {
                val bandManager = this.target as BandConnectionManager
                AppLog.logWarn("startDisconnectTimerTask: \u89e3\u9664\u7ed1\u5b9a\u6307\u4ee4\u8d85\u65f6")
                // Writing false under this key marks the device as no longer paired before the
                // bond removal starts.
                PreferenceStore.putValue(false, "oplayer_device_pair")
                val address = androidx.health.connect.client.records.b.h()
                DeviceInfoManager.clearDeviceInfo()
                AppLog.log("address $address")
                // An empty address skips the bond removal entirely, because getRemoteDevice throws
                // IllegalArgumentException for a string that is not a valid Bluetooth address.
                if (address.isNotEmpty()) {
                    val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    // removeBond is only attempted while the adapter is on. With Bluetooth off,
                    // the bond stays in place and the rest of the reset still runs.
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        BondUtils.removeBond(remoteDevice.address)
                    }
                }
                // Only this branch reports CONNECTION_FAILED through UserManager, and it does so
                // before the band's pending commands are dropped.
                UserManager.getInstance().updateConnectState("CONNECTION_FAILED")
                bandManager.clearCommandQueue()
            }

            else -> {
                val connectionManager = this.target as DeviceConnectionManager
                AppLog.logWarn("startDisconnectTimerTask: \u89e3\u9664\u7ed1\u5b9a\u6307\u4ee4\u8d85\u65f6")
                PreferenceStore.putValue(false, "oplayer_device_pair")
                val address = androidx.health.connect.client.records.b.h()
                DeviceInfoManager.clearDeviceInfo()
                AppLog.log("address $address")
                if (address.isNotEmpty()) {
                    val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        BondUtils.removeBond(remoteDevice.address)
                    }
                }
                // This branch empties the command queue directly and does not update the
                // connection state through UserManager.
                connectionManager.commandQueue.clear()
                // bit 10 of the device function flags
                if ((PreferenceStore.getLong("oplayer_device_function_long", 0L) shr 10 and 1L) != 0L) {
                    // Example: a stored flags value of 0x400 shifted right by 10 gives 1, so the
                    // call-audio bond saved under contact_call_bt_address is removed too. With
                    // 0x3FF the result is 0 and this block is skipped.
                    val callAddress = PreferenceStore.getString("contact_call_bt_address", "")
                    // The saved address is overwritten with an empty string before the bond is
                    // removed, so a later run reads nothing and skips the removal.
                    PreferenceStore.putValue("", "contact_call_bt_address")
                    if (callAddress.isNotEmpty()) {
                        BondUtils.removeBond(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(callAddress).address)
                    }
                }
            }
        }
    }

    /**
     * Handles taps on child views of a world-clock row. The add-image child marks exactly one row
     * as selected. Any other child stores the tapped model, runs the lookup and copy step, and
     * then leaves for the clock screen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = this.target as WorldClockAddActivity
        // list is the activity's own clock list and can be a different object from adapter.data.
        // Both are indexed with the same position, so they must stay in the same order.
        val list = activity.clockList
        when (view.id) {
            R.id.rl_world_clock_add_img -> {
                val beanItems = adapter.data[position] as WorldClockModel

                AppLog.logTag("onCreate===: $position +${list[position]}++${beanItems.name}", "TAG")
                // Every entry is cleared first, so at most one row keeps isPitchOn set after this
                // click.
                for (item in list) {
                    item.isPitchOn = false
                    AppLog.logTag("onCreate==:==$item", "TAG")
                }

                // The row is only selected when the activity list and the adapter data hold the
                // same name at this position. If the names differ, every row stays cleared.
                if (list[position].name == beanItems.name) {
                    list[position].isPitchOn = true
                    // setNewData hands the whole list back to the adapter. selectedPosition
                    // records the tapped row, and the other branch reads it back as
                    // list[selectedPosition].
                    activity.clockAdapter?.setNewData(list)
                    activity.selectedPosition = position
                    AppLog.logTag(
                        "mBind.ivBack===:${beanItems.name} ${list[position].name == beanItems.name}++$list",
                        "TAG"
                    )

                    activity.clockAdapter?.notifyItemChanged(position)
                }
            }

            else -> {
                val beanItems = adapter.data[position] as WorldClockModel

                // Sticky posting keeps this event stored in EventBus, so subscribers that register
                // after this call still receive the tapped model.
                EventBus.getDefault().postSticky(MessageEvent("world_clock_custom_abbreviation", beanItems))
                // Looks up a stored clock with the same name through a Realm operation. When none
                // exists, or its abbreviation is empty, a copy block built from the tapped model
                // is run.
                val clockModel = (DbHolder.db as RealmImpl).o(FindWorldClockByName(beanItems.name))
                if (clockModel == null || clockModel.abbreviation == "") {
                    val clockModelN = (DbHolder.db as RealmImpl).o(WorldClockCopyBlock(beanItems)) as WorldClockModel?
                }

                AppLog.log("onCreate==:===${list[activity.selectedPosition]}++$beanItems")
                // Navigation happens whatever the lookup found. finish removes this activity from
                // the back stack after the clock screen is started.
                beanItems.let {
                    activity.startTo(WorldClockActivity::class.java)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Sets the shared BooleanRef to true. Any code holding the same ref sees the change through
     * its element field.
     */
    override fun invoke() {
        val fileCreated = this.target as Ref.BooleanRef
        fileCreated.element = true
    }

    /**
     * Dispatches a BLE response on the low byte of orderCode. toByte keeps the lowest 8 bits as a
     * signed value, so a code ending in 0xA5 arrives as -91 and one ending in 0x45 as 69. A low
     * byte of zero selects extended commands, which are then matched on the full code. In most
     * branches, an empty String at index 0 means no data and ends the call.
     */
    override fun onReceive(orderCode: Int, status: Boolean, objects: Array<Any>) {
        val self = this.target as BleDeviceManager
        val _b = orderCode.toByte()
        val _status = status


        // Logs the code as four bytes, most significant first, so all four bytes are visible even
        // though dispatch uses only the last one.
        AppLog.log("receiveBTDada  ${HexUtils.toHex(byteArrayOf((orderCode shr 24).toByte(), (orderCode shr 16).toByte(), (orderCode shr 8).toByte(), orderCode.toByte()))} ")
        if (_b.toInt() == 0) {
            AppLog.log("后续增加指令")
            if (orderCode == 17480192) {
                AppLog.log("运动数据返回 BA ")
                // This return ends the whole onReceive call, not just the sport branch.
                if (objects.get(0) is String && objects.get(0) as String == "") {
                    return
                }
                if (objects.get(0) is MutableList<*>) {

                    val sportList = objects[0] as ArrayList<HashMap<String, Any>>
                    AppLog.log("BA运动数据解析  sportList  ${sportList.size}")

                    sportList.forEach {
                        AppLog.log("BA运动数据解析    $it")

                        // Field types are fixed: timestamp, steps, calories, distance and duration
                        // must be boxed Long, and the heart and pace values Int. Any other boxed
                        // type throws ClassCastException and stops the loop.
                        val sportTime = it["timestamp"] as Long
                        val type = it["type"] as Int
                        val sportCount = it["sportStep"] as Long
                        val sportCalorie = it["sportCalorie"] as Long
                        val sportDistance = it["sportDistance"] as Long
                        val duration = it["sportTime"] as Long
                        val avgHeatRate = it["avgHeart"] as Int
                        val maxHeatRate = it["maxHeart"] as Int
                        val minHeartRate = it["minHeart"] as Int
                        val avgPace = it["avgPace"] as Int
                        val minPace = it["minPace"] as Int
                        val maxPace = it["maxPace"] as Int
                        val heartRangeList =
                            it["hearRateList"] as ArrayList<HashMap<String, Any>>?
                        var heartRateString = StringBuilder()
                        // Only positive heart rates are kept, each followed by a colon. Readings
                        // 72, 0 and 80 give "72:80:".
                        heartRangeList?.forEach {
                            val hearRate = it["hearRate"] as Int
                            if (hearRate > 0) {
                                heartRateString.append(hearRate).append(":")
                            }

                        }

                        val sportType = AppUtils.convertSportTypeCode(type)


                        // Distance and calories arrive scaled by 1000: a raw distance of 5230
                        // becomes 5.23, and raw calories of 250000 become 250.0.
                        val distance = sportDistance.toFloat() / 1000
                        val calories = sportCalorie.toFloat() / 1000
                        // The device timestamp is in seconds and is multiplied by 1000 to get the
                        // milliseconds that Date expects.
                        val timeStamp = Date(sportTime * 1000L) as Date?
                        if (calories > 1000) {
                            // return@forEach skips only this record. Raw calories above 1,000,000
                            // scale to more than 1000, so that record is not saved, while the
                            // remaining records still are.
                            return@forEach
                        }
                        AppLog.log("存储之前应该先转换为显示通用数据")

                        // The three pace values are passed unchanged into the speed parameters.
                        DeviceDataSaver.saveSportRecord(
                            timeStamp,
                            sportType,
                            duration,
                            sportCount.toInt(),
                            distance,
                            calories,
                            maxHeatRate,
                            minHeartRate,
                            avgHeatRate,
                            maxSpeed = maxPace,
                            minSpeed = minPace,
                            avgSpeed = avgPace,
                            heartRate = heartRateString.toString()
                        )
                    }
                }
            } else if (orderCode == 17957376 || orderCode == 17957632 || orderCode == 17959168) {
                // These three codes share one handler, and the payload type picks the case: a
                // Double is the current temperature, a list holds history entries, and a map holds
                // temperature settings.
                val curTemp = objects[0]
                if (curTemp is String && curTemp == "") {
                    return
                } else if (curTemp is Double) {
                    AppLog.log("curr temp return  $curTemp")
                    val tempFloat = curTemp.toFloat()
                    val address = androidx.health.connect.client.records.b.h()
                    val date = Date()
                    // A current reading is filed under the day of receipt on the phone, because
                    // the payload carries no time of its own.
                    val dayValue = TimeUtils.dateToInt(date)
                    (DbHolder.db as RealmImpl).o(
                        SaveCurrentTemperature(
                            tempFloat,
                            dayValue,
                            address,
                            date
                        )
                    )
                } else if (curTemp is MutableList<*>) {
                    val list = curTemp as List<HashMap<String, Any>>
                    AppLog.log("历史体温 history  temp return $list")
                    // The buffer only builds a text summary for the single log line after the
                    // loop. Each entry is saved on its own inside the loop.
                    val temperatureBuilder = StringBuffer()

                    list.forEach {
                        val cameraTemp = it["temperature"] as Double
                        if (cameraTemp < 1) {
                            // 脏数据 过滤
                            return@forEach
                        }
                        // History times are in seconds and become milliseconds for Date. The day
                        // value comes from that time, so each reading is filed under the day it
                        // was measured, not the day it was received.
                        val timestamp = it["timestamp"] as Long
                        val tempTime = Date(timestamp * 1000L)

                        val tempType = it["mode"] as Int

                        AppLog.log("历史体温返回  $cameraTemp")

                        temperatureBuilder.append("date: ")
                            .append(TimeUtils.formatDateTime(tempTime).plus("  "))
                            .append("temperature  ")
                            .append("$cameraTemp  ")

                        val address = androidx.health.connect.client.records.b.h()
                        val dayValue = TimeUtils.dateToInt(tempTime)
                        (DbHolder.db as RealmImpl).o(
                            SaveHistoryTemperature(
                                cameraTemp.toFloat(),
                                dayValue,
                                address,
                                tempTime
                            )
                        )
                    }
                    AppLog.log("temp ：  $temperatureBuilder")
                } else if (curTemp is HashMap<*, *>) {
                    CommandLog.log(
                        "BLE_KEY_READ_SETTING_TEMP  ",
                        curTemp
                    )
                    // objects[0] is the same map checked above, cast again with String keys for
                    // the settings saver.
                    val dataMap = objects[0] as HashMap<String, Any>
                    DeviceDataSaver.saveTemperatureSettings(dataMap)
                }


            } else if (orderCode == 17629696) {
                AppLog.log("挂断电话")
                AppUtils.endPhoneCall()
            }


        } else if (_b.toInt() == 69) {
            // Bind response: the first object is a result code, and any payload that is not an Int
            // is ignored.
            AppLog.log("绑定指令返回  " + objects.get(0) + "+com.dradanor.orunningplus")
            if (objects.get(0) is Int) {
                val _data = objects.get(0) as Int

                val packageName = AppUtils.getPackageName(OSportApplication.getContext())
                // For two specific package names, a result of 1 is rewritten to 0, so in either of
                // those apps a 1 runs the success path instead of the unpair path. Both checks
                // read the original _data, and the second check passes the first result through
                // unchanged otherwise.
                val data =
                    if (_data == 1 && packageName == "com.dradanor.triaclelife") 0 else _data

                val data2 =
                    if (_data == 1 && packageName == "com.mitone.active") 0 else data

                // 0 counts as success, 1 as rejection and 2 as a reset case. Any other value does
                // nothing.
                when (data2) {
                    0 -> {
                        AppLog.log("--连接成功")
                        DeviceManagers.eventFlow().emit("CONNECTION_SUCCESS")
                        // The follow-up sync only runs while the link is still up. It is issued in
                        // this order: battery query, time with the 12/24-hour preference, device
                        // settings, firmware, bracelet settings, user info, today's data, then the
                        // temperature monitoring configuration.
                        if (self.isConnected()) {
                            self.queryPower()
                            self.sendCommand(
                                BLEBluetoothManager.BLE_COMMAND_a2d_settime_pack(
                                    Date(),
                                    PreferenceStore.getBoolean("IS_12HOURFORMAT", false)
                                )
                            )
                            self.syncDeviceSettings()
                            self.sendCommand(BLEBluetoothManager.BLE_COMMAND_a2d_getFirmwareData_pack())
                            self.sendCommand(BLEBluetoothManager.BLE_COMMAND_a2d_getBraceletSet_pack())
                            self.saveUserInfo(DeviceInfoManager.getUserInfo())
                            self.todayQuery(Date())
                            self.sendCommand(BLEBluetoothManager.BLE_COMMAND_a2d_getBodyTemperatureMonitoringConf_pack())
                        }
                    }

                    1 -> {
                        // The address is read before currentDevice is cleared and the link is
                        // dropped. The pairing is then removed through KCTBluetoothManager, but
                        // only when an address exists and Bluetooth is on.
                        val address = androidx.health.connect.client.records.b.h()
                        self.currentDevice = null
                        DeviceManagers.kctDevice().disConnect_a2d()
                        if (address.isNotEmpty()) {
                            val device: BluetoothDevice =
                                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                            if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                                KCTBluetoothManager.getInstance().unPair(device)
                            }
                        }
                        EventBus.getDefault().post(MessageEvent("CONNECTION_FAILED", true))

                    }

                    2 -> {
                        // A bound device is treated as reset: the failure event is posted, stored
                        // info is cleared and BLE is disconnected. An unbound device is sent an
                        // unbind command instead, and the disconnect runs one second later on the
                        // main looper through DeviceRunnable kind 18.
                        if (DeviceInfoManager.deviceInfo.isBind) {
                            EventBus.getDefault().post(MessageEvent("CONNECTION_FAILED_RESET", true))
                            DeviceInfoManager.clearDeviceInfo()
                            self.disConnectBle()
                        } else {
                            val bleCmd =
                                BLEBluetoothManager.BLE_COMMAND_a2d_setUnBindDevice_pack()
                            self.sendCommand(bleCmd)
                            val disconnectDelay: Long = 1000

                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(DeviceRunnable(self, 18), disconnectDelay)
                        }
                    }

                    else -> {
                    }
                }
            }

        } else if (_b.toInt() == 67) {
            AppLog.log("\u8bbe\u5907\u89e3\u7ed1\u6307\u4ee4\u8fd4\u56de")
            // The link is only dropped when the status flag is set and the device answers with Int
            // 0.
            if (_status) {
                val result = objects.get(0)
                if (result is Int && result == 0) {
                    DeviceManagers.kctDevice().disConnect_a2d()
                }
            }
        } else if (_b.toInt() == -91 || _b.toInt() == -73) {
            AppLog.log("运动数据返回  ")
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }
            // A single map is one sport record and goes to parseSportData along with the status
            // flag. A list is passed whole to parseSportList.
            if (objects.get(0) is HashMap<*, *>) {
                BleDeviceManager.parseSportData(objects.get(0), _status)
            } else if (objects.get(0) is MutableList<*>) {
                BleDeviceManager.parseSportList(objects.get(0))
            }
        } else if (_b.toInt() == 2) {
            val first = objects.get(0)
            if (first is String) {
                first == ""
            }
        } else if (_b.toInt() == 19) {
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }
            // substring(1) drops the first character, so "V1.2.3" is stored as "1.2.3". Indices 1
            // and 2 must hold Int values for the casts below.
            val version = (objects.get(0) as String).substring(1)
            val braceletType = objects.get(1) as Int
            val platformCode = objects.get(2) as Int
            val deviceInfo = DeviceInfoManager.deviceInfo
            (DbHolder.db as RealmImpl).o(SaveFirmwareInfo(deviceInfo, platformCode, braceletType, version))
            AppLog.log(
                "\u56fa\u4ef6\u4fe1\u606f\u8fd4\u56de  version " + version + "  braceletType " + braceletType +
                    "  platformCode " + platformCode
            )
            // Only the false case is written to preferences. A platform code found in the remote
            // list leaves the stored value unchanged.
            val supportsHeartRate = RemoteConfig.isDeviceInList(platformCode.toString())
            if (!supportsHeartRate) {
                PreferenceStore.putValue(supportsHeartRate, "device_support_hr")
            }
            // Both events are posted after the firmware write block has been issued.
            EventBus.getDefault().post(MessageEvent("FIRMWARE_CHECK_VERSION_AUTO"))
            EventPoster.postKey("contacts_check_device_support", EventBus.getDefault())
        } else if (_b.toInt() == -84) {
            // The notification-update event is posted before the empty check, so it fires even
            // when the step payload is empty.
            EventPoster.postKey("update_notifi", EventBus.getDefault())
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }
            // Steps arrive as Int and calories and distance as Float. They are saved with the
            // current phone time.
            val _step = objects.get(0) as Int
            val _cal = objects.get(1) as Float
            val _dis = objects.get(2) as Float
            AppLog.log("接收当前步数   step " + _step + "  cal " + _cal + " distance " + _dis)
            DeviceDataSaver.saveCurrentSteps(Date(), _step, _dis, _cal)
        } else if (_b.toInt() == -85) {
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }
            AppLog.log("手环实时心率数据    " + objects.get(0) + " ")
            // A payload that is not an Int raises ClassCastException, which is caught and logged
            // so the callback returns normally.
            try {

                val _data = objects.get(0) as Int
                DeviceDataSaver.saveRealtimeHeartRate(_data)
            } catch (e: java.lang.Exception) {
                AppLog.log(e)

            }


        } else if (_b.toInt() == -78) {
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }
            AppLog.log("  实时血氧返回     " + objects + "[0]")
            val _data = objects.get(0) as Int
            val address = androidx.health.connect.client.records.b.h()
            // Zero or negative blood oxygen readings are not stored.
            if (_data > 0) {
                (DbHolder.db as RealmImpl).o(
                    SaveRealtimeBloodOxygen(
                        address,
                        _data
                    )
                )
            }


        }
        else if (_b.toInt() == -81) {
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }
            val list = objects.get(0) as List<HashMap<String, Any>>
            list.forEach {
                AppLog.log("  历史血氧返回     $it")

                // Each history entry already carries a Date, unlike temperature history, which
                // sends seconds. The day value is derived from that date.
                val date = it.get("date") as Date
                val bo = it.get("bo") as Int
                if (bo > 0) {
                    val address = androidx.health.connect.client.records.b.h()
                    val dayValue = TimeUtils.dateToInt(date)
                    (DbHolder.db as RealmImpl).o(
                        SaveHistoryBloodOxygen(
                            bo,
                            dayValue,
                            address,
                            date
                        )
                    )
                }

            }


        } else if (_b.toInt() == 69) {
            androidx.health.connect.client.records.b.x("  绑定命令返回处理     ", _status)
        } else if (_b.toInt() == 32) {
            androidx.health.connect.client.records.b.x("  设置时间命令返回处理     ", _status)
        } else if (_b.toInt() == 35) {
            androidx.health.connect.client.records.b.x("  用户信息设置返回     ", _status)
        } else if (_b.toInt() == 39) {
            androidx.health.connect.client.records.b.x("  系统用户设置返回     ", _status)
        } else if (_b.toInt() == 47) {
            // The settings payload is positional and needs at least ten elements. Index 0 is the
            // alarm list, index 3 must be an Int, and indices 1, 4, 5, 7 and 9 are maps. Indices
            // 2, 6 and 8 are not read.
            androidx.health.connect.client.records.b.x("  设备设置信息返回     ", _status)
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }
            val _dataArray = objects.get(0) as List<HashMap<String, Any>>
            val _sedentary = objects.get(1) as HashMap<*, *>
            val _dnd = objects.get(3) as Int
            val _raise = objects.get(4) as HashMap<String, Any>
            val _hr = objects.get(5) as HashMap<String, Any>
            val _water = objects.get(7) as HashMap<String, Any>
            val _gesture = objects.get(9) as HashMap<String, Any>
            AppLog.log("闹钟设置返回   $_dataArray")
            AppLog.log("久坐设置返回   $_sedentary")
            AppLog.log("勿扰设置返回   $_raise")
            AppLog.log("心率设置返回   $_hr")
            AppLog.log("喝水设置返回   $_water")
            AppLog.log("手势设置返回   $_gesture")

            // Each map is saved separately, with the alarm list written last.
            DeviceDataSaver.saveSedentarySettings(_sedentary)
            DeviceDataSaver.saveDoNotDisturbSettings(_raise)
            DeviceDataSaver.saveHeartRateSettings(_hr)
            DeviceDataSaver.saveDrinkWaterSettings(_water)
            DeviceDataSaver.saveGestureSettings(_gesture)
            DeviceDataSaver.saveAlarmSettings(_dataArray)


        } else if (_b.toInt() == 65) {
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }

            // The battery value is parsed from the string form of objects[0], so an Int 85 and the
            // String "85" both give 85. A non-numeric value throws NumberFormatException.
            AppLog.log("接收到电池电量 " + objects.get(0).toString().toInt())

            // The current device model is wrapped in an ObjectRef, and the write block receives it
            // together with the whole payload array.
            val device_Info = Ref.ObjectRef<DeviceInfoModel>()

            device_Info.element = DeviceInfoManager.deviceInfo

            (DbHolder.db as RealmImpl).o(
                SaveBatteryLevel(
                    device_Info,
                    objects
                )
            )

            // Posted sticky, so a screen that subscribes later still receives the last battery
            // level.
            EventBus.getDefault().postSticky(
                MessageEvent(
                    "UPDATE_TYPE_BATTERY",
                    objects.get(0).toString().toInt()
                )
            )
        } else if (_b.toInt() == -93) {
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }
            val dataArray = objects.get(0) as List<HashMap<String, Any>>
            DeviceDataSaver.saveHistoryRecords(dataArray)
        } else if (_b.toInt() == -94) {
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }
            AppLog.log("睡眠数据返回  ")

            // Sleep data is only processed when the status flag is set. Observable.just hands the
            // whole array to SleepDataConsumer, and an exception thrown there is routed to
            // SleepErrorConsumer instead of escaping this callback.
            if (_status) {
                val deviceInfo = DeviceInfoManager.deviceInfo
                Observable.just(objects).subscribe(com.dradanor.orunningplus.manager.SleepDataConsumer(deviceInfo), SleepErrorConsumer.INSTANCE)
            }
        } else if (_b.toInt() == -92) {
            if (objects.get(0) is String && objects.get(0) as String == "") {
                return
            }
            // The whole payload array is emitted once to a new ButtonDataObserver.
            Observable.just(objects)
                .subscribe(ButtonDataObserver())
        } else if (_b.toInt() != -74 && _b.toInt() != 37 && _b.toInt() != 40 &&
            _b.toInt() != 100 && _b.toInt() != -110 && _b.toInt() != 33
        ) {
            // Codes -74, 37, 40, 100, -110 and 33 are excluded by the enclosing condition and do
            // nothing. Among the remaining codes, 81 starts the find-phone sound.
            if (_b.toInt() == 81) {
                AppLog.log("手表找手机")
                val context = OSportApplication.getContext()
                // Double-checked locking creates the shared player once, even when two callbacks
                // arrive at the same time. Later calls reuse that instance.
                if (FindPhonePlayer.instance == null) {
                    synchronized(FindPhonePlayer::class.java) {
                        if (FindPhonePlayer.instance == null) {
                            FindPhonePlayer.instance = FindPhonePlayer(context)
                        }
                    }
                }
                FindPhonePlayer.instance?.start()
            } else if (_b.toInt() != 17 && _b.toInt() != 1) {
                if (_b.toInt() == 70) {
                    // skip the open-camera notice once when the app itself opened the camera
                    if (self.ignoreNextCameraOpen) {
                        self.ignoreNextCameraOpen = false
                    } else if (!com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()) {
                        AppLog.log("打开相机指令")
                        com.dradanor.orunningplus.manager.AppHelpers.openCamera(self)
                    }

                } else if (_b.toInt() == 71) {
                    AppLog.log("拍照指令")
                    // The photo command also calls openCamera, but without the top-activity check
                    // or the one-time skip flag.
                    com.dradanor.orunningplus.manager.AppHelpers.openCamera(self)
                } else if (_b.toInt() == 72) {
                    AppLog.log("关闭相机指令")
                    // Closing is signalled through an EventBus event carrying END_CAMERA, so it
                    // only reaches screens subscribed to that key.
                    EventBus.getDefault().post(
                        MessageEvent(com.dradanor.orunningplus.utils.EventKeys.CAMERA, "END_CAMERA")
                    )

                } else if (_b.toInt() != 6 && _b.toInt() != 4 && _b.toInt() != 17) {
                    AppLog.log("未知命令 " + _b.toInt() + "  " + objects)
                }
            }
        }

    }

    /**
     * Passes the RCSP authentication bytes to the target manager and returns the Boolean result of
     * its send.
     */
    override fun sendAuthDataToDevice(device: BluetoothDevice, data: ByteArray): Boolean {
       return (target as JieliBleManager).sendDataToDevice(device,data)

    }

    /**
     * Each call builds a new Realm DispatcherHolder around the same target dispatcher.
     */
    override fun create(): io.realm.kotlin.internal.util.DispatcherHolder {
        val dispatcher = this.target as CoroutineDispatcher
        return io.realm.kotlin.internal.util.DispatcherHolder(dispatcher)
    }

    /**
     * Every call receives the same listener instance, so events from all calls made with this
     * factory reach one shared listener.
     */
    override fun create(call: Call): EventListener {
        return this.target as EventListener
    }

    /**
     * 超时机制
     */
    fun executeWithTimeout(emitter: io.reactivex.rxjava3.core.CompletableEmitter) {
        // Arms a 10-second timeout on OTA notifications and then starts the update with the
        // current file. The subscription exists before start is called, and it is stored on the
        // emitter through a CancellableDisposable, so disposing the Completable also disposes the
        // notification stream. The timeout restarts with each notification, so it only fires after
        // 10 seconds with no notification. doFinally runs EmitterAction kind 7 on completion,
        // error or disposal.
        val otaExecutor = this.target as OtaExecutor
        try {
            val disposable = otaExecutor.notifyObservable
                .timeout(10L, TimeUnit.SECONDS)
                .doFinally(EmitterAction(emitter, 7))
                .subscribe(ota.OtaNotifyConsumer(otaExecutor), ErrorConsumer.INSTANCE)
            DisposableSlots.set(emitter, CancellableDisposable(DisposeCancellable(disposable, 0)))

            try {
                otaExecutor.start(OtaFileProvider.currentFile())
            } catch (e: Exception) {
                // A failure thrown by start is passed to the emitter. The outer catch handles
                // failures while the subscription is being built.
                emitter.onError(e)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
