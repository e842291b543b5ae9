/*
 * Realm write block that finds the live copy of the fragment's userInfo and sets its birthday to
 * data divided by 1000, or to 0 when data is null.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

internal class BirthdayWriteLambda(
    private val fragment: BirthdayFragment,
    private val data: Long?
) : (MutableRealm) -> Unit?{
    override fun invoke(p1: MutableRealm): Unit? {
        return p1.findLatest(fragment.userInfo)?.run {
            birthday = (data?.div(1000) ?: 0L)
        }
    }
}
