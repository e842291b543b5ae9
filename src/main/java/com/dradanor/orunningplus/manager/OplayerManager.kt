/*
 * Drives one connected watch through the Lorretra command SDK and the app's BLE manager, as a
 * lazily created singleton that implements WatchDeviceController. Commands leave in two ways:
 * sendCommandDelayed sends a single command on its own Timer after 180 ms, while enqueueCommand
 * feeds a queue that keeps one command in flight. sendNextCommand drains that queue; it writes
 * each command, arms a 2000 ms timeout and reports progress, and onCommandTimeout puts timed-out
 * commands ahead of the queue. commandQueue, pendingCommands, isCommandSending, retryCount and
 * totalCommandCount are shared by these methods. updateFirmware picks one of several firmware
 * upgrade paths by the stored braceletType, and most sending methods do nothing unless isConnected
 * reports a connection.
 */
package com.dradanor.orunningplus.manager

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.lorretra.sdk_mrd2019.Lorretra
import com.lorretra.sdk_mrd2019.bean.send.MrdUserInfo
import com.lorretra.sdk_mrd2019.bean.send.SystemEnum
import com.lorretra.sdk_mrd2019.send.MrdSendCallback
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.function.worldClock.DeviceEventHandler
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import bluetooth.DateUtils
import app.db.DatabaseHolder
import app.codec.Rgb565Codec
import firmware.FirmwareFileReader
import io.realm.kotlin.internal.RealmImpl
import kotlinx.coroutines.d0_2
import logging.Logger2
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import pixart.OtaConfig
import app.ble.ota.OtaGattCallback
import pixartota.PxOtaConfig
import pixartota.PxOtaState
import progress.SyncProgress
import firmware.UpgradeTask as RfAdapter
import app.fundo.command.OtaManager
import timer.EventSubject
import tasks.CommandRetryRunnable
import com.caltenex.emoji.ByteUtils
import logging.Logger2 as LogUtils
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

class OplayerManager :  WatchDeviceController{

    @JvmField var rfAdapter: RfAdapter? = null

    var isBusy = false

    @JvmField var firmwarePath: String? = null


    /**
     * 是否在固件升级中
     */
    var isFirmwareUpdating: Boolean = false
    /**
     * 是否在同步数据中
     */
    private var isSyncing: Boolean = false

    /**
     * 最后同步时间
     */
    private var lastSyncTime = 0L

    private var firmwareProgress = 0

    companion object {
        /**
         * Created once on first access; SYNCHRONIZED mode means concurrent first callers all get
         * the same object.
         */
        @JvmField
        val lazyInstance: Lazy<OplayerManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OplayerManager() }

