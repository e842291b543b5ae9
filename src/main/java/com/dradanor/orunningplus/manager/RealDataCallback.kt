/*
 * Turns real-time reading and detection-status callbacks into EventBus messages, and keeps the
 * latest heart rate, blood pressure and blood oxygen in shared Ref holders. handleRealTimeData
 * uses a numeric type code to pick the reading. It posts an update event for that reading, stores
 * the value in the matching holder, and saves step data through DataManager. When a detection
 * ends, handleDetectStatus reads those holders and posts the last value as an end event. It
 * therefore has something to report only after real-time data has filled them.
 */
package com.dradanor.orunningplus.manager

import event.EventMessage
import listener.DetectStatusListener
import listener.RealDataListener
import logging.Logger2
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * The caller supplies the three holders, so writes here are visible to anyone else holding them.
 * The end events treat a value of 0 or below, or null, as no reading.
 */
class RealDataCallback internal constructor(
    val heartRate: Ref.IntRef,
    val bloodPressure: Ref.ObjectRef<String?>,
    val bloodOxygen: Ref.IntRef
) : RealDataListener, DetectStatusListener {
    /**
     * Does nothing when map is null, and codes other than the four handled are only logged. Each
     * as Int cast throws if its key is missing or holds a non-Int value.
     */
    override fun handleRealTimeData(map: HashMap<*, *>?, i: Int) {
        map?.let {
            Logger2.log("输出appRegisterRealDataCallBack${i} ${map} ￥${it["datas"]}")
            when (i) {
                1537 -> {
                    var value = map["heartValue"] as Int
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_hr_detect", value))
                    // Kept so that handleDetectStatus can post it again as the final value when
                    // heart-rate detection ends.
                    heartRate.element = value
                    "输出实时心率￥$value".d()
                }

                1539 -> {
                    val bloodDBP = map["bloodDBP"] as Int
                    val bloodSBP = map["bloodSBP"] as Int
                    val temInteger = map["tempInteger"] as Int
                    Logger2.log("输出实时血压￥${map}")
                    // For example, bloodDBP 80 and bloodSBP 120 give "80/120". The same text is
                    // posted and kept for the end event.
                    val value = "$bloodDBP/$bloodSBP"
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_bp_detect", "$bloodDBP/$bloodSBP"))
                    bloodPressure.element = value
                }

                1538 -> {
                    val value = map["bloodOxygenValue"] as Int
                    Logger2.log("输出实时血氧￥${map}")
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_spo2_detect", value))
                    // Read back by the end branch for byte 2, which skips values of 0 or below.
                    bloodOxygen.element = value
                }

                1536 -> {
                    val step = map["sportStep"] as Int
                    val distance = map["sportDistance"] as Int
                    val calorie = map["sportCalorie"] as Int
                    ("输出实时步数￥$step 距离" + distance + " 卡路里$calorie").d()
                    // Readings with a step count of 0 or below are dropped. Step 1200, distance
                    // 2500 and calorie 80 save 1200, 80.0 and 2.5 with the current time.
                    if (step > 0) {
                        // distance arrives in metres and is saved in kilometres
                        DataManager.saveStep(
                            Date(),
                            step,
                            calorie.toFloat(),
                            distance.toFloat() / 1000
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns early unless map, dataType and datas are all present and datas holds at least two
     * bytes. Only a dataType equal to the Int 1038 is acted on; other values fall through
     * silently.
     */
    override fun handleDetectStatus(map: HashMap<*, *>?, i: Int) {
        val `object` = map?.get("dataType")
        val datas = map?.get("datas") as ByteArray?
        if (map==null||`object`==null||datas==null||datas.size<=1)return
        // The size check above is what makes datas[1] readable here.
        Logger2.log("输出appRegisterRealDataCallBack==" + `object` + " " + map + " " + datas[0] + "￥" + datas[1])
        when (`object`) {
            // detection finished; the first byte tells which measurement ended
            1038 -> {
                // "0".toByte() parses the text into the number 0, not the character code of '0',
                // so first bytes 0, 1 and 2 select heart rate, blood pressure and blood oxygen.
                if (datas[0] == "0".toByte()) {
                    // A stored value of 0 or below means no heart rate has arrived, so no end
                    // event is posted.
                    if (heartRate.element > 0) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            EventMessage(
                                "end_type_hr_detect",
                                heartRate.element
                            )
                        )
                    }
                    Logger2.log("输出实时心率结束￥\$")
                }
                if (datas[0] == "1".toByte()) {
                    Logger2.log("输出实时血压结束￥$map")
                    // This check is what lets the !! below succeed. If no pressure was stored,
                    // nothing is posted.
                    if (bloodPressure.element != null) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            EventMessage(
                                "end_type_bp_detect",
                                bloodPressure.element!!
                            )
                        )
                    }
                }
                if (datas[0] == "2".toByte()) {
                    Logger2.log("输出实时血氧结束￥$map")
                    if (bloodOxygen.element > 0) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            EventMessage(
                                "end_type_spo2_detect",
                                bloodOxygen.element
                            )
                        )
                    }
                }
                when (`object`) {
                    1537 -> {}
                    1539 -> {
                        val bloodDBP = map["bloodDBP"] as Int
                        val bloodSBP = map["bloodSBP"] as Int
                        val temInteger = map["tempInteger"] as Int
                        Logger2.log("输出实时血压￥$map")
                        if (temInteger != 0) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(
                                EventMessage(
                                    "update_type_bp_detect",
                                    "$bloodDBP/$bloodSBP"
                                )
                            )
                        }
                    }

                    1538 -> {
                        val value = map["bloodOxygenValue"] as Int
                        Logger2.log("输出实时血氧￥$map")
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_BO", value))
                    }
                }
            }
        }
    }

}

/** Logs the text at debug level. */
internal fun String.d() = Logger2.d(this)
