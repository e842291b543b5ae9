/*
 * Filters a Realm query by passing the "collectionRecordName" field and the activity's endName to
 * the query's c method.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class RecordDeleteQueryFunction(private val activity: AutomaticPlanningSearchFirstActivity) :
    Function1<RealmQuery<*>, Unit> {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.c("collectionRecordName", activity.endName)
    }
}
