/*
 * Rebuilds the ZdDialEntityModel table from one ZdDialInfoModel. Every existing entity is deleted,
 * then prefab dial ids are written with type 0 and customized ones with type 1.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialEntityModel
import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

internal class ZdDialInfoWriter(
    private val zdDialInfo: ZdDialInfoModel,
) : (MutableRealm) -> Unit? {
    override fun invoke(p1: MutableRealm) = p1.run {
        // 删除已有的表盘列表
        delete(query<ZdDialEntityModel>("TRUEPREDICATE").find())
        // 写入数据
        val mac = zdDialInfo.mac
        val customizes = zdDialInfo.dialCustomizeList
        val prefabs = zdDialInfo.dialPrefabList

        // The writer shares this scope, so the new entities land in the same transaction as the
        // delete.
        val writer = ZdDialEntityWriter(p1, mac)
        prefabs.forEach { writer(it.toLong(), 0) }
        customizes.forEach { writer(it.toLong(), 1) }
    }
}
