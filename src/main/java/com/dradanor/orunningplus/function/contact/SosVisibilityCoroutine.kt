package com.dradanor.orunningplus.function.contact

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the SOS layout when a contact already has a first name set, shows it otherwise.
 */
class SosVisibilityCoroutine(
    private val activity: ContactActivity,
    private val shouldShowSOS: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * A contact with a non-empty firstName hides the layout; the flag is named for the opposite
     * sense, so keep the mapping as written.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mBind.sosLayout.visibility = if (shouldShowSOS) View.GONE else View.VISIBLE
    }
}
