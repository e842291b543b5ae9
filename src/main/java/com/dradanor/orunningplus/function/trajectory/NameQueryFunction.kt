/*
 * Passes the field "name" and the stored name, which may be null, to c on the given Realm query.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class NameQueryFunction(private val name: String?) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.c("name", name)
    }
}
