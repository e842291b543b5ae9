/*
 * Inserts one SportSwimModel per SwimBean in the list inside the caller's write transaction,
 * logging each item before it is written. The sport's id goes into index, while time and the four
 * stroke counts come from the item and medleyCount is always written as zero. Nothing is deleted
 * beforehand, so repeated calls add more rows, and an empty list writes nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportSwimModel
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.MutableRealm
import logging.Logger2
import com.dradanor.oplayerlibrary.bean.SwimBean as SwimRecord

/**
 * 保存游泳（泳姿）数据到 Realm。
 *
 * 将列表中的每条游泳记录写入 Realm。
 *
 * @param sport 关联的运动记录对象
 * @param swimList 泳姿记录列表
 *
 * ## SportSwimModel 字段对应
 * ```
 * SportSwimModel.index              = sport.id
 * SportSwimModel.time               = item.time
 * SportSwimModel.backstrokeCount   = item.backstrokeCount
 * SportSwimModel.breaststrokeCount = item.breaststrokeCount
 * SportSwimModel.butterflyCount    = item.butterflyCount
 * SportSwimModel.freestyleCount    = item.freestyleCount
 * SportSwimModel.medleyCount       = 0
 * ```
 */
class SportSwimWriter(
    private val sport: SportModel,
    private val swimList: List<SwimRecord>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        swimList.forEach {
            LogConfig.LINE_SEPARATOR
            Logger2.v("保存新运动游泳：$it")
            val sportSwimModel = SportSwimModel()
            // Every row from one call carries the same index value, sport.id, rather than a
            // per-item position.
            sportSwimModel.index = sport.id
            sportSwimModel.time = it.time
            sportSwimModel.backstrokeCount = it.backstrokeCount
            sportSwimModel.breaststrokeCount = it.breaststrokeCount
            sportSwimModel.butterflyCount = it.butterflyCount
            sportSwimModel.freestyleCount = it.freestyleCount
            // The SwimBean's own fields are not read for medley, so this count is always stored as
            // zero.
            sportSwimModel.medleyCount = 0
            realm.copyToRealm(sportSwimModel)
        }
    }
}
