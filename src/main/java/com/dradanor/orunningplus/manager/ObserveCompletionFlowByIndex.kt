package com.dradanor.orunningplus.manager

import app.db.DatabaseHolder
import kotlinx.coroutines.flow.first

/**
 * Builds a flow from the realm's completion flow and returns the value for the given index.
 */
suspend fun observeCompletionFlowByIndex(index: Int): Any? {
    val realm = DatabaseHolder.db
    // The realm's change flow; each change is resolved to the theme color for the given index
    val flow = realm.asFlow()
    return IndexedFlow(flow, index).first()
}
