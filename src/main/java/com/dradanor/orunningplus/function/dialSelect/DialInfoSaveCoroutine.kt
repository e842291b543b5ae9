/*
 * Blocks while the dial info is written to the database, then posts the dial list refresh event on
 * the main dispatcher.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialInfoModel
import app.db.DatabaseHolder.Companion.db
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveDialInfo(zdDialInfo: ZdDialInfoModel) {
    db.writeBlocking(
        ZdDialInfoWriter(zdDialInfo)
    )
    withContext(Dispatchers.Main) {
        postDialRefreshEvent()
    }
}
