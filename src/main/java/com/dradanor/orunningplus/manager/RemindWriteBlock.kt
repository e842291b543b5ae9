/*
 * One Realm write that replaces the type-0 reminder for a MAC: it deletes every existing type-0
 * row for that MAC, inserts a new one built from the arguments, and returns the stored copy.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.ext.query
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * 创建提醒设置缓存至数据库
 */
class RemindWriteBlock(
    private val macAddress: String,
    private val enable: Boolean,
    private val startHour: Int,
    private val endHour: Int,
    private val repeat: Ref.ObjectRef<String>,
    private val time: Int,
    private val threshold: Int
) : (MutableRealm) -> RemindModel? {
    override fun invoke(db: MutableRealm): RemindModel? {
        //删除老数据
        db.delete(
            db.query<RemindModel>(
                "bleMac == $0 AND type == $1", macAddress, 0
            ).find()
        )

        // Minutes are fixed at 0, so startHour 8 and endHour 22 store a window of 8:00 to 22:00;
        // repeat is read from its reference when the write runs.
        val model = RemindModel().apply {
            bleMac = macAddress
            remind = true
            type = 0
            open = enable
            startHour = this@RemindWriteBlock.startHour
            startMinute = 0
            endHour = this@RemindWriteBlock.endHour
            endMinute = 0
            this.repeat = this@RemindWriteBlock.repeat.element
            this.interval = time
            this.threshold = this@RemindWriteBlock.threshold
        }

        return db.copyToRealm(model)
    }
}
// 主要功能流程：
// 删除旧的提醒数据
// 创建新的提醒模型
// 将新数据写入数据库
// 返回写入的提醒对象
