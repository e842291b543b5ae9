/*
 * Shows one day of blood-oxygen readings. initView takes the day from the "TodayDate" intent
 * extra, wires the date selector, sets up the bar chart axes and applies any theme colors.
 * initData creates a BloodOxygenPresenter, makes this activity its view and loads the selected
 * day. Results come back through showBloodOxygen, and onDestroy detaches the activity from the
 * presenter.
 */
package com.dradanor.osportplus.function.bloodoxygen

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TimeAxisFormatter
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

import de.hdodenhof.circleimageview.CircleImageView

import app.bloodoxygen.BloodOxygenDateListener as NapClickListener

import app.base.BaseView
import app.base.BloodOxygenPresenter

import logging.Logger2

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import app.resources.StringResources

import java.util.Date

class BloodOxygenActivity : BaseActivity<ActivityBloodOxygenBinding>() ,BaseView{
    lateinit var presenter: BloodOxygenPresenter
    @JvmField
    var selectedDate = Date()

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.activity_blood_oxygen
    }

    override fun initView() {
        // If the intent has no "TodayDate" extra, the fallback is the current time, so the screen
        // opens on today.
        selectedDate = Date(intent.getLongExtra("TodayDate", Date().time))
        mBind.dateSelector.setDayTime(selectedDate)
        initToolbar(mBind.includeToolbar, getString(StringResources.str_main_sp02), true)
        // The listener receives this activity, so date changes in the selector can reach the
        // screen.
        mBind.dateSelector.setListener(NapClickListener(this))
        mBind.barChart.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                this.granularity =5f
                // The minimum of -0.5 leaves half a slot of room left of x = 0. With the maximum
                // of 24 * 6 = 144, the axis spans 144.5 units, and granularity 5 keeps labels at
                // least 5 apart.
                axisMinimum = -0.5f
                axisMaximum = 24 * 6.0f
                labelCount = 5
                valueFormatter = TimeAxisFormatter(2)
                if(themeColor?.globalTextColor!=null){
                    // When globalTextColor is empty, the fallback is white. Otherwise
                    // Color.parseColor is used, which throws IllegalArgumentException for a string
                    // it cannot parse.
                    textColor = if(themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) getResources().getColor(R.color.white) else Color.parseColor(themeColor?.globalTextColor)
                    gridColor = if(themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) getResources().getColor(R.color.white) else Color.parseColor(themeColor?.globalTextColor)
                }
            }
            axisLeft.apply {
                setLabelCount(10, false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 10f
                // The left axis runs from -30 to 0, so the plotted values are at or below zero.
                axisMinimum = -30f
                // This assignment replaces the count of 10 set a few lines above, so 5 labels are
                // requested.
                labelCount = 5
                axisMaximum = 0f
                enableGridDashedLine(5f, 5f, 0f)
                valueFormatter = TimeAxisFormatter(3)
                if(themeColor?.globalTextColor!=null){
                    textColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    gridColor=AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    axisLineColor=AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                }
            }
            axisRight.isEnabled=false
            legend.isEnabled=false
        }

        if(themeColor?.navBackColor!=null){
            val themeConfig= AppCustomConfig.instance
            val isEDeep = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar keeps its default colors only when the theme is "white" and the custom
            // theme color is on. In every other case its text and background are recolored.
            if(!(themeColor?.themeName=="white" && isEDeep)){
                mBind.includeToolbar.title.setTextColor(if(themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) getResources().getColor(R.color.white) else Color.parseColor(themeColor?.navTextColor))
                mBind.includeToolbar.container.setBackgroundColor(if(themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) getResources().getColor(R.color.white) else Color.parseColor(themeColor?.navBackColor))
            }
            mBind.dateSelector.findViewById<ThemeTextView>(com.dradanor.orunningplus.R.id.tv_date_switch_today).setTextColor(AppUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.dateSelector.findViewById<ThemeTextView>(com.dradanor.orunningplus.R.id.tv_date_switch_time).setTextColor(AppUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.tVItemCurrentDate.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tspo2rTitle.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tVValueLow.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tVItemLowDate.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tVItemHighDate.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tVValue.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))

            val backgroundColors=getBackGroundColorLists()
            // A list of exactly two colors becomes a left-to-right gradient.
            if (backgroundColors!= null && backgroundColors.size == 2) {
                val startColor = AppUtils.parseColorOrDefault(backgroundColors?.getOrNull(0))
                val endColor = AppUtils.parseColorOrDefault(backgroundColors?.get(1))
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,intArrayOf(startColor, endColor)
                )    // 应用到View
                mBind.grayBackground.background = drawable
            } else {
                // This branch handles a null list, an empty list or a list of more than two
                // colors. getOrNull passes null for an empty or null list, and the first color for
                // any other size.
                mBind.grayBackground.setBackgroundColor(AppUtils.parseColorOrDefault(backgroundColors?.getOrNull(0)))
            }
        }
        // A null navImageColor still passes the != "" test, so only an empty string or the "white"
        // theme skips tinting these three images.
        if(themeColor?.navImageColor!=""&&themeColor?.themeName!="white"){
            mBind.includeToolbar.rightImage.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.navImageColor))
            mBind.dateSelector.findViewById<CircleImageView>(com.dradanor.orunningplus.R.id.img_date_previous).setColorFilter(AppUtils.parseColorOrDefault(themeColor?.navImageColor))
            mBind.dateSelector.findViewById<CircleImageView>(com.dradanor.orunningplus.R.id.img_date_next).setColorFilter(AppUtils.parseColorOrDefault(themeColor?.navImageColor))
        }
    }
    override fun initData() {
        presenter= BloodOxygenPresenter().apply {
            view=this@BloodOxygenActivity
        }
        presenter.loadData(selectedDate)
    }

    override fun initInfo() {
    }
    /**
     * The current value gets "%" appended directly; for example, current 97 shows "97%". The max
     * value is formatted through UiHelpers with the same "%" suffix.
     */
    fun showBloodOxygen(current: Int, max: Int) {
        mBind.tVValue.text = "$current%"
        UiHelpers.setTextWithPrefix(max, "%", mBind.tVValueLow)
    }
    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit and assigned only in initData, so reading it here before
        // assignment would throw. Clearing view means the presenter no longer holds this destroyed
        // activity.
        if (::presenter.isInitialized) {
            presenter.view = null
        }
    }

    override fun onClick(v: View) {
    }
}
