/*
 * Asks the presenter to start the goal screen via startClassIfConnected; unlike its sibling
 * callbacks, it passes true as the last argument.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.goal.GoalActivity

class OpenGoal(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : () -> Unit {
    override fun invoke() =
        presenter.startClassIfConnected(activity, GoalActivity::class.java, true)
}
