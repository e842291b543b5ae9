package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import coroutines.CoroutineLauncher

internal class ClockFaceListRefresh(
    private val fragment: ClockFaceFragment,
    private val list: List<LocalDialModel>,
) {
    suspend fun run() {
        val replaceList = list
        // Must finish before setNewData so the adapter gets the replaced dialList, not the stale
        // one; it runs on the main thread, where the attached adapter reads that list.
        CoroutineLauncher.runOn(
            ClockFaceReplaceListCoroutine(fragment, replaceList),
            kotlinx.coroutines.Dispatchers.Main,
        )
        fragment.dialAdapter?.setNewData(fragment.dialList)
    }
}
