/*
 * Realm-stored record of one ECG reading from a device, holding raw ECG and PPG data as strings
 * plus blood pressure, heart rate and health indices.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Every parameter has a default, so Realm can build it with no arguments; -1 marks an unset
 * reading and migrated starts at 0.
 */
open class ECGBean(
    var macAddress: String? = null,
    var date: Date? = null,
    var dateStr: String? = null, //collect time
    var ecgDataArr: String? = null, //ecg 数据
    var ppgDataArr: String? = null, //ppg 数据
    var ecgHR: Int = -1, // ecg hr
    var ecgSBP: Int = -1, // ecg sbp
    var ecgDBP: Int = -1, // ecg dbp
    var healthHrvIndex: Int = -1, // 心率变异性
    var healthFatigueIndex: Int = -1, // 疲劳指数
    var healthLoadIndex: Int = -1,// 心脏负荷
    var healthBodyIndex: Int = -1, // 身体变异指数
    var healtHeartIndex: Int = -1, // 心脉指数
    var migrated: Int = 0
) : RealmObject() {

    /**
     * Leaves out migrated, so records differing only in that flag print alike.
     */
    override fun toString(): String {
        return "ECGBean(macAddress=$macAddress, date=$date, dateStr=$dateStr, ecgDataArr=$ecgDataArr, ppgDataArr=$ppgDataArr, ecgHR=$ecgHR, ecgSBP=$ecgSBP, ecgDBP=$ecgDBP, healthHrvIndex=$healthHrvIndex, healthFatigueIndex=$healthFatigueIndex, healthLoadIndex=$healthLoadIndex, healthBodyIndex=$healthBodyIndex, healtHeartIndex=$healtHeartIndex)"
    }
}
