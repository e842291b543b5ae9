package com.dradanor.orunningplus.function.main.textRemind

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * Write block run when the text reminder editor opens a reminder passed as an extra: stores that
 * copy under its id (replacing the stored row), so the edit that follows works on the stored one.
 */
internal class ByteReader(private val remind: RemindTextModel) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? = realm.copyToRealm(remind, UpdatePolicy.ALL)
}
