package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.AutoIncrementPK
import com.vicpin.krealmextensions.queryAll

import io.realm.RealmObject

/**
 * 升级固件相关数据
 */
open class FirmwareUpdateInfo(
    //主键自增加
    @AutoIncrementPK
    var id: Long = 0,
    //升级时连接的目标蓝牙的地址
    var mac: String? = null,
    //是否是强制升级
    var forcedUpdate: Int = -1,
    //弹窗次数
    var popUps: Int = 0,
    //是否迁移到了新的表中
    var migrated: Int = 0
) : RealmObject() {

    /**
     * The next id is the highest stored id plus one, and is 1 on an empty table. For example, if
     * the highest stored id is 5, this returns 6.
     */
    fun incrementaID(): Long {
        val all = FirmwareUpdateInfo().queryAll()
        if (all.isEmpty()) {
            return 1
        }
        //取出最大的id，然后+1，得到当前的“自增的id”
        return all.maxOf { it.id } + 1
    }

    /**
     * The migrated field is left out of this text.
     */
    override fun toString(): String {
        return "FirmwareUpdateInfo(id=$id, mac=$mac, forcedUpdate=$forcedUpdate, popUps=$popUps)"
    }


}
