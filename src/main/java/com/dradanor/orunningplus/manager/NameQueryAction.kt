/*
 * Hands a Realm query the field "name" and the given name through its c call.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class NameQueryAction(private val name: String) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.c("name", name)
    }
}
