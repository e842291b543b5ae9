/*
 * Runnable that clears a boolean shared through a Ref.BooleanRef. Every branch of type sets it to
 * false, so type does not change the result.
 */
package com.dradanor.orunningplus.function.main.today

import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import kotlin.jvm.internal.Ref

class ShareFlagResetter(
    val type: Int,
    val flag: Ref.BooleanRef
) : Runnable {
    override fun run() {
        when (type) {
            0 -> flag.element = false
            1 -> flag.element = false
            2 -> flag.element = false
            else -> flag.element = false
        }
    }
}
