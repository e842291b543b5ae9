package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject

/**
 * desc : @{ 表盘实体存储映射}
 */
open class ZdDialEntity(
    var id: Long = 0,
    var macAddress: String = "",
    var userId: String = "",
    var dialId: Long = 0,
    var dialPreViewImg: String = "",
    var dialType: Int = 0,
) : RealmObject() {
    public fun incrementaID(): Long {
        var objects: List<ZdDialEntity> =
            ZdDialEntity().queryAll();
        // Returns 1 when no rows exist; otherwise the largest stored id plus one, so a largest
        // id of 7 gives 8.
        return if (objects.isEmpty()) {
            1
        } else objects.maxOf { it.id } + 1
    }

    override fun toString(): String {
        return "ZdDialEntity(id=$id, macAddress='$macAddress', userId='$userId', dialId=$dialId, dialPreViewImg='$dialPreViewImg', dialType='$dialType')"
    }
}
