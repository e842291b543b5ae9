/*
 * Stores one SportHrModel per heart-rate record inside the caller's Realm write, each tied to the
 * sport by setting index to sport.id.
 */
package com.dradanor.orunningplus.manager

import logging.Logger2 as AppLogger
import com.dradanor.oplayerlibrary.bean.HeartRateBean as HeartRateRecord
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm

class SportHeartRateWriteBlock(
    private val sport: SportModel,
    private val hrList: List<HeartRateRecord>
) : (MutableRealm) -> Unit {
    override fun invoke(db: MutableRealm) {
        // Nothing is deleted first, so running this twice for the same sport stores each record
        // twice; an empty list writes nothing.
        for (bean in hrList) {
            AppLogger.log("保存新运动心率：$bean")
            val model = SportHrModel().apply {
                index = sport.id
                startTime = bean.startTime
                consumeTime = bean.consumeTime
                value = bean.value
            }
            db.copyToRealm(model)
        }
    }
}
// 保存心率数据流程：
// 遍历心率记录列表
// 为每条心率记录创建数据库模型
// 保存到数据库
// 设置运动模型与心率记录的关联，这里会将数据库中的运动数据与每条心率记录关联起来
