/*
 * Returns a write block that passes b.r the RemindTextModel class and a bleMac-and-remind filter.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm

internal fun RemindTextDeleteBlock(macAddress: String): (MutableRealm) -> Unit =
    {
        b.r(
            it,
            RemindTextModel::class, "bleMac == $0 AND remind == $1",
            *arrayOf<Any?>(
                macAddress,
                false
            )
        )
    }
