package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Members the app calls under this obfuscated name: realm-kotlin's realmListOf, a realm query ordered
 * by time, and the failed-attempt count of the weather update.
 */
public final class z4_2 {
    /** Failed weather requests in a row; the weather observer resets and reads it. */
    public static int b_3;

    private z4_2() {
    }

    /** A new list of the items (realmListOf: a RealmList, which is also a mutable list). */
    @SafeVarargs
    public static <T> io.realm.kotlin.types.RealmListImpl<T> p(T... items) {
        return new io.realm.kotlin.types.RealmListImpl<T>(Arrays.asList(items));
    }

    /** The query with its results in ascending time order. */
    public static <T extends io.realm.kotlin.types.BaseRealmObject> io.realm.kotlin.query.RealmQuery<T> s(io.realm.kotlin.query.RealmQuery<T> query) {
        return query.sort("time", io.realm.kotlin.query.Sort.ASCENDING);
    }
}
