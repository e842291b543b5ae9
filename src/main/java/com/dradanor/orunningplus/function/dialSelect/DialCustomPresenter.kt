/*
 * Loads stored ZdDialModel records for the custom dial screen: the companion binds the current
 * user's mac to a mac query on the database and copies the results into a list, and the instance
 * method returns a mutable copy of that.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialModel
import app.constants.AppConstants
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl

class DialCustomPresenter(mView: DialSelectView) {

    init {
        // The view must be a DialCustomActivity; any other view makes this cast throw
        // ClassCastException.
        mView as DialCustomActivity
        mView.onValue(this)
    }

    /** The stored custom dials of the current watch, as a list the screen can change. */
    fun loadDialList(): MutableList<ZdDialModel> = Companion.loadDialList().toMutableList()

    companion object {
        // Kept in the companion so callers such as DialDeleteConfirmListener can reload without a
        // presenter instance.
        fun loadDialList() : List<ZdDialModel> {
            val mac = com.dradanor.orunningplus.manager.UserDataRepository.getInstance().getMac()
            val results = (DatabaseHolder.db as RealmImpl).j(ZdDialModel::class, "mac == $0", mac).a()
            return results.toList()
        }
    }

}
