/*
 * Shows a reminder-interval picker with four rows, restores the saved choice and applies theme
 * colors when the view is built. initView wires the back button and each row to a
 * PregnancyRemindClickListener tagged with an index. It then reads the interval saved under
 * PREGNANCY_REMIND_TIME_DAY to decide which row shows its check image. Finally it colors the text,
 * toolbar, root background and back icon from getThemeColor and getBackGroundColorLists. initData,
 * initInfo and onClick are empty, so clicks go only through those listeners.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.obvelio.fundo.dfu.DfuUtils
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources

class PregnancyRemindActivity:BaseActivity<ActivityPregnancyRemindCycleBinding>(){

    companion object{
        /**
         * Default for the saved interval, so a missing preference selects the first row (tvNone).
         */
        const val REMIND_MODE_NONE=0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_pregnancy_remind_cycle
    }

    override fun initData() {

    }

    override fun initView() {
        mBind.includeToolbar.title.text = ApplicationHolder.context.resources.getString(StringResources.reminders_remind)
        // Each listener gets this activity and an index: 0 for the back button, and 1 to 4 for the
        // rows in screen order.
        mBind.includeToolbar.backImage.setOnClickListener(PregnancyRemindClickListener(this, 0))
        mBind.tvNone.setOnClickListener(PregnancyRemindClickListener(this, 1))
        mBind.tvDayBefore.setOnClickListener(PregnancyRemindClickListener(this, 2))
        mBind.tvDaysBefore.setOnClickListener(PregnancyRemindClickListener(this, 3))
        mBind.tvWeeksBefore.setOnClickListener(PregnancyRemindClickListener(this, 4))
        // Show the check mark of the saved reminder interval
        when(SharedPrefUtils.getInt("PREGNANCY_REMIND_TIME_DAY",REMIND_MODE_NONE)){
            // Each row has a checked image (ivSelectN) and an unchecked one (ivSelectNNo). Every
            // branch shows exactly one image of each pair, so exactly one row looks selected.
            0->{
                mBind.ivSelect1.visibility= View.VISIBLE
                mBind.ivSelect2.visibility= View.GONE
                mBind.ivSelect3.visibility= View.GONE
                mBind.ivSelect4.visibility= View.GONE
                mBind.ivSelect1No.visibility= View.GONE
                mBind.ivSelect2No.visibility= View.VISIBLE
                mBind.ivSelect3No.visibility= View.VISIBLE
                mBind.ivSelect4No.visibility= View.VISIBLE
            }

            1->{
                mBind.ivSelect1.visibility= View.GONE
                mBind.ivSelect2.visibility= View.VISIBLE
                mBind.ivSelect3.visibility= View.GONE
                mBind.ivSelect4.visibility= View.GONE
                mBind.ivSelect1No.visibility= View.VISIBLE
                mBind.ivSelect2No.visibility= View.GONE
                mBind.ivSelect3No.visibility= View.VISIBLE
                mBind.ivSelect4No.visibility= View.VISIBLE
            }

            2->{
                mBind.ivSelect1.visibility= View.GONE
                mBind.ivSelect2.visibility= View.GONE
                mBind.ivSelect3.visibility= View.VISIBLE
                mBind.ivSelect4.visibility= View.GONE
                mBind.ivSelect1No.visibility= View.VISIBLE
                mBind.ivSelect2No.visibility= View.VISIBLE
                mBind.ivSelect3No.visibility= View.GONE
                mBind.ivSelect4No.visibility= View.VISIBLE
            }

            else->{
                // Any value other than 0, 1 or 2 lands here and selects the fourth row, so a saved
                // 3, or an unexpected number such as 7, marks tvWeeksBefore.
                mBind.ivSelect1.visibility= View.GONE
                mBind.ivSelect2.visibility= View.GONE
                mBind.ivSelect3.visibility= View.GONE
                mBind.ivSelect4.visibility= View.VISIBLE
                mBind.ivSelect1No.visibility= View.VISIBLE
                mBind.ivSelect2No.visibility= View.VISIBLE
                mBind.ivSelect3No.visibility= View.VISIBLE
                mBind.ivSelect4No.visibility= View.GONE
            }
        }

        val themeColor=getThemeColor()
        // This value is compared below with one fixed package string. That string switches the
        // toolbar to a black background with a white title and forces a white back icon.
        val currentPackage = DfuUtils.getContextString(OSportApplication.helper,AppUtils)
        // All text, toolbar and background coloring is skipped when the theme or its
        // globalTextColor is null, and the layout keeps its own colors.
        themeColor?.globalTextColor?.let {
            mBind.tvNone.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvDayBefore.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvDaysBefore.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvWeeksBefore.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            // Only the white theme under that package gets the fixed black toolbar. Every other
            // case takes the nav text and background colors from the theme.
            if (getThemeColor()?.themeName=="white" && currentPackage == "com.dradanor.crivitwatch") {
                mBind.includeToolbar.container.setBackgroundColor(ContextCompat.getColor(ApplicationHolder.context, R.color.black))
                mBind.includeToolbar.title.setTextColor(ContextCompat.getColor(ApplicationHolder.context, R.color.white))
            }else{
                mBind.includeToolbar.title.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.includeToolbar.container.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            }
            //*************  渐变色值  *************
            if(getThemeColor()?.themeName=="gray"){
                // The gray theme draws a left-to-right gradient from the first two background
                // colors. Other themes fill the root with the first color alone.
                val b=intArrayOf(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                val drawable=GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,b)
                mBind.rootLayout.background=drawable
            }else{
                mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        // A null theme also passes this check, because null is not equal to an empty string. The
        // white theme never gets the nav image color filter.
        if (getThemeColor()?.navImageColor != "") {
            if(getThemeColor()?.themeName!="white"){
                mBind.includeToolbar.backImage.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            }
        }
        // Runs after the theme tint and applies to that package whatever the theme.
        if (currentPackage == "com.dradanor.crivitwatch") {
            UiHelpers.setImageTint(R.color.white, mBind.includeToolbar.backImage)
        }
    }

    override fun initInfo() {

    }

    /**
     * Left empty, because the row and back clicks are wired to separate listeners in initView.
     */
    override fun onClick(v: View) {
    }
}
