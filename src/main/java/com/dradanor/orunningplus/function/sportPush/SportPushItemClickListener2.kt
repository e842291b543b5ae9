/*
 * Handles taps on the sport push grid. Both mode branches run the same steps, and only while the
 * push button is enabled, so taps during a push are ignored. The tapped model's binUrl and type
 * become the activity's sportTag and selectedSportType. The switch flags in Realm are rewritten so
 * only matching items are on, and then the adapter is reloaded from a fresh query.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.SportPushModel
import app.db.DatabaseHolder
import io.realm.kotlin.ext.query

class SportPushItemClickListener2(private val activity: SportPushActivity, private val sportPushBean: List<*>,
                                  private val mode : Int) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(mode){
            0 -> {
                if (activity.mBind.btnPush.isEnabled) {

                    val sportBin = (adapter.getItem(position) as SportPushModel)
                    activity.sportTag = sportBin.binUrl
                    activity.selectedSportType = sportBin.sportUiType

                    (sportPushBean as List<SportPushModel>).forEach{ info->
                        DatabaseHolder.db.writeBlocking {
                            // Each item gets its own write transaction. Every model whose binUrl
                            // equals the tapped one is switched on, so duplicates of a URL all
                            // light up. findLatest returns null for a deleted object, and that
                            // item is skipped.
                            findLatest(info)?.apply {
                                openSwitch = binUrl == sportBin.binUrl
                            }
                        }
                    }
                    // The adapter is given a new query result rather than the old list, so it
                    // shows the updated openSwitch values.
                    activity.sportPushAdapter?.setNewData(
                        DatabaseHolder.db.query<SportPushModel>(
                            "isZdSport == $0",
                            false
                        ).find()
                    )
                    // Marking the button selected signals that a choice exists;
                    // SportPushClickListener clears it again when a push starts.
                    activity.mBind.btnPush.isSelected = true
                }
            }
            else -> {
                if (activity.mBind.btnPush.isEnabled) {

                    val sportBin = (adapter.getItem(position) as SportPushModel)
                    activity.sportTag = sportBin.binUrl
                    activity.selectedSportType = sportBin.sportUiType

                    (sportPushBean as List<SportPushModel>).forEach{ info->
                        DatabaseHolder.db.writeBlocking {
                            findLatest(info)?.apply {
                                openSwitch = binUrl == sportBin.binUrl
                            }
                        }
                    }
                    activity.sportPushAdapter?.setNewData(
                        DatabaseHolder.db.query<SportPushModel>(
                            "isZdSport == $0",
                            false
                        ).find()
                    )
                    activity.mBind.btnPush.isSelected = true
                }
            }
        }
    }
}
