/*
 * Deletes the open clock rows that have the given model's id, then reloads the activity's clock
 * list from all remaining open rows.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm

class WorldClockReloadAction(private val worldClockBeanDelete: WorldClockModel,private val activity: WorldClockActivity): (MutableRealm) -> Unit{

    override fun invoke(realmWriteScope: MutableRealm) {
        realmWriteScope.delete(realmWriteScope.query<WorldClockModel>(
            "isOpen == $0 AND id == $1",
            true,
            worldClockBeanDelete.id
        ).find())
        // The rows are copied out of Realm so the list can be used after the transaction, and
        // distinctBy keeps only the first row for each id, e.g. two rows with id 3 become one.
        activity.worldClocks =
            realmWriteScope.copyFromRealm(realmWriteScope.query<WorldClockModel>("isOpen == $0", true).find()
                .toList().distinctBy { it.id }).toList()

    }
}
