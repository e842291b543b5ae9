package androidx.camera.core

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.IBinder
import android.os.RemoteException
import android.text.Editable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.content.ContextCompat
import androidx.health.platform.client.impl.ipc.Client
import androidx.health.platform.client.impl.ipc.RemoteOperation
import androidx.health.platform.client.service.IHealthDataService
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.PreferenceUtils

import callbacks.ResultCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemChildClickListener
import com.chad.library.adapter.base.OnItemClickListener
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo
import com.caltenex.ble.conn.callback.CRPBtAddressCallback
import com.caltenex.ble.conn.callback.CRPDevicePeriodTimeCallback
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback
import com.caltenex.ble.conn.listener.CRPStepsCategoryChangeListener
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.internal.KeyFunction
import com.google.crypto.tink.internal.PrimitiveFunction
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.garmetor.wristband2.impl.request.RequestPacketFilter
import com.garmetor.wristband2.impl.sync.SyncPacketFilter
import com.garmetor.wristband2.packet.PacketData
import com.valbelia.bluetooth.conn.BleConnection
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.manager.JieliBluetoothHelper
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.Task
import com.suke.widget.SwitchButton
import com.evmero.protocol.listener.data.ILightDataCallBack
import com.evmero.protocol.listener.data.IMtuChangeListener

import components.ComponentFactory
import components.Qualified
import concurrent.UiExecutor
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import app.sync.FirebaseAppHolder
import functions.Consumer
import functions.Predicate
import inapp.InAppMessaging
import inappmessaging.BitmapTinter
import listeners.EventCallback
import logging.Logger2
import model.ModelHelper
import options.OptionsEntry
import persistence.SQLiteEventStore
import persistence.StoreFunction
import platforminfo.ContextProvider
import platforminfo.LibraryVersion
import platforminfo.LibraryVersionRegistrar
import platforminfo.UserAgentPublisher
import registry.ComponentContainer
import runtime.TransportContext
import logging.Logger2 as LogUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task as PendingTask
import transport.Transformer
import v4.PriorityMapping

import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.functions.Function0

/**
 * Shared implementation of many small callbacks; [kind] selects which behaviour each callback runs.
 */
