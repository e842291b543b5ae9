package com.dradanor.orunningplus.function.main.remind

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * Write block run when the editor opens a reminder passed as an extra: stores that copy under its
 * id (replacing the stored row), so the edit that follows works on the stored reminder.
 */
internal class RemindWriteBlock(private val remindModel: RemindModel) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? = realm.copyToRealm(remindModel, UpdatePolicy.ALL)
}
