/*
 * Keeps one process-wide UserManager that sorts scanned BLE advertisements into device families
 * and picks the matching WatchDeviceController singleton for the bound device. It then routes app
 * requests to that controller by its runtime type: connect, reconnect, workout control,
 * measurements, dials, AGPS and firmware. The bound device comes from loadDeviceInfo, and its
 * deviceType is compared in switchManager against the same family constants that parseScanResult
 * returns. Most other methods do nothing when currentManager is null or belongs to a family they
 * have no branch for. Connection progress goes through updateConnectState, which posts
 * BLUETOOTH_MESSAGE events on EventBus and arms or cancels a 9-second timeout on a main-thread
 * handler. The scan handle and the connect-timer subscription are fields here, and stopSearch and
 * startConnectTimer dispose the old one before anything replaces it.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import advertising.AdvertisedDetails2
import org.greenrobot.eventbus.EventBus
import byteutil.ByteUtils
import app.sync.CallbackDispatcher
import com.caltenex.ble.conn.bean.CRPWatchFaceInfo
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.lorretra.sdk_mrd2019.Lorretra
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.ResultConsumer
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.scan.ScanResult
import com.zaldevel.ble.ControlBleTools
import com.zaldevel.ble.bean.SportRequestBean
import com.zaldevel.ble.callback.SecondaryScreenSportCallBack
import app.fundo.command.CommandPacker
import constants.DeviceUuids
import app.db.DatabaseHolder
import app.dispatch.StringBuilderHelper as EventPoster
import fileio.FileBytesReader
import app.dispatch.StringBuilderHelper
import io.reactivex.rxjava3.core.Flowable
import io.realm.kotlin.internal.RealmImpl
import kotlin.jvm.internal.Ref
import largefile.LargeFileStateCallback
import logging.Logger2
import event.EventMessage
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import sportlistener.SportNotifyCallback
import watchwear.WatchWearManager
import wearchannel.CommandChannel
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * 用户设备终端管理类
 *
 */
class UserManager {
    /**
     * Handle of the running device scan. stopSearch disposes it, empties scanResults and sets it
     * to null. disposeScan only disposes it and leaves the field set, so a later stopSearch still
     * runs its clean-up.
     */
    @JvmField
    var scanDisposable: Disposable? = null
    /**
     * Controller of the bound device family, chosen by switchManager from the stored deviceType.
     * It stays null until init, reconnect or switchManager runs, and resetAndDisconnect and
     * resetIfConnected set it back to null. While it is null, most routed calls below do nothing.
     */
    var currentManager: WatchDeviceController? = null

    /** The token of the firmware update in progress (see createUpdateToken). */
    var updateToken: String? = null

    /** The controller a firmware update goes to: the current watch's. */
    val deviceService: WatchDeviceController?
        get() = currentManager

    /** True while the bound watch is marked as in a firmware update (until the update ends). */
    fun isUpdating(): Boolean = loadDeviceInfo().isDFU

    /** Sets or clears the bound watch's firmware-update mark that isUpdating reads. */
    fun setUpdating(updating: Boolean) {
        // The record from loadDeviceInfo goes through findLatest inside the database block before
        // the flag is written. If findLatest yields null, the assignment is skipped and isUpdating
        // keeps its old value.
        val device = loadDeviceInfo()
        (DatabaseHolder.db as RealmImpl).o { it.findLatest(device)?.isDFU = updating }
    }

    /**
     * Flashes the firmware file at [filePath] again after an interrupted update: a pending KCT OTA
     * always goes through FunDoManager, any other through the current controller.
     */
    suspend fun processFirmwareFile(filePath: String) {
        Logger2.log("processFirmwareFile  $filePath")
        // reconnectDfu reads the same stored flag. While it is true, both the flash and the
        // bootloader reconnect go to FunDoManager.instance, even when currentManager is another
        // family or null.
        if (SharedPrefUtils.getBoolean("kct_device_dfu_state", false)) {
            FunDoManager.instance.updateFirmware(filePath)
        } else {
            currentManager?.updateFirmware(filePath)
        }
    }

    /** Takes a downloaded firmware file: records it on the device and flashes it. */
    suspend fun handleFirmwareFile(filePath: String) =
        com.dradanor.orunningplus.function.firmware.updateFirmware(filePath)
    /**
     * Subscription of the 20-tick timer started by startConnectTimer. That method disposes and
     * nulls the old one before creating a new one, so only one timer runs at a time.
     */
    var connectSubscription: Disposable? = null

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getDeviceInfo()
     * function below, which has the same name and no parameters. The property is a cached copy
     * refreshed by init, tryReconnect and a successful connection, while getDeviceInfo loads
     * afresh on every call.
     */
    @get:JvmName("deviceInfoValue")
    var deviceInfo: DeviceInfoModel? = null
    /**
     * True while a connection attempt is inside its timeout window. setTimeoutEnabled writes it,
     * and timeoutRunnable reports a failure only if it is still true when the delay ends.
     */
    var connectingFlag = false

    /** The id of the dial last picked on the dial lists. */
    var currentDialId: Long = 0L

    /**
     * Application context, taken once when the singleton is built.
     */
    val appContext: Context = ApplicationHolder.getContext()

    /**
     * 单例
     */
    companion object {
        // Built on first access under a lock, so getInstance and instance always return the same
        // UserManager.
        @JvmField
        val lazyInstance: Lazy<UserManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserManager() }

        @JvmStatic
        fun getInstance(): UserManager = lazyInstance.value

        // The JvmName keeps this getter from clashing with getInstance() above for Java callers.
        val instance: UserManager
            @JvmName("instanceValue") get() = lazyInstance.value

        /**
         * 获取用户的设备信息
         */
        @JvmStatic
        fun loadDeviceInfo(): DeviceInfoModel {
            // Each call asks the repository again and nothing here caches the result. Callers read
            // fields straight off it, relying on the non-null return type.
            return UserDataRepository.getInstance().load()
        }

        /** A new token naming one firmware update (it goes into the log with the file). */
        @JvmStatic
        fun createUpdateToken(): String = UUID.randomUUID().toString()

        // Family returned by parseScanResult when none of the known service UUIDs is found. Such a
        // result gets no name lookup from the advertisement, and switchManager has no branch for
        // it.
        const val DEVICE_UNKNOWN = "DEVICE_UNKNOWN"

        /**
         * 广播设备 小车车
         */
        const val DEVICE_YC = "DEVICE_YC"

        // Chosen only when ZH_UUID is advertised and the service data also starts with the byte
        // pair checked in parseScanResult; the UUID alone is not enough.
        const val DEVICE_ZH = "DEVICE_ZH"

        /**
         * FIT_CLOUD_UUID设备
         */
        const val DEVICE_MELRITEC = "DEVICE_MELRITEC"

        /**
         * FUNDO_UUID设备
         */
        const val DEVICE_FUNDO = "DEVICE_FUNDO"

        /**
         * OPLAYER_UUID设备
         */
        const val DEVICE_OPLAYER = "DEVICE_OPLAYER"

        /**
         * MRD/manridy设备
         */
        const val DEVICE_MRD = "DEVICE_MRD"

        // Checked first among all families, so an advertisement carrying EVMERO_UUID is classed as
        // this family whatever other UUIDs it also holds.
        const val DEVICE_EVMERO = "DEVICE_EVMERO"

        /**
         * CRP_UUID设备
         */
        const val DEVICE_CRP = "DEVICE_CRP"

