package com.dradanor.orunningplus.function.retrofitLog

import app.db.DatabaseHolder
import com.dradanor.db.model.RetrofitLogModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The loading work of the request log screen: reads every stored request (RetrofitLogModel,
 * written while the pref is_request_log is set) on the IO dispatcher and hands the list to
 * [adapter] on the caller's context. [continuation] is the launcher's slot and is not needed.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RetrofitLogLoader(
    adapter: AppDateExportRetrofitAdapter,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val logs = withContext(Dispatchers.IO) {
        DatabaseHolder.db.query(RetrofitLogModel::class, "TRUEPREDICATE").find()
    }
    adapter.setNewData(logs)
}
