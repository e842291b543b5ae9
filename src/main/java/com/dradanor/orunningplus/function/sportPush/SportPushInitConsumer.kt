/*
 * Rebuilds the sport push list when a SportBinItem arrives. It clears the stored sport pushes,
 * then writes new ones from the item together with a type list chosen by a saved device flag. It
 * then reads them back and binds them to the activity's four-column grid. Both Realm writes block
 * until they finish, so the later query sees the new rows.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.SportBinItem
import com.dradanor.orunningplus.manager.DataManager as RecordSaver
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import functions.Consumer2
import logging.Logger2

class SportPushInitConsumer(val activity: SportPushActivity) :
    Consumer2<SportBinItem> {

    override fun accept(sportBinItem: SportBinItem) {
        // Clearing first means the list shown below holds only rows written by the save step that
        // follows, not rows left from an earlier item.
        DatabaseHolder.db.writeBlocking(RealmWriteBlocks.clearSportPushes)
        // This default list of 31 type numbers is used when the device_support_contact flag is
        // false or was never saved.
        var needTestSupport = arrayOf(
            0,
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
            17,
            18,
            19,
            20,
            24,
            28,
            31,
            38,
            43,
            47,
            61,
            67,
            71,
            81
        )
        // with contact support, type 6 is left out of the list
        if (SharedPrefUtils.getBoolean("device_support_contact", false)) {
            needTestSupport = arrayOf(
                0,
                1,
                2,
                3,
                4,
                5,
                7,
                8,
                9,
                10,
                11,
                12,
                13,
                14,
                15,
                16,
                17,
                18,
                19,
                20,
                24,
                28,
                31,
                38,
                43,
                47,
                61,
                67,
                71,
                81
            )
        }
        // The chosen array reaches the write block boxed in a Ref.ObjectRef, which the block reads
        // through its element field; with the contact flag set the array has 30 entries instead of
        // 31.
        DatabaseHolder.db.writeBlocking(
            SaveSportPushModelsAltLambda(
                sportBinItem,
                kotlin.jvm.internal.Ref.ObjectRef<Array<Int>>().apply { element = needTestSupport }
            )
        )
        activity.mBind.loadingView.hide()
        activity.mBind.loadingLayout.visibility = View.GONE
        // This read happens after both writes have finished, and the adapter and the click
        // listener below share this same list.
        val androidSportList = RecordSaver.querySportPush(false)
        Logger2.log("输出positionposition=" + androidSportList)
        activity.sportPushAdapter = SportPushAdapter(LayoutIds.item_sport_push, androidSportList)
        activity.sportPushAdapter!!.openLoadAnimation(1)
        // Four columns: for example, 30 items lay out as 8 rows, with the last row holding 2.
        activity.mBind.rvSport.layoutManager = GridLayoutManager(activity, 4)
        if (activity.sportPushAdapter != null) {
            activity.sportPushAdapter!!.onItemClickListener =
                SportPushItemClickListener2(
                    activity,
                    androidSportList,
                    1
                )
        }
        activity.mBind.rvSport.adapter = activity.sportPushAdapter
    }
}
