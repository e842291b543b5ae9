/*
 * Routes many unrelated library callback interfaces through one class, where the constructor's
 * kind picks the body that each method runs. The same kind number means different things in
 * different methods: kind 8, for example, is a log line in accept, an installations factory in
 * createComponent, an easing curve in getInterpolation and an inverted switch in onSwitchChanged.
 * Methods with no kind check, such as countLength, getService, execute or onDeviceEvent, behave
 * the same for any kind. Kind 16 of apply builds a second instance with kind 20 to map the rows it
 * queries, so those two kinds work as a pair.
 */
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
 * Callbacks that the compiled app had merged into MultiTaskDispatcher and that no caller of the app
 * reaches: library internals (CameraX and WorkManager mappers, datatransport event store cursors and
 * lock-timeout handlers (ActionRunnableParts names kind 19),
 * Firebase component registrars, In-App Messaging logging consumers, Material corner and length
 * callbacks, Health Connect service getters, constraintlayout easing, tink key functions, Firebase
 * platform-info extractors, packet filters) and the in-app-message switches (kinds 8 and 21, which
 * need Firebase In-App Messaging) and a light-signal callback no screen names. Kept as they were;
 * out of the build while the library internals they name do not resolve.
 */
class MultiTaskDispatcherParts(val kind: Int) :
    Function<Any?, Any?>,
    Interpolator,
    Client.ServiceGetter<IHealthDataService>,
    RemoteOperation<IHealthDataService, Int>,
    Transformer<Any?, Any?>,
    StoreFunction<Any?, Any?>,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter,
    ResultCallback,
    EventCallback,
    LogUtil,
    switches.SwitchChangeListener,
    ILightDataCallBack,
    ComponentFactory<Any?>,
    KeyFunction,
    PrimitiveFunction,
    ContextProvider,
    Consumer<Any>,
    Predicate<Any> {
    /**
     * Shared body for Function, Transformer and StoreFunction. Each kind casts its argument first,
     * so kind 16 needs a SQLiteDatabase, kinds 17 and 19 a Throwable, and kind 18, kinds 20 to 23
     * and the fallback a Cursor; a wrong argument type fails with ClassCastException at the cast.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            0 -> ImageCapture.h(t as Boolean)
            1 -> ImageCapture.k(t as List<UseCase>)
            2 -> ProcessCameraProvider.a(t as CameraX)
            12 -> WorkSpec.a((t as List<WorkSpec>))
            13 -> PreferenceUtils.a(t as Long)
            16 -> {
                val database = t as SQLiteDatabase
                // Runs the query and hands the cursor to a kind-20 instance, which turns each row
                // into a TransportContext. The empty argument array matches a query with no
                // placeholders, and the join with DISTINCT lists a context once however many
                // events point to it, and leaves out contexts with no events.
                SQLiteEventStore.tryWithCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf()
                    ),
                    MultiTaskDispatcherParts(20)
                )
            }

            // Never returns a value: the timeout is rethrown as SynchronizationException with the
            // original Throwable kept as its cause.
            17 -> {
                val e = t as Throwable
                throw SynchronizationException("Timed out while trying to open db.", e)
            }

            18 -> {
                val cursor = t as Cursor
                // Reads only the first column of the next row; an empty cursor gives 0L, whereas
                // kind 23 gives null in the same case.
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
                    // Column indexes follow the kind-16 select list: 0 is _id and is not read, 1
                    // is backend_name, 2 is priority and 3 is extras.
                    val builder = TransportContext.builder()
                    builder.setBackendName(cursor.getString(1))
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    // A null extras column stays null; otherwise the stored text is Base64-decoded
                    // with default flags.
                    builder.extras = if (string == null) null else Base64.decode(string, 0)
                    list.add(builder.build())
                }
                list
            }

            // True when the result holds at least one row; the cursor position is not moved.
            21 -> (t as Cursor).count > 0
            // Advances by one row and reports whether that row exists, so a second call on a
            // one-row cursor returns false.
            22 -> (t as Cursor).moveToNext()
            23 -> {
                val cursor = t as Cursor
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }

            else -> {
                // Concatenates the blob column of every row into one array.
                val cursor = t as Cursor
                // Fallback kind for any number not matched above. A first pass collects every blob
                // and sums their sizes, so the output array can be allocated once at its exact
                // size.
                val list = ArrayList<ByteArray>()
                var total = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    list.add(blob)
                    total += blob.size
                }
                // Example: two rows with blobs of 3 and 5 bytes give an 8-byte array, the first
                // blob copied at offset 0 and the second at offset 3. A cursor with no rows gives
                // an empty array.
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

    /**
     * Kinds 0 and 1 write to the Android log and ignore the argument; kind 3 also ignores it. The
     * other kinds cast it to String, Boolean, Throwable or the fetch response, and fail on any
     * other type.
     */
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
            // Locale.US keeps the message count formatted the same whatever the device locale is.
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

    /**
     * Factory for the component container. Kinds 0, 5 to 10 and 12 onward read from the container;
     * kinds 1 to 4 return shared executors and never touch it. Any kind above 16 falls through to
     * FirebaseSessionsRegistrar.a.
     */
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
                // Gathers every LibraryVersion component registered without a qualifier; the
                // publisher is built from this set.
                val setOf = container.setOf(Qualified.unqualified(LibraryVersion::class.java))
                // The instance is checked once without the lock and again inside it. A second
                // thread that was blocked on the lock therefore finds the instance the first
                // thread stored and does not create another.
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

    /**
     * A RemoteException from the binder call is not caught here and passes to whoever runs the
     * operation.
     */
    @Throws(RemoteException::class)
    override fun execute(p0: IHealthDataService): Int {
        return p0.apiVersion
    }

    override fun countLength(editable: Editable): Int {
        return TextInputLayout.b(editable)
    }

    override fun onDeviceEvent(device: BluetoothDevice, event: Int) {
        BleConnection.handleDeviceEvent(event, device)
    }

    override fun onError(e: Exception) {

    }

    /**
     * Kinds 27 and 28 return an SDK level as text, or an empty string when the context has no
     * application info. Every other kind goes to the feature checks below.
     */
    override fun getDeviceType(context: Context): String {
        if (kind == 27) {
            val applicationInfo = context.applicationInfo
            return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""//targetSdk
        }
        if (kind == 28) {
            val applicationInfo = context.applicationInfo
            return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""//minSdk
        }
        // The checks run in order and the first match wins, so a device reporting both the watch
        // and automotive features gets "watch". A television and a device matching none of the
        // features both give an empty string.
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

    /**
     * Kind 9 and the fallback both call Transition.e, so kinds 0 to 2 and any kind above 9 get the
     * same curve as kind 9.
     */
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

    /**
     * Kinds 0 and 2 do the same thing and pass only a false Boolean. Kinds 3 to 6 hand a packet to
     * the request or sync filters, and any kind above 5 uses the sync reply check.
     */
    override fun test(packetData: Any): Boolean {
        when (kind) {
            0 -> return !((packetData as Boolean))
            1 -> {
                // TextUtils.isEmpty treats null as empty, so an entry passes only when both the
                // name and the detail key hold text.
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

    /**
     * Passes the raw signal array on unchanged; kind is not consulted.
     */
    override fun onGreenLightDataChange(values: IntArray) {
        EvmeroManager.onSpo2hRawSignal(values)
    }
    /**
     * Kind 8 stores and applies the opposite of the switch state, while kind 21 stores it as is;
     * any other kind does nothing. The preference is written before the display flag is set on
     * InAppMessaging.
     */
    override fun onSwitchChanged(view: SwitchButton, isChecked: Boolean) {
        when (kind) {
            8 -> {
                var isEnd = !isChecked
                SharedPrefUtils.putValue(isEnd, "is_open_in_app_message")
                FirebaseAppHolder.getInstance().get(InAppMessaging::class.java).messageDisplayFlag = isEnd
            }

            21 -> {
                SharedPrefUtils.putValue(isChecked, "is_open_in_app_message")
                FirebaseAppHolder.getInstance().get(InAppMessaging::class.java).messageDisplayFlag = isChecked
            }

        }
    }
}
