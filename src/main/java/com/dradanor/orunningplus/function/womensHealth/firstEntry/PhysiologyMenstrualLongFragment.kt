/*
 * Asks how many days a period lasts during first entry, with the same theming and navigation as
 * the cycle-length page. The plus and minus arrows step cycleDays between 2 and 8 and show it in
 * tvLongDays. The forward arrow moves on and saves the value as continueMenstruation on the latest
 * copy of the user's menstruation record. The learn-more link advances without saving, and the
 * back arrow only goes back.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualLongBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2 as LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import app.db.DatabaseHolder
import app.resources.StringResources

class PhysiologyMenstrualLongFragment : BaseFragment<FragmentPhysiologyMenstrualLongBinding>(), View.OnClickListener {
    /**
     * Taken from the repository singleton when the fragment is constructed. It serves only as the
     * handle passed to findLatest in the save.
     */
    val menstruation:MenstruationModel=UserDataRepository.getInstance().menstruation
    /**
     * Default length of 5 days. The limits are 2 and 8, so the plus arrow disables after three
     * taps and the minus arrow after three taps the other way.
     */
    var cycleDays:Int?=5
    override fun getLayoutId(): Int = LayoutIds.fragment_physiology_menstrual_long

    override fun initInjector() {

    }


    override fun initView() {
        val ser = AppUtils.getAppPackageName(ResourceUtils.getContext())
        //设置布局
        if (getglobalTextColor1() != "") {
            mBind.tvLongTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLongHint.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            // This link is hard-wired to black instead of following the theme text colour.
            mBind.tvMenstrualCycleKnowLong.setTextColor(ResourceUtils.getColor(R.color.black))
            mBind.tvLongDays.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvLongUnit.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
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
            mBind.ivMenstrualCycleLongBack.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))
        }
        // This comes after the nav-image filter and replaces it, so for this package the back
        // arrow is always white.
        if (ser.equals("com.dradanor.crivitwatch")) {
            mBind.ivMenstrualCycleLongBack.setColorFilter(ResourceUtils.getColor(R.color.white))
        }
        LogUtils.i("usernameFragment  init ")
        mBind.tvTitle.setText(ResourceUtils.getString(StringResources.settings_womensHealth))

        mBind.ivMenstrualCycleLongBack.setOnClickListener(this)
        mBind.ivMenstrualCyclePreviousLong.setOnClickListener(this)
        mBind.tvMenstrualCycleKnowLong.setOnClickListener(this)
        mBind.ivMenstrualLongOpen.setOnClickListener(this)
        mBind.ivMenstrualLong.setOnClickListener(this)
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_menstrual_cycle_long_back -> {
                showWelecomPrevious2()
            }
            // The page switch is requested first, then the blocking write runs. A null from
            // findLatest leaves continueMenstruation untouched.
            ViewIds.iv_menstrual_cycle_previous_long -> {//下一步
                showWelecomNext2()
                DatabaseHolder.db.writeBlocking {
                    val findLatest = findLatest(menstruation)
                    findLatest?.continueMenstruation=cycleDays!!
                }
                LogUtils.i("bt_skipsaveuser  next")
            }
            // Moves forward like the forward arrow, but without the database write.
            ViewIds.tv_menstrual_cycle_Know_long -> {//了解更多
                showWelecomNext2()
                LogUtils.i("iv_menstrual_cycle_Know  next")
            }
            // The value is compared only against 8 after incrementing. For example, 7 → 8 disables
            // plus. Minus is always re-enabled, since a larger value can be reduced again.
            ViewIds.iv_menstrual_long_open -> {//增加天数
                cycleDays= cycleDays?.plus(1)
                mBind.tvLongDays.text=""+cycleDays
                if (cycleDays==8){
                    mBind.ivMenstrualLongOpen.setEnabled(false)
                }
                mBind.ivMenstrualLong.setEnabled(true)
            }
            // 3 → 2 disables minus, and plus is switched back on because the value has dropped
            // below 8.
            ViewIds.iv_menstrual_long -> {//减少天数
                cycleDays= cycleDays?.minus(1)
                mBind.tvLongDays.text=""+cycleDays
                if (cycleDays==2){
                    mBind.ivMenstrualLong.setEnabled(false)
                }
                mBind.ivMenstrualLongOpen.setEnabled(true)
            }
        }

    }

}
