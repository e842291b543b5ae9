/*
 * Realm write block that copies the fragment's stride into runningStride on the live userInfo, and
 * does nothing when findLatest returns null.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class RunStrideWriteLambda(private val fragment :RunStrideFragment) : (MutableRealm) -> Unit?{
    override fun invoke(p1: MutableRealm): Unit? {
        return   p1.findLatest(fragment.userInfo)?.run {
            runningStride = fragment.stride
           }
    }
}