        /**
         * 指环设备
         */
        const val DEVICE_POINTER = "DEVICE_POINTER"
    }

    /**
     * Classifies one scan result in three steps. A first pass over the raw advertisement collects
     * every 16-bit and 128-bit service UUID, and a second pass takes the first service-data field.
     * A fixed-priority match against DeviceUuids then picks the family string. When the stack gave
     * no name and the family is known, a third pass reads the complete local name from the same
     * bytes. Exceptions in the first two passes are logged or swallowed, so a damaged record keeps
     * whatever was read before the failure.
     */
    fun parseScanResult(scanResult: ScanResult): BluetoothDeviceInfo {
        var resultName: String? = scanResult.bleDevice.name//设备广播中所带名称
        val scanBytes = scanResult.scanRecord.bytes
        val uuids = ArrayList<UUID>()
        try {
            // Little-endian order, so 16-bit UUIDs and the two 64-bit halves of a 128-bit UUID are
            // read in the byte order that BLE advertising data uses.
            val byteBuffer = ByteBuffer.wrap(scanBytes).order(ByteOrder.LITTLE_ENDIAN)
            // Each AD structure starts with a length byte that counts the type byte plus the data.
            // The loop stops at a zero length, or when the remaining bytes do not exceed the
            // declared length.
            var advertiseFlag = byteBuffer.get().toInt() // Length
            while (byteBuffer.remaining() > advertiseFlag && advertiseFlag != 0x00) {
                val dataType = byteBuffer.get().toInt()
                // The type byte is signed, so the manufacturer-specific type 0xFF arrives here as
                // -1.
                when (dataType) {
                    -1 -> {// 0xFF 厂商数据
                        // Length 9 covers the type byte, a 2-byte UUID and 6 more bytes, so after
                        // the short and the 6-byte skip the buffer sits exactly on the next length
                        // byte. Manufacturer fields of any other length are skipped whole.
                        if (advertiseFlag == 9) {
                            //16位uuid + 6字节mac
                            uuids.add(
                                UUID.fromString(
                                    String.format(
                                        "%08x-0000-1000-8000-00805f9b34fb",
                                        byteBuffer.short
                                    )
                                )
                            )
                            byteBuffer.position(byteBuffer.position() + 6)
                        } else {
                            // Subtracts one because the type byte has already been consumed.
                            byteBuffer.position(byteBuffer.position() + advertiseFlag - 1)
                        }
                    }

                    // Types 0x02 and 0x03 list 16-bit service UUIDs, and each is widened into the
                    // Bluetooth base UUID. Java's formatter prints a negative Short as its
                    // unsigned 16-bit value, padded to eight hex digits. Because advertiseFlag
                    // still counts the type byte, a length of 5 reads two UUIDs (5 to 3 to 1) and
                    // stops after exactly four data bytes.
                    0x02, 0x03 -> {
                        while (advertiseFlag >= 2) {
                            uuids.add(
                                UUID.fromString(
                                    String.format(
                                        "%08x-0000-1000-8000-00805f9b34fb",
                                        byteBuffer.short
                                    )
                                )
                            )
                            advertiseFlag -= 2
                        }
                    }

                    // Types 0x06 and 0x07 hold 128-bit UUIDs, least-significant half first. A
                    // length of 17 reads one UUID and leaves advertiseFlag at 1.
                    0x06, 0x07 -> {
                        while (advertiseFlag >= 16) {
                            val lsb = byteBuffer.long
                            val msb = byteBuffer.long
                            uuids.add(UUID(msb, lsb))
                            advertiseFlag -= 16
                        }
                    }

                    else -> byteBuffer.position(byteBuffer.position() + advertiseFlag - 1)
                }
                // Reads the length byte of the next structure. A buffer underflow here, or in any
                // read above, ends the pass in the catch with the UUIDs gathered so far.
                advertiseFlag = byteBuffer.get().toInt()
            }
        } catch (e: Exception) {
            StringBuilderHelper.logError(e, StringBuilder("error"), "TAG")
        }
        // First two bytes of the first service-data field. They stay 0 when no such field is
        // found, and 0 never matches the ZH check.
        var mem = 0.toByte()
        var mem2 = 0.toByte()
        runCatching {
            Logger2.log("解析設備 ${scanResult.bleDevice.name} ${scanResult.bleDevice.macAddress}  $uuids")
            var serviceData: ByteArray? = null
            var i = 0
            // Second pass, walking by index. The size - 2 bound leaves room for at least a length
            // and a type byte. It stops at the first service-data field (type 0x16), a zero length
            // or a zero type.
            while (i < scanBytes.size - 2) {
                val length = scanBytes[i++]
                if (length.toInt() == 0) {
                    break
                }
                val type = scanBytes[i++]
                // as per "Supplement to the Bluetooth Core Specification"
                // or Bluetooth 5 Core Specification Volume 3, Part C, section 8
                if (type.toInt() == 0x16) {
                    // serviceData gets length - 1 bytes, which is the field without its type byte.
                    // Any exception from a short or corrupt field is swallowed by runCatching, and
                    // mem and mem2 keep whatever was assigned before it.
                    serviceData = ByteArray(length - 1)
                    System.arraycopy(scanBytes, i, serviceData, 0, length - 1)
                    break
                } else if (type.toInt() == 0) {
                    break
                }
                // Together with the two increments above, this moves i onto the next length byte.
                i += length - 1
            }
            if (serviceData != null) {
                mem = serviceData[0]
                mem2 = serviceData[1]
            }
        }
        var zhMac = false
        // mem2 is a signed Byte, so it is compared with 0xfe.toByte() rather than with the Int
        // 0xFE, which it could never equal.
        if (mem.toInt() == 0x78 && mem2 == 0xfe.toByte()) {
            zhMac = true
        }
        // Only the OPLAYER branch sets this, from whether OPLAYER_DOUBLE_UUID is also advertised.
        var isDoubleDevice = false
        //解析广播所带设备Id
        val sdk: String = when {

            // Branches are tried top to bottom and the first match wins, so their order sets the
            // priority. For example, a record with both MELRITEC_UUID and FUNDO_UUID fails the
            // MELRITEC condition and ends up as DEVICE_FUNDO.
            uuids.contains(DeviceUuids.EVMERO_UUID) -> {//evmero 广播
                Logger2.log(" 识别设备 VPPROTOCOL 设备 ")
                DEVICE_EVMERO
            }
            uuids.contains(DeviceUuids.ZH_UUID) && zhMac -> {//ZH

                Logger2.log("识别设备 ZH 设备")
                DEVICE_ZH
            }

            uuids.contains(DeviceUuids.YC_UUID) -> {//小车车广播
                Logger2.log(" 识别设备 YC 设备 ")
                DEVICE_YC
            }

            uuids.contains(DeviceUuids.MRD_UUID) -> {//mrd广播
                Logger2.log(" 识别设备 MRD 设备 ")
                DEVICE_MRD
            }

            uuids.contains(DeviceUuids.MELRITEC_UUID) && (!uuids.contains(DeviceUuids.FUNDO_UUID) && !uuids.contains(DeviceUuids.OPLAYER_UUID)) -> {//melritec sdk
                Logger2.log(" 识别设备 MELRITEC 设备 ")
                DEVICE_MELRITEC
            }

            uuids.contains(DeviceUuids.FUNDO_UUID) -> {
                Logger2.log(" 识别设备 FUNDO 设备  ${scanResult.bleDevice.name}  ${scanResult.bleDevice.macAddress}")
                DEVICE_FUNDO
            }

            // This family is a bare literal with no constant in the companion, and switchManager
            // has no branch that matches it.
            uuids.contains(DeviceUuids.FUNDO_DFU_UUID) -> {
                Logger2.log(" 识别设备 FUNDO DFU 设备  ${scanResult.bleDevice.name}  ${scanResult.bleDevice.macAddress}")
                "device_fundo_dfu"//DFU 设备
            }

            uuids.contains(DeviceUuids.OPLAYER_UUID) -> {//opayer sdk
                Logger2.log(" 识别设备 OPLAYER 设备 ")
                isDoubleDevice = uuids.contains(DeviceUuids.OPLAYER_DOUBLE_UUID)
                DEVICE_OPLAYER
            }

            uuids.contains(DeviceUuids.CRP_UUID) -> {//crp sdk
                Logger2.log(" 识别设备 CRP 设备 ")
                DEVICE_CRP
            }

            uuids.contains(DeviceUuids.POINTER_UUID) -> {//指环广播
                Logger2.log(" 识别设备 POINTER 设备 ")
                DEVICE_POINTER
            }

            else -> {
                //不确定是哪个设备的广播
                DEVICE_UNKNOWN
            }
        }
        //设备名称
        if (resultName.isNullOrEmpty()) {//广播未识别设备名称时  通过过滤重新获取一下
            // Only a recognised family gets the extra name lookup; an unknown device is returned
            // without a name.
            if (sdk != DEVICE_UNKNOWN) {//识别到设备  重新用过滤获取一遍设备名称
                val advData = scanResult.scanRecord.bytes
                val advUuids = ArrayList<UUID>()
                var advName: String? = null
                // Third pass over the same bytes. advUuids is filled as well, but only deviceName
                // is used from the resulting AdvertisedDetails2.
                val data2 = if (advData != null) {
                    val advBuffer = ByteBuffer.wrap(advData).order(ByteOrder.LITTLE_ENDIAN)
                    while (advBuffer.remaining() > 2) {
                        var length = advBuffer.get().toInt()
                        if (length == 0) {
                            break
                        }
                        when (advBuffer.get().toInt()) {
                            0x02, 0x03 -> {
                                while (length >= 2) {
                                    advUuids.add(
                                        UUID.fromString(
                                            String.format(
                                                "%08x-0000-1000-8000-00805f9b34fb",
                                                advBuffer.short
                                            )
                                        )
                                    )
                                    length -= 2
                                }
                            }

                            0x06, 0x07 -> {
                                while (length >= 16) {
                                    val lsb = advBuffer.long
                                    val msb = advBuffer.long
                                    advUuids.add(UUID(msb, lsb))
                                    length -= 16
                                }
                            }

                            // Type 0x09 is the complete local name. length loses the type byte,
                            // then the bytes become chars one by one up to the first zero byte, so
                            // the bytes A, B, 0, 0 give "AB".
                            0x09 -> {
                                //完整设备名称
                                length--
                                val nameBytes = ByteArray(length)
                                advBuffer.get(nameBytes)
                                try {
                                    val nameBuffer = StringBuffer()
                                    for (index in 0 until length) {
                                        val c = nameBytes[index]
                                        if (c.toInt() == 0) {
                                            break
                                        }
                                        // Each byte maps to one char, so only ASCII bytes come
                                        // through as written.
                                        nameBuffer.append(c.toInt().toChar())
                                    }
                                    advName = nameBuffer.toString()
                                } catch (e: Exception) {
                                    StringBuilderHelper.logError(e, StringBuilder("error"), "TAG")
                                }
                            }

                            else -> advBuffer.position(advBuffer.position() + length - 1)
                        }
                    }
                    // A record without a 0x09 field leaves advName null, so resultName stays
                    // empty.
                    AdvertisedDetails2(advUuids, advName)
                } else {
                    AdvertisedDetails2(advUuids, null)
                }
                //识别到设备    用过滤条件获取  设备广播名称
                resultName = data2.deviceName
            }
        }
        // With no name from either the stack or the advertisement, the constructor without a name
        // argument is used.
        return if (resultName.isNullOrEmpty()) {//在广播内 和 过滤内都未获取到设备名称
            BluetoothDeviceInfo(scanResult, sdk, isDoubleDevice)
        } else {
            BluetoothDeviceInfo(scanResult, sdk, isDoubleDevice, resultName)
        }
    }

    /**
     * 发送音乐信息给设备
     * @param title String
     * @param artist String
     */
    fun sendMusicInfo(title: String, artist: String) {
        // Only three families receive music info. Other controllers, or none, drop it without
        // notice.
        when (currentManager) {
            is ConnectionManager ->
                (currentManager as ConnectionManager).syncMusicInfo(title, artist)

            is CRPManager ->
                (currentManager as CRPManager).sendMusicInfo(title, artist)

            is EvmeroManager ->
                (currentManager as EvmeroManager).syncMusicInfo(title, artist)
        }
    }

    /**
     * 重置状态并断开连接
     */
    fun resetAndDisconnect() {
        // Puts every cached per-device capability and sync flag back to its default, so a watch
        // bound later does not see the previous watch's feature switches. The non-zero defaults
        // are 10 for the text-remind number length and 5 for the world-clock limit.
        SharedPrefUtils.putValue(0L, "FIRM_CHECK_TIME")
        SharedPrefUtils.putValue(0L, "FIRM_CHECK_TIME")
        SharedPrefUtils.putValue(0L, "DIAL_SYNC_TIME")
        SharedPrefUtils.putValue(false, "device_support_dial")
        SharedPrefUtils.putValue(false, "firm_check_new_version")
        SharedPrefUtils.putValue(false, "IS_WRIST")
        SharedPrefUtils.putValue(false, "contact_allow_show_tip")
        SharedPrefUtils.putValue(false, "contact_shown_complete_tip")
        com.bumptech.glide.f_2.setDeviceSupportHr(false)
        com.bumptech.glide.f_2.setSpecificModel(0)
        SharedPrefUtils.putValue(false, "HOME_FIRST_ENTRY")
        SharedPrefUtils.putValue(false, "POINTER_SUPPORT_NOT")
        SharedPrefUtils.putValue(0L, "oplayer_device_function_long")
        SharedPrefUtils.putValue(0, "oplayer_device_dial_version")
        SharedPrefUtils.putValue(0L, "NOTIFICATION_SWITCH_LONG")
        SharedPrefUtils.putValue(false, "notification_switch_support")
        SharedPrefUtils.putValue(false, "sport_push_support")
        SharedPrefUtils.putValue(false, "world_clock")
        SharedPrefUtils.putValue(false, "notify_list")
        SharedPrefUtils.putValue(false, "text_alarm_clock")
        SharedPrefUtils.putValue(false, "SMS_REPLY")
        SharedPrefUtils.putValue(10, "text_remind_supported_number")//文本提醒支持手机号码位数
        SharedPrefUtils.putValue(false, "business_card")//电子名片
        SharedPrefUtils.putValue(0L, "watch_notification_support_return")
        SharedPrefUtils.putValue(false, "is_body_composition_teaching_evmero")
        SharedPrefUtils.putValue(false, "is_ecg_teaching_evmero")
        SharedPrefUtils.putValue(false, "obtaining_dial_information_complete")
        SharedPrefUtils.putValue(false, "sos_contact")
        SharedPrefUtils.putValue(false, "DEVICE_WORD_DAY")
        SharedPrefUtils.putValue(false, "device_set_screen_duration_display")
        SharedPrefUtils.putValue(false, "device_set_vibration_mode_control")
        SharedPrefUtils.putValue(false, "device_set_bluetooth_call")
        SharedPrefUtils.putValue(5, "world_clock_max_size")
        SharedPrefUtils.putValue(0, "use_an_ai_dial_date_record")
        SharedPrefUtils.putValue(0, "create_dial_date_record")
        SharedPrefUtils.putValue(0, "create_dial")
        SharedPrefUtils.putValue(0, "use_an_ai_dial")
        SharedPrefUtils.putValue(false, "cloud_track")
        SharedPrefUtils.putValue(false, "support_fit_bp")
        SharedPrefUtils.putValue(false, "watch_support_ice")
        SharedPrefUtils.putValue(false, "device_active_measurement")
        SharedPrefUtils.putValue(false, "device_ring")
        SharedPrefUtils.putValue(false, "device_support_agps")
        SharedPrefUtils.putValue(false, "support_fit_pressure")
        SharedPrefUtils.putValue(false, "sms_quick_reply")
        SharedPrefUtils.putValue(false, "WATCH_WEAR")
        SharedPrefUtils.putValue(0L, "device_sync_apgs_time")
        SharedPrefUtils.putValue(false, "is_new_swimming_algorithm")
        // The link is dropped and the scan stopped before the stored records are reset.
        // CONNECTION_FAILED is posted only when no connection is reported afterwards, and with no
        // controller isDeviceConnected is false, so the event always goes out in that case.
        currentManager?.disConnectBle()
        stopSearch()
        UserDataRepository.resetRecords()
        if (!isDeviceConnected()) {
            EventBus.getDefault()
                .post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
        }
        // onDestroy runs on the old controller before the reference is cleared. After this, the
        // routed calls do nothing until switchManager runs again.
        currentManager?.onDestroy()
        currentManager = null
    }

    /**
     * Applies the same preference reset as resetAndDisconnect, but the records are reset first and
     * the link is torn down only when a connection is up. In that case CONNECTION_FAILED is posted
     * before disconnecting. currentManager is cleared either way, without onDestroy when nothing
     * was connected.
     */
    fun resetIfConnected() {
        UserDataRepository.resetRecords()
        SharedPrefUtils.putValue(0L, "FIRM_CHECK_TIME")
        SharedPrefUtils.putValue(0L, "FIRM_CHECK_TIME")
        SharedPrefUtils.putValue(0L, "DIAL_SYNC_TIME")
        SharedPrefUtils.putValue(false, "device_support_dial")
        SharedPrefUtils.putValue(false, "firm_check_new_version")
        SharedPrefUtils.putValue(false, "IS_WRIST")
        SharedPrefUtils.putValue(false, "contact_allow_show_tip")
        SharedPrefUtils.putValue(false, "contact_shown_complete_tip")
        com.bumptech.glide.f_2.setDeviceSupportHr(false)
        com.bumptech.glide.f_2.setSpecificModel(0)
        SharedPrefUtils.putValue(false, "HOME_FIRST_ENTRY")
        SharedPrefUtils.putValue(false, "POINTER_SUPPORT_NOT")
        SharedPrefUtils.putValue(0L, "oplayer_device_function_long")
        SharedPrefUtils.putValue(0, "oplayer_device_dial_version")
        SharedPrefUtils.putValue(0L, "NOTIFICATION_SWITCH_LONG")
        SharedPrefUtils.putValue(false, "notification_switch_support")
        SharedPrefUtils.putValue(false, "sport_push_support")
        SharedPrefUtils.putValue(false, "world_clock")
        SharedPrefUtils.putValue(false, "notify_list")
        SharedPrefUtils.putValue(false, "text_alarm_clock")
        SharedPrefUtils.putValue(false, "SMS_REPLY")
        SharedPrefUtils.putValue(10, "text_remind_supported_number")//文本提醒支持手机号码位数
        SharedPrefUtils.putValue(false, "business_card")//电子名片
        SharedPrefUtils.putValue(0L, "watch_notification_support_return")
        SharedPrefUtils.putValue(false, "is_body_composition_teaching_evmero")
        SharedPrefUtils.putValue(false, "is_ecg_teaching_evmero")
        SharedPrefUtils.putValue(false, "obtaining_dial_information_complete")
        SharedPrefUtils.putValue(false, "sos_contact")
        SharedPrefUtils.putValue(false, "DEVICE_WORD_DAY")
        SharedPrefUtils.putValue(false, "device_set_screen_duration_display")
        SharedPrefUtils.putValue(false, "device_set_vibration_mode_control")
        SharedPrefUtils.putValue(false, "device_set_bluetooth_call")
        SharedPrefUtils.putValue(5, "world_clock_max_size")
        SharedPrefUtils.putValue(0, "use_an_ai_dial_date_record")
        SharedPrefUtils.putValue(0, "create_dial_date_record")
        SharedPrefUtils.putValue(0, "create_dial")
        SharedPrefUtils.putValue(0, "use_an_ai_dial")
        SharedPrefUtils.putValue(false, "cloud_track")
        SharedPrefUtils.putValue(false, "support_fit_bp")
        SharedPrefUtils.putValue(false, "watch_support_ice")
        SharedPrefUtils.putValue(false, "device_active_measurement")
        SharedPrefUtils.putValue(false, "device_ring")
        SharedPrefUtils.putValue(false, "device_support_agps")
        SharedPrefUtils.putValue(false, "support_fit_pressure")
        SharedPrefUtils.putValue(false, "sms_quick_reply")
        SharedPrefUtils.putValue(false, "WATCH_WEAR")
        SharedPrefUtils.putValue(0L, "device_sync_apgs_time")
        SharedPrefUtils.putValue(false, "is_new_swimming_algorithm")
        // isDeviceConnected is called twice here, and each call that returns true also stops any
        // running scan.
        Logger2.log("isConnected()=${isDeviceConnected()}")
        if (isDeviceConnected()) {
            EventBus.getDefault()
                .post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
            currentManager?.disConnectBle()
            currentManager?.onDestroy()
        }
        currentManager = null
    }

    /**
     * 取消 扫描
     */
    fun disposeScan() {
        // Disposes the scan without nulling scanDisposable or clearing scanResults, unlike
        // stopSearch.
        if (scanDisposable != null) {
            if (!scanDisposable!!.isDisposed) {
                scanDisposable?.dispose()
            }
        }
    }

    /**
     * 获取当前用户绑定的管理的key （当有多个设备厂商时，不同设备有不同的key,适用于多设备厂商适配设备间偏好设置互不干扰）
     */
    fun getManagerKey(): String? {
        // Picks the preference key for the bound family. ConnectionManager and ZHManager use the
        // stored platformCode, FunDoManager uses its toString form, and DeviceSyncManager uses the
        // controller's own lcdType. Any other family, or no controller, yields null.
        return when (currentManager) {
            is ConnectionManager ->
                loadDeviceInfo().platformCode

            is DeviceSyncManager ->
                (currentManager as DeviceSyncManager).lcdType.toString()

            is FunDoManager ->
                loadDeviceInfo().platformCode.toString()

            is ZHManager ->
                loadDeviceInfo().platformCode

            else -> null
        }
    }

    /**
     * Switches one live measurement on or off, with testMode as the app's measurement code mapped
     * differently per family. ConnectionManager turns 1, 4, 5 and 7 into its setting codes 1 to 4,
     * and EvmeroManager has one send call per code. OplayerManager sends setHrTest with its own
     * code, or 0 to stop. WatchManager2 passes testMode through as is. Codes a family has no
     * branch for are ignored.
     */
    fun sendDetectMode(testMode: Int, isOpen: Boolean) {
        when (currentManager) {
            is ConnectionManager ->
                when (testMode) {
                    1 -> (currentManager as ConnectionManager).sendActiveMeasureSetting(1, isOpen)
                    4 -> (currentManager as ConnectionManager).sendActiveMeasureSetting(2, isOpen)
                    5 -> (currentManager as ConnectionManager).sendActiveMeasureSetting(3, isOpen)
                    7 -> (currentManager as ConnectionManager).sendActiveMeasureSetting(4, isOpen)
                }

            is EvmeroManager ->
                when (testMode) {
                    1 -> (currentManager as EvmeroManager).sendDetectHeart(isOpen)
                    3 -> (currentManager as EvmeroManager).sendDetectTemp(isOpen)
                    4 -> (currentManager as EvmeroManager).sendDetectSpo2(isOpen)
                    5 -> (currentManager as EvmeroManager).sendDetectBp(isOpen)
                    10 -> (currentManager as EvmeroManager).sendDetectBloodGlucose(isOpen)
                    11 -> (currentManager as EvmeroManager).sendBodyCompositionMeasurement(isOpen)
                }

            is OplayerManager ->
                when (testMode) {
                    // Each OplayerManager branch clears the command queue before queueing its
                    // start or stop, so older queued commands are dropped first.
                    1 -> {
                        (currentManager as OplayerManager).clearCommandQueue()
                        // On sends setHrTest(1) and off sends setHrTest(0). The branches below
                        // differ only in their on code: 7, 6 and 5.
                        if (isOpen)
                            (currentManager as OplayerManager)
                                .sendCommandDelayed(Lorretra.getMrdSend().setHrTest(1).datas)
                        else
                            (currentManager as OplayerManager)
                                .sendCommandDelayed(Lorretra.getMrdSend().setHrTest(0).datas)
                    }

                    3 -> {
                        (currentManager as OplayerManager).clearCommandQueue()
                        // Only the mode-3 start also clears isFirmwareUpdating before it sends.
                        if (isOpen) {
                            (currentManager as OplayerManager).isFirmwareUpdating = false
                            (currentManager as OplayerManager)
                                .sendCommandDelayed(Lorretra.getMrdSend().setHrTest(7).datas)
                        } else
                            (currentManager as OplayerManager)
                                .sendCommandDelayed(Lorretra.getMrdSend().setHrTest(0).datas)
                    }

                    4 -> {
                        (currentManager as OplayerManager).clearCommandQueue()
                        if (isOpen)
                            (currentManager as OplayerManager)
                                .sendCommandDelayed(Lorretra.getMrdSend().setHrTest(6).datas)
                        else
                            (currentManager as OplayerManager)
                                .sendCommandDelayed(Lorretra.getMrdSend().setHrTest(0).datas)
                    }

                    5 -> {
                        (currentManager as OplayerManager).clearCommandQueue()
                        if (isOpen)
                            (currentManager as OplayerManager)
                                .sendCommandDelayed(Lorretra.getMrdSend().setHrTest(5).datas)
                        else
                            (currentManager as OplayerManager)
                                .sendCommandDelayed(Lorretra.getMrdSend().setHrTest(0).datas)
                    }
                }

            is WatchManager2 -> {
                Logger2.log("实时测量设置$isOpen type$testMode")
                WatchWearManager.getInstance()
                val callback = CallbackDispatcher(1)
                // Two-byte payload: the on/off flag, then testMode cut to a byte. For example,
                // turning on mode 4 sends [1, 4].
                val data = byteArrayOf((if (isOpen) 1 else 0).toByte(), testMode.toByte())
                CommandChannel.getInstance().sendData(WatchManager2.TYPE_DETECT, data, callback)
            }
        }
    }

    /** The name the manual-measurement screen sends detect commands under. */
    fun setManualMeasure(testMode: Int, isOpen: Boolean) = sendDetectMode(testMode, isOpen)

    /**
     * Reminder saves pass straight to the controller. With no controller they are dropped without
     * an error; the three methods below work the same way.
     */
    fun saveSedentaryReminds(reminds: RemindModel) {
        Logger2.log("保存 $reminds")
        currentManager?.saveSedentaryRemidns(reminds)
    }

    /**
     * 开启心率监测
     */
    fun saveHeartRateReminds(remind: RemindModel) {
        currentManager?.saveHRRemidns(remind)
    }

    fun saveDisturbReminds(reminds: RemindModel) {
        Logger2.log("保存 $reminds")
        currentManager?.saveDisturbRemidns(reminds)
    }

    fun saveTempReminds(reminds: RemindModel) {
        Logger2.log("保存 $reminds")
        currentManager?.saveTempRemidns(reminds)
    }


    //连接超时计时开关
    fun setTimeoutEnabled(eneabled: Boolean) {
        // Each call first cancels any pending timeout, so enabling twice restarts the 9-second
        // window instead of stacking two runnables. Disabling also clears connectingFlag.
        connectingFlag = eneabled
        if (eneabled) {
            handler.removeCallbacks(timeoutRunnable)
            handler.postDelayed(timeoutRunnable, 9000)
        } else {
            handler.removeCallbacks(timeoutRunnable)
        }
    }

    /**
     * Main-looper handler, so timeoutRunnable runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Calls updateConnectState("CONNECTION_FAILED"), which in turn calls setTimeoutEnabled(false)
     * and clears connectingFlag.
     */
    val timeoutRunnable = Runnable {
        // The 9 s connect window ran out while still connecting.
        if (connectingFlag) {
            Logger2.log("连接超时")
            updateConnectState("CONNECTION_FAILED")
        }
    }

    /**
     * Starts connecting a scanned device. It stores the device record through DeviceInfoSaver,
     * stops the scan, and reports CONNECTIONNTING, which arms the 9-second timeout. It then posts
     * BleConnectRunnable on the main thread: mode 0 after 1 s for a first connect, or mode 1 after
     * 3 s for a reconnect. The timeout starts before that delay, so a reconnect has about 9 - 3 =
     * 6 s left once its runnable runs. The method is synchronized on the UserManager instance.
     */
    @Synchronized
    fun connBle(
        bluetoothDeviceInfo: BluetoothDeviceInfo,
        isReConnect: Boolean
    ) {
        val bleDevice: RxBleDevice? = bluetoothDeviceInfo.scanResult.bleDevice
        Logger2.log("connBle  $bluetoothDeviceInfo")
        val btDevice: BluetoothDevice? = bleDevice?.bluetoothDevice
        // A holder passed to DeviceInfoSaver. It takes the stack's device name, or the name
        // BluetoothDeviceInfo carries when the stack gives none.
        val btName = Ref.ObjectRef<String>()
        btName.element = btDevice?.name ?: ""
        val mac = btDevice?.address
        if (btName.element.isNullOrEmpty()) {
            btName.element = bluetoothDeviceInfo.deviceName
        }
        Logger2.log("连接设备 name ${btName.element}  address $mac")

        //保存设备信息
        (DatabaseHolder.db as RealmImpl).o(DeviceInfoSaver(this, btName, mac, bluetoothDeviceInfo))
        // The scan is stopped after the record is handed to the database and before the connect
        // runnable is posted.
        stopSearch()
        Logger2.log("连接分发  bluetoothDeviceInfo = $bluetoothDeviceInfo")
        updateConnectState("CONNECTIONNTING")
        if (!isReConnect) {//普通链接
            Handler(Looper.getMainLooper()).postDelayed(BleConnectRunnable(this, bluetoothDeviceInfo, 0), 1000)
        } else {//重连
            Handler(Looper.getMainLooper()).postDelayed(BleConnectRunnable(this, bluetoothDeviceInfo, 1), 3000)
        }
    }

    /**
     * Restarts the connect timer for one address, disposing any earlier subscription first. An
     * io-thread Flowable then ticks 20 times, one second apart and starting at once (ticks 0 to
     * 19), so it completes about 19 s after subscribing. BleScanSubscriber runs on subscribe with
     * the address, and ConnectCompleteAction runs once all ticks are done. SearchFinishRunnable
     * runs on completion, error or disposal, and it shares the isScanPause holder with
     * BleScanSubscriber.
     */
    @Synchronized
    fun startConnectTimer(address: String) {
        if (connectSubscription != null) {
            connectSubscription?.dispose()
            connectSubscription = null
        }
        val isScanPause = Ref.BooleanRef()
        connectSubscription = Flowable.intervalRange(0, 20, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doFinally(SearchFinishRunnable(isScanPause, 0))
            .doOnSubscribe(
                BleScanSubscriber(
                    this,
                    address,
                    isScanPause
                )
            )
            .doOnComplete(
                ConnectCompleteAction(
                    this,
                    0
                )
            ).subscribe({ Logger2.log("搜索正常") }, { it.printStackTrace() })
    }

    /**
     * 连接 Gatt Sever 连接
     */
    fun isDeviceConnected(): Boolean {
        // Asks the current controller. When it reports connected, this also stops any running scan
        // as a side effect. With no controller the answer is false.
        currentManager?.let {
            val isConnected = it.isConnected()
            if (isConnected) {
                stopSearch()
            }
            return isConnected
        }
        return false
    }

    /**
     * 连接状态分发
     */
    fun updateConnectState(connectStatus: String?) {
        // Turns a connection status string into app state and EventBus events, and every call sets
        // OSportApplication.isDebug to false. CONNECTION_SUCCESS caches the record, runs two
        // database updates, cancels the timeout and posts two events. CONNECTIONNTING, spelled
        // exactly as connBle sends it, arms the timeout, and the two failure states cancel it.
        // Null and unknown strings only log.
        Logger2.log("OSportApplciation.connectingFlag = $connectStatus")
        OSportApplication.isDebug = false
        when (connectStatus) {
            "CONNECTION_SUCCESS" -> {
                //连接成功
                deviceInfo = loadDeviceInfo()
                (DatabaseHolder.db as RealmImpl).o(DeviceBindStateUpdater(this))
                (DatabaseHolder.db as RealmImpl).o(SetCurrentDeviceTransaction(this))
                setTimeoutEnabled(false)
                Logger2.log("connectStatus: CONNECTION_SUCCESS  $deviceInfo")
                EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_SUCCESS"))
                when (deviceInfo!!.deviceType) {
                    DEVICE_FUNDO,
                    DEVICE_OPLAYER,
                    DEVICE_MELRITEC,
                    DEVICE_CRP -> {
                    }
                }
                // Posted through EventPoster on the default bus, after the BLUETOOTH_MESSAGE
                // success event.
                EventPoster.postMessage("device_connect_message", EventBus.getDefault())
            }

            "CONNECTIONNTING" -> {
                Logger2.log("connectStatus: 连接中。。。")
                setTimeoutEnabled(true)
                EventBus.getDefault()
                    .post(
                        EventMessage(
                            "BLUETOOTH_MESSAGE",
                            "CONNECTIONNTING"
                        )
                    )
            }

            "CONNECTION_FAILED_RECONNECT" -> {
                //断开连接重连
                Logger2.log("connectStatus: 断开连接重连 btIsEndable  ${BluetoothAdapter.getDefaultAdapter().isEnabled}  devices ${loadDeviceInfo()}")
                setTimeoutEnabled(false)
                EventBus.getDefault()
                    .post(
                        EventMessage(
                            "BLUETOOTH_MESSAGE",
                            "CONNECTION_FAILED_RECONNECT"
                        )
                    )
                // The scan is stopped only when the user disconnected by hand or Bluetooth is off;
                // otherwise a running scan is left going.
                if (loadDeviceInfo().isHandDisConnect || !BluetoothAdapter.getDefaultAdapter().isEnabled) {
                    stopSearch()
                }
            }

            "CONNECTION_FAILED" -> {
                Logger2.log("connectStatus: 断开连接 btIsEndable  ${BluetoothAdapter.getDefaultAdapter().isEnabled}  devices ${loadDeviceInfo()}")
                setTimeoutEnabled(false)
                //断开连接失败
                EventBus.getDefault()
                    .post(
                        EventMessage(
                            "BLUETOOTH_MESSAGE",
                            "CONNECTION_FAILED"
                        )
                    )
            }

            //kct
            "state_bond_none" -> {
                //未配对
                EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "state_bond_none"))
            }

            "state_bond_bonded" -> {
                //配对成功
            }
        }
    }

    /**
     * 停止侦测设备
     */
    fun stopSearch() {
        // Does nothing when no scan handle is held. Otherwise it disposes the handle, drops the
        // collected results and nulls the handle.
        if (scanDisposable != null) {
            Logger2.log("停止搜索 ")
            scanDisposable?.dispose()
            scanResults.clear()
            scanDisposable = null
        }
    }

    /**
     * Results gathered while scanning; stopSearch empties it. Elements are typed Any.
     */
    @JvmField
    val scanResults = ArrayList<Any>()

    /**
     * 切换设备管理器
     */
    fun switchManager(): WatchDeviceController? {
        // Unregisters the old controller's listener, then maps the stored deviceType to a
        // controller singleton. The mapping does not follow the names: DEVICE_OPLAYER gets
        // ConnectionManager, DEVICE_MRD gets OplayerManager, DEVICE_YC gets WatchManager2,
        // DEVICE_POINTER gets WatchProtocolManager and DEVICE_MELRITEC gets DeviceSyncManager. For
        // an unmatched type, currentManager keeps the old controller, which is registered again
        // below.
        currentManager?.unregisterListener()
        when (loadDeviceInfo().deviceType) {
            DEVICE_FUNDO -> {
                currentManager = FunDoManager.instance
            }

            DEVICE_YC ->
                currentManager = WatchManager2.instance

            DEVICE_OPLAYER -> {
                currentManager = ConnectionManager.instance
            }

            DEVICE_ZH -> {
                currentManager = ZHManager.instance
            }

            DEVICE_POINTER -> {
                currentManager = WatchProtocolManager.instance
            }

            DEVICE_MELRITEC -> {
                currentManager = DeviceSyncManager.instance
            }

            DEVICE_EVMERO -> {
                currentManager = EvmeroManager.instance
            }

            DEVICE_CRP -> {
                currentManager = CRPManager.instance
            }

            DEVICE_MRD -> {
                currentManager = OplayerManager.instance
            }

            else -> Logger2.log("未知设备类型")
        }
        currentManager?.registerListener()
        Logger2.log("getManager  currManager  $currentManager")
        return currentManager
    }

    /**
     * 尝试重新连接固化设备
     * @param reset Boolean
     */
    fun tryReconnect(reset: Boolean) {
        // Goes ahead only for a bound device that has a stored address and is not connected.
        // Otherwise it posts CONNECTION_FAILED and returns, and that includes the case of a device
        // that is already connected. When it goes ahead, it refreshes deviceInfo, runs
        // LatestHistoryQuery, and after 3 s posts ReconnectRunnable with reset and the record read
        // at the start.
        val deviceModel = loadDeviceInfo()
        if (!deviceModel.isBind
            || isDeviceConnected()
            || deviceModel.bleAddress.length <= 0
        ) {
            EventBus.getDefault()
                .post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
            Logger2.log(" 重新连接条件不足")
            return
        }
        deviceInfo = loadDeviceInfo()
        (DatabaseHolder.db as RealmImpl).o(LatestHistoryQuery(this))

        Handler(Looper.getMainLooper()).postDelayed(ReconnectRunnable(reset, this, deviceModel), 3000)
    }

    /** Names the sport screens use for [sendSportState] (0 start, 1 end, 2 pause, 3 resume). */
    fun sendSportCommand(state: Int) = sendSportState(state)

    /**
     * Another name for sendSportState.
     */
    fun update(state: Int) = sendSportState(state)

    /**
     * Drives a phone-led workout on the watch, with state 0 start, 1 end, 2 pause and 3 resume.
     * Each family is checked by type in turn. ConnectionManager and OplayerManager send a 0x81
     * frame with argument 1, 8, 4 or 6. ZHManager sends secondary-screen requests stamped in
     * seconds, CRPManager calls startMovement with -1, -2 or -3, and WatchManager2 goes through
     * WatchWearManager. Other state values send nothing, except that WatchManager2 still
     * reinstalls its sport listener.
     */
    fun sendSportState(state: Int) {
        if (currentManager is ConnectionManager) {
            val m = currentManager as ConnectionManager
            when (state) {
                // Start clears the queued commands, marks a workout as started and zeroes the base
                // and accumulated step, calorie and distance counters before scheduling the start
                // frame.
                0 -> {
                    //开始运动
                    m.clearPendingCommands()
                    m.hasPendingSend = true
                    m.baseStepCount = 0
                    m.baseCalorie = 0f
                    m.baseDistance = 0f
                    m.accumulatedStepCount = 0
                    m.accumulatedCalorie = 0f
                    m.accumulatedDistance = 0f
                    m.scheduleSend(CommandPacker.getInstance().buildFrame(0x81.toByte(), 1))
                }

                1 -> {
                    //结束运动
                    if (m.hasPendingSend) {
                        m.scheduleSend(CommandPacker.getInstance().buildFrame(0x81.toByte(), 8))
                    }
                }

                2 -> {
                    //暂停运动
                    m.scheduleSend(CommandPacker.getInstance().buildFrame(0x81.toByte(), 4))
                }

                3 -> {
                    //恢复运动
                    m.scheduleSend(CommandPacker.getInstance().buildFrame(0x81.toByte(), 6))
                }
            }
        }

        if (currentManager is WatchManager2) {
            val m = currentManager as WatchManager2
            Logger2.logInfo("运动sendSportState。。。。......$state")
            // A labelled block, so an end with no started workout can leave early. Leaving early
            // also skips installing the sport listener at the bottom.
            run sportState@{
                if (state == 0) {
                    //开始运动
                    m.isManager = true
                    Logger2.logInfo("开始运动。。。。......")
                    WatchWearManager.getInstance()
                        .enterExerciseMonitoring(1, 1, CallbackDispatcher(11))
                } else if (state == 1) {//结束运动
                    //未开始运动时不注册监听
                    if (!m.isManager) {
                        return@sportState
                    }
                    WatchWearManager.getInstance().enterExerciseMonitoring(
                        0, m.sportstatus, CallbackDispatcher(
                            12
                        )
                    )
                } else if (state == 2) {
                    // Pause and resume each pass the manager's sportstatus with a
                    // SportCallbackTask (index 0 for pause, 1 for resume). Each also posts a
                    // DelayedModeTask with the same index 500 ms later on the main thread.
                    WatchWearManager.getInstance().enterExerciseMonitoring(
                        2, m.sportstatus, SportCallbackTask(
                            m,
                            0
                        )
                    )
                    Handler(Looper.getMainLooper()).postDelayed(
                        DelayedModeTask(
                            m,
                            0
                        ), 500
                    )
                } else if (state == 3) {
                    WatchWearManager.getInstance().enterExerciseMonitoring(
                        3, m.sportstatus, SportCallbackTask(
                            m,
                            1
                        )
                    )
                    Handler(Looper.getMainLooper()).postDelayed(
                        DelayedModeTask(
                            m,
                            1
                        ), 500
                    )
                }
                // Every path that reaches this point installs a new SportNotifyCallback on the
                // command channel, replacing the previous listener, with a flag holder set to
                // true.
                val scregister = Ref.BooleanRef()
                scregister.element = true
                CommandChannel.getInstance().sportNotifyListener = SportNotifyCallback(29, m, scregister)
            }
        }

        if (currentManager is ZHManager) {
            // Milliseconds divided down to whole seconds, for example 12,345 ms becomes 12.
            val timeStamp = System.currentTimeMillis() / 1000
            // Every request carries the same first argument 1 and this timestamp. End is sent as
            // an error stop with the SPORT_DURATION_NO_METTING code, not as a plain stop.
            if (state == 0) {
                //开始运动
                ControlBleTools.getInstance().secondaryScreenSportRequest(
                    SportRequestBean.getStartPhoneSportRequest(
                        1,
                        timeStamp
                    ), null
                )

            } else if (state == 1) {
                //结束运动
                ControlBleTools.getInstance().secondaryScreenSportRequest(
                    SportRequestBean.getErrorStopPhoneSportRequest(
                        1,
                        timeStamp,
                        SecondaryScreenSportCallBack.StopErrorCode.SPORT_DURATION_NO_METTING.code
                    ), null
                )
            } else if (state == 2) {
                //暂停运动
                ControlBleTools.getInstance().secondaryScreenSportRequest(
                    SportRequestBean.getPausePhoneSportRequest(
                        1,
                        timeStamp
                    ), null
                )

            } else if (state == 3) {
                //恢复运动
                ControlBleTools.getInstance().secondaryScreenSportRequest(
                    SportRequestBean.getResumePhoneSportRequest(
                        1,
                        timeStamp
                    ), null
                )
            }
        }

        if (currentManager is OplayerManager) {
            val m = currentManager as OplayerManager
            // Sends the same frames as ConnectionManager, but through OplayerManager's delayed
            // queue and with isBusy in place of hasPendingSend. No counters are reset here.
            if (state == 0) {
                m.clearCommandQueue()
                //开始运动
                m.isBusy = true
                m.sendCommandDelayed(CommandPacker.getInstance().buildFrame(0x81.toByte(), 1))
            } else if (state == 1) {
                //结束运动
                if (m.isBusy) {
                    m.sendCommandDelayed(CommandPacker.getInstance().buildFrame(0x81.toByte(), 8))
                }
            } else if (state == 2) {
                //暂停运动
                m.sendCommandDelayed(CommandPacker.getInstance().buildFrame(0x81.toByte(), 4))
            } else if (state == 3) {
                //恢复运动
                m.sendCommandDelayed(CommandPacker.getInstance().buildFrame(0x81.toByte(), 6))
            }
        }

        if (currentManager is CRPManager) {
            androidx.health.connect.client.records.b.t("sendSportState:", state)
            val m = currentManager as CRPManager
            when (state) {
                // Start only resets the sync state (syncing, retryCount, sendIndex); no command
                // reaches the watch until end, pause or resume.
                0 -> {
                    //开始运动
                    m.syncing = true
                    m.retryCount = 0
                    m.sendIndex = 0
                }

                1 -> {
                    //结束运动
                    if (m.syncing) {
                        // bleConnection is nullable, and with no connection object the call is
                        // skipped.
                        m.bleConnection?.startMovement((-1).toByte())
                    }
                }

                2 -> {
                    //暂停运动
                    m.bleConnection?.startMovement((-2).toByte())
                }

                3 -> {
                    //恢复运动
                    m.bleConnection?.startMovement((-3).toByte())
                }
            }
        }
    }

    /**
     * 查询今天设备数据
     * @param today Date
     */
    fun queryToday(today: Date) {
        // Queries today's data only when a controller is connected and Bluetooth is on. Otherwise
        // it calls tryReconnect(false) and returns without retrying the query; with no controller
        // nothing happens. The != true comparison treats a null answer as not connected.
        if (currentManager != null) {
            if (currentManager?.isConnected() != true || BluetoothAdapter.getDefaultAdapter().isEnabled != true) {
                Logger2.log("设备未连接 ")
                tryReconnect(false)
                return
            }
            StringBuilderHelper.logValue("首页查询指令  ", today)
            currentManager?.todayQuery(today)
        }
    }

    /**
     * Reconnects a watch waiting in its bootloader. The same stored flag that processFirmwareFile
     * reads decides between FunDoManager and the current controller.
     */
    suspend fun reconnectDfu(macAddress: String) {
        Logger2.log("reConnDfuDevice  $macAddress")
        val isKctOta = SharedPrefUtils.getBoolean("kct_device_dfu_state", false)
        if (isKctOta) {
            val fundoManager = FunDoManager.instance
            fundoManager.reConnDfuDevice(macAddress)
        } else {
            currentManager?.reConnDfuDevice(macAddress)
        }
    }

    /**
     * 获取设备表盘信息
     */
    fun requestDialInfo() {
        // Only ConnectionManager is asked; a flag command built with 0 is queued to it.
        Logger2.log("获取表盘信息！！！")
        if (currentManager is ConnectionManager) {
            (currentManager as ConnectionManager).enqueueData(CommandPacker.getInstance().buildFlag(0))
        }
    }


    fun sendAgpsFile(agpsPath: String) {
        if (currentManager is FunDoManager) {
        } else if (currentManager is ConnectionManager) {
            // The AGPS file is read whole into memory. The state event is posted and the flash
            // transfer started only for a non-empty file, and maxRetries is set to 0 right after
            // the transfer starts.
            val m = currentManager as ConnectionManager
            val agpsByteArray = FileBytesReader.readBytes(agpsPath)
            if (agpsByteArray != null && agpsByteArray.isNotEmpty()) {
                EventPoster.postMessage("update_agps_state", EventBus.getDefault())
                Logger2.log("AGPS文件推送开始")
                m.startFlashTransfer(0, agpsByteArray)
                m.maxRetries = 0
            }
        } else if (currentManager is ZHManager) {
            // ZHManager does not receive the bytes directly. They are handed to
            // LargeFileStateCallback, and a large-file state request with true is made through
            // ControlBleTools.
            val data = FileBytesReader.readBytes(agpsPath)
            if (data != null) {
                val callback = LargeFileStateCallback(data)
                ControlBleTools.getInstance().getDeviceLargeFileState(true, "", "", callback)
            }
        }
    }

    /**
     * Sends the dial file at dialPath by family. ConnectionManager, FunDoManager and EvmeroManager
     * get the path. CRPManager gets a watch-face object with a progress listener, and
     * DeviceSyncManager gets a guarded dial update. ZHManager first requests a watch-face slot
     * sized to the file. Families without a branch send nothing, and so do a missing file for
     * CRPManager and an unreadable file for ZHManager.
     */
    suspend fun sendDial(dialPath: String) {
        androidx.health.connect.client.records.b.w("snedDial  ", dialPath)

        // isCustomDial is cleared before sending; sendDialFileToDevice leaves it as it is.
        if (currentManager is ConnectionManager) {
            val m = currentManager as ConnectionManager
            m.isCustomDial = false
            m.sendDialFile(dialPath)
        } else {
            when (currentManager) {
                is CRPManager -> {
                    val crpManager = currentManager as CRPManager
                    val dialFile = File(dialPath)
                    if (dialFile.exists()) {
                        // CRP dials are wrapped with the JIELI face type, and the transfer reports
                        // through a DialTransListener that holds the manager.
                        val watchFaceInfo = CRPWatchFaceInfo(dialFile, CRPWatchFaceInfo.WacthFaceType.JIELI)
                        crpManager.bleConnection?.sendWatchFace(
                            watchFaceInfo,
                            DialTransListener(crpManager),
                            30
                        )
                    }
                }

                is DeviceSyncManager -> {
                    val m = currentManager as DeviceSyncManager
                    Logger2.log("-- snedDial")
                    // isDfuReconnecting also serves as a busy flag: a second dial sent while one
                    // is in flight returns at once. Otherwise the flag is set and ready cleared
                    // before handing off to updateFirmwareOrDial with true.
                    if (m.isDfuReconnecting) {
                        Logger2.log("snedDial 正在升级中")
                        return
                    }
                    m.isDfuReconnecting = true
                    m.ready = false
                    m.updateFirmwareOrDial(true, dialPath)
                }

                is FunDoManager -> {
                    val m = currentManager as FunDoManager
                    // Only these braceletType strings accept a pushed dial; any other type drops
                    // it without a log.
                    when (loadDeviceInfo().braceletType) {
                        "0",
                        "4",
                        "10",
                        "20",
                        "21" -> {
                            m.pushDialFile(dialPath)
                        }
                    }
                }

                is EvmeroManager -> {
                    val m = currentManager as EvmeroManager
                    m.snedDial(dialPath)
                }

                is ZHManager -> {
                    // Here the file is read for its size. The request carries that size with
                    // "watch face id", and the path goes to WatchFaceStatusListener. If the file
                    // cannot be read, no request is made.
                    val data = FileBytesReader.readBytes(dialPath)
                    val context = ApplicationHolder.getContext()
                    var buffer: ByteArray? = null
                    try {
                        val srcFile: InputStream = context.assets.open("sifli/sifli_dial.zip")
                        // available() is used as the full asset size, and a single read call fills
                        // the buffer. If opening the asset fails, buffer stays null.
                        buffer = ByteArray(srcFile.available())
                        srcFile.read(buffer)
                        srcFile.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    if (data != null) {
                        ControlBleTools.getInstance().getDeviceWatchFace(
                            "watch face id",
                            data.size,
                            true,
                            WatchFaceStatusListener(dialPath)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only logs the item, and only when the controller is a FunDoManager.
     */
    fun logDialItem(dialItem: CustomClockDialItem?) {
        if (currentManager is FunDoManager) {
            Logger2.log("kct snedDial  $dialItem")
        }

    }

    /**
     * 发送表盘文件
     * @param filePath String
     */
    fun sendDialFileToDevice(filePath: String) {
        // Plain dial push for ConnectionManager and FunDoManager only. Unlike sendDial, it does
        // not touch isCustomDial and has no braceletType check.
        when (currentManager) {
            is ConnectionManager -> {
                (currentManager as ConnectionManager).sendDialFile(filePath)
            }

            is FunDoManager ->
                (currentManager as FunDoManager).pushDialFile(filePath)
        }
    }

    /**
     * Sends a date only to ConnectionManager, as command 0x16 with sub-command 0x03 and a six-byte
     * payload. The payload is the bytes 1 and 0 followed by the first four bytes returned by
     * ByteUtils.toByteArray(millis), giving [1, 0, b0, b1, b2, b3].
     */
    fun sendDetectDate(millis: Long) {
        if (currentManager is ConnectionManager) {
            // 发送日期 协议
            val dateCmd = CommandPacker.getInstance()
            val dateData = ByteArray(6)
            dateData[0] = 1
            dateData[1] = 0
            val sportStartDateSecond = ByteUtils.toByteArray(millis)
            System.arraycopy(sportStartDateSecond, 0, dateData, 2, 4)
            (currentManager as ConnectionManager).enqueueData(
                dateCmd.buildCommand(
                    0x16,
                    0x03.toByte(), dateData
                )
            )
        }
    }


    /**
     * The controller of the bound device family; the same object as currentManager.
     */
    val deviceController: WatchDeviceController?
        get() = currentManager

    /**
     * Another name for currentManager. deviceController, deviceService and this property all read
     * the same field.
     */
    val watchDeviceController: WatchDeviceController?
        get() = currentManager

    /**
     * Called once when BleService starts: picks the controller of the bound device so that the
     * reconnect timer and the UI find one, without connecting yet.
     */
    fun init() {
        // Refreshes the cached record. switchManager runs only for a bound device with no
        // controller yet, so a second init keeps the existing controller.
        deviceInfo = loadDeviceInfo()
        Logger2.log("UserManager init  $deviceInfo")
        if (deviceInfo?.isBind == true && currentManager == null) {
            switchManager()
        }
    }

    /**
     * Same check as isDeviceConnected, including stopping a scan when connected.
     */
    fun isConnected(): Boolean = isDeviceConnected()

    fun queryTodayData(today: Date) = queryToday(today)

    fun updateConnectionState(connectStatus: String?) = updateConnectState(connectStatus)

    /**
     * Loads afresh on each call, unlike the cached deviceInfo property.
     */
    fun getDeviceInfo(): DeviceInfoModel = loadDeviceInfo()

    fun getCurrentDevice(): DeviceInfoModel = loadDeviceInfo()

    /**
     * Read from the stored record, not from the current controller.
     */
    fun isRingDevice(): Boolean = loadDeviceInfo().isRing

    /**
     * Reconnects the bound device: with no controller yet (or when reset is asked) the controller
     * is chosen again from the stored device type first.
     */
    fun reconnect(reset: Boolean) {
        // Without reset, an existing controller is kept, so a change of family in the stored
        // record takes effect only with reset set to true.
        if (reset || currentManager == null) {
            switchManager()
        }
        tryReconnect(reset)
    }

    /**
     * Connects the device with this address from the "my devices" list: it becomes the bound
     * device, and a scan looks for it before connecting.
     */
    fun connect(address: String) {
        Logger2.log("connect  $address")
        // An empty address is ignored. A live link is dropped before the timer starts its scan for
        // the given address.
        if (address.isEmpty()) return
        if (isDeviceConnected()) {
            currentManager?.disConnectBle()
        }
        startConnectTimer(address)
    }

    /**
     * Disconnects by the user's hand: the bound device keeps its record but is not reconnected
     * until the user connects again.
     */
    fun disconnect() {
        // HandDisconnectTransaction marks the record by its address, then the scan is stopped and
        // the link dropped. The CONNECTION_FAILED update also cancels any pending connect timeout.
        // The FAILED_RECONNECT branch of updateConnectState reads isHandDisconnect.
        val device = loadDeviceInfo()
        (DatabaseHolder.db as RealmImpl).o(HandDisconnectTransaction(device.bleAddress))
        stopSearch()
        currentManager?.disConnectBle()
        updateConnectState("CONNECTION_FAILED")
    }

    /**
     * Removes a device from the "my devices" list; removing the bound device also unbinds it.
     */
    fun deleteDevice(address: String) {
        // The bound address is read before the delete transaction runs, so removing the bound
        // device still triggers the full reset below.
        val isCurrent = loadDeviceInfo().bleAddress == address
        (DatabaseHolder.db as RealmImpl).o(DeleteManagedDeviceTransaction(address))
        if (isCurrent) {
            resetAndDisconnect()
        }
    }

    fun syncWorldClock(list: List<WorldClockModel>) {
        currentManager?.syncWorldClock(list)
    }

    fun syncTime() {
        // Only these three families have their own time sync. Every other controller sets the time
        // through saveUserInfo, and with no controller m?. skips the call.
        when (val m = currentManager) {
            is ZHManager, is EvmeroManager, is WatchProtocolManager -> m.syncTime()
            // The other families set the time while saving the user info.
            else -> m?.saveUserInfo(UserDataRepository.getInstance().userInfo)
        }
    }

    /**
     * True only for a connected CRPManager. The check may also stop a running scan.
     */
    fun checkCRPConnect(): Boolean = currentManager is CRPManager && isDeviceConnected()

    /** A watch waiting in its bootloader has connected for a firmware update. */
    fun onDfuDeviceConnected() {
        // Cancels the connect timeout, so the 9-second runnable does not report CONNECTION_FAILED
        // for a bootloader connection.
        Logger2.log("DFU 设备已连接")
        setTimeoutEnabled(false)
    }
}
