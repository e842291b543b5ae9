/*
 * Loads the text reminders stored under one device address and pushes them into the attached
 * TextRemindFragment. It shows or hides layouts according to whether the list is empty. The view
 * lives in a nullable field: the refreshRemindList property sets it, and detachView clears it. A
 * refresh with no view attached still queries the database and logs the count.
 */
package ui.remind.text

import android.view.View
import logging.Logger2
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.LogConfig
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import mvp.MvpPresenter

class TextRemindPresenter2 : MvpPresenter {
    @JvmField
    var view: TextRemindRepeatView? = null

    /** The fragment's names: the view it refreshes, and the reload. */
    var refreshRemindList: TextRemindRepeatView?
        get() = view
        set(value) { view = value }

    /**
     * The call resolves to the refreshRemindList function, not to the property of the same name.
     */
    fun queryAllRemind() = refreshRemindList()

    fun refreshRemindList() {
        UserDataRepository.lazyInstance
        val bleMac = androidx.health.connect.client.records.b.h()
        // Filters RemindTextModel on bleMac equal to the value h returns.
        val reminderList = UiHelpers.invokeForList(
            DatabaseHolder.db as RealmImpl, RemindTextModel::class,
            "bleMac == $0",
            bleMac)
        LogConfig.LINE_SEPARATOR
        Logger2.log("address ${androidx.health.connect.client.records.b.h()}" + "   queryRemind  " + reminderList.size)

        // The cast assumes the attached view is a TextRemindFragment; any other
        // TextRemindRepeatView throws ClassCastException.
        view?.let { view ->
            val fragment = view as TextRemindFragment
            // The fragment gets its own copy of the query result.
            fragment.reminderList = ArrayList(reminderList)
            // An empty list shows rootLayout and hides rvRemind and emptyLay. A non-empty list
            // does the reverse.
            if (reminderList.isEmpty()) {
                (fragment.mBind as FragmentRemindBinding).layout.rootLayout.setVisibility(View.VISIBLE)
                (fragment.mBind as FragmentRemindBinding).rvRemind.setVisibility(View.GONE)
                (fragment.mBind as FragmentRemindBinding).emptyLay.setVisibility(View.GONE)
            } else {
                (fragment.mBind as FragmentRemindBinding).layout.rootLayout.setVisibility(View.GONE)
                (fragment.mBind as FragmentRemindBinding).rvRemind.setVisibility(View.VISIBLE)
                (fragment.mBind as FragmentRemindBinding).emptyLay.setVisibility(View.VISIBLE)
            }
            // The adapter is refreshed only after the fragment has set flagInitView.
            if (fragment.flagInitView != null) fragment.remindAdapter.setNewData(fragment.reminderList)
        }
    }

    override fun detachView() {
        // After this, refreshes still query and log but touch no UI.
        view = null
    }

}
