package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmList
import io.realm.RealmObject

/**
 * @modify 表盘介绍包含 数量，类型，List<元素ID> 元素的显示位置，样式
 */
open class ZdDialInfo(
    var id: Long = 0,
    var macAddress: String = "",
    var dialCount: Int = 0,//表盘数量
    var dialCustomizeCount: Int = 0,//自定义数量
    var dialPrefabCount: Int = 0,//内置数量
    var dialCustomizeList: RealmList<ZdDialElementModel>? = null,//自定义表盘元素
    var dialPrefabList: RealmList<ZdDialElementModel>? = null,//内置表盘元素
    var dialId: Long = 0,//表盘ID
    var screenType: Int = 0,//表盘类型
    var dialWidth: Int = 0,//表盘宽度
    var dialHeight: Int = 0//表盘高度
) : RealmObject() {
    public fun incrementaID(): Long {
        var objects: List<ZdDialInfo> =
            ZdDialInfo().queryAll();
        // Returns 1 when no rows exist; otherwise the largest stored id plus one, so a largest
        // id of 3 gives 4.
        return if (objects.isEmpty()) {
            1
        } else objects.fold(0L) { acc, o -> maxOf(acc, o.id) } + 1
    }

    override fun toString(): String {
        // Omits id. Prints both element lists in full, so the output grows with dialCustomizeList
        // and dialPrefabList, and a list that was never set shows as null.
        return "ZdDialInfo(macAddress='$macAddress', dialCount=$dialCount, " +
                "dialCustomizeCount=$dialCustomizeCount, dialPrefabCount=$dialPrefabCount, " +
                "dialCustomizeList=$dialCustomizeList, dialPrefabList=$dialPrefabList, " +
                "dialId=$dialId, screenType=$screenType, dialWidth=$dialWidth, dialHeight=$dialHeight)"
    }
}
