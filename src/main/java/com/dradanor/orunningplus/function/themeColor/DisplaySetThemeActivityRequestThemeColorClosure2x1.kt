/*
 * Run in a coroutine, it hands the activity's data list to its theme adapter, skipping this when
 * no adapter is set.
 */
package com.dradanor.orunningplus.function.themeColor

import kotlinx.coroutines.CoroutineScope

class DisplaySetThemeActivityRequestThemeColorClosure2x1(private val activity: DisplaySetThemeActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.displaySetThemeAdapter?.setNewData(activity.data)
    }
}
