/*
 * Realm write block that copies the fragment's heightCm into the live userInfo's height, and
 * yields null when findLatest finds nothing.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class HeightWriteLambda (private val fragment :HeightFragment) : (MutableRealm) -> Unit?{
    override fun invoke(p1: MutableRealm): Unit? {
        return p1.findLatest(fragment.userInfo)?.run {
            height = fragment.heightCm
        }
    }
}
