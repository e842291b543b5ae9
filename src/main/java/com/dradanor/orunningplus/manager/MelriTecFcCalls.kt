package com.dradanor.orunningplus.manager

import android.content.SharedPreferences
import app.ble.DeviceConnection
import app.bluetooth.ConfigFeatureManager
import app.bluetooth.DialController
import app.bluetooth.SyncController
import app.core.FcConnector
import app.protocol.Packet
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import connection.ConnectMode
import dial.SyncResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import sleep.SleepRecord
import weather.WeatherItem
import java.io.ByteArrayOutputStream

/*
 * The FitCloud (Fc) connector calls the Melritec controller (DeviceSyncManager) makes, on the
 * connector's packet channel. Settings are category 2 packets, messages category 4:
 * 2/2 alarms, 2/5 language, 2/6 physical info, 2/7 weather, 2/8 reset, 2/9 -> 2/10 disconnect,
 * 2/11 -> 2/12 battery, 2/82 -> 2/83 dial push info; 4/1 message, 4/2 find device, 4/n command n.
 */

/** The connector's BLE connection (its state stream and current state). */
val FcConnector.connection: DeviceConnection get() = bleConnector

/**
 * Connects to the watch at [address]; the login after the link is made runs as [mode] for
 * [userId], with the user's body data (sex, age, height cm, weight kg).
 */
fun FcConnector.connect(address: String, userId: String, mode: ConnectMode, isMale: Boolean, age: Int, height: Float, weight: Float) {
    synchronized(preferencesStore) {
        preferencesStore.userId = userId
        preferencesStore.mode = mode
        preferencesStore.userInfo = "${if (isMale) 1 else 0},$age,$height,$weight"
    }
    bleConnector.connect(bleConnector.client.getBleDevice(address))
}

fun FcConnector.disconnect() = bleConnector.disconnect(null)

/** The preferences the config store keeps its values in. */
val ConfigFeatureManager.prefs: SharedPreferences get() = preferences

fun FcConnector.messageFeature(): FcMessageFeature = FcMessageFeature(this)

/** Messages and commands to the watch (category 4). */
class FcMessageFeature(private val connector: FcConnector) {
    /** A notification: its app [type], title and text, each text as a length byte and UTF-8 (at most 255 bytes). */
    fun sendMessage(type: Int, title: String?, content: String?): Completable {
        val out = ByteArrayOutputStream()
        out.write(type)
        writeText(out, title)
        writeText(out, content)
        return connector.execute(Packet(4, 1, out.toByteArray()))
    }

    /** Makes the watch ring and vibrate. */
    fun findDevice(): Completable = connector.execute(Packet(4, 2, null))

    fun sendCommand(command: Int, data: ByteArray?): Completable = connector.execute(Packet(4, command.toByte(), data))
}

private fun writeText(out: ByteArrayOutputStream, text: String?) {
    val bytes = (text ?: "").toByteArray(Charsets.UTF_8).let { if (it.size > 255) it.copyOf(255) else it }
    out.write(bytes.size)
    out.write(bytes)
}

private fun DialController.send(command: Int, data: ByteArray?): Completable =
    connector.execute(Packet(2, command.toByte(), data))

/** Asks the watch for its dial push info. */
fun DialController.requestDialPushInfo(): Single<SyncResult> =
    connector.executeSequence(Packet(2, 82, null), Packet(2, 83, null)).map { SyncResult.parse(it) }

fun DialController.setLanguage(language: Byte): Completable = send(5, byteArrayOf(language))

/** Sex, weight and height as the controller scales them, each a 4-byte big-endian int. */
fun DialController.updatePhysicalInfo(sex: Int, weight: Int, height: Int): Completable =
    send(6, intsToBytes(sex, weight, height))

/**
 * Today's weather ([state], temperatures in °C, [time] in ms) and the forecast: state, temperature,
 * high, low (1 byte each), time in seconds (4 bytes), the forecast days (count, then 3 bytes each)
 * and the city name (length byte and UTF-8).
 */
fun DialController.setWeather(state: Int, max: Int, min: Int, items: List<WeatherItem>, temperature: Int, time: Long, city: String): Completable {
    val out = ByteArrayOutputStream()
    out.write(state); out.write(temperature); out.write(max); out.write(min)
    out.write(intsToBytes((time / 1000).toInt()))
    out.write(items.size)
    items.forEach { out.write(it.state); out.write(it.temperatureMax); out.write(it.temperatureMin) }
    writeText(out, city)
    return send(7, out.toByteArray())
}

fun DialController.reset(): Completable = send(8, null)

/** Asks the watch to drop the link; its answer is the reply data. */
fun DialController.requestDisconnect(): Single<ByteArray> =
    connector.executeSequence(Packet(2, 9, null), Packet(2, 10, null))

/** The battery level in percent (first byte of the reply). */
val DialController.power: Single<Int>
    get() = connector.executeSequence(Packet(2, 11, null), Packet(2, 12, null)).map { it[0].toInt() and 0xFF }

/**
 * All alarms, each as a length byte and the 5 packed bytes the alarm read (AlarmParser) takes
 * apart (year, month, day, hour, minute, the 3-bit [FcAlarm.a], on, the 7-bit [FcAlarm.g]), then the label.
 */
fun DialController.setAlarms(alarms: List<FcAlarm>): Completable {
    val out = ByteArrayOutputStream()
    for (alarm in alarms) {
        val year = if (alarm.b >= 2000) alarm.b - 2000 else 0
        val month = alarm.c + 1
        val label = alarm.i?.toByteArray() ?: ByteArray(0)
        out.write(5 + label.size)
        out.write((year and 0x3F shl 2) or (month shr 2 and 0x3))
        out.write((month and 0x3 shl 6) or (alarm.d and 0x1F shl 1) or (alarm.e shr 4 and 1))
        out.write((alarm.e and 0xF shl 4) or (alarm.f shr 2 and 0xF))
        out.write((alarm.f and 0x3 shl 6) or (alarm.a and 0x7 shl 3))
        out.write((if (alarm.h) 0x80 else 0) or (alarm.g and 0x7F))
        out.write(label)
    }
    return send(2, out.toByteArray())
}

private fun intsToBytes(vararg values: Int): ByteArray {
    val bytes = ByteArray(values.size * 4)
    values.forEachIndexed { i, v -> for (k in 0 until 4) bytes[i * 4 + k] = (v shr (24 - 8 * k)).toByte() }
    return bytes
}

/** What one data sync brought: the nights of sleep the watch had stored. */
class FcSyncData(val sleepRecords: List<SleepRecord>)

/**
 * Runs a data sync: the controller is marked syncing (state 0) until it ends (127). The sleep
 * records are the SleepRecords posted on the controller's message stream while it runs.
 */
fun SyncController.syncData(): Observable<FcSyncData> = Observable.defer {
    syncing = true
    stateSubject.onNext(0)
    val records = ArrayList<SleepRecord>()
    val collecting: io.reactivex.rxjava3.disposables.Disposable = (messageSubject as Observable<Any>)
        .subscribe(io.reactivex.rxjava3.functions.Consumer<Any> { m -> if (m is SleepRecord) records.add(m) })
    Observable.fromCallable { FcSyncData(records) }
        .doFinally { collecting.dispose(); syncing = false; stateSubject.onNext(127) }
}
