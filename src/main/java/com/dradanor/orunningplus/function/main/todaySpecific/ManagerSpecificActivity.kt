/*
 * Builds the home-page item manager: initData decodes saved bitmasks into item codes 1–14. It
 * splits them into a selected list and, when a device is bound, a hidden list holding the
 * remaining supported codes stored as negatives. Each list gets its own ManagerSpecificAdapter in
 * a one-column grid. ManagerSpecificClickListener instances (flag 0 for the selected list, 1 for
 * the hidden one) then move codes between the activity's selectedItems and hiddenItems. initView
 * wires the back and sure buttons to SportModeClickListener with flags 0 and 1, and applies theme
 * colours to the bar, titles, background and back icon.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

import app.callback.DeviceFeatures

import logging.Logger2

/**
 * 首页内容设置界面
 */
class ManagerSpecificActivity : BaseActivity<ActivityManagerSpecificBinding>() {

    /**
     * Passed to the click listener of the selected list; the listener handles 0 in its
     * selected-list branch.
     */
    companion object{
        private const val defaultFlag = 0
    }

    /**
     * Adapter for the selected list; the hidden-list click listener refreshes it after adding a
     * code to selectedItems.
     */
    var selectedAdapter: ManagerSpecificAdapter? = null
    var unselectedAdapter: ManagerSpecificAdapter? = null
    /**
     * Positive item codes (1–14) shown on the home page, built in bit order; the click listener
     * removes codes from this list and adds codes to it directly.
     */
    @JvmField
    var selectedItems: ArrayList<Int> = ArrayList()
    /**
     * Codes the bound device supports but that are not selected, each stored negated so the
     * adapter draws an add icon.
     */
    val hiddenItems=ArrayList<Int>()
    /**
     * Codes supported by the bound device; initData removes the selected codes from it before
     * filling hiddenItems, and it stays empty when no device is bound.
     */
    var availableItems: ArrayList<Int> = ArrayList()
    /**
     * Read once at construction with default 0; a value of 0 makes initData fall back to the
     * stored default masks and to the fit-model rule.
     */
    val deviceFunctionValue: Long= SharedPrefUtils.getLong("oplayer_device_function_long",0)

    override fun initInfo() {
    }

    /**
     * Tests one bit: value 19 (binary 10011) at position 4 gives 19 shr 4 = 1, and 1 and 1 == 1,
     * so true; at position 2 it gives 4 and 1 = 0, so false.
     */
    fun isBitSet(position: Int, value: Int): Boolean {
        return (value shr position) and 1 == 1
    }

    /**
     * Returns value with one bit set or cleared: setBit(2, 5, false) masks 5 with the inverse of 4
     * and gives 1; setBit(1, 5, true) gives 7.
     */
    fun setBit(position: Int, value: Int, enable: Boolean): Int {
        return if (enable) (1 shl position) or value else (1 shl position).inv() and value
    }

