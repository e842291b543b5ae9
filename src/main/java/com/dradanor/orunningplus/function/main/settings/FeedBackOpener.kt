/*
 * Click callback that opens the feedback screen through the fragment's one-argument startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity

class FeedBackOpener(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startTo(FeedBackActivity::class.java)
    }
}
