/*
 * Holds one body-composition measurement as a Realm object: a device string in mac, a history
 * flag, a millisecond time and float metrics, with every field defaulting to zero, false or empty.
 * The lowercase ffm property has no storage of its own and reads and writes FFM.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class BodyCompositionModel : RealmObject {
    /**
     * A new BsonObjectId is generated for each instance, so two fresh objects never share a key
     * unless _id is assigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var isHistory: Boolean = false

    var time: Long = 0L //UTC时间有效，单位ms

    var week = 0 // 几号

    var bmi = 0f //BMI kg/m²

    var bodyFatRate = 0f // 脂肪率 %

    var fatRate = 0f //内脏脂肪等级

    /**
     * FFM holds the one value behind ffm, so setting ffm = 50f makes FFM read 50f.
     */
    var FFM = 0f //去脂体重 kg

    /** The writers' name for FFM. */
    var ffm: Float
        get() = FFM
        set(value) { FFM = value }
    var muscleRate = 0f // 肌肉率 %

    var subcutaneousFat = 0f /// 皮下脂肪率 %

    var bodyWater = 0f // 身体水分率 %

    var waterContent = 0f //基础含水量[%]

    var skeletalMuscleRate = 0f //骨骼肌率[%]

    var boneMass = 0f //骨量[kg]

    var proteinProportion = 0f //蛋白质比例[%]

    var proteinMass = 0f //蛋白质质量[kg]

    var basalMetabolicRate = 0f //基础代谢率[kcal]

    /**
     * Builds the string from the stored fields in declaration order, leaving out ffm because it
     * only repeats FFM.
     */
    override fun toString(): String {
        return "BodyCompositionModel(" +
                "_id=" + _id + ", " +
                "mac='" + mac + "', " +
                "isHistory=" + isHistory + ", " +
                "time=" + time + ", " +
                "week=" + week + ", " +
                "bmi=" + bmi + ", " +
                "bodyFatRate=" + bodyFatRate + ", " +
                "fatRate=" + fatRate + ", " +
                "FFM=" + FFM + ", " +
                "muscleRate=" + muscleRate + ", " +
                "subcutaneousFat=" + subcutaneousFat + ", " +
                "bodyWater=" + bodyWater + ", " +
                "waterContent=" + waterContent + ", " +
                "skeletalMuscleRate=" + skeletalMuscleRate + ", " +
                "boneMass=" + boneMass + ", " +
                "proteinProportion=" + proteinProportion + ", " +
                "proteinMass=" + proteinMass + ", " +
                "basalMetabolicRate=" + basalMetabolicRate + ")"
    }

}
