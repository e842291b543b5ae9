/*
 * Runs the foreground service that keeps the app's link to a bound watch alive and reacts to
 * phone-side events. onCreate registers receivers for Bluetooth on/off, volume, time and timezone
 * changes, and for calls and SMS where permission allows, and onDestroy unregisters them. EventBus
 * messages reach onGetEvent on the main thread, which forwards watch commands to the UserManager's
 * controller, records the connection state, and throttles firmware and app-update checks. The
 * reconnect DeviceTimer starts on bind, after an abnormal disconnect and two seconds after
 * Bluetooth turns on. It is cancelled on a successful connection, when Bluetooth turns off, and in
 * onDestroy. Each state change rebuilds the status notification, which is shown through
 * startForeground below Android 12 and through a unique DownloadWorker job from Android 12 on.
 */
package com.dradanor.orunningplus.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager

import api.FirmwareApi

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseService
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveSync
import com.dradanor.orunningplus.function.notification.PhoneCallStateListener
import com.dradanor.orunningplus.function.notification.SmsService
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.google.android.play.core.install.model.UpdateAvailability
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.UserManager
import logging.Logger2
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils

import command.CommandKeys

import app.db.DatabaseHolder.Companion.db


import event.EventMessage

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException
import java.util.Date

import kotlin.properties.Delegates

import kotlinx.coroutines.d0_2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import push.NotificationKeys

import receiver.VolumeBroadcastReceiver

import app.config.RemoteConfig

import timer.EventSubject


import app.ringtone.RingPlayerLegacy
import app.ringtone.RingPlayer

import volume.VolumeChangeObserver

/**
 * @Description 连接手表的前台服务，
 * 1  无连接时候，监听蓝牙开关状态 2 有连接时候，监听设备连接状态和设备消息
 */
class BleService : BaseService() {
    /**
     * Assigned in the init block from OSportApplication, not from the service itself. The SMS
     * receiver and the call listener are registered on this context, so onDestroy must unregister
     * them on the same one.
     */
    @JvmField
    val appContext: Context
    /**
     * Created at most once by initSmsAndCallService, and only when READ_PHONE_STATE is granted.
     * While it is non-null, onDestroy detaches it from TelephonyManager with LISTEN_NONE.
     */
    private var phoneCallListener: PhoneCallStateListener? = null
    /**
     * Stays null until initSmsAndCallService assigns it, and the assignment happens before
     * registration is attempted. A non-null value therefore does not prove that the receiver is
     * registered.
     */
    private var smsReceiver: SmsService? = null

    /**
     * The UserManager singleton, assigned in init. Its deviceController can be null, so every
     * command goes through ?. and is silently skipped when there is no controller.
     */
    @JvmField
    val deviceManager: UserManager



    /**
     * A single receiver handles three broadcasts: timezone changes, manual time changes and date
     * rollovers, all registered in onCreate.
     */
    private val timezoneReceiver: BleServiceTimezoneReceiverClosure = BleServiceTimezoneReceiverClosure() // 添加时区变化监听器

    /**
     * Re-shows the notification for the last known state, which is CONNECTION_FAILED_RECONNECT
     * until a Bluetooth message arrives, then marks the app as bound. It starts reconnecting with
     * false, the same argument used after an abnormal disconnect. Android calls onCreate before
     * this, so reconnectTimer is already set.
     */
    override fun onBind(intent: Intent?): IBinder {
        Logger2.i("onBind 开启前台通知")
        updateForegroundNotification(lastBluetoothState)
        OSportApplication.isServiceBound = true
        reconnectTimer.startTimer(false)
        return BleServiceBinder(this)
    }


    /**
     * 蓝牙重连检测器
     */
    lateinit var reconnectTimer: DeviceTimer

    /** The periodic Google Drive sync (GoogleDriveSyncAction). */
    val googleDriveSyncTimer = SyncTimerHolder()


    /**
     * Built in onCreate together with its volume broadcast receiver. onDestroy calls its
     * unregisterReceiver, so onDestroy relies on onCreate having reached this point.
     */
    private lateinit var volumeChangeObserver: VolumeChangeObserver


