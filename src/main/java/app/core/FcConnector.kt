/*
 * Owns one BLE connection to a watch and the helpers built around it. The constructor configures a
 * ConnectorBuilder, builds the DeviceConnection, creates storage and controllers that share this
 * connector and one private preferences file, enables optional music, telephony and agent helpers
 * from the options, and queues the operations the connection runs once connected. Every outgoing
 * command passes through sendOperation, which rejects it while there is no channel or the busy
 * flag is set; execute, executeSequence and singleResponse adapt that stream to Completable and
 * Single. receiveSubject is handed to the connection callbacks and observed on the receive
 * callback scheduler, and release marks the connection disconnected and tears it down.
 */
package app.core

import ak.PacketOperation
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.service.notification.NotificationListenerService
import bk.PacketChannel
import dial.writer.ConnectionErrors
import dial.writer.Prioritized
import dial.writer.Priority
import com.dradanor.orunningplus.manager.AgpsUploadListener
import com.polidea.rxandroidble3.RxBleClient
import com.pritezo.melritec.sdk.exception.FcDeviceBusyException
import com.pritezo.melritec.sdk.internal.Receivers
import app.protocol.Packet
import device.DeviceFilter
import lifecycle.ProcessLifecycleObserver
import fl.DisconnectedState
import app.ble.BluetoothHolder
import app.ble.DeviceConnection
import logging.ConnectionLog
import logging.LogHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.realm.internal.CallbackDispatcher
import jc.ConnectorExtension
import kc.ColorIndexedData
import app.bluetooth.ConnectorOptions
import app.bluetooth.DeviceBondHelper
import app.bluetooth.DeviceConfigStore
import app.bluetooth.DeviceFeatures
import app.bluetooth.DialController
import app.bluetooth.MelnoRelClient
import app.bluetooth.SyncController
import kotlin.jvm.internal.writeInt
import lk.MusicControl
import lk.TelephonyControl
import app.ble.agent.AliAgentManager
import app.config.RemoteConfig
import q9.ConnectorBuilder
import r8.FutureWeatherRequest
import t8.ConnectorHelper
import w8.DefaultConnectionRequests
import app.scan.EventSubject
import app.fc.LoginAuthenticator
import app.fc.TimeStore
import app.fc.TimeSyncOperation
import app.device.sdk.ConnectorState
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.UUID
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import ops.FcNoResponseOp
import ops.FcSingleResponseOp
import app.request.PacketRequest

/**
 * A null options value turns off every optional helper but keeps automatic time sync on, and
 * bluetoothHelper must be a BluetoothHolder or construction throws.
 */
