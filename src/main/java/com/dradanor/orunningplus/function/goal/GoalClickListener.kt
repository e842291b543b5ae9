package com.dradanor.orunningplus.function.goal

import android.view.View

/**
 * The goal rows of the goal screen: opens the picker of the row's kind (0 steps, 1 distance in
 * km, 2 calories, 3 sleep in hours) on the current goal.
 */
class GoalClickListener(private val activity: GoalActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val bind = activity.getMBind()
        val info = activity.userInfo
        val (title, options, current) = when (type) {
            1 -> Triple(bind.distanceTitle.text.toString(), (1..50).map { "$it.0" }, "${info.distanceGoal.toInt()}.0")
            2 -> Triple(bind.caloriesTitle.text.toString(), (1..60).map { (it * 50).toString() }, info.caloriesGoal.toInt().toString())
            3 -> Triple(bind.sleepTitle.text.toString(), (1..12).map { it.toString() }, (info.sleepGoal / 60).toString())
            else -> Triple(bind.stepTitle.text.toString(), (1..50).map { (it * 1000).toString() }, info.stepGoal.toString())
        }
        // A goal that is not one of the choices opens the picker on the first choice.
        activity.showPicker(type, options.indexOf(current).coerceAtLeast(0), title, options)
    }
}
