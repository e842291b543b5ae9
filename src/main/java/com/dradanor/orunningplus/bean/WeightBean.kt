package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject
import java.util.Date

/**
 * 体重信息
 */
open class WeightBean(
    open var id: Int = 0,//主键
    open var macAddress: String? = "",//手环的mac地址
    open var weightValue: Float = 60.0f,//体重值
    open var date: Date? = null,//体重记录的时间
    open var year: Int = 0,
    open var month: Int = 0,//月（公历）
    open var day: Int = 0,
    open var hour: Int = 0,
    open var minute: Int = 0,
    open var week: Int = 0,
    open var migrated: Int = 0//是否已经迁移过
) : RealmObject() {

    /**
     * Next id is the highest stored WeightBean id plus one, or 1 when none are stored. For
     * example, if the highest stored id is 7, this returns 8. It reads every stored record on
     * each call.
     */
    fun IncrementaID(): Int {
        val results = WeightBean().queryAll()
        return if (results.isEmpty()) 1 else results.fold(0) { acc, bean -> maxOf(acc, bean.id) } + 1
    }


    /**
     * Lists every field so logged records can be compared field by field.
     */
    override fun toString(): String {
        return "WeightBean(id=$id, macAddress=$macAddress, weightValue=$weightValue, date=$date, year=$year, month=$month, day=$day, hour=$hour, minute=$minute, week=$week, migrated=$migrated)"
    }

}
