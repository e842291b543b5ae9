/*
 * Returns a write block that deletes history StepModel rows for a device within a time window
 * taken from currDate.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm
import java.util.Date

internal fun StepModelDeleteBlock(macAddress: String, currDate: Date): (MutableRealm) -> Unit =
    { realm ->
        realm.delete(
            realm.query(
                com.dradanor.db.model.StepModel::class,
                "time > $0 AND time <= $1 AND mac == $2 AND isHistory == $3",
                org.slf4j.helpers.f_2.i(currDate),
                org.slf4j.helpers.f_2.c(currDate),
                macAddress,
                true
            )
        )
    }
