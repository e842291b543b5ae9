package com.polidea.rxandroidble3.internal.connection

import android.bluetooth.BluetoothGatt

import dial.writer.Priority

import com.polidea.rxandroidble3.ConnectionSetup
import com.polidea.rxandroidble3.internal.operations.ServiceDiscoveryOperation
import com.pritezo.melritec.sdk.exception.FcSyncBusyException

import app.protocol.Packet

import logging.ConnectionLog
import logging.LogHolder

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.d0_2
import io.reactivex.rxjava3.internal.operators.completable.f_2
import io.reactivex.rxjava3.internal.operators.single.j1_2

import app.bluetooth.IntParser
import app.bluetooth.SyncAction
import app.bluetooth.SyncConsumer
import app.bluetooth.SyncController
import app.bluetooth.SyncItemMapper

import com.dradanor.orunningplus.manager.AppHelpers

import app.fc.TimeSyncOperation

import app.device.sdk.DeviceSyncFunction

import yn.Supplier

// ConnectionTaskSupplierParts.kt: the whole of ConnectionTaskSupplier.kt (class d, now ConnectionTaskSupplier), moved here unchanged
// because no app caller reaches it: rxandroidble's connect and service-discovery suppliers and the
// FitCloud SDK's own data-sync stream (the app runs its sync through SyncController.syncData in
// manager/MelriTecFcCalls.kt). Out of the build while the library internals it names do not resolve.

/**
 * Supplier selected by [kind]: 0 connects with a [ConnectionSetup], 1 discovers services,
 * anything else builds the device sync stream of a [SyncController].
 */
class ConnectionTaskSupplier(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Supplier<Any> {
    override fun get(): Any {
        // The casts of target and argument depend on kind, and a wrong pairing throws
        // ClassCastException when get runs.
        when (kind) {
            0 -> return ConnectorImpl.b(target as ConnectorImpl, argument as ConnectionSetup)
            1 -> return ServiceDiscoveryOperation.d(target as BluetoothGatt, argument as d0_2)
            else -> {
                val controller = target as SyncController
                val priority = argument as Priority
                val result: Observable<*>
                // A sync already in progress fails the new stream at once with FcSyncBusyException
                // instead of starting a second one.
                if (controller.isSyncing) {
                    LogHolder.instance.setTag("Fc#Sync")
                    ConnectionLog.debug()
                    result = Observable.error<Any>(FcSyncBusyException())
                } else {
                    val deviceInfo = controller.device.deviceInfo
                    // Without raw device info the state subject is sent -128 and the stream fails,
                    // so no packets are sent.
                    if (deviceInfo.rawInfo == null) {
                        LogHolder.instance.setTag("Fc#Sync")
                        ConnectionLog.debug()
                        controller.syncStateSubject.onNext(-128)
                        result = Observable.error<Any>(IllegalStateException("deviceInfo is simulated"))
                    } else {
                        val isTimeSyncEnabled = controller.isTimeSyncEnabled
                        val connector = controller.connector
                        // Time sync runs before the sync only when enabled
                        val timeSync: Completable = if (isTimeSyncEnabled) connector.execute(TimeSyncOperation()).ignoreElements().i() else f_2.a
                        // The request and response packets share the first byte 5 and differ in
                        // the second, 5 versus 6; the reply is mapped to an int.
                        val singleResponse = AppHelpers.requestSingle(connector, Packet(5.toByte(), 5.toByte(), null),
                            Packet(5.toByte(), 6.toByte(), null)).map(IntParser.INSTANCE)
                        // The SyncConsumer and SyncAction hooks carry 0 or 1 to tell subscribe
                        // from error and complete from dispose, so the controller sees each way
                        // the stream ends.
                        result = j1_2(3, singleResponse, timeSync).flatMapObservable(DeviceSyncFunction(4, controller, deviceInfo))
                            .concatMapSingle(SyncItemMapper(controller, priority, 0, deviceInfo)).doOnSubscribe(SyncConsumer(controller, 0))
                            .doOnComplete(SyncAction(controller, 0)).doOnDispose(SyncAction(controller, 1))
                            .doOnError(SyncConsumer(controller, 1))
                    }
                }
                return result
            }
        }
    }
}
