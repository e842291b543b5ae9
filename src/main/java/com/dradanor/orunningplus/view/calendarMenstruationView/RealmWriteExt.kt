package com.dradanor.orunningplus.view.calendarMenstruationView

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject

/**
 * The write blocks of the calendar store the settings object under realm-java's name for an upsert;
 * in realm-kotlin that is copyToRealm with UpdatePolicy.ALL.
 */
internal fun <T : RealmObject> MutableRealm.copyToRealmOrUpdate(instance: T): T =
    copyToRealm(instance, UpdatePolicy.ALL)
