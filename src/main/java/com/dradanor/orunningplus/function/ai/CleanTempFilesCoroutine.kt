package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clean AI temporary files.
 * */
class CleanTempFilesCoroutine(
    private val tempList: ArrayList<AIImageBean>
) {

    /**
     * Runs the deletion on the IO dispatcher so blocking file deletes stay off the caller's
     * thread.
     */
    /** The deletion as a coroutine block, for launching it from Java. */
    fun asBlock(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { execute() }

    suspend fun execute() {
        withContext(Dispatchers.IO) {
            // 删除本地AI图片缓存
            DeleteTempFilesCoroutine(tempList).execute()
        }
    }
}
