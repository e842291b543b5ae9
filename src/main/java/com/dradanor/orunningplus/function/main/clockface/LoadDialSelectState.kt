/*
 * Coroutine block that installs a new DialSelectPresenter on the fragment and then stores that
 * presenter's dial list in dialList. The presenter must be set first, since the next line casts
 * it.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter

internal class LoadDialSelectState(private val fragment: ClockFaceFragmentIC) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        fragment.presenter = DialSelectPresenter(fragment)
        fragment.dialList = (fragment.presenter as DialSelectPresenter).getDialList()
    }
}
