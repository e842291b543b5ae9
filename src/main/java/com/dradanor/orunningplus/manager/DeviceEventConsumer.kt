/*
 * Handles the streams of a connected watch and picks its work by the kind value fixed at
 * construction: kind 0 takes connection phases, 1 takes device events, 2 takes decoded alarm lists
 * and any other kind takes device feature info. When the phase reaches connected, the kind 0
 * branch reads cached settings into the Realm database and shared preferences. It then pushes
 * feature bits back to the watch and subscribes new instances of this class, with kinds 2, 3 and
 * 1, to the alarm request, the device info stream and the event stream. All the instances share
 * the one DeviceSyncManager and update its state.
 */
package com.dradanor.orunningplus.manager

import ability.AlarmsMapper
import battery.BatteryInfo
import org.greenrobot.eventbus.EventBus
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.ecg.EcgMultiFunction
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.BitUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import config.DoNotDisturbConfig
import config.FeatureBitsBuilder
import app.feature.FeatureSet
import config.HealthRemindConfig
import config.PayloadBytes
import config.SitRemindConfig
import config.TimeRangeConfig
import connection.ConnectionPhase
import connector.FitCloudConnector
import app.db.DatabaseHolder
import app.event.IntegerEvent
import event.EventMessage
import executors.AppExecutors
import features.FeatureChecks
import heartrate.HeartRateRecord2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date
import logging.Logger2
import media.MusicController
import app.dispatch.StringBuilderHelper as EventPoster
import operation.ContactsRequestOperation
import app.protocol.Packet
import app.ringtone.RingPlayer

/**
 * One instance serves one stream: RxJava calls accept with each item, and obj is cast to the type
 * that kind expects.
 */
