/*
 * Builds the step-goal page: one wheel of step counts, left/right arrows and the same theme-driven
 * colouring as the other goal pages. Wheel changes go to GoalsValueItemSelectedListener with this
 * fragment, the list and tag 1. stepGoal is public so listeners can update it and StepGoalWriter
 * can copy it into userInfo.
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
import com.dradanor.orunningplus.databinding.FragmentGoalsStepBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils.parseColorOrDefault
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import logging.Logger2

import app.resources.StringResources

class GoalsStepFragment : BaseFragment<FragmentGoalsStepBinding>() {

    companion object {
        /**
         * Index 4 maps to (4 + 3) × 1000 = 7000, matching the initial stepGoal.
         */
        const val defaultIndex = 4

    }


    /**
     * Holds isCustomThemeColor() from the app config; false selects the white-text branch in
     * initView.
     */
    val isMetric = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Taken from the repository at construction; StepGoalWriter writes stepGoal through this
     * object.
     */
    @JvmField
    val userInfo: UserInfoModel = UserDataRepository.getInstance().userInfo
    @JvmField
    var stepGoal = 7000



    override fun initView() {
        // Tags 0 and 1 distinguish the left and right icons for GoalsStepClickListener.
        mBind.icSelectLeft.setOnClickListener(GoalsStepClickListener(this@GoalsStepFragment,0))
        mBind.icSelectRight.setOnClickListener(GoalsStepClickListener(this@GoalsStepFragment,1))

        mBind.info.ivProgress.setImageResource(DrawableIds2.progress_2_select)
        mBind.info.tvWelcomePersonal.setTextColor(textColor)
        mBind.info.tvWelcomeGoals.setTextColor(bGGrayColor)
        mBind.info.tvWelcomeDevice.setTextColor(bGGrayColor)


        // 生成时刻表的数值
        val hourList = mutableListOf<String>()
        // i from 3 to 50 gives 48 entries, 3000 to 50000 in steps of 1000, so index k holds (k +
        // 3) × 1000.
        for (i in 3..50) {
            hourList.add((i*1000).toString())
        }

//******************************************************************步数设置
        mBind.stepGoal.setTextXOffset(10)
        mBind.stepGoal.setLineSpacingMultiplier(2f)
        mBind.stepGoal.dividerType = MyWheelView.DividerType.FILL
        mBind.stepGoal.setTextColorCenter(iconColor)
        // Set before the adapter; index 4 shows "7000".
        mBind.stepGoal.currentItem = defaultIndex  // 设置初始化时选中的项
        mBind.stepGoal.label = getString(StringResources.welcome_setmysetp_title)
        mBind.stepGoal.adapter = ArrayWheelAdapter(hourList)
        // Tag 1 is passed to the shared value listener; its handling of the tag lives in that
        // class.
        mBind.stepGoal.setOnItemSelectedListener(GoalsValueItemSelectedListener(this,hourList,1))


        /**
         * 设置背景色
         */
        if (navBackColor1 != ""){
            // Without the custom theme, the background comes from the first configured colour, or
            // white if it is missing or empty. Color.parseColor throws IllegalArgumentException on
            // bad text, and the labels become white.
            if (!isMetric){
                //设置背景色  为选中设置的背景色
                mBind.layout.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(backGroundColorLists?.getOrNull(0)) ) ContextCompat.getColor(ApplicationHolder.context, R.color.white) else Color.parseColor(backGroundColorLists?.getOrNull(0)))
                //同时设置文本默认的色值为白色 跟隨
                mBind.title.setTextColor(ContextCompat.getColor(ApplicationHolder.context, ColorIds.white_bg_color))
                mBind.info.tvWelcomeGoals.setTextColor(ContextCompat.getColor(ApplicationHolder.context, R.color.white))
                mBind.info.tvWelcomePersonal.setTextColor(ContextCompat.getColor(ApplicationHolder.context, R.color.white))
                mBind.info.tvWelcomeDevice.setTextColor(ContextCompat.getColor(ApplicationHolder.context, R.color.white))
            }

            // 如果配置的文字颜色存在
            if (getglobalTextColor1() != ""){
                mBind.title.setTextColor( parseColorOrDefault(getglobalTextColor1()))
                mBind.info.tvWelcomeGoals.setTextColor(parseColorOrDefault(getglobalTextColor1()))
                mBind.info.tvWelcomePersonal.setTextColor(parseColorOrDefault(getglobalTextColor1()))
                mBind.info.tvWelcomeDevice.setTextColor(parseColorOrDefault(getglobalTextColor1()))

                // 如果存在两个颜色
                if (backGroundColorLists?.size==2){
                    // 选择器渐变（线性渐变）
                    val colors = intArrayOf(parseColorOrDefault(backGroundColorLists?.getOrNull(0)) , parseColorOrDefault(backGroundColorLists?.get(1))/* end color */)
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
        return LayoutIds.fragment_goals_step
    }

    override fun initInjector() {
    }

    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }
}
