/*
 * Builds the sleep-goal page: an hour wheel and a minute wheel, previous/next arrows, and
 * theme-driven background and text colours. Wheel changes go to GoalsSleepItemSelectedListener,
 * which gets this fragment, the wheel's string list and a tag (0 hours, 1 minutes). The public
 * fields sleepGoalMinutes, selectedHour and selectedMinute are exposed for those collaborators,
 * and SleepGoalWriter copies sleepGoalMinutes into userInfo. initView reads mBind throughout, so
 * it relies on the binding already being inflated.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils.parseColorOrDefault
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import logging.Logger2

class GoalsSleepFragment : BaseFragment<FragmentGoalsSleepBinding>() {

    companion object {
        /**
         * Index 7 in the hour list is "8" because index 0 is "1". This matches selectedHour "8"
         * and 480 minutes = 8 × 60.
         */
        const val defaultIndex = 7

    }

    /**
     * Holds isCustomThemeColor() from the app config, read once at construction; false selects the
     * white-text branch in initView.
     */
    val isMetric = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Read from the repository when the fragment is created; SleepGoalWriter writes the goal
     * through this same object.
     */
    @JvmField
    val userInfo: UserInfoModel = UserDataRepository.getInstance().userInfo
    // 睡眠目标（分钟）
    @JvmField
    var sleepGoalMinutes = 480
    /**
     * The hour and minute strings start equal to the wheels' initial items, "8" and "0".
     */
    @JvmField
    var selectedHour = "8"
    @JvmField
    var selectedMinute = "0"



    override fun initView() {
        // Tags 0 and 1 let one GoalsSleepClickListener class tell the previous and next arrows
        // apart.
        mBind.selectBar.previousImage.setOnClickListener(GoalsSleepClickListener(this@GoalsSleepFragment,0))
        mBind.selectBar.nextImage.setOnClickListener(GoalsSleepClickListener(this@GoalsSleepFragment,1))

        mBind.info.ivProgress.setImageResource(DrawableIds2.progress_2_select)
        // Personal gets textColor while Goals and Device get bGGrayColor; the theme block below
        // can overwrite all three.
        mBind.info.tvWelcomePersonal.setTextColor(textColor)
        mBind.info.tvWelcomeGoals.setTextColor(bGGrayColor)
        mBind.info.tvWelcomeDevice.setTextColor(bGGrayColor)


        // 生成时刻表的时
        val hourList = mutableListOf<String>()
        // Hours 1 to 12 give 12 entries, so an hour's index is its value minus one.
        for (i in 1..12) {
            hourList.add(i.toString())
        }
        // 生成时刻表的分
        val minList = mutableListOf<String>()
        val maxMinute = 60
        var i = 0
        // The loop adds 0 through 60 inclusive, 61 entries, so each minute's index equals its
        // value.
        while (i <= maxMinute) {
            minList.add(i.toString())
            i += 1
        }
        mBind.timeViewHour.setTextXOffset(10)
        mBind.timeViewHour.setLineSpacingMultiplier(2f)
        mBind.timeViewHour.dividerType = MyWheelView.DividerType.FILL
        mBind.timeViewHour.setTextColorCenter(iconColor)
        // The index is set before the adapter is attached; 7 picks "8" once the list is in place.
        mBind.timeViewHour.currentItem = defaultIndex  // 设置初始化时选中的项

        mBind.timeViewHour.label = "h"
        mBind.timeViewHour.adapter = ArrayWheelAdapter(hourList)
        // Tag 0 marks the hour wheel; the minute wheel below reuses the same listener class with
        // tag 1.
        mBind.timeViewHour.setOnItemSelectedListener(GoalsSleepItemSelectedListener(this,hourList,0))

//******************************************************************分钟设置
        mBind.timeViewMin.setTextXOffset(10)
        mBind.timeViewMin.setLineSpacingMultiplier(2f)
        mBind.timeViewMin.dividerType = MyWheelView.DividerType.FILL
        mBind.timeViewMin.setTextColorCenter(iconColor)
        mBind.timeViewMin.label = "min"
        // Index 0 selects "0", matching selectedMinute.
        mBind.timeViewMin.setCurrentItem(0)  // 设置初始化时选中的项
        mBind.timeViewMin.adapter = ArrayWheelAdapter(minList)
        mBind.timeViewMin.setOnItemSelectedListener(GoalsSleepItemSelectedListener(this,minList,1))


//        设置背景色
        if (navBackColor1 != ""){
            // Without the custom theme, the first configured colour (or white if it is missing or
            // empty) becomes the background. Color.parseColor throws IllegalArgumentException on
            // text it can't parse. All header labels turn white.
            if (!isMetric){
                //设置背景色
                mBind.layout.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(backGroundColorLists?.getOrNull(0)) ) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(backGroundColorLists?.getOrNull(0)))
                //同时设置默认的色值
                mBind.title.setTextColor(ContextCompat.getColor(ApplicationHolder.context, ColorIds.white_bg_color))
                mBind.info.tvWelcomeGoals.setTextColor(ContextCompat.getColor(ApplicationHolder.context, R.color.white))
                mBind.info.tvWelcomePersonal.setTextColor(ContextCompat.getColor(ApplicationHolder.context, R.color.white))
                mBind.info.tvWelcomeDevice.setTextColor(ContextCompat.getColor(ApplicationHolder.context, R.color.white))
            }

            // 如果配置的颜色存在
            if (getglobalTextColor1() != ""){
                mBind.title.setTextColor( parseColorOrDefault(getglobalTextColor1()))
                mBind.info.tvWelcomeGoals.setTextColor(parseColorOrDefault(getglobalTextColor1()))
                mBind.info.tvWelcomePersonal.setTextColor(parseColorOrDefault(getglobalTextColor1()))
                mBind.info.tvWelcomeDevice.setTextColor(parseColorOrDefault(getglobalTextColor1()))

                // 如果存在两个颜色
                if (backGroundColorLists?.size==2){
                    // 选择器渐变（线性渐变）
                    val colors = intArrayOf(parseColorOrDefault(backGroundColorLists?.getOrNull(0)) /* start color */, parseColorOrDefault(backGroundColorLists?.get(1))/* end color */)
                    // 设置背景
                    val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.layout.background = gd
                }else{
                    mBind.layout.setBackgroundColor(parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_goals_sleep
    }

    /**
     * The injection, resume and lazy-load hooks do nothing here; all setup happens in initView.
     */
    override fun initInjector() {
    }




    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }

}
