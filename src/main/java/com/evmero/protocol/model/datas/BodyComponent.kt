/*
 * Holds body composition metrics as Floats, plus a reading time, a duration and two reserved id
 * fields. The secondary Int constructor takes raw device values that are ten times the real value.
 * It divides each one by 10, passes the result through floatScale, and then delegates to the
 * primary constructor. timeBean is lateinit, so it must be assigned before it is read, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.evmero.protocol.model.datas

import java.math.BigDecimal

/***
身体成分
 */
class BodyComponent
(
        /***bmi**/
        var bMI: Float,
        /***体脂率**/
        var bodyFatRate: Float, /***脂肪率**/
        var fatRate: Float, /***FFM去脂体重**/
        var fFM: Float, /***肌肉率**/
        var muscleRate: Float, /***肌肉量**/
        var muscleMass: Float, /***皮下脂肪**/
        var subcutaneousFat: Float, /***体内水分**/
        var bodyWater: Float, /***水含量**/
        var waterContent: Float, /***骨骼肌率**/
        var skeletalMuscleRate: Float, /***骨量**/
        var boneMass: Float, /***蛋白质占比**/
        var proteinProportion: Float, /***蛋白质量**/
        var proteinMass: Float, /***基础代谢率**/
        var basalMetabolicRate: Float
)

{
    companion object{
            // 按指定位数向下截断
            fun floatScale(input:Float,scale:Int = 1):Float{
                    // Building from input.toString() uses the float's short decimal text rather
                    // than its exact binary value. ROUND_DOWN truncates toward zero, so 23.47f
                    // with scale 1 gives 23.4 and -1.27f gives -1.2.
                    val bigDecimal = BigDecimal(input.toString()).setScale(scale, BigDecimal.ROUND_DOWN)
                    return bigDecimal.toFloat()
            }


    }
    // 设备原始值为实际值的 10 倍
    constructor(
            bMI: Int, bodyFatRate: Int, fatRate: Int, fFM: Int, muscleRate: Int,
            muscleMass: Int, subcutaneousFat: Int, bodyWater: Int, waterContent: Int, skeletalMuscleRate: Int, boneMass: Int,
            proteinProportion: Int, proteinMass: Int, basalMetabolicRate: Int
    ) : this( floatScale(bMI/10.0f),floatScale(bodyFatRate/10.0f),floatScale(fatRate/10.0f), floatScale(fFM/10.0f),floatScale(muscleRate/10.0f),
           floatScale(muscleMass/10.0f),floatScale(subcutaneousFat/10.0f),floatScale(bodyWater/10.0f),floatScale(waterContent/10.0f),
            floatScale(skeletalMuscleRate/10.0f),floatScale(boneMass/10.0f),floatScale(proteinProportion/10.0f),floatScale(proteinMass/10.0f),
            floatScale(basalMetabolicRate/10.0f))

    /***读取时间**/
    lateinit var timeBean: TimeData

    var duration: Int = 0  //持续
    // idType stays 1 and id stays -1 until a caller sets them.
    var idType: Int = 1 //id类型 保留
    var id: Int = -1 //id类型id 保留


    override fun toString(): String {
        return "BodyComponent(BMI=$bMI, 体脂率=$bodyFatRate, 脂肪率=$fatRate, 去脂体重=$fFM, 肌肉率=$muscleRate, 肌肉量=$muscleMass, 皮下脂肪=$subcutaneousFat, 体内水分=$bodyWater, 含水量=$waterContent, 骨骼肌率=$skeletalMuscleRate, 骨量=$boneMass, 蛋白质占比=$proteinProportion, 蛋白质量=$proteinMass, 基础代谢率=$basalMetabolicRate)"
    }
}