class MultiTaskDispatcher(val kind: Int) :
    Function<Any?, Any?>,
    Interpolator,
    Client.ServiceGetter<IHealthDataService>,
    RemoteOperation<IHealthDataService, Int>,
    Transformer<Any?, Any?>,
    StoreFunction<Any?, Any?>,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter,
    ResultCallback,
    ActivityResultCallback<ActivityResult>,
    EventCallback,
    OnItemChildClickListener,
    LogUtil,
    OnItemClickListener,
    switches.SwitchChangeListener,
    Task,
    CRPStepsCategoryChangeListener,
    CRPDeviceSedentaryReminderPeriodCallback,
    CRPDevicePeriodTimeCallback,
    CRPBtAddressCallback,
    ILightDataCallBack,
    IMtuChangeListener,
    OnCompleteListener<String>,
    ComponentFactory<Any?>,
    KeyFunction,
    PrimitiveFunction,
    ContextProvider,
    Consumer<Any>,
    Predicate<Any> {
    override fun apply(t: Any?): Any? {
        return when (kind) {
            0 -> ImageCapture.h(t as Boolean)
            1 -> ImageCapture.k(t as List<UseCase>)
            2 -> ProcessCameraProvider.a(t as CameraX)
            12 -> WorkSpec.a((t as List<WorkSpec>))
            13 -> PreferenceUtils.a(t as Long)
            16 -> {
                val database = t as SQLiteDatabase
                SQLiteEventStore.tryWithCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf()
                    ),
                    MultiTaskDispatcher(20)
                )
            }

            17 -> {
                val e = t as Throwable
                throw SynchronizationException("Timed out while trying to open db.", e)
            }

            18 -> {
                val cursor = t as Cursor
                if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }

            19 -> {
                val e = t as Throwable
                throw SynchronizationException("Timed out while trying to acquire the lock.", e)
            }

            20 -> {
                val cursor = t as Cursor
                val list = ArrayList<Any?>()
                while (cursor.moveToNext()) {
                    val builder = TransportContext.builder()
                    builder.setBackendName(cursor.getString(1))
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    builder.extras = if (string == null) null else Base64.decode(string, 0)
                    list.add(builder.build())
                }
                list
            }

            21 -> (t as Cursor).count > 0
            22 -> (t as Cursor).moveToNext()
            23 -> {
                val cursor = t as Cursor
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }

            else -> {
                // Concatenates the blob column of every row into one array.
                val cursor = t as Cursor
                val list = ArrayList<ByteArray>()
                var total = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    list.add(blob)
                    total += blob.size
                }
                val bytes = ByteArray(total)
                var offset = 0
                for (i in 0 until list.size) {
                    val chunk = list[i]
                    System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                    offset += chunk.size
                }
                bytes
            }
        }
    }

    override fun accept(p0: Any) {
        when (kind) {
            0 -> Log.e("FIAM.Headless", "Impression store write failure")
            1 -> Log.e("FIAM.Headless", "Rate limiter client write failure")
            2 -> BitmapTinter.logDebug("Event Triggered: " + (p0 as String))
            3 -> BitmapTinter.logDebug("Fetched from cache")
            4 -> BitmapTinter.logWarning("Cache read error: " + (p0 as Throwable).message)
            5 -> BitmapTinter.logWarning("Impressions store read fail: " + (p0 as Throwable).message)
            6 -> BitmapTinter.logInfo("App foreground rate limited ? : " + (p0 as Boolean))
            7 -> BitmapTinter.logWarning("Cache write error: " + (p0 as Throwable).message)
            8 -> BitmapTinter.logInfo(
                String.format(
                    Locale.US,
                    "Successfully fetched %d messages from backend",
                    (p0 as FetchEligibleCampaignsResponse).messagesList.size
                )
            )

            9 -> BitmapTinter.logWarning("Service fetch error: " + (p0 as Throwable).message)
            else -> BitmapTinter.logWarning("Impression store read fail: " + (p0 as Throwable).message)
        }
    }

    override fun apply(p0: CornerSize): CornerSize {
        return MaskableFrameLayout.b(p0)
    }

    override fun createComponent(container: ComponentContainer): Any? {
        return when (kind) {
            0 -> AbtRegistrar.a(container)
            1 -> ExecutorsRegistrar.BG_EXECUTOR.get()
            2 -> ExecutorsRegistrar.BLOCKING_EXECUTOR.get()
            3 -> ExecutorsRegistrar.LITE_EXECUTOR.get()
            4 -> UiExecutor.INSTANCE
            5 -> TransportRegistrar.b(container)
            6 -> TransportRegistrar.c(container)
            7 -> TransportRegistrar.a(container)
            8 -> FirebaseInstallationsRegistrar.a(container)
            9 -> FirebaseMessagingRegistrar.a(container)
            10 -> FirebasePerfRegistrar.a(container)
            11 -> {
                val setOf = container.setOf(Qualified.unqualified(LibraryVersion::class.java))
                var registrar = LibraryVersionRegistrar.instance
                if (registrar == null) {
                    synchronized(LibraryVersionRegistrar::class.java) {
                        registrar = LibraryVersionRegistrar.instance
                        if (registrar == null) {
                            registrar = LibraryVersionRegistrar(0)
                            LibraryVersionRegistrar.instance = registrar
                        }
                    }
                }
                UserAgentPublisher(setOf, registrar)
            }

            12 -> FirebaseSessionsRegistrar.e(container)
            13 -> FirebaseSessionsRegistrar.b(container)
            14 -> FirebaseSessionsRegistrar.d(container)
            15 -> FirebaseSessionsRegistrar.f(container)
            16 -> FirebaseSessionsRegistrar.c(container)
            else -> FirebaseSessionsRegistrar.a(container)
        }
    }

    @Throws(RemoteException::class)
    override fun execute(p0: IHealthDataService): Int {
        return p0.apiVersion
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            Logger2.log("Bluetooth enabled by user.")
        } else {
            Logger2.log("Bluetooth enabling denied by user.")
        }
    }

    override fun onItemChildClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        var switchButton = view.findViewById<SwitchButton>(ViewIds.sb_item)
        Logger2.log(" switchButton.isChecked  ${switchButton.isChecked}")
    }

    override fun countLength(editable: Editable): Int {
        return TextInputLayout.b(editable)
    }

    override fun onSwitchChanged(view: SwitchButton, isChecked: Boolean) {
        when (kind) {
            8 -> {
                var isEnd = !isChecked
                SharedPrefUtils.putValue(isEnd, "is_open_in_app_message")
                FirebaseAppHolder.getInstance().get(InAppMessaging::class.java).messageDisplayFlag = isEnd
            }

            9 -> Logger2.getConnectionManager()
                .sendCommand(Logger2.getCommandPacker().buildCommand(2, -82, byteArrayOf()))
            10 -> Logger2.getConnectionManager()
                .sendCommand(Logger2.getCommandPacker().buildCommand(2, -86, byteArrayOf()))
            11 -> if (!isChecked) {
                SharedPrefUtils.putValue(false, "GOOGLE_FIT_IS_OPEN")
            }

            13 -> if (!isChecked) {
                SharedPrefUtils.putValue(false, "GOOGLE_FIT_IS_OPEN")
            }

            15 -> SharedPrefUtils.putValue(isChecked, "IS_SHOW_DISTANCE")
            16 -> SharedPrefUtils.putValue(isChecked, "IS_SHOW_TIME")
            17 -> SharedPrefUtils.putValue(isChecked, "IS_SHOW_HEART")
            18 -> SharedPrefUtils.putValue(isChecked, "IS_SHOW_CALORIES")
            20 -> {
                SharedPrefUtils.putValue(isChecked, "")
                EventBus.getDefault()
                    .post(EventMessage(ModelHelper.defaultKey, "SWITCH_HOUR_TYPE"))
            }

            21 -> {
                SharedPrefUtils.putValue(isChecked, "is_open_in_app_message")
                FirebaseAppHolder.getInstance().get(InAppMessaging::class.java).messageDisplayFlag = isChecked
            }

            22 -> SharedPrefUtils.putValue(isChecked, "today_quote_home_open")
            else -> SharedPrefUtils.putValue(isChecked, "today_quote_notfication_is_author")
        }
    }

    override fun onDeviceEvent(device: BluetoothDevice, event: Int) {
        BleConnection.handleDeviceEvent(event, device)
    }

    override fun onError(e: Exception) {

    }

    override fun getDeviceType(context: Context): String {
        if (kind == 27) {
            val applicationInfo = context.applicationInfo
            return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""//targetSdk
        }
        if (kind == 28) {
            val applicationInfo = context.applicationInfo
            return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""//minSdk
        }
        return when {
            // Check for a TV.
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ->
                ""
            // Check for a watch.
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) ->
                "watch"
            // Check for android auto.
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) ->
                "auto"
            // Check for an embedded device.
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) ->
                "embedded"
            else ->
                ""
        }
    }

    override fun getInterpolation(input: Float): Float {
        return when (kind) {
            3 -> Transition.c(input)
            4 -> Transition.d(input)
            5 -> Transition.a(input)
            6 -> Transition.b(input)
            7 -> Transition.g(input)
            8 -> Transition.h(input)
            9 -> Transition.e(input)
            else -> Transition.e(input)
        }
    }

    override fun getService(binder: IBinder): IHealthDataService {
        return IHealthDataService.Stub.asInterface(binder)
    }

    override fun onComplete(task: PendingTask<String>) {
        when (kind) {
            0 -> {
                if (!task.isSuccessful) {
                    Logger2.logWithLevel(
                        Log.WARN,
                        LogConfig.TAG,
                        "Fetching FCM registration token failed ${task.exception}"
                    )
                } else {
                    val token = task.result as String
                    Logger2.log("FirebaseMessaging token：received (${token.length} chars)")
                }
            }

            1 -> {
                if (task.isSuccessful) {
                    Logger2.log("fetchAndActivate  success")

                } else {
                    Logger2.log("fetchAndActivate  fail")
                }
            }

            2 -> if (task.isSuccessful) {
                Logger2.log("Installation ID: ${task.result}")
                val fiId = task.result as String
                OSportApplication.defaultServerParameters
                    .fiId = fiId
                SharedPrefUtils.putValue(task.result as String, "firebase_fiid")
            } else {
                Logger2.warn("Unable to get Installation ID", "Installations")
            }

            3 -> {
                if (task.isSuccessful) {
                    Logger2.log("fetchAndActivate  success")
                } else {
                    Logger2.log("fetchAndActivate  fail")
                }
            }

            4 -> {
                Logger2.log("checkApp addOnCompleteListener $task")
            }

            5 -> if (task.isSuccessful) {
                Logger2.log("Installation ID: ${task.result}")
                val fiId = task.result as String
                OSportApplication.defaultServerParameters
                    .fiId = fiId
                SharedPrefUtils.putValue(task.result as String, "firebase_fiid")
            } else {
                Logger2.warn("Unable to get Installation ID", "Installations")
            }

            6 -> if (task.isSuccessful) {
                Logger2.log("Installation ID: ${task.result}")
                val fiId = task.result as String
                val serverParameters =
                    OSportApplication.defaultServerParameters
                serverParameters.fiId = fiId
                Logger2.log("serverParameter => $serverParameters")
            } else {
                Logger2.warn("Unable to get Installation ID", "Installations")
            }

            7 -> if (task.isSuccessful) {
                Logger2.log("Installation ID: ${task.result}")
                val fiId = task.result as String
                OSportApplication.defaultServerParameters
                    .fiId = fiId
                SharedPrefUtils.putValue(task.result as String, "firebase_fiid")
            } else {
                Logger2.warn("Unable to get Installation ID", "Installations")
            }

            else -> if (task.isSuccessful) {
                Logger2.log("Installation ID: ${task.result}")
                val fiId = task.result as String
                OSportApplication.defaultServerParameters
                    .fiId = fiId
                SharedPrefUtils.putValue(task.result as String, "firebase_fiid")

            } else {
                Logger2.warn("Unable to get Installation ID", "Installations")
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (kind) {
            5 -> {
            }

            7 -> {
            }

            else -> {
                val settingItem: SettingItem =
                    (adapter.data[position] as SettingItem)
                if (settingItem.function is kotlin.Function<*>) {
                    if (!settingItem.isShowSwitch) {
                        try {
                            (settingItem.function as Function0<Unit>).invoke()
                        } catch (e: Exception) {
                            Logger2.log("方法执行出错 $e ")
                        }
                    }
                } else {
                    Logger2.log("未知事件  settings fragment")
                }
            }
        }
    }

    override fun test(packetData: Any): Boolean {
        when (kind) {
            0 -> return !((packetData as Boolean))
            1 -> {
                var firebaseOptions: OptionsEntry = (packetData as OptionsEntry)
                return !TextUtils.isEmpty(firebaseOptions.name)
                        && !TextUtils.isEmpty(firebaseOptions.detail.key)
            }

            2 -> return !(packetData as Boolean)
            3 -> return RequestPacketFilter.matchesPacket((packetData as PacketData))
            4 -> return RequestPacketFilter.matchesReply((packetData as PacketData))
            5 -> return SyncPacketFilter.matchesPacket((packetData as PacketData))
            else -> return SyncPacketFilter.matchesReply((packetData as PacketData))
        }
    }

    override fun run() {
        RealmUpdateManager.getInstance().update(2)
    }

    override fun onStepsCategoryChange(info: CRPStepsCategoryInfo) {
        var s = "" + info.dateType + "  " + info.getTimeInterval() + " " + info.getStepsList()
        Logger2.log(s)
    }

    override fun onSedentaryReminderPeriod(info: CRPSedentaryReminderPeriodInfo) {
        var startHour = info.getStartHour()
        var endHour = info.getEndHour()
        var period = info.getPeriod()
        var steps = info.getSteps()
        Logger2.log(
            "SedentaryReminder startHour $startHour,endHour $endHour," +
                    "period $period,steps $steps"
        )
    }

    override fun onPeriodTime(type: Int, info: CRPPeriodTimeInfo) {
        var startHour = info.getStartHour()
        var startMinute = info.getStartMinute()
        var endHour = info.getEndHour()
        var endMinute = info.getEndMinute()
        Logger2.log(
            "抬手亮屏时间段 p0 $type,startHour $startHour,startMinute $startMinute,endHour $endHour,endMinute $endMinute,"
        )
    }


    override fun onAddress(address: String) {
        var device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        Logger2.log("receiveBTDada: remoteDevice = $device address=$address")
        JieliBluetoothHelper.instance
            .connect(OSportApplication.getContext(), device)
        SharedPrefUtils.putValue(device.address, "contact_call_bt_address")
        if (ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            device.createBond()
        }
    }

    override fun onChangeMtuLength(mtu: Int) {

    }

    override fun onGreenLightDataChange(values: IntArray) {
        EvmeroManager.onSpo2hRawSignal(values)
    }
}
