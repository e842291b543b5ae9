/*
 * Runs one of four jobs picked by an integer code: staggering the start of endlessly repeating
 * ripple animations, opening a BLE GATT connection, saving sport-record maps, or saving
 * blood-oxygen samples at most one per ten minutes. The caller gives the code, a target and a
 * payload, then hands the task to a thread or Handler. The ripple job reposts itself on the
 * Handler in target until every ripple has started. Casts are unchecked, so each code needs the
 * matching object types.
 */
package app.tasks

import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
import android.os.Handler
import ble.BleConnection
import com.dradanor.orunningplus.function.contact.sos.RippleView
import com.dradanor.orunningplus.manager.SaveBloodOxygenRecordAction
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.utils.TimeUtils
import com.evmero.protocol.model.datas.Spo2hOriginData
import app.db.DatabaseHolder.Companion.db
import io.realm.kotlin.internal.RealmImpl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import logging.AppLog
import ui.animation.AnimationUpdateListener

/**
 * A [Runnable] whose work is chosen by [kind]; [target] and [payload] hold the objects that work uses.
 */
class DispatchTask : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    var payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Sets the same three fields as the first constructor, with the argument order reversed.
     */
    constructor(payload: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    override fun run() {
        when (kind) {
            10 -> {
                val ripple = payload as RippleView
                // attached counts the ripples started so far, up to rippleCount.
                if (ripple.attached < ripple.rippleCount) {
                    // The slots at index j are added before the animator starts, so the listener
                    // built with j has entries to update.
                    ripple.alphas.add(255)
                    ripple.radii.add(0f)
                    val j: Int = ripple.attached
                    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = ripple.rippleDuration
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.addUpdateListener(AnimationUpdateListener(ripple, j, 0))
                    animator.start()
                    ripple.valueAnimators.add(animator)
                    // Incrementing before reposting makes the next run use the next index and
                    // stops the chain at rippleCount.
                    ripple.attached++
                    // The ripples start evenly spread over one ripple's duration (3000 / 6 = 500 ms).
                    (target as Handler).postDelayed(this, ripple.rippleDuration / ripple.rippleCount)
                }
            }

            11 -> {
                target as BleConnection
                // Passes autoConnect false and transport 2 (BluetoothDevice.TRANSPORT_LE), then
                // stores the returned gatt on the connection.
                target.gatt = (payload as BluetoothDevice).connectGatt(target.context, false, target.gattCallback, 2)
            }
            12 -> {
                val records = payload as List<HashMap<String, Any>>
                for (map in records) {
                    AppLog.debug("保存运动数据 =====>： $map")
                    // The try sits inside the loop, so a failing record is logged and the
                    // remaining records are still saved.
                    try {
                        target as ConnectionManager
                        target.svaeSportRecord(map)
                    } catch (e: Exception) {
                        io.reactivex.internal.util.o_2.m("保存运动数据异常：", e)
                    }
                }
            }
            13 -> {
                val oxygenData = (payload as List<Spo2hOriginData>)
                // Holds the time of the last saved sample, not the last one seen, so gaps are
                // measured from saves.
                var preSaveTime: Date? = null
                for (data in oxygenData) {
                    val oxygenValue = data.oxygenValue
                    if (oxygenValue > 0) {
                        val timeStr = "" + data.getmTime()
                        val dateFormat = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'")
                        // The text must match "TimeData [yyyy-MM-dd HH:mm:ss]"; otherwise parse
                        // throws and the rest of the list is not processed.
                        val po2Date = dateFormat.parse(timeStr)
                        // Save at most one record per 10 minutes.
                        if (preSaveTime == null || (po2Date.time - preSaveTime.time) / (60 * 1000) >= 10) {
                            val macAddress = target as String
                            (db as RealmImpl).o(
                                SaveBloodOxygenRecordAction(
                                    oxygenValue,
                                    TimeUtils.getMinTime(po2Date),
                                    macAddress,
                                    po2Date,
                                )
                            )
                            // For samples at 10:00, 10:05 and 10:12, the first and third are
                            // saved. Integer division turns a 9 min 59 s gap into 9, so that
                            // sample is skipped.
                            preSaveTime = po2Date
                        }
                    }
                }
            }
        }
    }
}
