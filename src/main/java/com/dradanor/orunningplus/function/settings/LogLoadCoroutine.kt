/*
 * Queries logs on the IO dispatcher, then hands the list to the adapter back on the caller's
 * context.
 */
package com.dradanor.orunningplus.function.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载数据--suspend
 */
suspend fun loadLogs(appDateExportAdapter: AppDateExportAdapter) {
        val data = withContext(Dispatchers.IO) {
           queryLogs()
    }
    appDateExportAdapter.setNewData(data)
}
