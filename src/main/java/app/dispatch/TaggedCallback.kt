package app.dispatch

import android.view.View
import app.constants.DefaultSettings
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.suke.widget.SwitchButton
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/**
 * One callback object for several screens; [tag] selects what it does for its [owner]:
 * 12 the plan-reminder switch (stores "setting_switch_time_plan"), 13 the plan switch (stores
 * "setting_switch_plan"), 19 and 20 a track push to the watch that did not finish in time (the
 * wait dialog is closed), 24 the track-list request that the watch did not answer in time (the
 * stored tracks are shown instead), 15 a sport type picked in the statistics screen's picker (the
 * screen and its pages switch to it).
 */
class TaggedCallback(private val owner: Any?, private val tag: Int) :
    Runnable, SwitchButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener {

    override fun run() {
        when (tag) {
            19 -> (owner as AutomaticPlanningDetailedHistoryPointActivity).trajectorySender.dismiss()
            20 -> (owner as AutomaticPlanningSaveTrackActivity).progressHelper.dismiss()
            24 -> {
                Logger2.log("track list request timed out")
                (owner as TrajectoryPlanningDetailsActivity).loadTrackHistory()
            }
            else -> Logger2.log("TaggedCallback $tag: no action")
        }
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        when (tag) {
            12 -> {
                (owner as PlanSettingRemindersActivity).timeSwitchEnabled = isChecked
                SharedPrefUtils.putValue(isChecked, "setting_switch_time_plan")
            }
            13 -> {
                (owner as PlanSettingsActivity).planSwitchEnabled = isChecked
                SharedPrefUtils.putValue(isChecked, "setting_switch_plan")
            }
            else -> Logger2.log("TaggedCallback $tag: switch $isChecked")
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (tag) {
            15 -> {
                val activity = owner as SportStatisticsActivity
                val item = adapter?.data?.get(position) as SportModelItem
                activity.sportType = item.modelType
                activity.selectedSportType = item.modelType
                activity.mBind.tvSportMode.text = item.modelTypeStr
                EventBus.getDefault().postSticky(EventMessage(DefaultSettings.KEYMODEL, item.modelType))
                if (activity.popupWindow.isShowing) activity.popupWindow.dismiss()
            }
            else -> Logger2.log("TaggedCallback $tag: item $position")
        }
    }
}
