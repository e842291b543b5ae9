/*
 * Stores one body composition measurement as a Realm record for a device MAC address, with a Date
 * plus calendar fields down to the second and one float per metric; every metric defaults to 0F,
 * so an unset value reads as zero.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Declared open, with a default on every parameter, because Realm needs a model it can subclass
 * and a no-argument constructor, which Kotlin generates when all parameters have defaults.
 */
open class BodyCompositionBean (
    var macAddress: String? = "",
    var isHistory: Boolean = false,
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var second: Int = 0,
    var bmi: Float = 0F,
    var bodyFatRate: Float = 0F,
    var fatRate: Float = 0F,
    var FFM: Float = 0F,
    var muscleRate: Float = 0F,
    var subcutaneousFat: Float = 0F,
    var bodyWater: Float = 0F,
    var waterContent: Float = 0F,
    var skeletalMuscleRate: Float = 0F,
    var boneMass: Float = 0F,
    var proteinProportion: Float = 0F,
    var proteinMass: Float = 0F,
    var basalMetabolicRate: Float = 0F
) : RealmObject() {
    /**
     * Lists every field except isHistory; macAddress is quoted, so an empty string still shows in
     * the text.
     */
    override fun toString(): String {
        return "BodyCompositionBean(" +
                "macAddress='$macAddress', " +
                "date=$date, " +
                "year=$year, " +
                "month=$month, " +
                "week=$week, " +
                "day=$day, " +
                "hour=$hour, " +
                "minute=$minute, " +
                "second=$second, bmi=$bmi, " +
                "bodyFatRate=$bodyFatRate, " +
                "fatRate=$fatRate, " +
                "FFM=$FFM, " +
                "muscleRate=$muscleRate, " +
                "subcutaneousFat=$subcutaneousFat, " +
                "bodyWater=$bodyWater, " +
                "waterContent=$waterContent, " +
                "skeletalMuscleRate=$skeletalMuscleRate, " +
                "boneMass=$boneMass, " +
                "proteinProportion=$proteinProportion, " +
                "proteinMass=$proteinMass, " +
                "basalMetabolicRate=$basalMetabolicRate)"
    }
}
