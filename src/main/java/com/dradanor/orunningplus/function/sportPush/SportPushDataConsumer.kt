/*
 * Receives the sport bin list, rebuilds the stored SportPushModel rows from it, and then fills the
 * grid. It first clears the stored pushes, then keeps only entries whose sportUiType is in an
 * allow-list and upserts them. It then hides the loading view, reads the non-Zd pushes back
 * through DataManager, and binds them to a 4-column grid. Clicks on the grid go to
 * SportPushItemClickListener2 in mode 0.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.SportBinItem
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import app.db.DatabaseHolder
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import io.realm.kotlin.UpdatePolicy
import yn.Consumer2

class SportPushDataConsumer(private val activity: SportPushActivity) : Consumer2<SportBinItem> {

    override fun accept(t: SportBinItem) {
        // Clearing first means types missing from this response do not survive from an earlier
        // load.
        DatabaseHolder.db.writeBlocking(RealmWriteBlocks.clearSportPushes)

            var array = arrayOf<Int>(
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                24, 28, 31, 38, 43, 47, 61, 67, 71, 81,
            )
            val DEVICE_SUPPORT_SYNC_CONTACT = "device_support_contact"
            // When the device_support_contact flag is true, the alternative list is used. It
            // matches the default except that type 6 is removed, giving 30 types instead of 31.
            var isSyncContact = SharedPrefUtils.getBoolean(DEVICE_SUPPORT_SYNC_CONTACT, false)

            if (isSyncContact) {
                array = arrayOf<Int>(
                    0, 1, 2, 3, 4, 5, 7, 8, 9, 10,
                    11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                    24, 28, 31, 38, 43, 47, 61, 67, 71, 81,
                )
            }
            DatabaseHolder.db.writeBlocking {
                t.data.forEach{
                    // Entries whose type is not in the list are skipped without a log line.
                    if (array.contains(it.sportUiType)) {
                        Logger2.log("请求结果：${it.sportUiType}")
                        copyToRealm(SportPushModel().apply {
                            this.sportUiType = it.sportUiType
                            this.iconUrl = it.iconUrl
                            this.binUrl = it.binUrl
                        }, UpdatePolicy.ALL)
                    }
                }
            }


            activity.mBind.loadingView.hide()
            activity.mBind.loadingLayout.visibility = View.GONE
            // The adapter is built from this query result, not from the response, so it shows what
            // was just stored.
            val sportPushBean = DataManager.querySportPush(false)

            Logger2.log("输出positionposition=$sportPushBean")

            activity.sportPushAdapter = SportPushAdapter(LayoutIds.item_sport_push, sportPushBean)
            activity.sportPushAdapter?.openLoadAnimation(1)
            activity.mBind.rvSport.layoutManager =
                GridLayoutManager(activity, 4)
            activity.sportPushAdapter?.onItemClickListener = SportPushItemClickListener2(activity, sportPushBean, 0)
            activity.mBind.rvSport.adapter = activity.sportPushAdapter
        }
}
