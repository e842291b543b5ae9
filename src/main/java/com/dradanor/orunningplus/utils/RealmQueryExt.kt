package com.dradanor.orunningplus.utils

import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.BaseRealmObject

/** The objects the query finds, ordered by time in the given direction. */
fun <T : BaseRealmObject> RealmQuery<T>.queryList(sortOrder: Sort): List<T> = sort("time", sortOrder).find().toList()
