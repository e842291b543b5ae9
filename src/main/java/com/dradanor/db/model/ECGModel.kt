package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject

/**
 * One ECG measurement: the raw ECG/PPG data as strings and the values the watch derived from it.
 * macAddress names the watch; the class has no primary key, so each measurement of a watch is kept.
 * The Int values default to -1 (not measured).
 */
open class ECGModel : RealmObject {
    var macAddress: String = ""

    /** Milliseconds since the epoch. */
    var time: Long = 0L
    var dateStr: String = ""
    var ecgDataArr: String = ""

    /** The home card's name for the ECG points. */
    val data: String get() = ecgDataArr
    var ppgDataArr: String = ""
    var ecgHR: Int = -1
    var ecgSBP: Int = -1
    var ecgDBP: Int = -1
    var healthHrvIndex: Int = -1
    var healthFatigueIndex: Int = -1
    var healthLoadIndex: Int = -1
    var healthBodyIndex: Int = -1
    /** The stored name is spelled "healtHeartIndex". */
    var healtHeartIndex: Int = -1

    final override fun toString(): String =
        "ECGModel(macAddress='${macAddress}', time=${time}, dateStr='${dateStr}'," +
            " ecgDataArr='${ecgDataArr}', ppgDataArr='${ppgDataArr}', ecgHR=${ecgHR}," +
            " ecgSBP=${ecgSBP}, ecgDBP=${ecgDBP}, healthHrvIndex=${healthHrvIndex}," +
            " healthFatigueIndex=${healthFatigueIndex}, healthLoadIndex=${healthLoadIndex}," +
            " healthBodyIndex=${healthBodyIndex}, healtHeartIndex=${healtHeartIndex})"
}