    override fun initData() {
        // The HOME_FIRST_ENTRY flag picks which mask source is read, both for the f_2 getters and
        // for the stored defaults below.
        var saveEnableState: Int
        val specialFunctionBtnShow =  SharedPrefUtils.getBoolean("HOME_FIRST_ENTRY",false)
        if (specialFunctionBtnShow) {
            saveEnableState = com.bumptech.glide.f_2.getGoogleDriveSyncEveryDay()
        } else {
            saveEnableState =  com.bumptech.glide.f_2.getSpecificModel()
        }
        // With deviceFunctionValue 0 the f_2 mask is replaced by a stored default, which itself
        // defaults to 1, i.e. only bit 0 (code 1) selected.
        if (deviceFunctionValue == 0L) {
            if (specialFunctionBtnShow) {
                saveEnableState = SharedPrefUtils.getInt("HOME_FUNCTION_DEFAUL", 1)
            } else {
                saveEnableState = SharedPrefUtils.getInt(
                    "HOME_FUNCTION_DEFAUL_EDIT",
                    1
                )
            }
        }

        Logger2.d("输出saveEnableState==$saveEnableState")
        // 每一位对应一个首页项目
        val isHrEnable = isBitSet(0, saveEnableState)
        val isSleepEnable = isBitSet(1, saveEnableState)
        val isTemperatureEnable = isBitSet(2, saveEnableState)
        val isSpo2Enable = isBitSet(3, saveEnableState)
        val isBpEnable = isBitSet(4, saveEnableState)
        val isStressEnable = isBitSet(6, saveEnableState)
        val isWeightEnable = isBitSet(7, saveEnableState)
        val isDrawECGEnable = isBitSet(8, saveEnableState)
        val isBloodGlucoseEnable = isBitSet(9, saveEnableState)
        val isBodyComposition = isBitSet(10, saveEnableState)
        val isSportRecordEnable = isBitSet(11, saveEnableState)
        val isRoutePlanEnable = isBitSet(12, saveEnableState)
        val isQuoteEnable = isBitSet(13, saveEnableState)
        // Code 6 comes from no bit: it is added only when getFirstSelectedMode() is "0" and
        // isFirstWomensHealthButtonOpen() is true.
        val isFemailsEnable = com.bumptech.glide.f_2.getFirstSelectedMode() == "0" && com.bumptech.glide.f_2.isFirstWomensHealthButtonOpen()
        val data = UserDataRepository.instance.getDeviceInfo()
        // Codes are appended in ascending order, so the selected list starts sorted by code.
        if (isHrEnable) {
            selectedItems.add(1)
        }
        if (isSleepEnable) {
            selectedItems.add(2)
        }

        if (isTemperatureEnable) {
            selectedItems.add(3)
        }

        if (isSpo2Enable) {
            selectedItems.add(4)
        }

        if (isBpEnable) {
            selectedItems.add(5)
        }
        if (isFemailsEnable) {
            selectedItems.add(6)
        }
        if (isStressEnable) {
            selectedItems.add(7)
        }
        if (isWeightEnable) {
            selectedItems.add(8)
        }
        if (isDrawECGEnable) {
            selectedItems.add(9)
        }
        if (isBloodGlucoseEnable) {
            selectedItems.add(10)
        }
        if (isBodyComposition) {
            selectedItems.add(11)
        }
        if (isSportRecordEnable) {
            selectedItems.add(12)
        }
        if (isRoutePlanEnable) {
            selectedItems.add(13)
        }
        if (isQuoteEnable) {
            selectedItems.add(14)
        }

        // toSet keeps first-seen order, so this drops any repeated code without reordering; the
        // adapter below must be created after this reassignment to receive the result.
        selectedItems = selectedItems.toSet().toMutableList() as ArrayList<Int>


        // Supported codes are only worked out for a bound device; otherwise availableItems stays
        // empty and the hidden list shows nothing.
        if (data.isBind) {
            var position = com.bumptech.glide.f_2.getSpecificModel()
            // Without a device function value the model mask is raised to at least the fit value
            // by plain numeric comparison, e.g. 3 against 7 becomes 7; a mask not below it is
            // passed to SharedPrefUtils.putValue with the key SPECIFIC_MODEL_FIT.
            if (deviceFunctionValue == 0L) {
                position = com.bumptech.glide.f_2.getSpecificModel()
                if (position < com.bumptech.glide.f_2.getSpecificModelFit()) {
                    position = com.bumptech.glide.f_2.getSpecificModelFit()
                } else {
                    SharedPrefUtils.putValue(
                        position,
                        "SPECIFIC_MODEL_FIT"
                    )
                }
            }

            GoalUiHelper.logLongValue(
                StringBuilder("position ").append(position).append("++").append(com.bumptech.glide.f_2.getSpecificModelFit()).append("++").toString(),
                deviceFunctionValue
            )

            // Same bit-to-code mapping as the selected mask above, here read from the
            // supported-model mask.
            val isHrEnables = isBitSet(0, position)

            val isSleepEnables = isBitSet(1, position)

            val isTemperatureEnables = isBitSet(2, position)

            val isSpo2Enables = isBitSet(3, position)

            val isBpEnables = isBitSet(4, position)

            val isStressEnables = isBitSet(6, position)

            val isWeightEnables = isBitSet(7, position)

            val isDrawECGEnables = isBitSet(8, position)

            val isBloodGlucoseEnables = isBitSet(9, position)

            val isBodyCompositions = isBitSet(10, position)

            val isSportRecordEnables = isBitSet(11, position)

            val isRoutePlanEnables = isBitSet(12, position)

            val isQuoteEnables = isBitSet(13, position)

            val isFemailsEnables = com.bumptech.glide.f_2.getFirstSelectedMode() == "0" && com.bumptech.glide.f_2.isFirstWomensHealthButtonOpen()
            if (isHrEnables) {
                availableItems.add(1)
            }
            if (isSleepEnables) {
                availableItems.add(2)
            }
            if (isTemperatureEnables) {
                availableItems.add(3)
            }
            if (isSpo2Enables) {
                availableItems.add(4)
            }
            if (isBpEnables) {
                availableItems.add(5)
            }
            if (isFemailsEnables) {
                availableItems.add(6)
            }
            if (isStressEnables) {
                availableItems.add(7)
            }
            if (isWeightEnables) {
                availableItems.add(8)
            }
            if (isDrawECGEnables) {
                availableItems.add(9)
            }
            if (isBloodGlucoseEnables) {
                availableItems.add(10)
            }
            if (isBodyCompositions) {
                availableItems.add(11)
            }
            if (isSportRecordEnables) {
                availableItems.add(12)
            }
            if (isRoutePlanEnables) {
                availableItems.add(13)
            }
            if (isQuoteEnables) {
                availableItems.add(14)
            }
            availableItems = availableItems.toSet().toMutableList() as ArrayList<Int>
        }
        // Removes by value, not by index, so each selected code drops out of the supported set; a
        // selected code that is not supported simply isn't found.
        for (i in selectedItems) {
            availableItems.remove(i)
        }

        // 负数表示未添加的项目
        for (i in availableItems) {
            // Negates each code through its string form, e.g. 5 becomes "-5" and then -5.
            hiddenItems.add("-$i".toInt())
        }
        // Clicks on this list go to the listener's flag-0 branch, which moves the code into
        // hiddenItems.
        selectedAdapter = ManagerSpecificAdapter(LayoutIds.item_manager_specific, selectedItems)
        DeviceFeatures.log("输出results==",selectedItems)
        selectedAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.homeRv.layoutManager = GridLayoutManager(this, 1)
        mBind.homeRv.adapter = selectedAdapter
        selectedAdapter?.setOnItemClickListener(ManagerSpecificClickListener(this,defaultFlag))

        // Flag 1 routes clicks on this list to the branch that puts the positive code back into
        // selectedItems.
        unselectedAdapter = ManagerSpecificAdapter(LayoutIds.item_manager_specific, hiddenItems)
        DeviceFeatures.log("输出results===",selectedItems)
        unselectedAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.hiddenRv.layoutManager = GridLayoutManager(this, 1)
        mBind.hiddenRv.adapter = unselectedAdapter
        unselectedAdapter?.setOnItemClickListener(ManagerSpecificClickListener(this,1))
    }