class DeviceEventConsumer(val manager: DeviceSyncManager, val kind: Int) : Consumer<Any> {
    override fun accept(obj: Any) {
        when (kind) {
            0 -> {
                // DEVICE_CONNECTION_LIFECYCLE
                val state = obj as ConnectionPhase
                // ordinal 0: disconnected, 4: connected, any other: connecting
                when (state.ordinal) {
                    0 -> {
                        // The state is set before the Realm update, and CONNECTION_FAILED is
                        // written only when manager.isDfuReconnecting is false, so a drop during a
                        // DFU reconnect is not recorded here.
                        manager.connectionState = manager.stateDisconnected
                        Logger2.log("MelriTec 断开连接 isDFU = ${manager.isDfuReconnecting}")
                        if (!manager.isDfuReconnecting) {
                            RealmUpdateManager.getInstance().updateConnectState("CONNECTION_FAILED")
                        }
                    }
                    4 -> {
                        // The connected branch runs the steps below in order on the thread that
                        // delivered the phase; each writeBlocking call waits for its Realm
                        // transaction to finish before the next step starts.
                        manager.connectionState = manager.stateConnected
                        Logger2.log(" MelriTec 连接成功")
                        RealmUpdateManager.getInstance().updateConnectState("CONNECTION_SUCCESS")
                        Logger2.log("deviceConnectedSuccess")
                        // These three manager calls are made before any settings cache entry is
                        // read below.
                        manager.queryPower()
                        manager.updateLanguage()
                        manager.initConfig()

                        // The connector is cast to FitCloudConnector, and its settings and
                        // abilities feed every read that follows.
                        val melriTecDevice = manager.fcConnector as FitCloudConnector

                        val versioinInfo = melriTecDevice.settings.deviceInfo
                        // Heart rate support is stored as true on every connect, without checking
                        // the device info.
                        SharedPrefUtils.putValue(true, "device_support_hr")
                        Logger2.log("版本信息  wristbandVersion.getHardware()  " + versioinInfo.versionPart(24, 4))
                        Logger2.log("RawVersion()=${versioinInfo}")
                        val currentDevice = Logger2.getUserDataRepository().getDeviceInfo()
                        // Passing the version part through an Int drops leading zeros, so a part
                        // reading 0012 gives the characters 1 and 2, which DeviceVersionWriter
                        // receives along with the full info.
                        val versionChars = versioinInfo.versionPart(24, 4).toInt().toString().toCharArray()
                        DatabaseHolder.db.writeBlocking(DeviceVersionWriter(currentDevice, versioinInfo, versionChars))
                        // The version check event is posted only after the version write has
                        // finished, because writeBlocking returns once the transaction completes.
                        EventPoster.post("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault())

                        //获取闹钟信息
                        val alarmAbility = melriTecDevice.alarmAbility
                        // The alarm request is built from two packets, its reply is decoded with
                        // AlarmsMapper.DECODER, and the list goes to a kind 2 consumer on the
                        // thread pool; onErrorComplete turns any failure into a silent end, so
                        // that consumer only sees a successful reply.
                        com.dradanor.orunningplus.manager.AppHelpers.requestSingle(alarmAbility.connector, Packet(2, 3, null), Packet(2, 4, null))
                                .map(AlarmsMapper.DECODER)
                                .subscribeOn(AppExecutors.threadPool())
                                .observeOn(AppExecutors.threadPool())
                                .doOnSubscribe { }
                                .onErrorComplete()
                                .subscribe(DeviceEventConsumer(manager, 2))

                        val settings = melriTecDevice.settings
                        // startWithItem makes the kind 3 consumer run at once with the current
                        // device info, then again for each later emission; both onErrorComplete
                        // and the empty error callback drop failures.
                        settings.observeDeviceInfo()
                                .startWithItem(settings.deviceInfo)
                                .onErrorComplete().subscribe(DeviceEventConsumer(manager, 3), { })


                        // Cache entries are read as nullable ByteArrays, so each config wrapper
                        // receives null when its entry is absent.
                        val drinkConfig = TimeRangeConfig(settings.cache.get(42.toByte()) as ByteArray?)
                        val drinkKey = androidx.health.connect.client.records.b.h()

                        Logger2.log("保存喝水提醒  it.start ${drinkConfig.start}   it.end  ${drinkConfig.end}  ")


                        // Start and end are split by 60 into quotient and remainder, e.g. a start
                        // of 510 gives 8 and 30; no delete step runs before this write, unlike the
                        // health, sitting and do-not-disturb paths.
                        DatabaseHolder.db.writeBlocking(SportRemindWriter(drinkKey, drinkConfig, drinkConfig.start / 60, drinkConfig.start % 60, drinkConfig.end / 60, drinkConfig.end % 60))


                        val healthConfig = HealthRemindConfig(settings.cache.get(36.toByte()) as ByteArray?)

                        val healthKey = androidx.health.connect.client.records.b.h()
                        // The delete runs in its own blocking transaction before
                        // HealthRemindWriter and uses the same key value.
                        DatabaseHolder.db.writeBlocking(RemindDeleteAction(healthKey))

                        // interval from bytes 5-6 (big endian), limited to 5..720
                        val healthBytes = healthConfig.bytes
                        // A null byte array gives an interval of 0 and skips the clamp; e.g. bytes
                        // 0x01 and 0x2C give 256 + 44 = 300, which is kept as is, while 0x00 and
                        // 0x02 give 2, which is raised to 5.
                        val healthInterval = if (healthBytes == null) 0 else
                            ((healthBytes[5].toInt() and 0xff) shl 8 or (healthBytes[6].toInt() and 0xff)).coerceIn(5, 720)

                        Logger2.log("保存健康提醒  it.start ${healthConfig.start}   it.end  ${healthConfig.end}   it.interval  ${healthInterval}")

                        DatabaseHolder.db.writeBlocking(HealthRemindWriter(healthKey, healthConfig, healthConfig.start / 60, healthConfig.start % 60, healthConfig.end / 60, healthConfig.end % 60, healthInterval))

                        //久坐提醒

                        val sitConfig = SitRemindConfig(settings.cache.get(39.toByte()) as ByteArray?)

                        val sitKey = androidx.health.connect.client.records.b.h()
                        // The sitting reminder uses the same delete-then-write order as the health
                        // reminder, keyed by sitKey.
                        DatabaseHolder.db.writeBlocking(RemindDeleteBlock(sitKey))

                        Logger2.log("保存久坐提醒  it.start ${sitConfig.start}   it.end  ${sitConfig.end}  it.interval ${sitConfig.interval}")

                        // Only the upper bound is clamped: an interval of 150 becomes 120, while 0
                        // or any small value passes through unchanged.
                        var interval = sitConfig.interval
                        if (sitConfig.interval > 120) {
                            interval = 120
                        }


                        DatabaseHolder.db.writeBlocking(ReminderFromDataWriteBlock(sitKey, sitConfig, sitConfig.start / 60, sitConfig.start % 60, sitConfig.end / 60, sitConfig.end % 60, interval))
                        // IS_WRIST is stored as true on every connect, after the sitting reminder
                        // has been written.
                        SharedPrefUtils.putValue(true, "IS_WRIST")

                        // builds the contacts request without subscribing to it
                        val contactsAbility = alarmAbility.connector.contactsAbility
                        if (FeatureChecks.isUnsupported(contactsAbility.settings.deviceInfo, 271)) {
                            Single.error<Any>(FcUnSupportFeatureException())
                        } else {
                            contactsAbility.connector.operation(ContactsRequestOperation()).singleOrError()
                        }

                        // The contact number 10 is stored whatever the device reports; the contact
                        // support flag and the contacts_device_support event depend on feature
                        // 271, the same check made above.
                        SharedPrefUtils.putValue(10, "device_support_contact_number")
                        val device_support_contact = settings.deviceInfo.isSupport(271)
                        SharedPrefUtils.putValue(device_support_contact, "device_support_contact")
                        if (device_support_contact) {
                            EventPoster.post("contacts_device_support", EventBus.getDefault())
                        }

                        // women_cycle_watch mirrors feature 11 on each connect, so a later device
                        // without that feature resets the flag to false.
                        if (settings.deviceInfo.isSupport(11)) {
                            SharedPrefUtils.putValue(true, "women_cycle_watch")
                        } else {
                            SharedPrefUtils.putValue(false, "women_cycle_watch")
                        }
                        // The sport mode entry counts only when it has exactly nine bytes.
                        // IS_RAISE is true only when its first byte is above zero, and because
                        // Kotlin bytes are signed, values 0x80 to 0xFF read as negative and give
                        // false.
                        var sportModeCard = settings.cache.get(45.toByte()) as ByteArray?
                        if (sportModeCard == null || sportModeCard.size != 9) {
                            sportModeCard = null
                        }
                        SharedPrefUtils.putValue((sportModeCard != null && sportModeCard[0] > 0), "IS_RAISE")

                        // The new feature bits start from the device's current bits: 2 to 13, 17
                        // and 31 are always enabled, 14 is kept only if it is already set, and 16
                        // is enabled only together with an already set 15.
                        val cur = settings.featureBits()

                        val fb = FeatureBitsBuilder(cur.toBytes(), 4)
                        fb.enable(2)
                        fb.enable(3)
                        fb.enable(4)
                        fb.enable(5)
                        fb.enable(6)
                        fb.enable(7)
                        fb.enable(8)
                        fb.enable(9)
                        fb.enable(10)
                        fb.enable(11)
                        fb.enable(12)
                        fb.enable(13)

                        if (cur.isSet(14)) {
                            fb.enable(14)
                        }
                        if (cur.isSet(15)) {
                            fb.enable(15)
                            fb.enable(16)
                        }
                        fb.enable(17)
                        fb.enable(31)

                        // The built bytes are sent as config 20, and the subscription ignores both
                        // success and error.
                        val setFeatures = settings.setConfig(20, PayloadBytes(fb.bytes as ByteArray))
                        io.reactivex.rxjava3.internal.operators.completable.c(setFeatures, EcgMultiFunction.resultHandler, 2)
                                .subscribe({ }, { })

                        // The event stream feeds a kind 1 consumer, and errors end the stream
                        // without notice.
                        melriTecDevice.eventAbility().observeEvents()
                                .onErrorComplete()
                                .subscribe(DeviceEventConsumer(manager, 1), { })

                        // todayQuery runs last, after all the subscriptions above have been
                        // started.
                        manager.todayQuery(Date())

                    }
                    else -> {
                        // Any ordinal other than 0 and 4 counts as connecting.
                        manager.connectionState = manager.stateConnecting
                        Logger2.log("MelriTec 连接中")
                        RealmUpdateManager.getInstance().updateConnectState("CONNECTIONNTING")
                    }
                }
            }
            1 -> {
                // DEVICE_EVENTS
                val event = obj as IntegerEvent
                // Every event type is logged first; types without a branch below do nothing more.
                Logger2.log("integerType=" + event.type)
                when (event.type) {
                    1 -> {
                        Logger2.log("查找手机")
                        val context = OSportApplication.appContext()
                        // The RingPlayer singleton is created under a lock on its class with a
                        // second null check, so concurrent events create it only once; both the
                        // start and stop branches make sure it exists before use.
                        if (RingPlayer.instance == null) {
                            synchronized(RingPlayer::class.java) {
                                if (RingPlayer.instance == null) {
                                    RingPlayer.instance = RingPlayer(context)
                                }
                            }
                        }
                        RingPlayer.instance?.startRingAndVib()
                    }
                    2 -> {
                        Logger2.log("停止查找手机")
                        val context = OSportApplication.appContext()
                        if (RingPlayer.instance == null) {
                            synchronized(RingPlayer::class.java) {
                                if (RingPlayer.instance == null) {
                                    RingPlayer.instance = RingPlayer(context)
                                }
                            }
                        }
                        RingPlayer.instance?.stopRingAndVib()
                    }
                    11 -> {
                        Logger2.log("挂断电话")
                        AppUtils.endPhoneCall()
                    }
                    21 -> {
                        // Types 21 and 22 both open the camera through AppHelpers, while 23 ends
                        // it through an EventBus message instead.
                        com.dradanor.orunningplus.manager.AppHelpers.openCamera(manager)
                        Logger2.log("在相机活动中拍照")
                    }
                    22 -> {
                        Logger2.log("启动您的相机活动")
                        com.dradanor.orunningplus.manager.AppHelpers.openCamera(manager)
                    }
                    23 -> {
                        Logger2.log("退出相机活动")
                        EventBus.getDefault().post(EventMessage(com.dradanor.orunningplus.utils.EventKeys.CAMERA, "END_CAMERA"))
                    }
                    // Media events 31 to 34 map one to one onto MusicController calls, and 35 and
                    // 36 both call adjustVolume.
                    31 -> MusicController.getInstance().play()
                    32 -> MusicController.getInstance().pause()
                    33 -> MusicController.getInstance().previous()
                    34 -> MusicController.getInstance().next()
                    35 -> MusicController.getInstance().adjustVolume()
                    36 -> MusicController.getInstance().adjustVolume()
                    91 -> {
                        // Types 91 and 94 carry a value that is only logged, and only when it has
                        // the expected type; a null value or a value of another type is ignored.
                        val battery = event.value as? BatteryInfo
                        if (battery != null) {
                            Logger2.log("电量返回$battery")
                        }
                    }
                    92 -> Logger2.log("EVENT_SPORT_FINISH")
                    93 -> Logger2.log("EVENT_DIAL_SWITCH")
                    94 -> {
                        val record = event.value as? HeartRateRecord2
                        if (record != null) {
                            Logger2.log("EVENT_HEART_RATE_MEASURE:" + Date(record.time) + " value:" + record.value)
                        }
                    }
                }
            }
            2 -> {
                // DEVICE_ALARMS
                val fcAlarms = obj as List<FcAlarm>
                // Each FcAlarm becomes a map with the keys repeat, enable, hour, minute and type,
                // where type is always 0.
                val arrayList = java.util.ArrayList<HashMap<String, Any>>()
                for (alarm in fcAlarms) {
                    val isSunday = BitUtils.isFlagSet(alarm.g, 0)
                    val isMonday = BitUtils.isFlagSet(alarm.g, 1)
                    val isTuesday = BitUtils.isFlagSet(alarm.g, 2)
                    val isWednesday = BitUtils.isFlagSet(alarm.g, 3)
                    val isThursday = BitUtils.isFlagSet(alarm.g, 4)
                    val isFriday = BitUtils.isFlagSet(alarm.g, 5)
                    val isSaturday = BitUtils.isFlagSet(alarm.g, 6)
                    // Each isFlagSet result for indexes 0 to 6 adds a 1 or a 0, so the string
                    // always has seven characters with Sunday first; if only indexes 0 and 6 are
                    // set, it reads 1000001.
                    val repeatFlag = StringBuilder()
                            .append(if (isSunday) "1" else "0")
                            .append(if (isMonday) "1" else "0")
                            .append(if (isTuesday) "1" else "0")
                            .append(if (isWednesday) "1" else "0")
                            .append(if (isThursday) "1" else "0")
                            .append(if (isFriday) "1" else "0")
                            .append(if (isSaturday) "1" else "0")
                    val hashMap = hashMapOf<String, Any>()
                    hashMap["repeat"] = repeatFlag.toString()
                    hashMap["enable"] = alarm.h
                    hashMap["hour"] = alarm.e
                    hashMap["minute"] = alarm.f
                    hashMap["type"] = 0
                    Logger2.log("\u8377\u5858\u540c\u6b65\u624b\u9336\u9b27\u9418   $hashMap")
                    arrayList.add(hashMap)

                }
                // The whole list is saved once after the loop, so an empty alarm list saves an
                // empty list.
                DataManager.saveAlarmList(arrayList)
            }
            else -> {
                // DEVICE_INFO
                val deviceInfo = obj as FeatureSet
                // This branch serves kind 3 and any other kind not listed above; feature 264
                // decides whether the do-not-disturb settings are read from cache entry 78 and
                // stored, and EXT_NOT_DISTURB is set to match.
                if (deviceInfo.isSupport(264)) {
                    val settings = (manager.fcConnector as FitCloudConnector).settings
                    val fcDoNotDisturbConfig = DoNotDisturbConfig(settings.cache.get(78.toByte()) as ByteArray?)

                    val dndKey = androidx.health.connect.client.records.b.h()
                    // The delete runs before the write with the same key, as for the reminders in
                    // the connected branch.
                    DatabaseHolder.db.writeBlocking(NotDisturbDeleteAction(dndKey))

                    //保存勿扰
                    Logger2.log("保存勿扰  it.start ${fcDoNotDisturbConfig.start}   it.end  ${fcDoNotDisturbConfig.end}  ")
                    val dndBytes = fcDoNotDisturbConfig.bytes
                    // Byte 1 above zero is logged as the period flag and byte 0 above zero as the
                    // all-day flag; a null array logs both as false.
                    Logger2.log("保存勿扰  it.isEnablePeriodTime ${dndBytes != null && dndBytes[1] > 0}   it.isEnableAllDay  ${dndBytes != null && dndBytes[0] > 0}")

                    // Start and end are split by 60 into quotient and remainder, the same way as
                    // for the reminders.
                    DatabaseHolder.db.writeBlocking(DoNotDisturbWriter(dndKey, fcDoNotDisturbConfig, fcDoNotDisturbConfig.start / 60, fcDoNotDisturbConfig.start % 60, fcDoNotDisturbConfig.end / 60, fcDoNotDisturbConfig.end % 60))

                    SharedPrefUtils.putValue(true, "EXT_NOT_DISTURB")
                } else {
                    SharedPrefUtils.putValue(false, "EXT_NOT_DISTURB")
                }
                // These three flags are stored on every device info emission, whether or not
                // feature 264 is present.
                SharedPrefUtils.putValue(deviceInfo.isSupport(19), "sport_push_support")
                // Blood pressure support needs feature 2 and the absence of feature 21; the infix
                // and does not short-circuit, so both checks are always evaluated.
                SharedPrefUtils.putValue(deviceInfo.isSupport(2) and !deviceInfo.isSupport(21), "support_fit_bp")
                SharedPrefUtils.putValue(deviceInfo.isSupport(13), "support_fit_pressure")
            }
        }
    }
}
