package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import coroutines.CoroutineLauncher

internal class DialListRefresh(
    private val deviceType: String,
    private val fragment: MassiveDialFragment,
    private val list: List<LocalDialModel>,
) {
    suspend fun run() {
        val replaceList = list
        // Suspends until the list replacement completes, so the adapter below reads the updated
        // localDials; it runs on the main thread, where the attached adapter reads that list.
        CoroutineLauncher.runOn(
            MassiveDialReplaceListCoroutine(fragment, replaceList),
            kotlinx.coroutines.Dispatchers.Main,
        )
        // Zh-type devices use a separate adapter; both adapters get the same localDials after the
        // replace coroutine has finished.
        if (deviceType == "DEVICE_ZH") {
            fragment.zhDialAdapter?.setNewData(fragment.localDials)
            return
        }
        fragment.dialAdapter?.setNewData(fragment.localDials)
    }
}
