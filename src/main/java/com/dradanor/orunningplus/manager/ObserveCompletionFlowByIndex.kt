package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.function.main.sport.mvp.TypedSportFlow
import app.db.DatabaseHolder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Builds a flow from the realm's completion flow and returns the value for the given index.
 */
suspend fun observeCompletionFlowByIndex(index: Int): Any? {
    val realm = DatabaseHolder.db as io.realm.kotlin.internal.d2_2
    val sportFlow = TypedSportFlow(realm.f, 2)
    val notifier = com.google.firebase.sessions.f0_2(sportFlow, realm, 1)
    val completionFlow = realm.i
    // Wraps the realm's completion flow and resolves it for the given index
    val block = io.realm.kotlin.internal.util.e_2(
        completionFlow,
        notifier,
        io.ktor.client.plugins.contentnegotiation.g_2.p,
        null
    )
    // Capacity -2 with SUSPEND makes producers wait when the buffer is full, so no value is
    // dropped.
    val flow = kotlinx.coroutines.flow.e_2(block, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
    return kotlinx.coroutines.flow.n_2.g(IndexedFlow(flow, index))
}
