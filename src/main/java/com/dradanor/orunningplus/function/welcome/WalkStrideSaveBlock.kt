/*
 * Realm write block that passes the fragment's user to u and, when that gives a non-null object,
 * sets its walkingStride to strideLength; otherwise it returns null and changes nothing.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class WalkStrideSaveBlock(private val fragment: WalkStrideFragment) :
  (MutableRealm) -> Unit? {
  override fun invoke(it: MutableRealm): Unit? {
    val liveUser = (it as MutableRealmImpl).u(fragment.userInfo)
    return liveUser?.let {
      liveUser.walkingStride = fragment.strideLength
    }
  }
}
