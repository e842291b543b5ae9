/*
 * Realm write block that sets the live userInfo's iconPath to the chosen LocalMedia's path; it
 * writes nothing and returns null when findLatest finds no object.
 */
package com.dradanor.orunningplus.function.welcome

import com.luck.picture.lib.entity.LocalMedia
import io.realm.kotlin.MutableRealm

class UserPhotoWriteLambda (private val fragment: UserPhotoFragment,
                            private val local :LocalMedia) : (MutableRealm) -> Unit? {
    override fun invoke(p1: MutableRealm): Unit? {
        return p1.findLatest(fragment.userInfo)?.run {
            iconPath = local.path
        }
    }
}
