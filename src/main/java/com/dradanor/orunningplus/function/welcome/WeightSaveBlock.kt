/*
 * Realm write block that passes the fragment's user to u and, when that gives a non-null object,
 * sets its weight from the float reference, whose value is read only when the block runs.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.internal.MutableRealmImpl
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

class WeightSaveBlock(private val fragment: WeightFragment, private val weightFloat: Ref.FloatRef) :
  (MutableRealm) -> Unit? {
  override fun invoke(it: MutableRealm): Unit? {
    val liveUser = (it as MutableRealmImpl).u(fragment.userInfo)
    return liveUser?.let {
      liveUser.weight = weightFloat.element
    }
  }
}
