/*
 * Shows day, week and month pages for one kind of health data, chosen by the "TodayDataType"
 * intent extra. initView fills the fragments list with three fragments for that kind and hands the
 * list to a ViewPager through the inner adapter. It then recolours the page, tab strip, header and
 * toolbar icons from themeColor and backGroundColorLists, falling back to white wherever a colour
 * string is null or empty. onDestroy empties the list, and the back button finishes the activity.
 */
package com.dradanor.orunningplus.function.details

import app.ui.details.DetailsTabListener

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.health.connect.client.records.b

import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDetailsBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.month.BloodGlucoseDetailMonthFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment
import com.dradanor.orunningplus.function.details.boDeatails.day.SolnoLixDayFragment
import com.dradanor.orunningplus.function.details.boDeatails.month.SolnoLixMonthFragment
import com.dradanor.orunningplus.function.details.boDeatails.week.SolnoLixWeekFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyCompositionDayFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment
import com.dradanor.orunningplus.function.details.bpDeatails.day.CybeMexDayFragment
import com.dradanor.orunningplus.function.details.bpDeatails.month.CybeMexMonthFragment
import com.dradanor.orunningplus.function.details.bpDeatails.week.CybeMexWeekFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment
import com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment
import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment
import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment
import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.LayoutIds

import logging.Logger2

import app.resources.StringResources

class DetailsActivity: BaseActivity<ActivityDetailsBinding>() {
    /**
     * Typed as Any, so the adapter has to cast each entry back to Fragment; every entry added in
     * initView is a Fragment.
     */
    private val fragments: ArrayList<Any> = ArrayList<Any>()
    override fun getLayoutId(): Int {
        return LayoutIds.activity_details
    }

