/*
 * Starts a one-time copy of data into the Kotlin Realm database held by DatabaseHolder, guarded by
 * two shared-preference flags.
 */
package com.dradanor.orunningplus.realmUpdate;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.db.DatabaseHolder;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import io.realm.kotlin.Realm;

public final class RealmMigrator {
    public final Realm database;

    public RealmMigrator() {
        // A null DatabaseHolder.db throws UninitializedPropertyAccessException, so construct this
        // only after the database is set up.
        Realm realmDatabase = DatabaseHolder.db;
        if (realmDatabase != null) {
            this.database = realmDatabase;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }

    public final void migrateRealmData() {
        try {
            // IS_FIRST defaults to true, so a missing key also skips the migration; it runs only
            // when IS_FIRST is false and is_realm_kotlin_sync is not true.
            if (SharedPrefUtils.getBoolean("IS_FIRST", true)) {
                return;
            }
            if (SharedPrefUtils.getBoolean("is_realm_kotlin_sync", false)) {
                return;
            }
            String str = LogConfig.LINE_SEPARATOR;
            Logger2.logWithTag("开始数据库迁移！", "RealmDB");
            new RealmSyncCoroutine(this).launch();
        } catch (Exception e10) {
            // On an exception the sync flag is written as false, so the next call tries again.
            SharedPrefUtils.putValue(Boolean.FALSE, "is_realm_kotlin_sync");
            String str2 = LogConfig.LINE_SEPARATOR;
            Logger2.logError(e10);
        }
    }
}