        /**
         * The JvmName is required because the default getter of this property would be named
         * getInstance(), which would clash with the getInstance() function declared below.
         */
        val instance: OplayerManager
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): OplayerManager = lazyInstance.value
    }

    /**
     * 重试对象参数
     */
    private var retryCount = 0
    /**
     * 命令集合顺序
     */
    private var commandIndex = 0
    /**
     * 需要执行的命令数量
     */
    private var pendingCount = 0

    private var errorCount = 0

    /**
     * 最后一天的时间
     */
    private var lastDate : Date ? = null

    private var isFirstConnect = true

    /**
     * Runs only from todayQuery. It resets the queues, stores the support flags, saves the current
     * device info through a Realm write block, and queues four query commands (heart-rate timing,
     * language, temperature timing, step target).
     */
    private fun syncAfterConnect() {
        Logger2.debug("数据同步 deviceConnectedSuccess ")
        // Clearing first stops commands from an earlier round from mixing into this round's
        // progress count.
        clearCommandQueue()
        //绑定完成 开始同步
        SharedPrefUtils.put(true, "device_support_hr")
        SharedPrefUtils.put(true, "device_active_measurement")
        SharedPrefUtils.put(true, "device_ring")
        RealmUpdateManager.getInstance()
        //保存设备信息
        val deviceInfo = RealmTags.currentDeviceInfo()
        (DatabaseHolder.db as RealmImpl).o(
            DeviceInfoManageUpdateBlock(
                deviceInfo
            )
        )

        //同步心率检测
        val heartRateSyncInstruct =  Lorretra.getMrdSend().getTimingHrTest().getDatas()
        // If nothing is in flight, this first command leaves the queue at once and is written
        // immediately; the three commands after it wait in commandQueue.
        enqueueCommand(heartRateSyncInstruct)

        //同步语言
        enqueueCommand( Lorretra.getMrdSend().getlanguage().getDatas())

        //同步体温检测
        enqueueCommand( Lorretra.getMrdSend().getTimingTempTest().getDatas())

        //同步计步目标
        enqueueCommand( Lorretra.getMrdSend().getSportTarget().getDatas())

        Logger2.deviceManager().updateDevice(DeviceManager.currentDevice(), true)

        // This is taken after enqueueing, so a command already polled is not counted. Example:
        // four queued with nothing in flight gives a total of 3, and progress then runs from 0 to
        // 3.
        totalCommandCount = commandQueue.size
    }

    //清空命令集合
     fun clearCommandQueue(){
         // pendingCommands is not cleared here, so retries already scheduled still take priority
         // over the next queued command.
         commandQueue.clear()
         DateUtils.fundoManager().aToDQueue.clear()
     }

    /**
     * The pairing flag is stored and then read back, so ConnectRunnable gets the persisted value
     * rather than the argument directly.
     */
    override fun bindBle(info: BluetoothDeviceInfo) {
        Logger2.debug(" Oplayer Manager 连接设备    $info ")
        SharedPrefUtils.put(info.isPair, "oplayer_device_pair")
        val address =  info.scanResult.bleDevice.macAddress
        val oplayerPair: Boolean = SharedPrefUtils.getBoolean("oplayer_device_pair", false)
        Logger2.debug(" Oplayer Manager oplayerPair    $oplayerPair")
        // The connection starts on the main looper 1000 ms later, with the MAC address from the
        // scan result.
        Handler(Looper.getMainLooper()).postDelayed(ConnectRunnable(address,oplayerPair, 0), 1000)
    }


    /**
     * Registered with and removed from the SDK manager's listener list by registerListener and
     * unregisterListener.
     */
    private val connectListener = ManagerHolder(this)


    /**
     * Maps the language of the locale from d0_2.Y() to a watch language code and sends it through
     * the delayed path.
     */
    override fun chageLanguage() {
        val locale: Locale = d0_2.Y()
        val languageMode = locale.language
        val country = locale.country
        LogUtils.log("getSystemLanguage: locale = $locale--$languageMode")
        // Examples: zh with country CN gives 0, zh with TW gives 3, fr gives 4, and any language
        // not listed (such as sv) falls back to 1, the same as en.
        val mode = when (languageMode) {
            "en" -> 1
            "zh" -> {
                if (country == "CN") {
                    0
                } else {
                    3
                }
            }
            "ja" -> 2 //日本
            "fr" -> 4 //法文
            "de" -> 5 //  德文
            "it" -> 6 //  意大利文
            "ko" -> 7 //  韩文
            "pt" -> 8 //  葡萄牙语
            "ru" -> 9 //  俄文
            "es" -> 10 //  西班牙文
            "nl" -> 11 //  荷兰文
            "iw" -> 12 //  希伯来文
            "ar" -> 13 //  阿拉伯文
            "us" -> 1 //  美国英文
            else ->  1 //  英文
        }
        sendCommandDelayed(Lorretra.getMrdSend().setlanguage(mode).getDatas())

    }
    /**
     * Both this method and onMetricUnitChange read the stored distance and temperature units and
     * send them together in one setUnit command, so changing either one re-sends the pair.
     */
    override fun onTempChange(isLow:Boolean){
        // 0-公制 1-英制
        val distance = SharedPrefUtils.getInt("CURR_UNIT", 0)
        // 0 - 摄氏度 1-华氏度
        val temp = SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0)
        sendCommandDelayed(Lorretra.getMrdSend().setUnit(distance,temp).getDatas())
    }
    override fun onMetricUnitChange(isLow:Boolean){
        // 0-公制 1-英制
        val distance = SharedPrefUtils.getInt("CURR_UNIT", 0)
        // 0 - 摄氏度 1-华氏度
        val temp = SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0)
        sendCommandDelayed(Lorretra.getMrdSend().setUnit(distance,temp).getDatas())
    }
    private var heartRateMax = 60
    private var heartRateAlarm = 90

    private var weightDefault = 35.0f

    private var temperatureMax = 60

    private var reminderInterval: Int = 30
    private var sedentaryInterval: Int = 20

    /**
     * Disconnects the classic contact-call device if one is stored and supported, then empties the
     * command queue and hands further work to DeviceEventHandler after 1000 ms.
     */
    override fun disConnectBle() {
        Logger2.debug("disConnectBle")
        Logger2.debug("解除绑定 unbindBytesZD ")

        val adress = SharedPrefUtils.getString("contact_call_bt_address", "")
        // Both conditions are needed: an empty stored address skips the call, because
        // getRemoteDevice needs a valid address.
        if (adress.isNotEmpty() && SharedPrefUtils.getBoolean("device_support_contact", false)) {
            val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(adress)
            val helper = JieliBluetoothHelper.lazyInstance.value
            ApplicationHolder.getAppContext()
            helper.disconnect(remoteDevice)
        }
        // Resetting the total together with the queue keeps a stale total from skewing the
        // progress of the next sync.
        totalCommandCount = 0
        commandQueue.clear()
        connectTimeoutTimer.schedule(1000, DeviceEventHandler(this,2))
    }



    /**
     * Used only by disConnectBle to run DeviceEventHandler after a delay.
     */
    private val connectTimeoutTimer = EventSubject()

    /**
     * Skips the command queue completely: no ordering, no retry, and no progress counting. Several
     * calls made together each get their own Timer thread and fire at about the same time.
     */
    fun sendCommandDelayed(data: ByteArray?){
        if (!isConnected()){return}
        Timer().schedule(InstructionSendTask(data, 0), 180)
    }

    private val pendingCommands = mutableListOf<ByteArray>()

    /**
     * Main FIFO of queued commands. It is cleared from several methods that are not synchronized,
     * so it is a concurrent queue.
     */
    private val commandQueue: ConcurrentLinkedQueue<ByteArray> = ConcurrentLinkedQueue()

    /**
     * Drops the command when not connected. It sends at once only when the queue is empty and no
     * command is in flight; otherwise the command waits until the next sendNextCommand.
     */
    @Synchronized
    private fun enqueueCommand(data: ByteArray) {
        // 设备未连接时不处理
        if (!isConnected()) return
        if (commandQueue.isEmpty() && !isCommandSending) {
            commandQueue.offer(data)
            sendNextCommand()  // 如果队列为空，则立即发送并标记为正在处理
        } else {
            commandQueue.offer(data)  // 如果队列不为空，则将其加入队列
        }
    }
    /**
     * True from the moment sendNextCommand writes a command until sendNextCommand runs again,
     * which happens on a timeout through onCommandTimeout or on a direct call.
     */
    private var isCommandSending = false

    /** A command the watch did not answer in time: sent again up to 3 times, then skipped. */
    @Synchronized
    fun onCommandTimeout(command: ByteArray?) {
        // retryCount is a single field shared by all commands and is assigned only in this method.
        // With retryCount at 3, the next timeout skips the command, sets the count back to 0 and
        // adds one to errorCount.
        if (command != null && retryCount < 3) {
            retryCount++
            pendingCommands.add(command)
        } else {
            retryCount = 0
            errorCount++
        }
        // Sending continues whether or not the command was re-queued, so one command that keeps
        // failing cannot stall the queue.
        sendNextCommand()
    }

    // 标记是否正在等待命令超时
    private val commandTimeoutTimer = EventSubject()

    /**
     * 缓存长度
     */
    private var totalCommandCount = 0

    /**
     * 发送下一个命令
     */
    @Synchronized
    private  fun sendNextCommand(){
        // Cleared first, so an early return for an empty queue or no connection leaves
        // enqueueCommand free to start a new round.
        isCommandSending = false  // 标记为没有正在处理的命令
        // When disconnected or drained, the progress total, the queues and the pending timeout are
        // all reset, so a stale retry cannot fire against a later session.
        if (!isConnected() || (commandQueue.isEmpty() && pendingCommands.isEmpty())){
            Logger2.debug( " nextCommand 停止计时器")
            totalCommandCount = 0
            commandQueue.clear()
            pendingCommands.clear()
            commandTimeoutTimer.cancel()
            return
        }
        // Set before the write, so a concurrent enqueueCommand queues its command instead of
        // sending a second one.
        isCommandSending = true
        val nextCommand: ByteArray?

        if (pendingCommands.isNotEmpty()) {
            // Retries go out before new commands. A timed-out command is therefore re-sent right
            // away, ahead of everything still waiting in commandQueue.
            nextCommand = pendingCommands.first()
            pendingCommands.remove(nextCommand)  // 从临时队列中移除该命令
        } else {
            nextCommand = commandQueue.poll()  // 从主队列中取出命令
        }

        // 发送命令
        val fundoManager = DateUtils.fundoManager()
        // If the SDK manager or its write queue is missing, the command is only logged, but the
        // timeout below is still armed, so it goes through the retry path.
        if (fundoManager.bleBluetooth == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null")
        } else {
            val queue = fundoManager.aToDQueue
            if (queue == null) {
                Log.d("[FundoBluetoothManager]", "AToDQueue is null")
            } else {
                queue.write(nextCommand)
            }
        }
        when(nextCommand?.get(6)){
            10.toByte() ->{

            }

        }
        when(nextCommand?.get(7)){
            7.toByte() ->{

            }
        }
        when(nextCommand?.get(8)){
            10.toByte() ->{

            }
        }
        Logger2.debug("命令发送 nextCommand 发送数据 " + ByteUtils.toHexString(nextCommand))
        // Every command sent arms this 2000 ms timer with the command and this manager. The timer
        // is cancelled only in the drained or disconnected branch above.
        commandTimeoutTimer.schedule(2000, CommandRetryRunnable(27, nextCommand, this))


        // 更新命令发送进度
        val progress = totalCommandCount - commandQueue.size
        // Progress is the number of commands already taken from the queue. Example: total 3 and 1
        // still queued reports 2 of 3. Re-sent retries do not move it.
        SyncProgress.instance.value.update(progress, totalCommandCount)
    }


    /**
     * Handler passed to the OtaGattCallback in startOriginFirmwareUpdate6.
     */
    private val syncHandler  = FirmwareHandler(Looper.getMainLooper(),5)

    /**
     * Handler passed to the OtaGattCallback in startOriginFirmwareUpdate.
     */
    private val firmwareHandler = FirmwareHandler(Looper.getMainLooper(),1)


    /**
     * A single listener object reused for every Nordic DFU run; it is registered in
     * startNordicDfu.
     */
    @JvmField
    val dfuProgressListener = SyncScheduler(this, 0)

    /**
     * 执行nordic 固件升级
     */

    fun startNordicDfu(filePath: String, deviceAddress: String) {
        Logger2.info("startFirmware : DfuServiceListener")
        // Registered before the service starts, so progress events from the beginning of the
        // upgrade reach the listener.
        DfuServiceListenerHelper.registerProgressListener(ApplicationHolder.getAppContext() ,dfuProgressListener)
        // Runs the Nordic DFU library on the given address with a zip package, in the background
        // without its notification, and allows the experimental buttonless service on secure DFU.
        val starter = DfuServiceInitiator(deviceAddress)
            .setDeviceName(Logger2.getUserDataRepository().getDeviceInfo().bleName)
            .setZip(filePath)
            .setForeground(false)
            .setDisableNotification(true)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        starter.start(ApplicationHolder.getAppContext(), OplayerDfuService::class.java)
        Logger2.debug("开始nodic 升级  filePath $filePath   $deviceAddress ")
    }

    /**
     * 原相固件升级代码
     */
    fun startOriginFirmwareUpdate(filePath: String) {
        // The OTA settings are written into the shared OtaConfig before the connection check, so
        // they change even when the upgrade does not start.
        OtaConfig.instance.apply {
            minInterval = 10
            maxInterval = 10
            serviceUuid = "FF00"
            writeUuid = "FF01"
            packetSize = 20
            latency = 0
            this.debug = false
        }
        Logger2.debug("PXI 开始固件升级     $filePath   mConnectionState   ${isConnected()}")
        if (isConnected()) {
            val fileHasModified = Date(File(filePath).lastModified())
            // With no slash in the path, lastIndexOf gives -1 and the whole string is used as the
            // file name.
            val fileNameWithSuffix = filePath.substring(filePath.lastIndexOf("/") + 1)
            OtaConfig.instance.version = null
            // 提取版本号
            var versionStartIndex = fileNameWithSuffix.lastIndexOf("_V")
            val endIndex = fileNameWithSuffix.lastIndexOf(".bin")
            // Example: watch_V1.2.3.bin has _V at 5, so the version starts at 7 and ends before
            // .bin, giving 1.2.3. Without _V or .bin, or with nothing between them, version stays
            // null.
            if (versionStartIndex != -1 && endIndex != -1) {
                versionStartIndex += 2
                if (endIndex > versionStartIndex) {
                    val versionString = fileNameWithSuffix.substring(versionStartIndex, endIndex)
                    Logger2.debug("File name $versionString")
                    OtaConfig.instance.version = versionString
                }
            }
            OtaConfig.instance.firmwareData = AppUtils.readFileBytes(filePath)

            val gattCallback = OtaGattCallback(0)
            ApplicationHolder.getAppContext()
            gattCallback.setHandler(firmwareHandler)
            // The OTA device is looked up by the stored device address, not by the current SDK
            // connection.
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(Logger2.getUserDataRepository().getDeviceInfo().bleAddress)
            // Auto-connect is turned off before the separate OTA GATT connection is posted 2000 ms
            // later.
            DateUtils.fundoManager().setAutoConnect(false)
            Logger2.debug("当前连接设备  name ${device.name}  address   ${device.address}")
            Handler(Looper.getMainLooper()).postDelayed(
                ConnectGattTask(device,gattCallback, 1),2000)
        } else {
            Logger2.debug("设备未连接")
        }
    }

    /**
     * 原相固件升级代码
     */
    fun startOriginFirmwareUpdate6(filePath: String) {
        // Same flow as startOriginFirmwareUpdate, but it uses PxOtaConfig, also sets a notify
        // characteristic, reads the file with FirmwareFileReader, calls prepare() and passes
        // syncHandler.
        PxOtaConfig.instance.apply {
            minInterval = 10
            maxInterval = 10
            serviceUuid = "FF00"
            writeUuid = "FF01"
            notifyUuid = "FF02"
            packetSize = 20
            latency = 0
            debug = false
        }
        Logger2.debug("PXI 开始固件升级     $filePath   mConnectionState   ${isConnected()}")
        if (isConnected()) {
            val fileHasModified = Date(File(filePath).lastModified())
            val fileNameWithSuffix = filePath.substring(filePath.lastIndexOf("/") + 1)
            PxOtaConfig.instance.version = null
            // 提取版本号
            var versionStartIndex = fileNameWithSuffix.lastIndexOf("_V")
            val endIndex = fileNameWithSuffix.lastIndexOf(".bin")
            if (versionStartIndex != -1 && endIndex != -1) {
                versionStartIndex += 2
                if (endIndex > versionStartIndex) {
                    val versionString = fileNameWithSuffix.substring(versionStartIndex, endIndex)
                    Logger2.debug("File name $versionString")
                    PxOtaConfig.instance.version = versionString
                }
            }
            PxOtaConfig.instance.firmwareData = FirmwareFileReader.readBytes(filePath)
            // prepare() runs after firmwareData and version are set, since it comes after them in
            // this sequence.
            PxOtaConfig.instance.prepare()
            val gattCallback = OtaGattCallback(1)
            ApplicationHolder.getAppContext()
            gattCallback.setHandler(syncHandler)
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(Logger2.getUserDataRepository().getDeviceInfo().bleAddress)
            DateUtils.fundoManager().setAutoConnect(false)
            Logger2.debug("当前连接设备  name ${device.name}  address   ${device.address}")
            Handler(Looper.getMainLooper()).postDelayed(
                ConnectGattTask(device, gattCallback, 0),2000)
        } else {
            Logger2.debug("设备未连接")
        }
    }

    /**
     * 锐域 升级
     */
    fun startRkFirmwareUpdate(filePath:String){
        // An empty path returns early, before auto-connect is touched.
        if(filePath.isEmpty()) {
            Logger2.info("固件地址爲空")
            return
        }
        val deviceAddress = Logger2.getUserDataRepository().getDeviceInfo()
        val file = File(filePath)
        // Reading the file here only feeds the size log below; DeferredAppCall gets the path, not
        // these bytes.
        val readFile = Rgb565Codec.readFile(file)
        Logger2.info("startRKFirm: filePath = $filePath")
        Logger2.info("startRKFirm: file = ${file.length()}")
        Logger2.info("startRKFirm: readFile = ${readFile?.size}")
        DateUtils.fundoManager().setAutoConnect(false)
        // The upgrade starts 3000 ms after auto-connect is turned off, through DeferredAppCall
        // with the stored device info and the path.
        Handler(Looper.getMainLooper()).postDelayed(
            androidx.room.DeferredAppCall(this,deviceAddress, filePath),3000)
    }


    /**
     * 判断固件升级页面是否处于前台
     */
    fun isFirmwareActivityTop(): Boolean {
        // Looks only at the top activity of the first running task and compares its class name
        // with FirmwareUpdateActivity.
        val am = ApplicationHolder.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTaskInfo = am.getRunningTasks(1)[0]
        val componentName = runningTaskInfo.topActivity
        val name = componentName!!.className
        return (name == FirmwareUpdateActivity::class.java.name)
    }

    override fun saveMenstruation(array: MenstruationModel) {

    }

    /**
     * Unlike most setters here, the battery query goes through the retrying queue, not the delayed
     * path.
     */
    override fun queryPower() {
        //查询设备电量
        enqueueCommand(Lorretra.getMrdSend().getSystem(SystemEnum.battery).getDatas())
    }

    override fun onBTOff() {
    }

    override fun onDestroy() {
        // Sets a shared flag in PxOtaState; nothing else is released here.
        PxOtaState.destroyed = true
    }

    override fun phoneIDLE() {
        Logger2.debug("OplayerManager phoneIDLE 挂断电话！")
    }

    override fun delReminds(model: RemindModel) {
    }

    override fun saveReminds(array: List<RemindModel>) {
    }

    override fun saveDisturbRemidns(reminds: RemindModel) {
    }

    override fun saveTempRemidns(reminds: RemindModel) {
        // Interval must not be null, or the !! throws before any command is built. The same holds
        // for saveHRRemidns.
        sendCommandDelayed(Lorretra.getMrdSend().setTimingTempTest(reminds.isOpen,reminds.Interval!!).getDatas())
    }

    override fun saveDrinkRemidns(reminds: RemindModel) {
    }

    override fun saveSedentaryRemidns(reminds: RemindModel) {
    }


    override fun saveHRRemidns(reminds: RemindModel) {
        // 开关 ：间隔
        sendCommandDelayed(Lorretra.getMrdSend().setTimingHrTest(reminds.isOpen,reminds.Interval!!).getDatas())
    }

    override fun sendNotification(model: NotificationDate) {
    }

    override fun SendWeather2Device(
        city: String,
        feelstemperature: Double,
        lowTemp: Double,
        highTemp: Double,
        type: Int,
        list: List<LocalWeatherModel>
    ) {

    }

    override fun isCameraActivityTop(): Boolean {
       return com.dradanor.orunningplus.manager.AppHelpers.isCameraActivityTop()
    }

    override fun isConnected(): Boolean {
        // Connected means the SDK connection state equals 2. A missing bleBluetooth counts as 0,
        // so it reads as disconnected.
        val bleBluetooth = DateUtils.fundoManager().bleBluetooth
        return (bleBluetooth?.connectionState ?: 0) == 2
    }

    override fun isOpenCamera(status: Boolean) {
        // Empties the waiting queue before the camera toggle, so queued sync commands do not go
        // ahead of it; 1 turns the camera view on and 0 turns it off.
        commandQueue.clear()
        sendCommandDelayed(Lorretra.getMrdSend().setCameraViewOnOff(if (status) 1 else 0).getDatas())
        androidx.health.connect.client.records.b.x("控制手表  ", status)
    }


    override fun  saveUserInfo(userInfo: UserInfoModel) {
        //入参：身高，体重，年龄，性別，步距 ,步幅
        val birth = Date(userInfo.birthday*1000)
        // birthday is multiplied by 1000 above, so it is taken as seconds and turned into
        // milliseconds for Date.
        val at = Calendar.getInstance() //此方法没有写参数表示将系统当前时间赋值给Calendar
        val birthInstance: Calendar = Calendar.getInstance()
        // A birthday in the future throws IllegalArgumentException, and no command is sent.
        if (at.before(birth)) {  //当前时间在birth之前返回true
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }
        val yearNow: Int = at.get(Calendar.YEAR)
        val monthNow: Int = at.get(Calendar.MONTH)
        val dayOfMonthNow: Int = at.get(Calendar.DAY_OF_MONTH)
        birthInstance.time = birth //将出生时间赋值给calender
        val yearBirth: Int = birthInstance.get(Calendar.YEAR)
        val monthBirth: Int = birthInstance.get(Calendar.MONTH)
        val dayOfMonthBirth: Int = birthInstance.get(Calendar.DAY_OF_MONTH)
        // Full years of age. Example: born on the 15th of the current month 30 years ago and
        // checked on the 10th gives 30 - 1 = 29; from the 15th on it gives 30.
        var age: Int = yearNow - yearBirth //大致年龄 计算为实足年龄
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth){
                    //如果当前月等于出生月且当前日期小于出生日期自减一岁
                    age--
                }
            } else {
                //如果当前月数小于出生月数自减一岁
                age--
            }
        }
        // These defaults hold only until parsing succeeds. If height parses and weight throws, the
        // parsed height is kept and the default weight 60 is sent.
        var weight = 60
        var height = 170
        try {
            val df = DecimalFormat("#")
            // FLOOR with pattern # drops the fraction, so 175.9 becomes "175" and then 175.
            df.roundingMode = RoundingMode.FLOOR
            height = df.format(userInfo.height).toInt()
            weight = df.format(userInfo.weight).toInt()

        }catch (e:Exception){}

        var sex = 0

        sex =   userInfo.gender

        sendCommandDelayed(Lorretra.getMrdSend().setUserInfo(
            MrdUserInfo().apply
            {
                setHeight(height)
                setWeight(weight)
                setSex(sex)
                setAge(age)
                // Stride values are cut to whole numbers by toInt, so 72.8 is sent as 72.
                setWalk(userInfo.walkingStride.toInt())
                setRun(userInfo.runningStride.toInt())
            }
        ).getDatas()
        )
    }



    override fun resetWatch() {
        //手表恢复出厂设置
        sendCommandDelayed(Lorretra.getMrdSend().getSystem(SystemEnum.restore).getDatas())


    }

    /**
     * Always uses the Nordic path with the stored address, whatever the braceletType is.
     */
    override suspend fun reConnDfuDevice(filePath: String) {
        val bandInfo = Logger2.getUserDataRepository().getDeviceInfo()
           startNordicDfu(filePath, bandInfo.bleAddress)
    }

    /**
     * Chooses the upgrade method by the braceletType string; any value not listed is only logged.
     */
    override suspend fun updateFirmware(filePath: String) {
        // Stored before dispatch, so it is set even when the bracelet type is unknown.
        firmwarePath = filePath
        val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
        when (deviceInfo.braceletType) {
            //Nrf平台 使用Nordic 升级方法
            "0" -> {
                Logger2.debug("启动 nordic平台 升级方法")
                startNordicDfu(filePath, deviceInfo.bleAddress)
            }
            //原相平台 使用原相升级方法
            "10" -> {
                Logger2.debug("启动 原相平台 升级方法")
                startOriginFirmwareUpdate(filePath)
            }

            "6" -> {
                Logger2.debug("启动 原相平台6 升级方法$filePath")
                startOriginFirmwareUpdate6(filePath)
            }
            //锐域 主板 使用锐域平台 升级方式
            "20",
            "21",
            "22" -> {
                Logger2.debug("启动 锐域平台 升级方法")
                startRkFirmwareUpdate(filePath)
            }
            "100" ->{
                Logger2.debug("锐域平台 新升级方式")
                // The queues are cleared so sync commands do not interleave with the OtaManager
                // transfer.
                clearCommandQueue()
                val fileInputStream = File(filePath).inputStream()
                OtaManager.getInstance().loadFirmware(fileInputStream)
                // The listener is assigned after loadFirmware has been called with the file
                // stream.
                OtaManager.getInstance().listener = FirmwareUpgradeListener(0)
            }
            else -> {
                Logger2.debug("未知主板类型  $deviceInfo")
            }
        }


    }
    override fun findDevice() {
        sendCommandDelayed(Lorretra.getMrdSend().findDevice(1).getDatas())
    }

    override fun switchTimeType(isTwelveHour: Boolean) {
        // 1:12小时 0:24小时
        Logger2.debug("切换小时制   $isTwelveHour")
       sendCommandDelayed(Lorretra.getMrdSend().setHourSelect(if (isTwelveHour)1 else 0).getDatas())
    }

    override fun syncAgps() {
    }

    override fun todayQuery(date: Date) {
        //查询当天手表数据
        Logger2.debug("数据同步 todayQuery ")
        // These eleven queries use the delayed path, so they are not queued, not retried and not
        // counted in the progress total.
        sendCommandDelayed(Lorretra.getMrdSend().getStep(3).getDatas())
        sendCommandDelayed(Lorretra.getMrdSend().getStepHistoryData().getDatas())
        val mrdSend: MrdSendCallback = Lorretra.getMrdSend()
        val battery = SystemEnum.battery
        sendCommandDelayed(mrdSend.getSystem(battery).getDatas())
        sendCommandDelayed(Lorretra.getMrdSend().getHrData(1).getDatas())
        sendCommandDelayed(Lorretra.getMrdSend().getBpData(1).getDatas())
        sendCommandDelayed(Lorretra.getMrdSend().getBoData(1).getDatas())
        sendCommandDelayed(Lorretra.getMrdSend().getHRVHistory(1).getDatas())
        sendCommandDelayed(Lorretra.getMrdSend().getTempData(1).getDatas())
        sendCommandDelayed(Lorretra.getMrdSend().getSleep(2).getDatas())
        sendCommandDelayed(Lorretra.getMrdSend().getSleep(1).getDatas())
        sendCommandDelayed(Lorretra.getMrdSend().getSleep(0).getDatas())
        // Builds another battery command just for this log line; it is not sent.
        Logger2.debug("数据同步 todayQuery==" + ByteUtils.toHexString(Lorretra.getMrdSend().getSystem(battery).getDatas()) + " ")
        // Queues the four setting queries through the retrying queue after the delayed data
        // queries have been scheduled.
        syncAfterConnect()
        // Sets the same value that syncAfterConnect just set, based on the commands still waiting.
        totalCommandCount = commandQueue.size
    }

    /**
     * Adds connectListener only once and then passes the SDK manager's whole listener list back to
     * bleBluetooth. Without bleBluetooth it only logs.
     */
    override fun registerListener() {
        val fundoManager = DateUtils.fundoManager()
        val listener = connectListener
        if (listener == null) {
            Log.d("[FundoBluetoothManager]", "FundoConnectListener is null")
        } else if (fundoManager.bleBluetooth == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null")
        } else {
            val listeners = fundoManager.listeners
            if (!listeners.contains(listener)) {
                listeners.add(listener)
                fundoManager.bleBluetooth?.setListeners(listeners)
            }
        }
    }

    override fun unregisterListener() {
        val fundoManager = DateUtils.fundoManager()
        val listener = connectListener
        if (listener == null) {
            Log.d("[FundoBluetoothManager]", "FundoConnectListener is null")
        } else if (fundoManager.bleBluetooth == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null")
        } else {
            val listeners = fundoManager.listeners
            // Removes the listener only if it is present and then pushes the updated list, so
            // calling this twice is harmless.
            if (listeners.contains(listener)) {
                listeners.remove(listener)
                fundoManager.bleBluetooth?.setListeners(listeners)
            }
        }
    }

    override fun syncWorldClock(list: List<WorldClockModel>) {
    }

    override fun editDialActivity(isOpen: Boolean, is24Hour: Boolean) {}

}
