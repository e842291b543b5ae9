/*
 * Holds one stored workout record as a Realm model. It keeps session totals, heart, cadence and
 * pace statistics, and sample series stored as strings. A record is either built empty and filled
 * field by field, or read from a Parcel that supplies a fixed subset of fields in a fixed order.
 * IncrementaID derives the next id from the records already stored, not from this object's own
 * values.
 */
package com.dradanor.orunningplus.bean

import android.os.Parcel

import com.vicpin.krealmextensions.queryAll

import io.realm.RealmObject

import java.util.Date

/**
 * Realm model classes are subclassed at runtime, which is why the class is open and keeps a public
 * no-argument primary constructor.
 */
open class SportBean() : RealmObject() {
    var id = 0 // ID

    var macAddress: String = "" // 设备的地址

    /**
     * The Parcel constructor never sets this, so a record built from a Parcel keeps a null date.
     */
    var date: Date? = null

    var model = -1 // 运动种类

    var time: Long = -1 // 开始时间

    var sportTime: Long = -1 // 运动时间

    var step = 0 // 步数

    var calories = 0f // 卡路里

    var distance = 0f // 距离

    var location: String = "" // 地理位置

    var maxHeart = -1 // 最大心率

    var avgHeart = -1 // 平均心率

    var minHeart = -1 // 最小心率

    /**
     * These six values are nullable but start at -1, and the Parcel constructor always assigns
     * them a non-null Int.
     */
    var maxFrequency: Int? = -1 // 最大步频

    var avgFrequency: Int? = -1 // 平均步频

    var minFrequency: Int? = -1 // 最小步频

    var maxPace: Int? = -1 // 最大配速

    var avgPace: Int? = -1 // 平均配速

    var minPace: Int? = -1 // 最小配速

    var goUpAltitude = -1 // 累计爬升

    var dropAltitude = -1 // 累计下降

    /**
     * Each series is held as a single string, and nothing in this class parses or builds it.
     */
    var heartArray: String? = "" // 心率数组

    var paceArray: String? = "" // 配速数组

    var frequencyArray: String? = "" // 步频数组

    var altitudeArray: String? = "" // 海拔数组

    var speedArray: String? = "" // 速度数组

    var year = 0 // 年

    var month = 0  // 月

    var day = 0 // 日

    var week = 0 // 周

    var deviceType = -1 // 设备类型

    var migrated //是否迁移
            = 0

    var oneLap = 0 //单圈时间

    var distanceOneLap = 0 //单圈距离

    var effectiveExerciseTime = 0 //有效运动时间

    var sportsExperience = 0 //运动体验

    var averageLapTime = 0 //平均圈频

    var averageStepLength = 0 //平均步长

    var averageVerticalSpeed = 0 //平均上下速度

    var averageSpeed = 0 //平均速度

    var bestSpeed = 0 //最佳速度

    var bestPace = 0 //最佳配速

    var limit = 0 //极限

    var anaerobic = 0 //无氧耐力

    var aerobic = 0 //有氧耐力

    var fatBurning = 0 //燃脂

    var warmUp = 0 //热身

    var aerobicValue = 0 //有氧耐力值

    var anaerobicValue = 0 //无氧耐力值

    var heartRateRecoveryRate = 0 //心率恢复率

    var durationPause = 0 //暂停时长



    /**
     * Values are read in exactly this order, so any change here must match whatever wrote the
     * Parcel, or every later field gets the wrong value. Fields not read here keep their declared
     * defaults, including date, paceArray, week, migrated and the lap and heart-zone values.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        macAddress = parcel.readString().toString()
        model = parcel.readInt()
        time = parcel.readLong()
        sportTime = parcel.readLong()
        step = parcel.readInt()
        calories = parcel.readFloat()
        distance = parcel.readFloat()
        location = parcel.readString().toString()
        maxHeart = parcel.readInt()
        avgHeart = parcel.readInt()
        minHeart = parcel.readInt()
        maxFrequency = parcel.readInt()
        avgFrequency = parcel.readInt()
        minFrequency = parcel.readInt()
        maxPace = parcel.readInt()
        avgPace = parcel.readInt()
        minPace = parcel.readInt()
        year = parcel.readInt()
        month = parcel.readInt()
        day = parcel.readInt()
        heartArray = parcel.readString().toString()
        frequencyArray = parcel.readString().toString()
        altitudeArray = parcel.readString().toString()
        speedArray = parcel.readString().toString()
        deviceType = parcel.readInt()
        goUpAltitude = parcel.readInt()
        dropAltitude = parcel.readInt()
        durationPause = parcel.readInt()
    }


    /**
     * The next id is one past the highest stored id, and 1 when the table is empty. For example,
     * if the highest stored id is 7, this returns 8.
     */
    fun IncrementaID(): Int {
        // The new instance only serves as the query target, so the receiver's own fields play no
        // part. Every stored record is loaded to find the maximum id.
        val list = SportBean().queryAll()
        return if (list.isEmpty()) {
            1
        } else {
            list.maxOf { it.id } + 1
        }
    }

    /**
     * Prints every declared field, including those that the Parcel constructor leaves at their
     * defaults.
     */
    override fun toString(): String {
        return "SportBean(id=$id, macAddress='$macAddress', date=$date, model=$model, time=$time, sportTime=$sportTime, step=$step, calories=$calories, distance=$distance, location='$location', maxHeart=$maxHeart, avgHeart=$avgHeart, minHeart=$minHeart, maxFrequency=$maxFrequency, avgFrequency=$avgFrequency, minFrequency=$minFrequency, maxPace=$maxPace, avgPace=$avgPace, minPace=$minPace, goUpAltitude=$goUpAltitude, dropAltitude=$dropAltitude, heartArray=$heartArray, paceArray=$paceArray, frequencyArray=$frequencyArray, altitudeArray=$altitudeArray, speedArray=$speedArray, year=$year, month=$month, day=$day, week=$week, deviceType=$deviceType, migrated=$migrated, oneLap=$oneLap, distanceOneLap=$distanceOneLap, effectiveExerciseTime=$effectiveExerciseTime, sportsExperience=$sportsExperience, averageLapTime=$averageLapTime, averageStepLength=$averageStepLength, averageVerticalSpeed=$averageVerticalSpeed, averageSpeed=$averageSpeed, bestSpeed=$bestSpeed, bestPace=$bestPace, limit=$limit, anaerobic=$anaerobic, aerobic=$aerobic, fatBurning=$fatBurning, warmUp=$warmUp, aerobicValue=$aerobicValue, anaerobicValue=$anaerobicValue, heartRateRecoveryRate=$heartRateRecoveryRate, durationPause=$durationPause)"
    }


}
