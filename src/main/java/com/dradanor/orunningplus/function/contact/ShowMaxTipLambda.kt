package com.dradanor.orunningplus.function.contact

import kotlinx.coroutines.CoroutineScope

/** Main-thread block that shows the "contact list is full" tip (the third argument is unused). */
class ShowMaxTipLambda(
    private val activity: ContactActivity,
    private val tipText: String,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showTipToast(tipText)
    }
}
