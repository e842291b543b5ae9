/*
 * Suspending flow block that ignores its collector and runs DeleteRemindTransaction for the
 * address inside a blocking database write.
 */
package com.dradanor.orunningplus.manager

import app.db.DatabaseHolder
import kotlinx.coroutines.flow.FlowCollector

class DeleteByAddressCoroutine(private val address: String) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        DatabaseHolder.db.writeBlocking(DeleteRemindTransaction(address))
    }
}
