/*
 * Dispatches on kind to one of twelve RxJava steps: connecting a device, parsing and starting an
 * OTA image, opening a raw transfer stream, checking an auth reply, reading and parsing data,
 * building the list of sync codes, sending music state, retrying a request and timestamping
 * values. Each branch casts arg, source and extra to the types it expects, so a mismatch throws
 * ClassCastException when apply runs. Kind 6 builds a kind 5 instance to parse each read result.
 * Several branches return a Completable, Single or Observable for the caller to subscribe to,
 * while others, such as 7, 1 and the default, return a plain value.
 */
package app.device.sdk

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.internal.functions.Functions
import com.dradanor.orunningplus.function.worldClock.CompletableTask
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.exception.FcAuthException
import com.pritezo.melritec.sdk.exception.FcFormatException
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import app.protocol.Packet
import fk.ConnectorImpl
import fk.PacketMapper
import go.SchedulerProvider
import go.TimedValue
import app.codec.FeatureUtils
import hs.LogPrinter
import logging.LogHolder
import io.reactivex.internal.util.p_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import java.io.File
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit
import jk.OtaTarget
import jk.OtaUpgrader
import jl.DeviceConnector
import app.bluetooth.MusicApiImpl
import app.bluetooth.ReadApi
import app.bluetooth.ReadErrorFallback
import app.bluetooth.ReadResultMapper
import app.bluetooth.SyncApi
import app.bluetooth.SyncFlagMapper
import kotlin.Unit
import kotlin.math.ceil
import app.ble.agent.AliAgentOperation
import nk.MusicController
import nk.MusicState
import pk.DeviceInfo
import app.callback.OtaFile
import r8.RetryableRequest
import tk.ReadResult
import un.AppSchedulers
import camera.listeners.DeviceAction
import app.fc.AuthOperation
import app.fc.RawTransferOperation
import ota.upgrade.OtaManager
import app.melritec.codec.ResponseParser
import yn.Function

/**
 * kind picks the branch in apply; source and extra are per-step inputs cast differently in each
 * branch, while arg is the upstream value passed in by the Rx operator.
 */
