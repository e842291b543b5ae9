package com.obvelio.fundo.dfu;

import java.util.List;

import io.realm.kotlin.TypedRealm;
import io.realm.kotlin.types.BaseRealmObject;
import io.realm.kotlin.types.TypedRealmObject;
import io.realm.kotlin.query.RealmQuery;
import io.realm.kotlin.query.Sort;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

/**
 * Realm helpers: findSortedByTime lists a query's objects in time order, findFirst finds the
 * first object of a query.
 */
public final class RealmQueries {
    private RealmQueries() {
    }

    /** The objects the query finds, ordered by time in the given direction. */
    public static <T extends BaseRealmObject> List<T> findSortedByTime(RealmQuery<T> query, Sort sort) {
        return CollectionsKt.toList(query.sort("time", sort).find());
    }

    /** The first object of the class that matches the query, or null. */
    public static <T extends TypedRealmObject> T findFirst(TypedRealm realm, KClass<T> clazz, String query, Object[] args) {
        return realm.query(clazz, query, args).first().find();
    }
}
