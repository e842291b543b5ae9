/*
 * Lets the user pick the date of their last period on three wheels and stores it on the shared
 * menstruation model. initView first sets the selection to today, then builds the day, month and
 * year wheels, whose listeners keep selectedMonth, selectedDay and selectedYear in step. Note that
 * selectedMonth holds the day of the month and selectedDay holds the month. onClick either steps
 * back through showWelecomPrevious2, or parses the three fields into a Date. A date that is not
 * before now is rejected with a toast; otherwise its time is written to menstruationModel, the
 * model is saved and showWelecomNext2 is called.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import logging.Logger2
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.Date

class PhysiologicalCycleLastFragment : BaseFragment<FragmentAboutPhysiologicalCycleLastBinding>(), View.OnClickListener {

    override fun viewResume() {
    }
    companion object {
        const val ZERO = 0
    }
    // Month chosen on the month wheel (1-12)
    @JvmField
    var selectedDay = 6
    /**
     * Like the other two fields, this is replaced with today's value in initView; the initial
     * numbers only hold before that call.
     */
    @JvmField
    var selectedYear = 2022
    // Day of month chosen on the day wheel (1-31)
    @JvmField
    var selectedMonth = 1

    override fun getLayoutId(): Int = LayoutIds.fragment_about_physiological_cycle_last
    override fun initInjector() {

    }

    override fun initView() {

        // Defaults are today: selectedDay gets the month, and selectedMonth the day of the month.
        selectedYear = TimeUtils.getYear(Date())
        selectedDay = TimeUtils.getMonth(Date())
        selectedMonth = TimeUtils.getDay(Date())

        // This package string decides the black-and-white title bar and the white back-icon tint
        // below.
        val cqwearable_packages = DfuUtils.getContextString(OSportApplication.helper, AppUtils)


        // Every colour change in this block needs a non-empty global text colour; with an empty
        // one, the layout's own colours remain.
        if (getglobalTextColor1()!="") {
            mBind!!.tvContent.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind!!.tvHint.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))



            if (themeColor?.themeName == "white" && cqwearable_packages == "com.dradanor.crivitwatch"){
                mBind!!.titleBar.setBackgroundColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.black))
                mBind!!.tvTitle.setTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white))

            }else{
                mBind!!.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind!!.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
            }



            // Exactly two background colours give a gradient; any other count, or a null list,
            // gives a solid fill from the first entry.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {

                val colors = intArrayOf(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)), AppUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
                // Left-to-right gradient between the two background colours
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind!!.layoutBackground.background = drawable

            } else {

                // 设置背景
                mBind!!.layoutBackground.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))

            }


        }

        if (getnavImageColor1()!="") mBind!!.ivMenstrualCycleLastBack.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))


        if (cqwearable_packages == "com.dradanor.crivitwatch"){
            UiHelpers.setImageTint(R.color.white, mBind!!.ivMenstrualCycleLastBack)
        }


        // Holds the day labels "1" to "31"; the day wheel shows them, and the month wheel's
        // listener also uses them to turn an index into a number.
        val list: MutableList<String> = ArrayList()


            // The month names are listed in calendar order, so wheel index 0 is January and index
            // 11 is December.
            val mMonths: List<String> = listOf(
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


            val startValue = 1
            val endValue = 31
            var i = startValue
            // The bound is endValue + 1 so that 31 itself is added, which gives 31 entries.
            while (i < (endValue + 1)) {
                list.add(i++.toString())
            }

            mBind!!.umdays.setTextXOffset(10)
            mBind!!.umdays.setLineSpacingMultiplier(2.0f)
            mBind!!.umdays.setDividerType(MyWheelView.DividerType.FILL)
            mBind!!.umdays.setTextColorCenter(this.iconColor)
            // Row n-1 holds "n", so the 15th of the month selects index 14.
            mBind!!.umdays.setCurrentItem(selectedMonth - 1) //初始化时显示的数据


            mBind!!.umdays.setAdapter(ArrayWheelAdapter(list))
//        获取选中项
            mBind!!.umdays.setOnItemSelectedListener { index ->
                //切换监听结果
                selectedMonth = list[index].toInt()

                Logger2.log(
                    "bt_skipsaveuser next" + "---" + selectedMonth + "---" + selectedYear + "---" + selectedDay
                )
            }


            // Years offered: the previous and the current one
            val list2: MutableList<String> = ArrayList()
            // A current year of 2024 gives ["2023", "2024"].
            i = selectedYear - 1
            while (i <= selectedYear) {
                list2.add(i++.toString())
            }
            mBind!!.umday.setTextXOffset(10)
            mBind!!.umday.setLineSpacingMultiplier(2.0f)
            mBind!!.umday.setDividerType(MyWheelView.DividerType.FILL)
            mBind!!.umday.setTextColorCenter(this.iconColor)
            // This wheel is fed by selectedDay, which holds the month, so it opens on the current
            // month.
            mBind!!.umday.setCurrentItem(selectedDay - 1) //初始化时显示的数据

            mBind!!.umday.setAdapter(ArrayWheelAdapter(mMonths))
//        获取选中项
            mBind!!.umday.setOnItemSelectedListener { index ->
                //切换监听结果
                selectedDay = list[index].toInt()
                Logger2.log(
                    "bt_skipsaveuser next" + "---" + selectedMonth + "---" + selectedYear + "---" + selectedDay
                )
            }
            mBind!!.umyear.setTextXOffset(10)
            mBind!!.umyear.setLineSpacingMultiplier(2.0f)
            mBind!!.umyear.setCyclic(false)
            // The current year is the last of the two entries, so this picks index 1; because the
            // wheel is not cyclic, it does not wrap from the first year to the last.
            mBind!!.umyear.setCurrentItem(list2.indexOf(selectedYear.toString())) //初始化时显示的数据
            mBind!!.umyear.setDividerType(MyWheelView.DividerType.FILL)
            mBind!!.umyear.setTextColorCenter(this.iconColor)
            mBind!!.umyear.setAdapter(ArrayWheelAdapter(list2))

            mBind!!.umyear.setOnItemSelectedListener { index ->
                selectedYear = list2[index].toInt()

                Logger2.log(
                    "bt_skipsaveuser next" + "---" + selectedMonth + "---" + selectedYear + "---" + selectedDay
                )
            }


        Logger2.log("usernameFragment  init ")

        mBind!!.tvTitle.text = ApplicationHolder.getContext().resources.getString(StringResources.settings_womensHealth)
        mBind!!.ivMenstrualCycleLastBack.setOnClickListener(this)
        mBind!!.ivMenstrualCyclePreviousLast.setOnClickListener(this)
        // These touch listeners only log when the finger lifts; returning false leaves the event
        // unconsumed, so the wheel still handles the scroll itself.
        mBind!!.umdays.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    Logger2.log(
                        "bt_skipsaveuser next" + "" + selectedMonth
                    )
                }
            }
            false
        }

        mBind!!.umday.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    Logger2.log(
                        "bt_skipsaveuser next" + "" + selectedDay
                    )
                }
            }
            false
        }
        mBind!!.umyear.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {

                    Logger2.log(
                        "bt_skipsaveuser next" + "" + selectedYear
                    )
                }
            }
            false
        }
    }

    override fun lazyLoadData() {

    }
    /**
     * The model is read once when the fragment is constructed, so onClick writes to the model the
     * repository held at that moment; if it is null, the ?. skips the assignment.
     */
    val menstruationModel = UserDataRepository.instance.menstruationModel

    override fun onClick(v: View?) {

        when (v?.id) {

            ViewIds.iv_menstrual_cycle_last_back -> {
                showWelecomPrevious2()
            }
            ViewIds.iv_menstrual_cycle_previous_last -> {
                // The fields go in as day-month-year to match the pattern: day 15, month 3 and
                // year 2023 become "15-3-2023", which is read as 15 March 2023 at local midnight.
                val date = SimpleDateFormat("dd-MM-yyyy").parse("$selectedMonth-$selectedDay-$selectedYear")
                // Only dates before now are accepted
                if (Date() > date) {
                    (DatabaseHolder.db as RealmImpl).o {
                        // The date is stored as epoch milliseconds, inside the block passed to o
                        // on the database; picking today also reaches this line, because today's
                        // midnight is already before now.
                        menstruationModel?.cycleTime = date.time
                    }
                    // saveMenstruationModel receives the same reference that was captured at
                    // construction, even when it is null.
                    UserDataRepository.instance.saveMenstruationModel(menstruationModel)
                    showWelecomNext2()
                } else {
                    // A date from now on, such as tomorrow, keeps the user on this page with a
                    // toast and leaves the model unchanged.
                    showToast(ApplicationHolder.getContext().resources.getString(StringResources.select_future_date))
                }
                // This log runs after either branch and prints the parsed date.
                Logger2.log("bt_skipsaveuser  next" + date)
            }

        }
    }
}