class SyncStepFunction(val kind : Int, val source : Any?, val extra : Any?) : Function<Any?, Any?> {
    override fun apply(arg: Any?): Any? {
        return when(kind) {
            10 -> {
                var completable: Completable = Completable.complete()
                // arg must be a Number; any value other than 2 runs DeviceAction(device, 8) and
                // then connects through the DeviceConnector, while 2 completes at once without
                // connecting.
                if ((arg as Number).toInt() != 2) {
                    val device = this.extra as BluetoothDevice
                    val action = DeviceAction(device, 8)
                    completable = Completable.fromAction(action)
                        .andThen((this.source as DeviceConnector).connect(device))
                }
                completable
            }
            9 -> {
                var completable: Completable = Completable.complete()
                // A null session fails the step with BleDisconnectedException; a session already
                // started yields an empty Completable, so repeated calls start the task only once.
                val session = (this.source as OtaManager).session
                if (session != null) {
                    val otaFile = this.extra as OtaFile
                    if (!session.started) {
                        // Set before parsing, so any later call takes the no-op path.
                        session.started = true
                        val content = (otaFile.content as ByteArray?)!!
                        // 1024-byte header (little-endian size at offset 12, 16-bit value at offset 16), then the image
                        val header = ByteArray(1024)
                        // content must hold at least 1024 bytes, or arraycopy throws
                        // IndexOutOfBoundsException.
                        System.arraycopy(content, 0, header, 0, 1024)
                        session.header = header
                        val sizeBytes = ByteArray(4)
                        System.arraycopy(content, 12, sizeBytes, 0, 4)
                        val byte0 = sizeBytes[0].toInt() and 0xff
                        val byte1 = (sizeBytes[1].toInt() and 0xff) shl 8
                        val byte2 = (sizeBytes[2].toInt() and 0xff) shl 16
                        // Bytes 12..15 are combined lowest first, e.g. 00 10 00 00 gives
                        // 0x00001000 = 4096.
                        session.imageSize = ((sizeBytes[3].toInt() and 0xff) shl 24) or (byte0 or byte1 or byte2)
                        val checksumBytes = ByteArray(2)
                        System.arraycopy(content, 16, checksumBytes, 0, 2)
                        val high = checksumBytes[1].toInt() shl 8
                        // Bytes 16..17 are combined low first, e.g. 34 12 gives 0x1234; the
                        // unmasked high byte may sign-extend, but toShort keeps only the low 16
                        // bits, so the result is the same.
                        session.checksum = ((0xff and checksumBytes[0].toInt()) or high).toShort()
                        // Everything after the header becomes the body; a 1024-byte file gives an
                        // empty body.
                        val bodySize = content.size - 1024
                        val body = ByteArray(bodySize)
                        System.arraycopy(content, 1024, body, 0, bodySize)
                        session.body = body
                        val task = CompletableTask(session, 4)
                        val deferred = Completable.fromAction(task)
                        val scheduler = SchedulerProvider.background
                        Objects.requireNonNull(scheduler, "scheduler is null")
                        // The parsing above runs synchronously inside apply; only the
                        // CompletableTask waits for subscription, and then runs on the background
                        // scheduler.
                        completable = deferred.subscribeOn(scheduler)
                    }
                } else {
                    completable = Completable.error(BleDisconnectedException())
                }
                completable
            }
            8 -> {
                val notifyData = arg as Packet
                val receiveProtocolRawSubject = (this.source as RawTransferOperation)
                receiveProtocolRawSubject.started = true
                val data = notifyData.data
                val handshakeInfo: Int =
                    if (data != null && data.size >= 4) p_2.g(data, 0, 4, true) else 512
                (this.source as RawTransferOperation).chunks = ArrayList<Any>(ceil(handshakeInfo / 20.0f).toInt())
                val fcSession = this.extra as ConnectorImpl
                fcSession.rawReceiving = true
                // Throws NullPointerException if the subject holds no value yet; the result merges
                // it with received packets mapped by PacketMapper, delivers on the callback
                // scheduler with errors delayed behind queued items, and fails with
                // TimeoutException if 5 seconds pass without an item.
                val subject = fcSession.receiveProtocolRawSubject.value!!
                val observable = subject.mergeWith(fcSession.receivedPackets.flatMap(PacketMapper.INSTANCE))
                    .observeOn(fcSession.callbackScheduler, true)
                observable.timeout(5L, TimeUnit.SECONDS)
            }
            7 -> {
                val notifyData = arg as Packet
                val data = notifyData.data
                // A missing or empty payload is a format error; otherwise byte 0 is the status,
                // and 0 means success.
                if (data == null || data.size < 1) {
                    throw FcFormatException(notifyData)
                } else if (data[0] != 0x00.toByte()) {
                    // Codes 2, 3 and 5 pass through as the reason; every other nonzero code
                    // becomes -1.
                    val reason : Byte = when (data[0]) {
                        2.toByte() -> {
                            2.toByte()
                        }
                        3.toByte() -> {
                            3.toByte()
                        }
                        5.toByte() -> {
                            5.toByte()
                        }
                        else -> (-1).toByte()
                    }

                    throw FcAuthException(reason)
                } else {
                    val statusBattery = this.source as AuthOperation
                    statusBattery.authorized = true
                    // On success the operation is marked authorized and stores what parse returns
                    // for the connector's config, and that result is then logged.
                    statusBattery.result = statusBattery.parse((this.extra as ConnectorImpl).config)
                    LogHolder.instance.setTag("Fc#AuthOperation")
                    LogPrinter.print(statusBattery.result)
                }
                Unit
            }
            6 -> {
                val requestInfo = arg as Packet
                val readApi = this.source as ReadApi
                // Without feature 290 the read fails at once, and onErrorReturn below turns that
                // failure into the ReadErrorFallback value too.
                val baseReadOperation : Single<*> = if (FeatureUtils.lacksFeature(readApi.config.features, 290)) {
                    Single.error<Any>(FcUnSupportFeatureException())
                }
                else {
                    com.dradanor.orunningplus.manager.AppHelpers.requestSingle(readApi.connector, Packet(2, 125, null), Packet(2, 126, null))
                            .map(ReadResultMapper.INSTANCE)
                }
                val deviceInfo = this.extra as DeviceInfo

                baseReadOperation
                    .map { SyncStepFunction(5, requestInfo, deviceInfo).apply(it)!! }
                    .onErrorReturn(ReadErrorFallback(requestInfo, deviceInfo))
            }
            5 -> {
                val result = arg as ReadResult
                val rawData = this.source as Packet
                // Combines the source packet, the read data and the device info into the parsed
                // response.
                ResponseParser.parse(
                    rawData,
                    result.data,
                        this.extra as DeviceInfo
                    )
            }
            4 -> {
                val syncStatus = (arg as Number).toInt()
                LogHolder.instance.setTag("Fc#Sync")
                LogPrinter.print()
                (this.source as SyncApi).totalSize = syncStatus
                val syncApi = this.source as SyncApi
                val extraNow = this.extra as DeviceInfo
                var completable: Completable = Completable.complete()
                // The flag request (packets 55 and 56) runs only for a nonzero status on devices
                // supporting 5; if it fails, the list below is never emitted.
                if (syncStatus != 0 && extraNow.isSupport(5)) {
                    val first = Packet(2, 55, null)
                    val second = Packet(2, 56, null)
                    completable = com.dradanor.orunningplus.manager.AppHelpers.requestSingle(syncApi.connector, first, second)
                        .flatMapCompletable(SyncFlagMapper.INSTANCE)
                }
                // data types to sync, depending on the features the device supports
                val list = ArrayList<Int>(16)
                // A zero status syncs only 254, when 540 is supported, and 255; a device without
                // 540 gets [255].
                if (syncStatus == 0) {
                    if (extraNow.isSupport(540)) {
                        list.add(254)
                    }
                    list.add(255)
                } else {
                    list.add(1)
                    list.add(2)
                    // When 22 is supported, each of 3, 4, 5, 6, 17 and 18 is followed by its
                    // extended code; support for only 0 and 22 gives [1, 2, 3, 131, 255].
                    val extended = extraNow.isSupport(22)
                    if (extraNow.isSupport(0)) {
                        list.add(3)
                        if (extended) {
                            list.add(131)
                        }
                    }
                    if (extraNow.isSupport(1)) {
                        list.add(4)
                        if (extended) {
                            list.add(132)
                        }
                    }
                    if (extraNow.isSupport(2)) {
                        list.add(5)
                        if (extended) {
                            list.add(133)
                        }
                    }
                    if (extraNow.isSupport(3)) {
                        list.add(6)
                        if (extended) {
                            list.add(134)
                        }
                    }
                    if (extraNow.isSupport(6)) {
                        list.add(16)
                    }
                    if (extraNow.isSupport(24)) {
                        list.add(10)
                    }
                    if (extraNow.isSupport(10)) {
                        list.add(17)
                        if (extended) {
                            list.add(145)
                        }
                    }
                    if (extraNow.isSupport(13)) {
                        list.add(18)
                        if (extended) {
                            list.add(146)
                        }
                    }
                    if (extraNow.isSupport(14)) {
                        list.add(19)
                    }
                    if (extraNow.isSupport(540)) {
                        list.add(254)
                    }
                    // 255 is added in both branches, and only 7 can follow it.
                    list.add(255)
                    if (extraNow.isSupport(5)) {
                        list.add(7)
                    }
                }
                val observable = Observable.fromIterable(list)
                // Codes are emitted in list order, and only after the flag request completes.
                completable.andThen(observable)
            }
            3 -> {
                (arg as Number).toLong()
                LogHolder.instance.setTag("Fc#Music")
                val operationInfo = (this.source as MusicState)
                Objects.toString(operationInfo)
                LogPrinter.print()
                val musicOperationHelper = (this.extra as MusicController).musicApi
                val state = operationInfo.state
                val musicApi = musicOperationHelper as MusicApiImpl
                // Message layout: one state byte, four position bytes from p_2.U, then volume in
                // two bytes, high byte first.
                val bytes = ByteArray(7)
                bytes[0] = state.toByte()
                val positionBytes = p_2.U(operationInfo.position.toInt())
                bytes[1] = positionBytes[0]
                bytes[2] = positionBytes[1]
                bytes[3] = positionBytes[2]
                bytes[4] = positionBytes[3]
                // volume is scaled by 100 and truncated: 0.5 gives 50, sent as 0x00 0x32.
                val volume = (operationInfo.volume * 100).toInt()
                bytes[5] = (volume shr 8 and 0xff).toByte()
                bytes[6] = (volume and 0xff).toByte()
                com.dradanor.orunningplus.manager.AppHelpers.sendNoResponse(musicApi.connector, Packet(2, -109, bytes))
            }
            2 -> {
                val observable = arg as Observable<*>
                val operation = this.source as AliAgentOperation
                val str = this.extra as String
                LogHolder.instance.setTag("Fc#AliAgentNew")
                LogPrinter.print(str)
                val action = SyncStepAction(2, operation, str)
                val deferred = Completable.fromAction(action)
                // The SyncStepAction is fire-and-forget on AppSchedulers.get(); ON_ERROR_MISSING
                // sends its errors to RxJavaPlugins rather than to the returned stream.
                val completable: Completable = deferred.subscribeOn(AppSchedulers.get())
                val onComplete = Functions.EMPTY_ACTION
                val onError = Functions.ON_ERROR_MISSING
                Objects.requireNonNull(onComplete, "onComplete is null")
                Objects.requireNonNull(onError, "onError is null")
                val observer = CallbackCompletableObserver(onError, onComplete)
                completable.subscribe(observer)
                // The input observable is returned unchanged and does not wait for the action.
                observable
            }
            1 -> {
                val device = arg as BluetoothDevice
                val session = this.source as OtaUpgrader
                // The upgrading flag is set as a side effect before the target pairing the file
                // with the device is built.
                session.upgrading.set(true)
                OtaTarget(this.extra as File, device)
            }
            0 -> {
                val syncFunction = (this.source as RetryableRequest).request()
                // Resubscribes to the request whenever RetryWhenHandler, built from the extra
                // Single and 1, signals a retry.
                val function = RetryWhenHandler(this.extra as Single<*>, 1)
                syncFunction.retryWhen(function)
            }
            else -> {
                val scheduler = this.extra as Scheduler
                val timeUnit = this.source as TimeUnit
                // Pairs arg with the scheduler's current time, read in the unit passed as source.
                TimedValue(arg, scheduler.now(timeUnit), timeUnit)
            }
        }
    }
}
