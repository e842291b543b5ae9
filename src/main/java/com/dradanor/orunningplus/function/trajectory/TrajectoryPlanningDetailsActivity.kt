/*
 * Shows the route-details screen: initData clears the device command queue, sends one command
 * frame, posts a start event and, only while a device is connected, arms a 20-second timeout.
 * initView registers for EventBus, applies theme colours and loads the stored planning records
 * into a list. loadTrackHistory rebuilds that list on view setup, on every resume and whenever a
 * "device_track_record_return" event arrives. The back key returns to TrajectoryPlanningActivity,
 * and onDestroy unregisters and cancels the timer.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.vicpin.krealmextensions.queryAll
import app.callback.DeviceFeatures
import app.dispatch.TaggedCallback
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import logging.Logger2 as Companions
import app.sorting.RecordComparator
import app.resources.StringResources
import timer.EventSubject
import java.util.concurrent.atomic.AtomicReference

class TrajectoryPlanningDetailsActivity :
    BaseActivity<ActivityTrajectoryPlanningDetailsBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_trajectory_planning_details
    }

    /**
     * A new timer is created on every initData call, but it is scheduled only when a device is
     * connected.
     */
    var timeoutTimer: EventSubject? = null
    /**
     * Replaced with a new instance each time loadTrackHistory finds records; left as it was when
     * the list is empty.
     */
    var adapter: MyTrackHistoryAdapter? = null

    override fun initData() {
        val connectionManager = Companions.connectionManager()
        connectionManager.commandQueue.clear()
        connectionManager.sendCommand(Companions.getCommandPacker().buildFrame((-95).toByte(), 1.toByte()))
        EventBus.getDefault().post(EventMessage("TRAJECTORY_SEND_START"))
        timeoutTimer = EventSubject()
        if (RealmUpdateManager.getInstance().isDeviceConnected()) {
            mBind.connectedLayout.visibility = View.VISIBLE
            mBind.disconnectedLayout.visibility = View.GONE
            // 20000 ms is 20 seconds, after which TaggedCallback runs with this activity and tag
            // 24; with no connection, no timeout is armed.
            timeoutTimer!!.schedule(20000L, TaggedCallback(this, 24))
        }else{
            mBind.connectedLayout.visibility = View.GONE
            mBind.disconnectedLayout.visibility = View.VISIBLE
        }
    }

    override fun initInfo() {
    }

    override fun initView() {
        // Must stay paired with the unregister call in onDestroy so that onGetEvan receives events
        // only while the activity exists.
        registerEventBus(this)

        initToolbar(mBind.includeToolbar, getString(StringResources.rp_route_details), true)
        if (themeColor?.globalTextColor != null) {
            val dayMode = Companions.getAppCustomConfig().isCustomThemeColor()
            if (themeColor?.themeName != "white" || !dayMode) {
                mBind.includeToolbar.container.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.navBackColor))
                mBind.includeToolbar.title.setTextColor(AppUtils.parseColorOrDefault(themeColor?.navTextColor))
                mBind.tvRecordTitle.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvTip.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            }
        }
        // Unlike on the menu screen, here a null navImageColor skips tinting, while an empty one
        // still passes and falls back to white.
        if (themeColor?.navImageColor != null) {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(
                    themeColor?.navImageColor
                ) else Color.WHITE)
            }
        }
        if (backGroundColorLists?.size == 2) {
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.getOrNull(0)
                        )
                    ) Color.parseColor(backGroundColorLists?.getOrNull(0)) else Color.WHITE,
                    if (backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.get(1)
                        )
                    ) Color.parseColor(backGroundColorLists?.get(1)) else Color.WHITE
                )
            )
            mBind.rootLayout.background = gd
        } else {
            mBind.rootLayout.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(
                    backGroundColorLists?.getOrNull(0)
                )
            ) Color.parseColor(backGroundColorLists?.getOrNull(0)) else Color.WHITE)
        }
        loadTrackHistory()
        // The toolbar back icon goes through DialActionClickListener with code 13, separately from
        // the hardware back key handled in onKeyUp.
        mBind.includeToolbar.backImage.setOnClickListener(DialActionClickListener(this, 13))
    }

    override fun onClick(v: View) {
    }

    /**
     * Reads every GpsAutomaticPlanningBean through the Realm queryAll extension, where the blank
     * instance only selects the type, and sorts the records with RecordComparator(19). Each call
     * builds a fresh adapter and layout manager, so a reload replaces the list.
     */
    fun loadTrackHistory() {
        // The sorted list sits in a holder shared with DeleteTrackFunction, so the delete callback
        // sees the same list the adapter shows.
        val dataRef = kotlin.jvm.internal.Ref.ObjectRef<List<GpsAutomaticPlanningBean>>()
        val planningBean = GpsAutomaticPlanningBean()
        val filter = planningBean.queryAll()
        val data = filter.sortedWith(RecordComparator(19)).toMutableList()
        dataRef.element = data
        DeviceFeatures.log("planningBeanplanningBean\uffe5", data)
        if (data.isNotEmpty()) {
            mBind.rvTrack.visibility = View.VISIBLE
            mBind.emptyView.visibility = View.GONE
            adapter = MyTrackHistoryAdapter(
                LayoutIds.item_automatic_planning_my_track_layout,
                data
            )
            val manager = LinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBind.rvTrack.layoutManager = manager
            mBind.rvTrack.adapter = adapter
            adapter?.riskRidingHistoryClickCallBack =
                DeleteTrackFunction(
                    dataRef,
                    this
                )
        } else {
            mBind.emptyView.visibility = View.VISIBLE
            mBind.rvTrack.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvan(message: EventMessage) {
        // Other event types are ignored. Delivery is already on the main thread, so runOnUiThread
        // runs the reload at once.
        if (message.type == "device_track_record_return") {
            Companions.log("轨迹记录返回")
            runOnUiThread {
                loadTrackHistory()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadTrackHistory()
    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key opens TrajectoryPlanningActivity and finishes this screen before passing
        // the key on; every other key gets only the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            startTo(TrajectoryPlanningActivity::class.java)
            finish()
            super.onKeyUp(keyCode, event)
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    override fun onDestroy() {
        // Cancels the timeout if initData armed it.
        super.onDestroy()
        unregisterEventBus(this)
        timeoutTimer?.cancel()
    }
}
