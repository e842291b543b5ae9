package com.dradanor.orunningplus.function.welcome

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm as RealmWriteScope

class WeightSaveBlock(private val fragment: WeightFragment, private val weightFloat: Ref.FloatRef) :
  (RealmWriteScope) -> Unit? {
  override fun invoke(it: RealmWriteScope): Unit? {
    // The stored weight is always kilograms, set on the live record only when the lookup returns
    // one.
    val liveUser = (it as MutableRealmImpl).u(fragment.userInfo) as UserInfoModel?
    return liveUser?.let {
      liveUser.weight = weightFloat.element
    }
  }
}
