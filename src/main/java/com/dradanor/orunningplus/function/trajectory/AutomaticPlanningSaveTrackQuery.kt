/*
 * Passes the field "name" and the activity's trackPointName, read at call time, to c on the given
 * Realm query.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class AutomaticPlanningSaveTrackQuery(private val activity: AutomaticPlanningSaveTrackActivity) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.c("name", activity.trackPointName)
    }
}
