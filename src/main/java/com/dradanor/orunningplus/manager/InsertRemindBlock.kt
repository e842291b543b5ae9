/*
 * Replaces the type-1 reminder for a device address. It deletes every existing row with that
 * address and type, then inserts one with isRemind set, and isOpen is true only when remindIndex
 * is 5.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class InsertRemindBlock(val address: String, val remindIndex: Int) : (MutableRealm) -> Unit {
    override fun invoke(realmWrite: MutableRealm) {

        realmWrite.delete(
            realmWrite.query(
                RemindModel::class,
                "bleMac == $0 AND type == $1", address,
                1
            ).find()
        )
        val remindModel = RemindModel()
        remindModel.bleMac = address
        remindModel.isRemind = true
        remindModel.type = 1
        remindModel.isOpen = remindIndex == 5
        ModelWriter.copyToRealm(realmWrite, remindModel)
    }
}