class FcConnector(
    application: Application,
    rxBleClient: RxBleClient,
    processLifecycleObserver: ProcessLifecycleObserver,
    bluetoothHelper: DeviceFilter,
    options: ConnectorOptions?,
    isLocked: Boolean
) : ik.FcConnectorApi {
    /**
     * Written by setBusy from any thread and read in sendOperation; while it is true every command
     * fails with FcDeviceBusyException instead of reaching the channel.
     */
    @Volatile
    private var busy = false
    private var disposable: LambdaObserver<*>? = null
    val application: Application
    val bluetoothHelper: DeviceFilter
    /**
     * Given to DefaultConnectionRequests and subscribed at the end of init; as a PublishSubject it
     * hands an item only to subscribers already present when the item is emitted.
     */
    @JvmField val receiveSubject: PublishSubject<Any>
    @JvmField val sendSubject: PublishSubject<Any>
    @JvmField val callbackScheduler: ConnectorHelper
    @JvmField val bleConnector: DeviceConnection
    val storage: DeviceConfigStore
    private val packetHandler: FutureWeatherRequest
    val sessionManager: ConnectorState
    val deviceManager: DialController
    /**
     * Built on first read of features, or during init when media or music control is enabled.
     */
    private val featuresLazy: Lazy<DeviceFeatures>
    val settingsLazy: Lazy<SyncController>
    @JvmField val preferencesStore: LoginAuthenticator
    val timeStore: TimeStore
    private val colorIndexedData: ColorIndexedData
    /**
     * Stays null unless autoSetLanguage is set in the options.
     */
    private var musicHelper: ConnectorHelper? = null
    /**
     * Stays null unless mediaControl or musicControl is set, in which case updateMediaListener
     * returns without doing anything.
     */
    private var musicController: MusicControl? = null

    init {
        this.application = application
        this.bluetoothHelper = bluetoothHelper
        receiveSubject = PublishSubject.create()
        sendSubject = PublishSubject.create()
        callbackScheduler = ConnectorHelper(9)
        val callbacks = DefaultConnectionRequests(
            callbackScheduler,
            receiveSubject
        )
        val bleBuilder = ConnectorBuilder(
            application,
            rxBleClient,
            processLifecycleObserver,
            bluetoothHelper,
            callbacks
        )
        // All builder fields are set here, before DeviceConnection is constructed from the builder
        // below.
        bleBuilder.serviceUuid = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")
        val rxUuid = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb")
        val txUuid = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb")
        bleBuilder.rxUuid = rxUuid
        bleBuilder.txUuid = txUuid
        bleBuilder.isLocked = isLocked
        bleBuilder.upgradeProvider = null
        bleBuilder.logTag = "Fc#"
        bleConnector = DeviceConnection(bleBuilder)
        // This one private preferences file is shared by storage, DeviceBondHelper and
        // LoginAuthenticator, so all three read and write the same keys space.
        val sharedPreferences =
            application.getSharedPreferences("fc_internal_storage", Context.MODE_PRIVATE)
        // cacheFlags falls back to 0 when no options are given.
        storage = DeviceConfigStore(
            this,
            sharedPreferences,
            if (options == null) 0 else options.cacheFlags
        )
        packetHandler = FutureWeatherRequest(this, storage)
        sessionManager = ConnectorState(this, storage)
        EventSubject(this, storage)
        ConnectorExtension(this)
        // Throws ClassCastException if the DeviceFilter passed in is not a BluetoothHolder.
        val adapter = (bluetoothHelper as BluetoothHolder).adapter
        DeviceBondHelper(this, storage, application, adapter, sharedPreferences)
        deviceManager = DialController(
            this, storage
        )
        // NONE skips locking, so the first read of each lazy value must not race across threads or
        // the factory may run twice.
        val mode = LazyThreadSafetyMode.NONE
        featuresLazy = lazy(mode, CreateConnectorFactory(this))
        settingsLazy = lazy(
            mode,
            CreateSessionFactory(this, processLifecycleObserver, options)
        )
        lazy(mode, CreateWbFactory(this))
        lazy(mode, CreateQ0Factory(this))
        lazy(mode, CreateLiFactory(this))
        preferencesStore = LoginAuthenticator(sharedPreferences)
        timeStore = TimeStore()
        colorIndexedData = ColorIndexedData(this)
        // Errors reaching this subscription go to an empty consumer and are dropped, which also
        // ends the subscription.
        receiveSubject
            .observeOn(callbackScheduler.receiveCallbackScheduler as Scheduler)
            .subscribe(CallbackDispatcher(this, 7), Functions.emptyConsumer())
        if (options != null) {
            if (options.autoSetLanguage) {
                musicHelper =
                    ConnectorHelper(application, this, deviceManager)
            }
            // Reading featuresLazy.value here builds DeviceFeatures eagerly whenever either flag
            // is on.
            if (options.mediaControl || options.musicControl) {
                musicController = MusicControl(
                    application,
                    this,
                    featuresLazy.value,
                    options.mediaControl,
                    options.musicControl
                )
            }
            if (options.telephonyControl) {
                TelephonyControl(application, this)
            }
            val melnoRelApiKey = options.melnoRelApiKey
            // A null or empty key skips the client entirely.
            if (melnoRelApiKey != null && melnoRelApiKey.length != 0) {
                MelnoRelClient(
                    application,
                    melnoRelApiKey,
                    deviceManager
                )
            }
            if (options.aliAgent) {
                AliAgentManager(
                    application,
                    this,
                    storage
                )
            }
        }
        // 连接成功后依次执行的操作
        val remoteConfig = RemoteConfig()
        // Each entry pairs an operation with the RemoteConfig, except time sync, which is paired
        // with null.
        val operations = bleConnector.connectedOperations
        operations.add(ServicePair(preferencesStore, remoteConfig))
        // The four-byte payload is filled by writeInt before the packet wraps it.
        val bytes = byteArrayOf(0, 0, 0, 0)
        writeInt(bytes, 3, 0, true)
        val packet = Packet(2, 80, bytes)
        val priority = Priority.MEDIUM
        operations.add(ServicePair(PacketOperation(packet, priority), remoteConfig))
        operations.add(ServicePair(timeStore, remoteConfig))
        operations.add(ServicePair(storage, remoteConfig))
        // Time sync is queued and the time, date and time zone change receiver registered only
        // when options is null or autoSetTime is true.
        if (options == null || options.autoSetTime) {
            operations.add(ServicePair(TimeSyncOperation(), null))
            application.registerReceiver(
                Receivers.TimeChangeReceiver(this),
                IntentFilter(Intent.ACTION_TIME_CHANGED).also {
                    it.addAction(Intent.ACTION_DATE_CHANGED)
                    it.addAction(Intent.ACTION_TIMEZONE_CHANGED)
                }
            )
        }
    }

    /**
     * 发送命令；未连接或正在忙时返回错误
     */
    fun sendOperation(operation: Prioritized): Observable<*> {
        // The channel check comes before the busy check, so a disconnected device reports the
        // disconnect error built from lastState even while busy. Failures are emitted as error
        // streams, never thrown.
        val connection = bleConnector
        val channel = connection.channel as PacketChannel?
        if (channel == null) {
            return Observable.error<Any>(ConnectionErrors.bleDisconnectException(connection.lastState))
        }
        if (!busy) {
            return channel.execute(operation)
        }
        return Observable.error<Any>(FcDeviceBusyException())
    }

    /**
     * 标记是否在忙
     */
    fun setBusy(isBusy: Boolean) {
        // Logs under the connector tag before changing the flag; the new value applies to the next
        // sendOperation call.
        LogHolder.instance.setTag("Fc#Connector")
        ConnectionLog.debug()
        busy = isBusy
    }

    /**
     * Sets DisconnectedState before calling disconnect, then disposes the held observer if one is
     * set.
     */
    fun release() {
        val connection = bleConnector
        LogHolder.instance.setTag(connection.logTag)
        ConnectionLog.debug()
        connection.connectionState = DisconnectedState
        connection.disconnect(null)
        val observer = disposable
        if (observer != null) {
            DisposableHelper.dispose(observer)
        }
    }

    /**
     * Reading this builds DeviceFeatures on first access through CreateConnectorFactory.
     */
    val features: DeviceFeatures
        get() = featuresLazy.value

    /**
     * A non-null listener registers the session listener for its component and pushes the current
     * active sessions at once, so state is known without waiting for a change; null unregisters
     * and resets the helper. Any exception, for example a SecurityException when notification
     * access is missing, is logged and swallowed.
     */
    fun updateMediaListener(listener: NotificationListenerService?) {
        val controller = musicController ?: return
        val musicHelper = controller.sessionHelper ?: return
        val sessionListener = musicHelper.sessionListener
        val sessionManager = musicHelper.sessionManager
        try {
            if (listener != null) {
                val component = ComponentName(musicHelper.context, listener.javaClass)
                LogHolder.instance.setTag("Fc#Music")
                ConnectionLog.debug(Thread.currentThread().name, component)
                sessionManager.addOnActiveSessionsChangedListener(sessionListener, component)
                val tokens = sessionManager.getActiveSessions(component)
                sessionListener.onActiveSessionsChanged(tokens)
            } else {
                LogHolder.instance.setTag("Fc#Music")
                ConnectionLog.debug(Thread.currentThread().name)
                sessionManager.removeOnActiveSessionsChangedListener(sessionListener)
                musicHelper.reset()
            }
        } catch (e: Exception) {
            LogHolder.instance.setTag("Fc#Music")
            ConnectionLog.error()
        }
    }

    /** Sends one packet the watch does not answer. */
    fun execute(packet: Packet): Completable =
        sendOperation(FcNoResponseOp(packet, Priority.MEDIUM)).ignoreElements()

    /** Sends send and gives the data of the watch's first reply with receive's category and command. */
    fun executeSequence(send: Packet, receive: Packet): Single<ByteArray> =
        sendOperation(FcSingleResponseOp(send, receive, Priority.MEDIUM)).firstOrError().map { it as ByteArray }

    /**
     * Delegates to executeSequence; if the stream completes with no reply, firstOrError fails with
     * NoSuchElementException.
     */
    fun singleResponse(request: PacketRequest): Single<ByteArray> = executeSequence(request.send, request.receive)

    /**
     * As a BehaviorSubject it replays the latest connection state to each new subscriber.
     */
    val stateSubject: BehaviorSubject<*>
        get() = bleConnector.stateSubject

    /**
     * Runs only when the collector finalizes the object, and just logs its hash code.
     */
    protected fun finalize() {
        LogHolder.instance.setTag("Fc#Connector")
        ConnectionLog.debug(hashCode())
    }
}
