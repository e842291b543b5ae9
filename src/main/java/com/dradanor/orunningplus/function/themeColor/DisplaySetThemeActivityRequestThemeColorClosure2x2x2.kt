/*
 * Run in a coroutine, it passes the activity's data list to the theme adapter, skipping this while
 * the adapter is null.
 */
package com.dradanor.orunningplus.function.themeColor

import kotlinx.coroutines.CoroutineScope

class DisplaySetThemeActivityRequestThemeColorClosure2x2x2(private val activity: DisplaySetThemeActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.displaySetThemeAdapter?.setNewData(activity.data)
    }
}