    /**
     * Any configuration change, not only a locale change, calls chageLanguage. This happens only
     * when the stored device type is exactly "DEVICE_OPLAYER"; other device types ignore
     * configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (getDeviceInfo().deviceType == "DEVICE_OPLAYER") {
            deviceManager.deviceController?.chageLanguage()
        }
    }

    /**
     * The order matters. The service is published first, then reconnectTimer is created before
     * bluetoothStateReceiver is registered, because that receiver uses the timer. After that come
     * the ringtone players, the other receivers, EventBus, the SMS and call listeners and, if
     * signed in, the Drive sync action.
     */
    override fun onCreate() {
        super.onCreate()
        // instance is a notNull delegate, so reading it before this line throws. serviceRef stays
        // null until here.
        instance = this
        serviceRef = this

        Logger2.i("onCreate --- BleService = $this")
        reconnectTimer = DeviceTimer(this, deviceManager)
        // deviceManager already holds this same singleton, assigned in init. The singleton is
        // initialised here, before any event or receiver can use it.
        UserManager.getInstance().init()
        // 预加载提示音
        (RingPlayer.instance ?: RingPlayer(context).also { RingPlayer.instance = it }).let { player ->
            val assets: AssetManager = player.context.assets
            // The player is the shared RingPlayer.instance, created and stored only if none
            // existed, so a later onCreate reuses it. If the asset fails to open, the stack trace
            // is printed and ringtoneFd is left as it was.
            try {
                player.ringtoneFd = assets.openFd("music/Alarm_Beep_03.ogg")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        (RingPlayerLegacy.instance ?: RingPlayerLegacy(context).also { RingPlayerLegacy.instance = it }).let { player ->
            val assets: AssetManager = player.context.assets
            // Uses the same reuse-or-create pattern for the legacy player, with its own MP3 asset
            // and the same handling when the file cannot be opened.
            try {
                player.ringtoneFd = assets.openFd("music/AVONSMARTV2.mp3")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // 注册蓝牙状态监听
        val bluetoothFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // From Android 13, registration takes an explicit export flag; below that, the
        // two-argument overload is used. The same split repeats for every receiver in this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bluetoothStateReceiver, bluetoothFilter, Context.RECEIVER_EXPORTED)
        }else{
            registerReceiver(bluetoothStateReceiver, bluetoothFilter)
        }
        // 注入 BleServiceProvider 到单例中
        d0_2.f = BleServiceHolder(this)

        // The isRegistered guard is needed because EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Registers only what the current permissions allow. The method is public and its null
        // checks prevent double registration, so it can be called again after permissions are
        // granted.
        initSmsAndCallService()

        // GoogleDriveSyncAction is written only when GoogleDriveSync restores a signed-in account.
        // Without one, no Drive sync is set up for this service.
        if (GoogleDriveSync.instance.initSignInAccount(this)) {
            db.writeBlocking(GoogleDriveSyncAction(this))
        }

        // 注册音量监听
        volumeChangeObserver = VolumeChangeObserver(this).apply {
            // Plain volume changes are ignored. Only phone-volume events are forwarded, and they
            // are re-posted unchanged on EventBus.
            volumeChangeListener = object : VolumeChangeObserver.VolumeChangeListener {
                override fun onVolumeChanged(currentVolume: Int) {
                }

                override fun onPhoneVolumeChanged(messageAndroid: EventMessage) {
                    EventBus.getDefault().post(messageAndroid)
                }
            }
            // The receiver is registered on the service, and the observer's isRegistered flag is
            // then set to true. onDestroy removes it through
            // volumeChangeObserver.unregisterReceiver().
            volumeChangeReceiver = VolumeBroadcastReceiver(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this@BleService.registerReceiver(
                    volumeChangeReceiver, IntentFilter().apply {
                        // The action is given as a raw string because the SDK has no public
                        // constant for it.
                        addAction("android.media.VOLUME_CHANGED_ACTION")
                    },
                    Context.RECEIVER_EXPORTED
                )
            } else {
                this@BleService.registerReceiver(
                    volumeChangeReceiver, IntentFilter().apply {
                        addAction("android.media.VOLUME_CHANGED_ACTION")
                    },
                )
            }
            isRegistered = true
        }
        // 注册时区变化监听器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // One receiver instance covers all three time-related actions, so onDestroy needs only
            // one unregisterReceiver call.
            registerReceiver(timezoneReceiver, IntentFilter().apply {
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_DATE_CHANGED)
            }, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(timezoneReceiver, IntentFilter().apply {
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_DATE_CHANGED)
            })
        }
    }

    /**
     * Cleanup runs in this order: reconnect timer, SMS receiver, call listener, EventBus, then the
     * Bluetooth, timezone and volume receivers.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger2.i("服务停止")

        // The task is cancelled and then set to null, the same pairing used wherever reconnecting
        // is stopped.
        if (reconnectTimer.timerTask != null ) {
            reconnectTimer.timerTask?.cancel()
            reconnectTimer.timerTask=null

        }
        // unregisterReceiver throws for a receiver that was never registered, for example when
        // registration failed after smsReceiver was assigned. The error is only logged, so the
        // rest of the cleanup still runs.
        try {
            smsReceiver?.let {
                appContext.unregisterReceiver(it)
            }
        } catch (e: Exception) {
            Logger2.error(e, "反注册失败   $e")
        }
        // LISTEN_NONE stops all callbacks to the listener, since it was registered through
        // TelephonyManager rather than as a broadcast receiver.
        phoneCallListener?.let {
            (appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                .listen(it, PhoneStateListener.LISTEN_NONE)
        }

        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // These two receivers were registered unconditionally in onCreate, so they are
        // unregistered without a guard.
        unregisterReceiver(bluetoothStateReceiver) // 注销蓝牙状态监听
        unregisterReceiver(timezoneReceiver) // 注销时区变化监听
        // 注销音量监听
        volumeChangeObserver.unregisterReceiver()
    }


    /**
     * Holds the millisecond time of the last CONNECTION_SUCCESS notification update. For example,
     * a success at t=10000 followed by another at t=13000 is dropped (3000 < 5000); one at t=16000
     * goes through.
     */
    private var lastConnectSuccessTime = 0L

    /**
     * EventBus delivers on the main thread, so the Toast and notification calls below run there.
     * Events are dispatched by comparing type strings, and unmatched types are ignored. Each
     * branch expects a particular payload: a String in data for commands and Bluetooth messages, a
     * Date in extra for TODAY_QUERY, and a NotificationDate for notifications. Any other type
     * throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val type = event.type
        if (CommandKeys.DEVICE_COMMAND == type) {
            // When the device is connected, the command string selects the controller call, and
            // unknown strings do nothing. When it is not connected, the user sees a Toast and
            // reconnect(false) is started; the command itself is dropped, not queued.
            if (deviceManager.isConnected()) {
                when (event.data as String) {
                    "QUERY_BATTERY" -> {
                        deviceManager.deviceController?.queryPower()
                    }

                    "DEVICE_RESET" -> {
                        Logger2.i("重置设备指令")
                        deviceManager.deviceController?.resetWatch()
                    }

                    "SWITCH_HOUR_TYPE" -> {
                        // IS_12HOURFORMAT defaults to false, and the flag read at this moment is
                        // what is sent to the watch.
                        Logger2.i("切换设备指令 " + SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false) + " ")
                        deviceManager.deviceController?.switchTimeType(
                            SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false)
                        )
                    }

                    "TODAY_QUERY" -> {
                        // The day to query is carried in extra, not data, which here holds the
                        // command name.
                        deviceManager.queryTodayData(event.extra as Date)
                    }

                    "FIND_DEVICE" -> {
                        Logger2.i("发送查找设备指令")
                        deviceManager.deviceController?.findDevice()
                    }

                    else -> {}
                }
            } else {
                Logger2.i("设备未连接 无法发送消息")
                val str = OSportApplication.getContext().resources.getString(
                    R.string.device_state_not_conn
                )
                Toast.makeText(this, str, Toast.LENGTH_LONG).show()
                // After this reconnect the dropped command is not resent; the caller must post it
                // again.
                deviceManager.reconnect(false)
            }
        } else if ("BLUETOOTH_MESSAGE" == type) {
            // A null payload skips the whole branch and leaves the state unchanged. The
            // notification is updated before lastBluetoothState is stored, so a later onBind
            // re-shows this state. Unknown strings are still stored, and they show an empty status
            // text.
            event.data?.let {
                val messageStr = event.data as String
                updateForegroundNotification(messageStr)
                lastBluetoothState = messageStr
                when (messageStr) {
                    "CONNECTION_SUCCESS" -> {
                        Logger2.i("connectStatus: BluetoothState.CONNECTION_SUCCESS")
                        // A successful connection stops any pending reconnect attempt.
                        reconnectTimer.timerTask?.cancel()
                        reconnectTimer.timerTask=null
                    }

                    "CONNECTIONNTING" -> {
                        Logger2.i("connectStatus: BluetoothState.CONNECTIONNTING")
                    }

                    "CONNECTION_FAILED_RECONNECT" -> {
                        // Reconnects only when the stored device info says the user did not
                        // disconnect by hand and the Bluetooth adapter is enabled; otherwise the
                        // timer stays off.
                        Logger2.i("connectStatus: BluetoothState.CONNECTION_FAILED_RECONNECT")
                        // 非手动断开且蓝牙开启时才重连
                        if (!getDeviceInfo().isHandDisConnect&&BluetoothAdapter.getDefaultAdapter().isEnabled) {
                            Logger2.i("异常断开连接重连")
                            reconnectTimer.startTimer(false)
                        } else {
                            Logger2.i("断开连接 不需要重连")
                        }

                    }

                    "CONNECTION_FAILED" -> {
                        Logger2.i("connectStatus: BluetoothState.CONNECTION_FAILED")
                    }

                    else -> {}

                }
            }

        } else if (NotificationKeys.SEND_NOTIFICATION == type) {
            // A notification whose contentText is exactly "Media Service" is never forwarded to
            // the watch.
            val notificationDate = event.data as NotificationDate
            if (notificationDate.contentText != "Media Service") {
                deviceManager.deviceController?.sendNotification(notificationDate)
            }
        } else if ("PHONE_STATE_IDLE" == type) {
            deviceManager.deviceController?.phoneIDLE()
        } else if ("check_app_update" == type) {
            // Returns at once; the result, if any, arrives later as a found_app_update event.
            checkUpdate()
        } else if ("contacts_check_device_support" == type) {
            getFunDoSupportContacts()
        } else if ("update_notifi" == type) {
            // the watch has sent its records: now is the device's sync date
            db.writeBlocking(com.brinevia.openai.client.internal.SharedFunction.STAMP_DEVICE_SYNC_DATE)
        }else if(type == "FIRMWARE_UPDATE_END"){
            // The payload is not inspected. The FIRMWARE_UPDATE_END that checkFirmwareVersion
            // posts with false, when version or platform code is missing, also lands here and
            // writes a DeviceStateResetAction.
            val model = getDeviceInfo()
            db.writeBlocking(
                DeviceStateResetAction(
                    model
                )
            )
        }else if (type == "FIRMWARE_CHECK_VERSION"){
            // This is the manual check, governed by two timestamps in seconds: the persisted
            // FIRM_CHECK_TIME and the in-memory lastFirmwareCheckTime. Each skip posts
            // FIRMWARE_NO_NEW_VERSION, so the caller always receives either that event or the
            // server result.
            Logger2.i("广播：FIRMWARE_CHECK_VERSION")
            val lastCheckTime = SharedPrefUtils.getLong(
                "FIRM_CHECK_TIME",
                0L
            )
            val firmForcedUpdate =
                SharedPrefUtils.getBoolean("firm_check_new_version", false)
            val firmwareShieldingTime = RemoteConfig.getFirmwareShieldingTime()
            // The remote shielding time is treated as hours. For example, 4 gives 14400 s, and a
            // FIRM_CHECK_TIME 10000 s old is then still inside the window.
            val minInterval = firmwareShieldingTime * 3600
            // The 60-second guard applies only while firm_check_new_version is true. It uses the
            // in-memory stamp, which starts at 0 in every new service instance.
            if(TimeUtils.currentTimeSeconds()-lastFirmwareCheckTime<60L && firmForcedUpdate){
                EventBus.getDefault().post(
                    EventMessage(
                        "FIRMWARE_NO_NEW_VERSION"
                    )
                )
                return
            }
            // The stamp is set before the interval test, so even a suppressed request restarts the
            // 60-second window.
            lastFirmwareCheckTime = TimeUtils.currentTimeSeconds()
            if (!firmForcedUpdate && TimeUtils.currentTimeSeconds() - lastCheckTime <= minInterval) {
                val currentTime: Long = System.currentTimeMillis()
                Logger2.i("不需要检查固件 手动 " + lastCheckTime + "  " + currentTime)
                EventBus.getDefault().post(
                    EventMessage(
                        "FIRMWARE_NO_NEW_VERSION"
                    )
                )
            } else {
                // runCatching swallows any exception thrown while building the request. Request
                // failures go to the subscriber's empty error handler.
                runCatching {
                    checkFirmwareVersion()
                }
                Logger2.i("需要检查固件 手动")
            }
        }else if (type == "FIRMWARE_CHECK_VERSION_AUTO"){
            // This is the automatic check. It has its own 60-second stamp, separate from the
            // manual one, and it also considers a per-device forced-update flag and the watch
            // battery level.
            Logger2.i("广播：FIRMWARE_CHECK_VERSION_AUTO")
            // 限制检测频率
            if (TimeUtils.currentTimeSeconds() - lastAutoFirmwareCheckTime < 60L) {
                // Within 60 s of the previous automatic check, nothing at all is posted. This
                // differs from the interval skip below, which posts FIRMWARE_NO_NEW_VERSION.
                return
            }
            val model = getDeviceInfo()
            val btdevice = OSportApplication.commonServerParameter.getBtDevice()

            val protoId = model.platformCode
            // A null manager key is replaced by an empty string before it is reported.
            val adapterId = UserManager.getInstance().getManagerKey() ?: ""
            val curVersion = model.version

            // The analytics user properties are set only when the Bluetooth device name, platform
            // code and version are all non-empty.
            if(btdevice != "" && protoId != "" && adapterId != null && curVersion != ""){
                val firebaseAnalytics = OSportApplication.firebaseAnalytics
                firebaseAnalytics.setUserProperty("btdevice", btdevice)
                firebaseAnalytics.setUserProperty("protoID", protoId)
                firebaseAnalytics.setUserProperty("adapterID", adapterId)
                firebaseAnalytics.setUserProperty("curVersion", curVersion)
                Logger2.i("输出btdevicebtdevice=$btdevice protoID=$protoId adapterId=$adapterId curVersion=$curVersion")
            }
            // The stamp is set before the interval decision, so the 60-second window starts even
            // if the server is not asked.
            lastAutoFirmwareCheckTime = TimeUtils.currentTimeSeconds()
            Logger2.i("广播：FIRMWARE_CHECK_VERSION_AUTO System.currentTimeMillis() - lastTime > 3000")
            val firmForcedUpdate =
                SharedPrefUtils.getBoolean("firm_check_new_version", false)


            // 检查间隔（小时）
            val checkHours: Int = if (firmForcedUpdate) {
                // The forced-update key is per device: the BLE address is appended to the prefix.
                // If that flag is true, the interval is 0 hours and the check runs unless
                // FIRM_CHECK_TIME is at or after now. Otherwise firmware_snooze is used when
                // non-empty and non-negative, so "2" gives 7200 s, while "" or "-1" falls back to
                // 4 hours.
                val firmwareForceOnKey = "firm_forced_update_flag" + model.bleAddress
                if (SharedPrefUtils.getBoolean(firmwareForceOnKey, false)) {
                    //如果该版本需要强制更新 则优先检测更新
                    0
                } else {
                    //获取firmware_snooze
                    val firmwareSnoozeFB =
                        RemoteConfig.getString("firmware_snooze")
                    if (firmwareSnoozeFB.isNotEmpty() && firmwareSnoozeFB.toInt() >= 0) {
                        firmwareSnoozeFB.toInt()
                    } else {
                        4
                    }
                }.also {
                    Logger2.i("FBRC-> firmware_snooze : $it")
                }

            } else {
                // Without the forced flag, the remote shielding time is used directly as the hour
                // count.
                val firmwareShieldingTime = RemoteConfig.getFirmwareShieldingTime().also {
                    Logger2.i("FBRC-> firmware_shielding_time : $it")
                }
                firmwareShieldingTime
            }
            val lastCheckTime = SharedPrefUtils.getLong(
                "FIRM_CHECK_TIME",
                0L
            )
            // For example, with checkHours 4 and a last check 10800 s ago, 10800 ≤ 14400, so
            // FIRMWARE_NO_NEW_VERSION is posted and the server is not asked.
            if (TimeUtils.currentTimeSeconds() - lastCheckTime <= checkHours * 3600) {
                Logger2.i("不需要检查固件 自动 当前时间 " + System.currentTimeMillis())
                Logger2.i("不需要检查固件 自动 上次时间 $lastCheckTime")
                Logger2.i("不需要检查固件 自动 间隔时间 " + checkHours * 3600000)
                EventBus.getDefault().post(
                    EventMessage(
                        "FIRMWARE_NO_NEW_VERSION"
                    )
                )
            } else {
                // Below 30 battery, no request is made and no result event is posted from this
                // branch.
                if (model.battery < 30) {
                    Logger2.i("设备电量小于30%！")
                } else {
                    runCatching {
                        checkFirmwareVersion()
                    }
                }
                Logger2.i("需要检查固件 自动")
            }
        }
    }


    private val eventSubject = EventSubject()

    /**
     * Starts as CONNECTION_FAILED_RECONNECT, so a bound device first shows "not connected". onBind
     * reads this value to restore the notification text.
     */
    private var lastBluetoothState: String = "CONNECTION_FAILED_RECONNECT"  // 默认值为初始状态


    /**
     * Set only by a non-throttled update for a bound device. notificationS unwraps it with !!, so
     * reading it earlier throws NullPointerException.
     */
    private var foregroundNotification: Notification? = null

    /** The last foreground notification built; DownloadWorker shows it. */
    val notificationS: Notification
        get() = foregroundNotification!!

    /**
     * 更新前台服务状态
     *
     * @param contentText 蓝牙连接状态
     */
    fun updateForegroundNotification(contentText: String) {
        // Everything depends on the stored device being bound. For an unbound device, the service
        // drops its foreground state, removes the notification and stops itself.
        if (getDeviceInfo().isBind) {
            // Maps the state string to localized text; any other string gives an empty status, so
            // the text becomes the device name followed by a space.
            val textStr = when (contentText) {
                "CONNECTION_SUCCESS"-> {
                    OSportApplication.getContext().resources.getString(
                        R.string.device_state_success
                    )
                }

                "CONNECTIONNTING" -> {
                    OSportApplication.getContext().resources.getString(
                        R.string.device_state_connecting
                    )
                }

                "CONNECTION_FAILED_RECONNECT",
                "CONNECTION_FAILED" -> {
                    OSportApplication.getContext().resources.getString(
                        R.string.device_state_not_conn
                    )
                }
                else -> {
                    ""
                }
            }
            val text = getDeviceInfo().bleName + " " + textStr
            val currentTime = System.currentTimeMillis()
            // Only CONNECTION_SUCCESS is throttled. A repeat within 5 s returns before any
            // notification is built, and the timestamp is left unchanged.
            if (contentText == "CONNECTION_SUCCESS") {
                if (currentTime - lastConnectSuccessTime < 5000) { // 设置最小间隔为5秒
                    return
                }
                lastConnectSuccessTime = currentTime
            }

            val context = OSportApplication.getContext()
            val icon = R.drawable.start_img_icon
            val notificationBuilder = buildNotification(context, icon, text)
            // The flags are assigned, not OR-ed, so FLAG_ONGOING_EVENT replaces any flags the
            // builder set.
            foregroundNotification = notificationBuilder
            //设置为前台通知
            foregroundNotification?.flags = Notification.FLAG_ONGOING_EVENT

            // The same id, appNameRes, is used for notify and startForeground, so each update
            // replaces the earlier notification rather than adding a new one.
            val name = appNameRes
            // From Android 12, startForeground is not called here. The notification is shown
            // through unique work named "DownloadWorker" instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                // 检测是否已有任务执行中
                val workManager = WorkManager.getInstance(this)
                // get() blocks the calling thread, which is the main thread when called from
                // onGetEvent, until WorkManager returns the work list.
                val workInfos =
                    workManager.getWorkInfosForUniqueWork("DownloadWorker").get()

                // A new job is enqueued only when there is no record or the first record is
                // CANCELLED or FAILED. ENQUEUED, RUNNING, BLOCKED and SUCCEEDED all take the
                // notify-only branch. KEEP leaves any unfinished work with the same name in place.
                if (workInfos.isNullOrEmpty()||
                    workInfos[0].state==WorkInfo.State.CANCELLED||
                    workInfos[0].state==WorkInfo.State.FAILED
                ) {
                    // The request is expedited; when the app is out of expedited quota, it runs as
                    // ordinary work instead.
                    val request = OneTimeWorkRequestBuilder<DownloadWorker>()
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .build()
                    workManager.enqueueUniqueWork(
                        "DownloadWorker",
                        ExistingWorkPolicy.KEEP,
                        listOf(request)
                    )
                    Logger2.d("创建任务，未重复启动", "TAG")
                }else{
                    //只更新通知，不重启任务
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.notify(
                        name,
                        buildNotification(context, icon,text)
                    )
                    Logger2.d("已有任务运行中，未重复启动", "TAG")
                }

            } else {
                // Below Android 12, the service promotes itself directly with the freshly built
                // notification.
                startForeground(
                    name,
                    notificationBuilder
                )
            }
        } else {
            // A failure to leave the foreground or stop is only logged.
            try {
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            } catch (e2: Exception) {
                Logger2.i(" 停止前台服务错误  " + e2 + " ")
            }
        }
    }


