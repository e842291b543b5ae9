/*
 * Shows the birthday step of the welcome flow with three wheels: days 1 to 31, the twelve
 * localized month names and the years 1930 to 2018. The fragment passes itself to
 * BirthdayClickListener and BirthdayWheelListener, and its public day, month and year fields hold
 * the starting date. initView does all the work. It wires the listeners and fills the wheels, then
 * applies theme colours in an order where later calls overwrite earlier ones.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBirthdayBinding
import com.dradanor.orunningplus.utils.BitUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import collections.ListUtils
import logging.Logger2
import app.resources.StringResources
import app.task.UserInfoProvider

class BirthdayFragment : BaseFragment<FragmentBirthdayBinding>() {
    @JvmField
    var day = 1
    @JvmField
    var year = 1996
    @JvmField
    var month = 1
    @JvmField
    val userInfo = UserInfoProvider.currentUserInfo()
    /**
     * This is read once when the fragment is constructed, so this instance does not pick up a
     * later change to the setting.
     */
    @JvmField
    val hasCustomTheme = Logger2.getAppCustomConfig().isCustomThemeColor()

    companion object {
        // Starting index shared by the day and month wheels.
        const val DEFAULT_SELECTION = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_birthday
    }

    override fun initInjector() {

    }

    override fun initView() {

        // Codes 0 and 1 distinguish the previous and next arrows when they are passed to the
        // shared listener class.
        mBind.ivPrevious.setOnClickListener(BirthdayClickListener(this, 0))
        mBind.ivNext.setOnClickListener(BirthdayClickListener(this, 1))


        // Default header: the personal step is highlighted with textColor and the other two steps
        // are greyed; the theme branches below may repaint all three.
        mBind.welcomeProgress.ivProgress.setImageResource(DrawableIds2.progress_1_select)
        mBind.welcomeProgress.tvWelcomeGoals.setTextColor(bgGrayColor)
        mBind.welcomeProgress.tvWelcomePersonal.setTextColor(textColor)
        mBind.welcomeProgress.tvWelcomeDevice.setTextColor(bgGrayColor)
        val monthDay = ListUtils.toList(
            arrayOf(
                ResourceUtils.getString(StringResources.longjanuary),
                ResourceUtils.getString(StringResources.longfebruary),
                ResourceUtils.getString(StringResources.longmarch),
                ResourceUtils.getString(StringResources.longapril),
                ResourceUtils.getString(StringResources.longmay),
                ResourceUtils.getString(StringResources.longjune),
                ResourceUtils.getString(StringResources.longjuly),
                ResourceUtils.getString(StringResources.longaugust),
                ResourceUtils.getString(StringResources.longseptember),
                ResourceUtils.getString(StringResources.longoctober),
                ResourceUtils.getString(StringResources.longnovember),
                ResourceUtils.getString(StringResources.longdecember)
            )
        )
        // This local list shadows the day field. y starts as the same list, so the first loop
        // fills it with "1" to "31". y is then replaced by a fresh list that receives the 89 years
        // from 1930 to 2018.
        val day: MutableList<String> = ArrayList()
        var y = day
        for (i in 1..31) {
            y.add(i.toString() + "")
        }
        y = ArrayList()
        for (year in 1930..2018) {
            y.add(year.toString() + "")
        }
        mBind.wvOne!!.setTextXOffset(10)
        mBind.wvOne!!.setLineSpacingMultiplier(2.0f)
        mBind.wvOne!!.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wvOne!!.setTextColorCenter(iconColor)
        // Index 0 selects the first entry, day "1".
        mBind.wvOne!!.setCurrentItem(DEFAULT_SELECTION)
        mBind.wvOne!!.setAdapter(ArrayWheelAdapter(day))
        mBind.wvOne!!.setOnItemSelectedListener(BitUtils())
        mBind.wvTwo!!.setTextXOffset(10)
        mBind.wvTwo!!.setLineSpacingMultiplier(2.0f)
        mBind.wvTwo!!.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wvTwo!!.setTextColorCenter(iconColor)
        // Index 0 selects January, matching the month field's default 1.
        mBind.wvTwo!!.setCurrentItem(DEFAULT_SELECTION)
        mBind.wvTwo!!.setAdapter(ArrayWheelAdapter(monthDay))
        // The month wheel's listener gets the day list and mode 0, while the year wheel's listener
        // gets the year list and mode 1.
        mBind.wvTwo!!.setOnItemSelectedListener(BirthdayWheelListener(this, day, 0))
        mBind.dayWheel!!.setTextXOffset(10)
        mBind.dayWheel!!.setLineSpacingMultiplier(2.0f)
        mBind.dayWheel!!.setCyclic(false)
        // Index 66 in the year list is 1930 + 66 = 1996, the year field's default.
        mBind.dayWheel!!.setCurrentItem(66)
        mBind.dayWheel!!.setDividerType(MyWheelView.DividerType.FILL)
        mBind.dayWheel!!.setTextColorCenter(iconColor)
        mBind.dayWheel!!.setAdapter((ArrayWheelAdapter(y)))
        mBind.dayWheel!!.setOnItemSelectedListener(BirthdayWheelListener(this, y, 1))

        //是否有导航条背景颜色
        if (navBackColor1 != "") {

            //判断是否有自定义颜色
            if (!hasCustomTheme) {
                // Uses the first entry of backGroundColorLists when it is present and non-empty,
                // else white. Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse, which would abort initView.
                mBind.tvProfileBirthday.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0) != null && backGroundColorLists?.getOrNull(
                            0
                        ) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.getOrNull(0)
                        )
                    ) Color.parseColor(
                        (backGroundColorLists?.getOrNull(0))
                    ) else ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white)
                )
                mBind.tvProfileBirthday.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.getContext(), ColorIds.white_bg_color
                    )
                )
                mBind.welcomeProgress.tvWelcomePersonal.setTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white))
                mBind.welcomeProgress.tvWelcomeGoals.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.getContext(), R.color.white
                    )
                )
                mBind.welcomeProgress.tvWelcomeDevice.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.getContext(), R.color.white
                    )
                )


            }

            //判断是否有全局字体颜色
            if (getglobalTextColor1() != "") {
                // Runs after the block above, so a global text colour replaces the white text set
                // there.
                mBind.tvProfileBirthday.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.welcomeProgress.tvWelcomePersonal.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.welcomeProgress.tvWelcomeGoals.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.welcomeProgress.tvWelcomeDevice.setTextColor(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
                // Exactly two entries give a left-to-right gradient from the first colour to the
                // second, and get(1) is in range because the size is 2. A list of one, three or
                // more entries, or a null list, takes the else branch with the first entry.
                if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                    mBind.rootLayout!!.setBackground(
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                ColorUtils.parseColorOrDefault(
                                    backGroundColorLists?.getOrNull(0)
                                ),
                                ColorUtils.parseColorOrDefault(
                                    backGroundColorLists?.get(1)
                                )
                            )
                        )
                    )
                } else {
                    mBind.rootLayout!!.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))

                }
            }

        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }
}
