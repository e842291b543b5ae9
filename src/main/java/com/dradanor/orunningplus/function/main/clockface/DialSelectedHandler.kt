/*
 * Selection callback that ignores the position and asks the fragment's presenter, cast to
 * DialSelectPresenter, to request the fixed dial.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter

internal class DialSelectedHandler(private val fragment: ClockFaceFragmentIC) : Function1<Number, Unit> {
    override fun invoke(pos: Number) {
        (fragment.presenter as DialSelectPresenter).requestFixedDialIfOnline()
    }
}
