/*
 * Reads every stored LogModel from the shared Realm database and returns them as a list.
 */
package com.dradanor.orunningplus.function.settings

import com.dradanor.db.model.LogModel
import app.db.DatabaseHolder
import io.realm.kotlin.ext.query

/**
 * 查询数据库--suspend
 */
suspend inline fun queryLogs():List<LogModel>{
    val logs = DatabaseHolder.db.query<LogModel>().find()
    return logs
}
