package app.sync

import android.bluetooth.BluetoothDevice
import android.content.Context

import org.greenrobot.eventbus.EventBus
import command.CommandResultListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.v1.PerfMetric
import com.google.gson.Gson
import com.jieli.bluetooth_connect.impl.BluetoothManager
import com.jieli.bluetooth_connect.interfaces.listener.OnWriteDataCallback
import com.jieli.jl_bt_ota.interfaces.JieLiLibLoader
import com.jieli.jl_filebrowse.interfaces.FileObserver
import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver
import com.jieli.jl_filebrowse.tool.CallbackImpl
import com.jieli.jl_rcsp.interfaces.listener.LibLoader
import com.dradanor.orunningplus.bean.BandBaseInfo
import com.dradanor.orunningplus.bean.YCBloodResponseData
import com.dradanor.orunningplus.bean.YCCombinationResponseData
import com.dradanor.orunningplus.bean.YCHeardResponseData
import com.dradanor.orunningplus.bean.YCSleepResponseData
import com.dradanor.orunningplus.bean.YCSportResponseData
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveStartSyncCoroutine
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveSync
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.BoRecordWriter
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.SaveMenstruationCycleTransaction
import com.dradanor.orunningplus.manager.SetDeviceBattery
import com.dradanor.orunningplus.manager.DeviceVersionUpdater
import com.dradanor.orunningplus.manager.CRPManager
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.Task
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.exception.FcAuthException
import com.zaldevel.ble.ControlBleTools
import com.zaldevel.ble.bean.LanguageListBean
import com.zaldevel.ble.bean.PhysiologicalCycleBean
import com.zaldevel.ble.bean.WatchFaceInstallResultBean
import com.zaldevel.ble.callback.BleStateCallBack
import com.zaldevel.ble.callback.LanguageCallBack
import com.zaldevel.ble.callback.PhysiologicalCycleCallBack
import com.zaldevel.ble.callback.RequestDeviceBindStateCallBack
import com.zaldevel.ble.callback.WatchFaceInstallCallBack

import app.db.DatabaseHolder as AppDatabase
import com.dradanor.orunningplus.utils.TimeUtils as DateParser
import event.EventMessage
import extract.InstallerSourceExtractor
import factory.RequestFactory
import logging.Logger2
import coroutines.CoroutineLauncher
import app.config.RemoteConfig
import logging.ConnectionLog
import logging.LogHolder
import registrar.RegistrarProcessor
import report.ReportPayload
import reportjson.ReportJson
import requestparams.RequestParams
import requests.RequestEntry
import sdklog.SdkLogger
import shared.Encoders
import app.dispatch.StringBuilderHelper as EventPoster
import taskutil.TaskResults
import tasks.CompletedTask
import tasks.CompletionContinuation
import tasks.PendingTask
import tasks.SuccessHandler
import app.task.UserInfoProvider
import tracking.TrackingEvent
import tracking.TrackingListener
import transform.ContextProvider
import transport.EncodedEvent

import io.realm.kotlin.internal.RealmImpl

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.UUID

import kotlin.jvm.internal.Ref


import settings.SettingsCheckListener
/**
 * Callbacks that the compiled app had merged into CallbackDispatcher and that no caller of the app
 * reaches: library internals (Firebase report and perf-metric encoding, request factory, component
 * registrar, installer-source extractor, Play-services Tasks continuations, tracking events, Jieli
 * file-browse, BLE write and library-loader callbacks, FC SDK log sink). Kept as they were; out of
 * the build while the library internals they name do not resolve.
 */
class CallbackDispatcherParts(
    // Selects which of the implemented callbacks this instance serves.
    @JvmField val type: Int
) : ContextProvider, RequestFactory, TrackingListener, InstallerSourceExtractor,
    CompletionContinuation, SuccessHandler, OnWriteDataCallback,
    JieLiLibLoader, CallbackImpl, LibLoader, SdkLogger,
    RegistrarProcessor {

    /**
     * Converts a value to bytes according to `type`. Any other type expects a PerfMetric, and a
     * wrong input type throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return when (type) {
            // The payload is encoded as text and then as explicit UTF-8 bytes, independent of the
            // platform default charset.
            14 -> ReportJson.instance.encode(o as ReportPayload).toByteArray(Charset.forName("UTF-8"))
            16 -> o as ByteArray
            19 -> {
                val event = o as EncodedEvent
                val stream = ByteArrayOutputStream()
                try {
                    // An IOException is ignored, and whatever was written to the stream before it
                    // is returned, possibly an empty array.
                    Encoders.eventEncoder.encode(event, stream)
                } catch (e: IOException) {
                }
                stream.toByteArray()
            }
            else -> (o as PerfMetric).toByteArray()
        }
    }

    override fun newRequest(o: Any?, o1: Any?): Any {
        // Both arguments must already be a String and RequestParams, otherwise the casts throw.
        return RequestEntry(o as String, o1 as RequestParams)
    }

    override fun collectComponents(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    /**
     * Returns the installer source of this app, or an empty string when no installer is known.
     */
    override fun getInstallerSource(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // getInstallerPackageName returns null when no installer is recorded, for example after a
        // sideload. An empty string is returned then.
        return if (installerPackageName != null) installerPackageName.replace(' ', '_').replace('/', '_') else ""
    }

    override fun onCallback(o: Any?) {
        when (type) {
            // Type 27 notifies a file observer, and every other type casts to LrcReadObserver.
            27 -> (o as FileObserver).onFileReadStart()
            else -> (o as LrcReadObserver).onLrcReadStart()
        }
    }

    override fun onSuccess(o: Any?): PendingTask {
        // Always completes with a null result, whatever the input.
        return TaskResults.forResult(null)
    }

    override fun onComplete(task: CompletedTask): Any {
        return when (type) {
            // Type 17 yields 403, and every other type yields -1.
            17 -> 403
            else -> -1
        }
    }

    override fun onEventReceived(event: TrackingEvent) {
    }

    override fun onBleResult(device: BluetoothDevice?, serviceUuid: UUID?, characteristicUuid: UUID?, result: Boolean, data: ByteArray?) {
        BluetoothManager.b(device, serviceUuid, characteristicUuid, result, data)
    }

    override fun loadLibrary(name: String?) {
        // A null name makes System.loadLibrary throw NullPointerException.
        System.loadLibrary(name)
    }
    override fun log(level: Int, tag: String, msg: String?) {
        LogHolder.instance.setTag(tag)
        // The priority passed on is one above the incoming level, and the message text is not
        // forwarded.
        ConnectionLog.log(level + 1)
    }
}
