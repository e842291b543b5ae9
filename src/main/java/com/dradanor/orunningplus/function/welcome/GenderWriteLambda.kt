/*
 * Realm write block that sets the live userInfo's gender to the fragment's selectedGender, and
 * returns null when findLatest finds no object.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class GenderWriteLambda(private val fragment: GenderFragment) : (MutableRealm) -> Unit?{
    override fun invoke(p1: MutableRealm): Unit? {
        return p1.findLatest(fragment.userInfo)?.run {
            gender = fragment.selectedGender
        }
    }
}
