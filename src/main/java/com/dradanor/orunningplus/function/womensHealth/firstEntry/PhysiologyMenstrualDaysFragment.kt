/*
 * Asks for the cycle length in days during first entry. initView themes the page the same way as
 * the other pages in this package. The plus and minus arrows step cycleDays between 21 and 35 and
 * show it in tvCycleDays. The forward arrow calls the base page-switching method and stores the
 * value as periodMenstruation on the user's menstruation record in a blocking database write. The
 * back arrow and the learn-more link only call the base page-switching methods.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualDaysBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2 as LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import app.db.DatabaseHolder
import app.resources.StringResources

class PhysiologyMenstrualDaysFragment : BaseFragment<FragmentPhysiologyMenstrualDaysBinding>(), View.OnClickListener {
    /**
     * Read once when the fragment is created. The save changes the live copy looked up from this
     * object inside the transaction, not this reference itself.
     */
    val menstruation:MenstruationModel=UserDataRepository.getInstance().menstruation
    /**
     * Starting value. The arrow handlers keep it between 21 and 35 by disabling whichever arrow
     * reaches a limit. For example, seven increments from 28 reach 35 and switch off the plus
     * arrow.
     */
    var cycleDays:Int?=28
    override fun getLayoutId(): Int = LayoutIds.fragment_physiology_menstrual_days

    override fun initInjector() {

    }


    override fun initView() {
        val ser = AppUtils.getAppPackageName(ResourceUtils.getContext())
        //设置布局
        if (getglobalTextColor1() != "") {
            mBind.tvCycleTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvCycleHint.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            // The learn-more link stays black whatever the theme's text colour is.
            mBind.tvMenstrualCycleKnow.setTextColor(ResourceUtils.getColor(R.color.black))
            mBind.tvCycleDays.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvCycleUnit.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
//背景颜色设置
            if (themeColor?.themeName.equals("white") && ser.equals("com.dradanor.crivitwatch")) {
                mBind.titleBar.setBackgroundColor(ResourceUtils.getColor(R.color.black))
                mBind.tvTitle.setTextColor(ResourceUtils.getColor(R.color.white))
            } else {
                mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
            }
            val strings = backGroundColorLists
            if (strings.isNullOrEmpty() || strings.size != 2) {
                mBind.layoutBackground.setBackgroundColor(AppUtils.parseColorOrDefault(strings?.getOrNull(0)))
            } else {
                val colors =
                    intArrayOf(
                        AppUtils.parseColorOrDefault(strings[0]),
                        AppUtils.parseColorOrDefault(strings[1])
                    )
                val drawable: GradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.setBackground(drawable)
            }
        }
        if (getnavImageColor1() != "") {
            mBind.ivMenstrualCycleBack.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))
        }
        // setColorFilter replaces the filter set just above, so for this package the back arrow
        // ends up white.
        if (ser.equals("com.dradanor.crivitwatch")) {
            mBind.ivMenstrualCycleBack.setColorFilter(ResourceUtils.getColor(R.color.white))
        }
        LogUtils.i("usernameFragment  init ")
        mBind.tvTitle.setText(ResourceUtils.getString( StringResources.settings_womensHealth))

        mBind.ivMenstrualCycleBack.setOnClickListener(this)
        mBind.ivMenstrualCyclePrevious.setOnClickListener(this)
        mBind.tvMenstrualCycleKnow.setOnClickListener(this)
        mBind.ivMenstrualDaysOpen.setOnClickListener(this)
        mBind.ivMenstrualDays.setOnClickListener(this)
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_menstrual_cycle_back -> {
                showWelecomPrevious2()
            }
            // Navigation is requested before the save. writeBlocking then holds the calling thread
            // until the transaction commits. If findLatest returns null, the safe call skips the
            // assignment and nothing is stored.
            ViewIds.iv_menstrual_cycle_previous -> {//下一步
                showWelecomNext2()
                DatabaseHolder.db.writeBlocking {
                    val findLatest = findLatest(menstruation)
                    findLatest?.periodMenstruation=cycleDays!!
                }
                LogUtils.i("bt_skipsaveuser  next")
            }
            // Advances the same way as the forward arrow, but leaves the stored cycle length
            // unchanged.
            ViewIds.tv_menstrual_cycle_Know -> {//了解更多
                showWelecomNext2()
                LogUtils.i("iv_menstrual_cycle_Know  next")
            }
            // Each tap also re-enables the minus arrow, because any increase moves the value off
            // the lower limit of 21.
            ViewIds.iv_menstrual_days_open -> {//增加天数
                cycleDays= cycleDays?.plus(1)
                mBind.tvCycleDays.text=""+cycleDays
                if (cycleDays==35){
                    mBind.ivMenstrualDaysOpen.setEnabled(false)
                }
                mBind.ivMenstrualDays.setEnabled(true)
            }
            // Mirrors the plus branch. Reaching 21 disables minus (for example 22 → 21), and plus
            // is enabled again because the value is now below 35.
            ViewIds.iv_menstrual_days -> {//减少天数
                cycleDays= cycleDays?.minus(1)
                mBind.tvCycleDays.text=""+cycleDays
                if (cycleDays==21){
                    mBind.ivMenstrualDays.setEnabled(false)
                }
                mBind.ivMenstrualDaysOpen.setEnabled(true)
            }
        }

    }


}
