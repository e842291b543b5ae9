/*
 * Shows a one-day view of stress data. When the fragment starts, it registers on EventBus; when it
 * stops, it unregisters. While registered, a sticky "TodayDate" message sets dayTime and passes
 * that date to the date selector. initView sets up the date listener and the measure button's
 * visibility and click action, and applies theme text and header colors when a nav background
 * color is configured. The chart selection callbacks are empty.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.day

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPressureDayBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ColorUtils
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.manager.UserManager
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import pressure.ui.PressureDayDateListener
import java.util.ArrayList
import java.util.Date

/**
 * @describe 压力详情页
 */
class PressureDetailDayFragment : BaseFragment<FragmentPressureDayBinding>(), OnChartValueSelectedListener {
    /**
     * Kotlin runs this block, the items initializer, the second init block and then dayTime's
     * initializer at construction, in the order they appear.
     */
    init {
        UserDataRepository.instance
        Logger2.getInstance()
    }

    /**
     * Bar entries for the chart; the list starts empty when the fragment is constructed.
     */
    val items = ArrayList<BarEntry>()

    init {
        Logger2.getInstance()
        UserDataRepository.getInstance().userInfo
    }

    /**
     * Holds the construction time until a "TodayDate" event replaces it with the date it carries.
     */
    var dayTime = Date()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_pressure_day
    }

    override fun initInjector() {
    }

    override fun initView() {
        // The date selector reports its changes to a PressureDayDateListener that holds this
        // fragment.
        mBind.dateSelector.setListener(PressureDayDateListener(this))
        // If either flag is true, the button is shown; otherwise it keeps the visibility set in
        // the layout.
        if (SharedPrefUtils.getBoolean("device_active_measurement", false) || SharedPrefUtils.getBoolean(
                "device_ring", false)
        ) {
            mBind.measureButton.setVisibility(View.VISIBLE)
        }
        // A tap does something only for a ring device that is not connected, and then it opens
        // ConnectActivity; in every other case it does nothing.
        mBind.measureButton.setOnClickListener (android.view.View.OnClickListener {
        //主动测量环的手势
        if(SharedPrefUtils.getBoolean("device_ring", false)){
            if(!UserManager.getInstance().isConnected()){
                startTo(ConnectActivity::class.java)
            }
        }
        })
        // Unless getNavBackColor1 returns empty text, the layout's own colors are replaced by the
        // theme colors.
        if (getNavBackColor1() != "") {
            mBind.primaryText1.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText2.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText3.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText4.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText5.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText6.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText7.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText8.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText9.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText10.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText11.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.primaryText12.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))

            // Secondary labels take the gray theme color, while the primary labels above take the
            // global text color.
            mBind.secondaryText1.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.secondaryText2.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.secondaryText3.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.secondaryText4.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.secondaryText5.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.secondaryText6.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.secondaryText7.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.secondaryText8.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.secondaryText9.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.secondaryText10.setTextColor(ColorUtils.parseColorOrDefault(getgrayTextColor1()))

            // With exactly two entries, the header gets a left-to-right gradient. A null list, or
            // any other size, gets a solid first color; for example, three entries give the first
            // color alone, and an empty list passes null to parseColorOrDefault.
            if(getBackGroundColorLists()?.size == 2){
                val drawable: GradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, // 从左到右渐变
                    intArrayOf(ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                )
                mBind.headerBackground.background = drawable
            }else{
                mBind.headerBackground.setBackgroundColor(ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
    }

    override fun lazyLoadData() {}

    override fun onValueSelected(e: Entry?, h: Highlight?) {}
    override fun onNothingSelected() {}

    /**
     * The subscriber is registered in onStart and removed in onStop, so this fragment gets events
     * only while it is started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, registering delivers the last posted EventMessage at
     * once. POSTING runs this handler on the thread that posted the event, so mBind is used on
     * that thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {
                // The cast expects a Date; if a "TodayDate" event carries any other type, a
                // ClassCastException is thrown.
                dayTime = event.data as Date
                mBind.dateSelector.setDayTime(dayTime)
                // Tag and message are built but not printed.
                val tag = LogConfig.TAG
                val message = "onGetEvent " + dayTime
            }
            else -> {}
        }
    }

    override fun viewResume() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
