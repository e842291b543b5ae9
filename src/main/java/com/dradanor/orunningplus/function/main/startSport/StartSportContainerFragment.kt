/*
 * Hosts the start-sport screen. It paints its own background from the theme and places a
 * StartSportFragment in its child container. It swaps in a fresh StartSportFragment on matching
 * events. It listens on EventBus from initView until onDestroyView, and on viewResume it posts a
 * view-resume event for other listeners.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStartContainerBinding
import com.dradanor.orunningplus.LayoutIds
import event.EventMessage
import app.dispatch.StringBuilderHelper as EventHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import logging.Logger2

import org.greenrobot.eventbus.ThreadMode

class StartSportContainerFragment : BaseFragment<FragmentStartContainerBinding>(){
    /**
     * Used only for the first placement in initView; every rebuild in onGetEvent creates a new
     * StartSportFragment instead.
     */
    private  val sportFragment = StartSportFragment()

    override fun getLayoutId(): Int = LayoutIds.fragment_start_container

    override fun initInjector() {}

    override fun initView() {
        registerEventBus(this)
        // Theming is skipped when getNavBackColor1 returns an empty string, which leaves the
        // layout's backgrounds in place.
        if (getNavBackColor1() != ""){
            // Exactly two background colours give a left-to-right gradient. Otherwise entry 0
            // alone is used, and an empty list gives null there.
            if (getBackGroundColorLists()?.size == 2) { // 主题色 - 背景色
                var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        getBackGroundColorLists()?.getOrNull(0).takeIf { " "!="" && !TextUtils.isEmpty(it) }?.let { Color.parseColor(it) } ?: Color.WHITE, getBackGroundColorLists()?.get(1).takeIf { " "!="" && !TextUtils.isEmpty(it) }?.let { Color.parseColor(it) } ?: Color.WHITE))
                // One gradient object backs both the outer container and the child frame.
                mBind.container.background = gradientDrawable
                mBind.fragmentFrame.background = gradientDrawable
            }else{
                mBind.container.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).takeIf { " "!="" && !TextUtils.isEmpty(it) }?.let { Color.parseColor(it) } ?: Color.WHITE)
                mBind.fragmentFrame.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).takeIf { " "!="" && !TextUtils.isEmpty(it) }?.let { Color.parseColor(it) } ?: Color.WHITE)
            }
        }


        // replace removes any fragment already in the container before adding this one.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(ViewIds.start_fragment_container, sportFragment)
        fragmentTransaction.commit()
    }
    override fun lazyLoadData() {}
    /**
     * Unregistering here pairs with the registration in initView and stops events from reaching
     * this fragment once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }


    /**
     * Posts the "event_sport_view_resume" event on the default EventBus through the helper, for
     * whatever subscribes to it.
     */
    override fun viewResume() {

        EventHelper.postEvent("event_sport_view_resume", EventBus.getDefault())

    }
    /**
     * 收到初始化、单位或周格式变更的事件时重建运动页面
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Because the subscription is sticky, the last matching event posted before registration
        // also arrives. All three types rebuild the child the same way. Only event_initialize is
        // logged, and other types are ignored. commitAllowingStateLoss lets the swap run even
        // after the fragment's state is saved, but the swap may then be lost on restore.
        if (event.type == "event_initialize") {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(ViewIds.start_fragment_container, StartSportFragment())
            fragmentTransaction.commitAllowingStateLoss()
            Logger2.log("输出EVENT_INITIALIZE")
        } else if (event.type == "event_change_unit") {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(ViewIds.start_fragment_container, StartSportFragment())
            fragmentTransaction.commitAllowingStateLoss()
        } else if (event.type == "event_change_week_format") {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(ViewIds.start_fragment_container, StartSportFragment())
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
}