    /**
     * 包含跳转应用
     */
    fun buildNotification(context: Context,icon:Int, contextText: String):Notification {
        // Creates the low-importance channel on every call, with badges disabled. Recreating an
        // existing channel id does not add a second one, and any error is only logged.
        val id = "com.dradanor.orunningplus"
        val name = OSportApplication.getContext().resources.getString(
            R.string.app_name
        )
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW)
        channel.setShowBadge(false)
        try {
            notificationManager.createNotificationChannel(channel)
        } catch (e: Exception) {
            Logger2.warn("e: $e")
        }
        val intent = Intent(applicationContext, WelcomeActivity::class.java)

        // Request code 0 with the same intent yields the same PendingIntent each time. Tapping the
        // notification opens WelcomeActivity. FLAG_IMMUTABLE states the mutability that newer
        // Android versions require.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val builder = Notification.Builder(context,id)
            .setContentIntent(pendingIntent)
            .setContentTitle(name)
            .setSmallIcon(icon)
            .setContentText(contextText)
            .setWhen(System.currentTimeMillis())

        return builder.build()
    }

    /**
     * Only a successful lookup reporting UPDATE_AVAILABLE posts found_app_update. Failures and any
     * other availability state produce no event.
     */
    private fun checkUpdate() {
        Logger2.i("check app version 。。。")
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                // A newer version in the store: MainActivity asks the user to update.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    EventBus.getDefault().post(EventMessage("found_app_update"))
                }
            }
    }

    /**
     * Searches the voicecall_device remote string for the platform code wrapped in double quotes.
     * For example, with ["A1","B2"] and code B2, "\"B2\"" matches, while code B would not. The
     * boolean is saved either way, but the support event is posted only when it is true.
     */
    private fun getFunDoSupportContacts() {
        val platformCode = getDeviceInfo().platformCode
        Logger2.d("getFunDoSupportContacts: 请求分动是否支持联系人")
        val voiceCallDevices = RemoteConfig.getString("voicecall_device")
        Logger2.i("getVoicecallDeviceList fbrc_voicecall = $voiceCallDevices")
        val isSupportContacts =
            (if (voiceCallDevices.isNotEmpty()) voiceCallDevices else "").contains("\"$platformCode\"", false)
        SharedPrefUtils.putValue(isSupportContacts, "device_support_contact")
        Logger2.d("getFunDoSupportContacts: isSupportContacts = $isSupportContacts")
        if (isSupportContacts) {
            EventBus.getDefault().post(EventMessage("contacts_device_support"))
        }
    }

    /**
     * Holds the time in seconds of the last automatic check that got past the 60-second guard.
     */
    private var lastAutoFirmwareCheckTime = 0L

    /**
     * Holds the time in seconds of the last manual request that passed the forced 60-second guard.
     * It is kept in memory only, separately from FIRM_CHECK_TIME.
     */
    private var lastFirmwareCheckTime = 0L

    /**
     * 请求服务器检查固件新版本
     */
    fun checkFirmwareVersion() {
        // When kct_device_dfu_state is true, the version and platform saved under
        // kct_device_dfu_version and kct_device_dfu_platform replace the model's own. If either is
        // empty, FIRMWARE_UPDATE_END with false is posted and onGetEvent resets the device state.
        val commonServerParameter: CommonServerParameter = OSportApplication.commonServerParameter
        val model = getDeviceInfo()
        var version = model.version
        var platformCode = model.platformCode
        //判断 kctUndoneDFUState
        val kctUndoneDFUState = SharedPrefUtils.getBoolean(
            "kct_device_dfu_state",
            false
        )
        Logger2.i("getServiceTime: kctUndoneDFUState = $kctUndoneDFUState")
        if (kctUndoneDFUState) {
            version = SharedPrefUtils.getString(
                "kct_device_dfu_version",
                ""
            )
            platformCode = SharedPrefUtils.getString(
                "kct_device_dfu_platform",
                ""
            )
        }
        if (version.isNullOrEmpty() || platformCode.isNullOrEmpty()) {
            Logger2.d(" 适配号 或 版本为空  $model")
            EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END",false))
            return
        }
        val deviceType: String = getDeviceInfo().deviceType
        val testKey: String = SharedPrefUtils.getString("TEST_KEY_VALUE", "")
        // An empty device type, an empty base URL, or one not starting with http returns silently,
        // posting no event.
        if (version.isNotEmpty() && deviceType.isNotEmpty() && platformCode.isNotEmpty()) {
            Logger2.i("请求参数   ver              $version")
            Logger2.i("请求参数   deviceType       $deviceType")
            Logger2.i("请求参数   platformCode     $platformCode")
            Logger2.i("请求参数   testKey          $testKey")
            val baseUrl: String = RemoteConfig.getBaseUrl().let {
                if (it.isNotEmpty()) it else null
            } ?: return
            if (baseUrl.startsWith("https") or baseUrl.startsWith("http")) {
                // The request runs on the IO scheduler and its result is observed on the main
                // thread by FirmwareVersionConsumer. The error and completion callbacks are empty,
                // so a failed request posts nothing.
                RetrofitProvider.sharedInstance.createRetrofit(baseUrl)
                    .create(FirmwareApi::class.java)
                    .checkFirmwareVersion(
                        commonServerParameter.valueMap,
                        commonServerParameter.crcValueMap,
                        version,
                        testKey
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        FirmwareVersionConsumer(this),
                        { },
                        { }
                    )
            }
        }
    }


    /**
     * Re-checks both permissions on every call. The listener and receiver are registered on
     * appContext, matching where onDestroy removes them.
     */
    fun initSmsAndCallService() {
        Logger2.i("BleService initSmsAndCallService!!!")
        val scanCallP = ContextCompat.checkSelfPermission(OSportApplication.getContext(),Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

        val scanSmsP = ContextCompat.checkSelfPermission(OSportApplication.getContext(),Manifest.permission.READ_SMS) ==  PackageManager.PERMISSION_GRANTED

        val adapterContext: Context = appContext
        if (scanCallP) {
            if (phoneCallListener == null) {
                phoneCallListener = PhoneCallStateListener(adapterContext)
                val telephonyManager =
                    adapterContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // If this second permission check fails, dynamic_telephone_call is posted instead
                // of registering, and phoneCallListener keeps its new value.
                val scanCallPRead =
                    ContextCompat.checkSelfPermission(
                        OSportApplication.getContext(),Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                /// 注册通话状态监听
                if (scanCallPRead) {
                    telephonyManager.listen(
                        phoneCallListener,
                        PhoneStateListener.LISTEN_CALL_STATE
                    ) //注册手机通话监听器
                } else {
                    EventBus.getDefault().post(EventMessage("dynamic_telephone_call"))
                }
            }
        }
        // If registration throws, only the stack trace is printed. smsReceiver stays set, so later
        // calls skip registering, and onDestroy catches the failed unregister.
        if (scanSmsP) {
            if (smsReceiver == null) {
                Logger2.i("--registerSmservice  ")
                val receiverFilter = IntentFilter()
                receiverFilter.addAction("android.provider.Telephony.SMS_RECEIVED")
                if (smsReceiver == null) {
                    smsReceiver = SmsService()
                }
                 try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        adapterContext.registerReceiver(
                            smsReceiver,
                            receiverFilter,
                            Context.RECEIVER_EXPORTED
                        )
                    } else {
                        adapterContext.registerReceiver(smsReceiver, receiverFilter)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        // EXTRA_STATE defaults to 0, which matches neither case below. The transitional TURNING_ON
        // and TURNING_OFF states are ignored as well.
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                val blueState = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE, 0
                )
                when (blueState) {
                    BluetoothAdapter.STATE_OFF -> {
                        // Bluetooth off notifies listeners, stops the reconnect timer and tells
                        // the controller, so no reconnect runs while the radio is down.
                        Logger2.i(" 蓝牙关闭   ---------- 断开连接")
                        EventBus.getDefault().post(
                            EventMessage(
                                "bluetooth_enabled_change"
                            )
                        )
                        reconnectTimer.timerTask?.cancel()
                        reconnectTimer.timerTask=null
                        deviceManager.deviceController?.onBTOff()
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                            com.bumptech.glide.d.r=false
                        }else{
                            com.bumptech.glide.d.m=false
                        }
                    }
                    BluetoothAdapter.STATE_ON -> {
                        Logger2.i(" 打开蓝牙")
                        EventBus.getDefault().post(
                            EventMessage(
                            "bluetooth_enabled_change"
                        ))
                        // Reconnecting is started 2000 ms after STATE_ON, and with true, unlike
                        // the false used on bind and after an abnormal disconnect.
                        Handler(Looper.getMainLooper())
                            .postDelayed({
                            reconnectTimer.startTimer(true)
                        }, 2000)
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                            com.bumptech.glide.d.r=true
                        }else{
                            com.bumptech.glide.d.m=true
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs at construction, before onCreate, so both fields come from application-wide singletons
     * rather than from the service's own context.
     */
    init {
        appContext = OSportApplication.getContext()
        deviceManager = UserManager.getInstance()
    }

    companion object {
        /**
         * Reading this before onCreate sets it throws IllegalStateException; serviceRef is the
         * nullable way to check whether the service is running.
         */
        var instance: BleService by Delegates.notNull()

        /** The running service, or null before its onCreate (DownloadWorker reads it). */
        @JvmStatic
        var serviceRef: BleService? = null

        /**
         * Every caller in this class fetches the model again through this method instead of
         * caching it, so each read reflects what the repository returns at that moment.
         */
        @JvmStatic
        fun getDeviceInfo(): DeviceInfoModel {
            return UserDataRepository.getInstance().getDeviceInfo()
        }
    }
}
