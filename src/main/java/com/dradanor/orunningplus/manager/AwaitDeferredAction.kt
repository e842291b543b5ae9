/*
 * Wraps a Deferred as a suspend function of a CoroutineScope that waits for it and returns its
 * result.
 */
package com.dradanor.orunningplus.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class AwaitDeferredAction(private val deferred: Deferred<Any?>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
