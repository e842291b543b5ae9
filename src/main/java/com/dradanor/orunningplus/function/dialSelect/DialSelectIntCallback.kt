/*
 * Each call forwards to the activity presenter's requestFixedDialIfOnline.
 */
package com.dradanor.orunningplus.function.dialSelect

class DialSelectIntCallback(private val activity: DialSelectActivity) : Function1<Int, Unit> {

    override fun invoke(type: Int) {
        activity.presenter.requestFixedDialIfOnline()
    }

}