    override fun initView() {
        mBind.ivBack.setOnClickListener(SportModeClickListener(this,0))
        mBind.sureTv.setOnClickListener(SportModeClickListener(this,1))
        // All theme colouring in this block is skipped when the theme has no globalTextColor.
        if (getThemeColor()?.globalTextColor != null) {
            val configOfNotBabyBlue = AppCustomConfig.instance.isEnabled()
            // The white theme with AppCustomConfig enabled keeps the layout's own title bar
            // colours; every other theme takes the nav colours.
            if (getThemeColor()?.themeName == "white" && configOfNotBabyBlue) {
            } else {
                mBind.titleBar.setBackgroundColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.tvTitle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.sureTv.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            }
            mBind.dataManagerTv.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.nonallocationModeTv.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // the first colour alone.
            if (getBackGroundColorLists()?.size == 2) {
                val colorList = IntArray(2)
                colorList[0] = ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                colorList[1] = ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colorList
                )
                mBind.ll1.background = gradientDrawable
            } else {
                mBind.ll1.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                )
            }
        }
        // The back icon is tinted unless navImageColor is empty or the theme is white. A null
        // colour passes this check and is tinted white by the isEmpty test. Color.parseColor
        // throws IllegalArgumentException on an unrecognised string.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.ivBack.setColorFilter(
                    when (getThemeColor()?.navImageColor) {
                        "" -> {
                            Color.WHITE
                        }
                        else -> {
                            if (TextUtils.isEmpty(getThemeColor()?.navImageColor)) {
                                Color.WHITE
                            } else {
                                Color.parseColor(getThemeColor()?.navImageColor)
                            }
                        }
                    }
                )
            }
        }
        // For this one package the white theme forces a white title and back icon; a null
        // themeName is compared as an empty string and does not match.
        if (getPackageName() == "com.dradanor.crivitwatch") {
            if (getThemeColor()?.themeName?:""== "white") {
                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.context, R.color.white))
                mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.context, R.color.white))
            }

        }
    }

    override fun onClick(v: View) {


    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_manager_specific
    }
}
