/*
 * Write-transaction block that passes the captured RealmResults to the transaction's q and returns
 * nothing.
 */
package com.dradanor.orunningplus.function.todayQuote

import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.MutableRealm

internal class UpdateModelBlock(val model: RealmResults<*>) :
    Function1<MutableRealm, Unit> {
    override fun invoke(mutableRealm: MutableRealm) {
        (mutableRealm as MutableRealmImpl).q(model)
    }
}
