package com.dradanor.orunningplus.function.todayQuote

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.query.RealmResults as s2_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Write block that passes the model to q on the mutable realm.
 */
internal class UpdateModelBlock(val model: s2_2<*>) :
    Function1<RealmWriteScope, Unit> {
    override fun invoke(mutableRealm: RealmWriteScope) {
        (mutableRealm as MutableRealmImpl).q(model)
    }
}
