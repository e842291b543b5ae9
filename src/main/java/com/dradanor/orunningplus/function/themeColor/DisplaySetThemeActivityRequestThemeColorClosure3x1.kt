/*
 * Run in a coroutine, it refreshes the theme adapter with the activity's data list, skipping this
 * if no adapter exists.
 */
package com.dradanor.orunningplus.function.themeColor

import kotlinx.coroutines.CoroutineScope

class DisplaySetThemeActivityRequestThemeColorClosure3x1(private val activity: DisplaySetThemeActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.displaySetThemeAdapter?.setNewData(activity.data)
    }
}
