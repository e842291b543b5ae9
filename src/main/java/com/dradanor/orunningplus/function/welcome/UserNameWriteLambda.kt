/*
 * Realm write block that stores the fragment's userName, converted with toString, as the live
 * userInfo's name, and skips the write when findLatest returns null.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

internal class UserNameWriteLambda(private val fragment: UserNameFragment) : (MutableRealm) -> Unit? {
    override fun invoke(p1: MutableRealm): Unit? {
        return p1.findLatest(fragment.userInfo)?.run {
            name = fragment.userName.toString()
        }
    }
}
