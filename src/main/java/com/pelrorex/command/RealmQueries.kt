package com.pelrorex.command

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/** The objects of the class that match the query, as a list. */
fun <T : TypedRealmObject> TypedRealm.queryList(clazz: KClass<T>, query: String, vararg args: Any?): List<T> =
    query(clazz, query, *args).find().toList()

/** The first object of the class that matches the query, or null. */
fun <T : TypedRealmObject> TypedRealm.invokeSingle(clazz: KClass<T>, query: String, vararg args: Any?): T? =
    query(clazz, query, *args).first().find()

/** The objects of T that match the query, as a list. */
inline fun <reified T : TypedRealmObject> TypedRealm.listQuery(query: String, vararg args: Any?): List<T> =
    query<T>(query, *args).find().toList()
