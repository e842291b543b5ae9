/*
 * Inserts one SportKilometerModel per KilometerBean in the list, each linked to the sport through
 * sport.id, inside the caller's write transaction. An empty list writes nothing. Existing rows for
 * the same sport are not removed first, so a second call with the same list stores duplicates.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportKilometerModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.MutableRealm
import logging.Logger2
import com.dradanor.oplayerlibrary.bean.KilometerBean as GpsPoint

/**
 * 保存运动公里牌数据到 Realm。
 *
 * @param sport 关联的运动记录对象
 * @param kilometerList 公里牌列表，每个元素包含 (公里序号, 时间, 配速, 海拔)
 */
class SportKilometerWriter(
    private val sport: SportModel,
    private val kilometerList: List<GpsPoint>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        kilometerList.forEach {
            LogConfig.LINE_SEPARATOR
            Logger2.v("保存新运动公里牌：$it")
            val sportKilometerModel = SportKilometerModel()
            // Every row from one call carries the same sportId.
            sportKilometerModel.sportId = sport.id
            sportKilometerModel.index = it.index
            sportKilometerModel.time = it.time
            sportKilometerModel.pace = it.pace
            sportKilometerModel.altitude = it.altitude
            realm.copyToRealm(sportKilometerModel)
        }
    }
}