    override fun initData() {

    }
    override fun initView() {
        mBind.tabStrip.setTitles(StringResources.day, StringResources.week, StringResources.month)
        // Index 0 is the day title, which sits at the same position as the day fragment added
        // below.
        mBind.tabStrip.setTabIndex(0, true)
        mBind.tabStrip.setOnTabStripSelectedIndexListener(DetailsTabListener(this))
        // This is the default icon tint; the theme block at the end of initView may replace it.
        mBind.toolbarIcon.setColorFilter( ContextCompat.getColor(ApplicationHolder.context, ColorIds.toolbarIconColor))
        // The extra defaults to 0 when it is missing, which selects the step pages.
        val type:Int = intent.getIntExtra("TodayDataType",0)
        b.t("initViewPager  ",type)
        // Each case adds its day, week and month fragments in that order, so pager positions 0, 1
        // and 2 match the tab titles. The codes are 0 step, 1 heart, 2 sleep, 5 temp, 6 distance,
        // 7 calories, 8 CybeMex, 9 SolnoLix, 16 pressure, 17 weight, 18 blood glucose and 19 body
        // composition. Any other value, for example 3, leaves the list empty, and the pager then
        // has no pages.
        when(type){
            2 ->{
                fragments.add(SleepDetailDayFragment())
                fragments.add(SleepDetailWeekFragment())
                fragments.add(SleepDetailMonthFragment())
            }
            1 ->{
                fragments.add(HeartDetailDayFragment())
                fragments.add(HeartDetailWeekFragment())
                fragments.add(HeartDetailMonthFragment())

            }
            0 ->{
                fragments.add(StepDetailDayFragment())
                fragments.add(StepDetailWeekFragment())
                fragments.add(StepDetailMonthFragment())

            }
            6 ->{
                fragments.add(DistanceDetailDayFragment())
                fragments.add(DistanceDetailWeekFragment())
                fragments.add(DistanceDetailMonthFragment())
            }
            7 ->{
                fragments.add(CaloriesDetailDayFragment())
                fragments.add(CaloriesDetailWeekFragment())
                fragments.add(CaloriesDetailMonthFragment())

            }
            9 ->{
                fragments.add(SolnoLixDayFragment())
                fragments.add(SolnoLixWeekFragment())
                fragments.add(SolnoLixMonthFragment())
            }
            8 ->{
                fragments.add(CybeMexDayFragment())
                fragments.add(CybeMexWeekFragment())
                fragments.add(CybeMexMonthFragment())
            }
            5 ->{
                fragments.add(TempDetailDayFragment())
                fragments.add(TempDetailWeekFragment())
                fragments.add(TempDetailMonthFragment())
            }
            16 ->{
                fragments.add(PressureDetailDayFragment())
                fragments.add(PressureDetailWeekFragment())
                fragments.add(PressureDetailMonthFragment())
            }
            17 ->{
                fragments.add(WeightDetailDayFragment())
                fragments.add(WeightDetailWeekFragment())
                fragments.add(WeightDetailMonthFragment())
            }
            18 ->{
                fragments.add(BloodGlucoseDetailDayFragment())
                fragments.add(BloodGlucoseDetailWeekFragment())
                fragments.add(BloodGlucoseDetailMonthFragment())
            }
            19 ->{
                fragments.add(BodyCompositionDayFragment())
                fragments.add(BodyCompositionWeekFragment())
                fragments.add(BodyCompositionMonthFragment())
            }

        }
        // The adapter reads the list at call time, so the list has to be filled before this line.
        mBind.viewPager.adapter = ViewPagerAdapter(supportFragmentManager)
        // There are at most three pages, so a limit of 3 keeps every page alive once it has
        // loaded, rather than destroying it when the user swipes away.
        mBind.viewPager.offscreenPageLimit = 3

        // The whole background and tab block is skipped when themeColor or its globalTextColor is
        // null, and the views then keep their layout colours.
        if(themeColor?.globalTextColor!=null) {
            val mPrimaryColor = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The content background is set unless both conditions hold: the theme name is "white"
            // and isCustomThemeColor() returns true.
            if ((themeColor?.themeName!="white" || !mPrimaryColor)){
                // TextUtils.isEmpty already covers the empty-string check and also catches null,
                // so either case gives "#ffffff". Any other string goes to Color.parseColor, which
                // throws IllegalArgumentException if it cannot parse the text.
                mBind.contentBackground.setBackgroundColor(Color.parseColor(if(themeColor?.navBackColor=="" || TextUtils.isEmpty(themeColor?.navBackColor))  "#ffffff" else themeColor?.navBackColor))
            }
            // The inactive tab colour is left alone for the "white" theme and for the
            // com.dradanor.crivitwatch package.
            if((themeColor?.themeName!="white") && packageName!="com.dradanor.crivitwatch"){
                mBind.tabStrip.inactiveColor=Color.parseColor(if(themeColor?.navTextColor=="" || TextUtils.isEmpty(themeColor?.navTextColor)) "#ffffff" else themeColor?.navTextColor)
            }
            // Only a list of exactly two entries makes a gradient. A list with one entry, or with
            // three or more, falls to the single-colour branch, which uses just the first entry.
            if(backGroundColorLists?.size==2) {
                val colors = intArrayOf(
                    Color.parseColor(
                        if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(
                                backGroundColorLists?.getOrNull(0)
                            )
                        ) "#ffffff" else backGroundColorLists?.getOrNull(0)
                    ),
                    Color.parseColor(
                        if (backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(
                                backGroundColorLists?.get(1)
                            )
                        ) "#ffffff" else backGroundColorLists?.get(1)
                    )
                )
                // For example, ["#ff0000", "#0000ff"] gives a header that fades from red at the
                // left edge to blue at the right edge.
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.headerBackground.background = gd
            }else{
                // When backGroundColorLists is null or empty, getOrNull(0) gives null, and
                // TextUtils.isEmpty sends that to "#ffffff".
                val color = Color.parseColor(if(backGroundColorLists?.getOrNull(0)=="" || TextUtils.isEmpty(backGroundColorLists?.getOrNull(0))) "#ffffff" else backGroundColorLists?.getOrNull(0))
                mBind.headerBackground.setBackgroundColor(color)
            }
        }
        // Both icons get the same navImageColor tint, replacing the default set near the top of
        // initView. A null themeColor fails the first check, so the "white" comparison only
        // decides when a colour is present.
        if(themeColor?.navImageColor!=null&&themeColor?.themeName!="white"){
            mBind.toolbarIcon.setColorFilter(Color.parseColor(if(themeColor?.navImageColor=="" || TextUtils.isEmpty(themeColor?.navImageColor)) "#ffffff" else themeColor?.navImageColor))
            mBind.toolbarIconAlt.setColorFilter(Color.parseColor(if(themeColor?.navImageColor=="" || TextUtils.isEmpty(themeColor?.navImageColor)) "#ffffff" else themeColor?.navImageColor))
        }
    }

    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(i: Int): Fragment {
            // The list's own instance is returned. FragmentPagerAdapter only asks for it when no
            // fragment for that position is already held by the FragmentManager.
            return fragments[i] as Fragment
        }
        override fun getCount(): Int {
            // The count follows the list size: 3 for a known type and 0 for an unknown one.
            return fragments.size
        }
    }

    override fun initInfo() {

    }

    override fun onClick(view: View) {
        // Only the view with id iv_back is handled here; clicks on any other view do nothing.
        if (view.id == ViewIds.iv_back) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing after super.onDestroy drops the activity's references to the page fragments.
        fragments.clear()
    }
}
