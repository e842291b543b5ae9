/*
 * Erases local data as a confirmed action by clearing each store in turn. A failure while clearing
 * preferences is only logged, so the app database is still cleared.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import io.realm.Realm
import logging.Logger2

class ClearAllData(private val presenter: SettingsPresenter) : () -> Unit {
    override fun invoke() {
        Logger2.print("执行了清除操作")

        // Clear the default Realm, the shared preferences and the app database
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
        realm.close()
        try {
            SharedPrefUtils.getPrefs().edit().clear().apply()
        } catch (e: Exception) {
            Logger2.print(e)
        }
        try {
            // The finally block closes and reinitialises the database even when the delete throws,
            // so the holder is always left with a fresh instance.
            DatabaseHolder.db.writeBlocking { deleteAll() }
        } finally {
            DatabaseHolder.db.close()
            DatabaseHolder.initRealm()
        }
    }
}
