/*
 * Lets the user choose which health types (1 heart rate, 2 sleep, 3 temperature, 4 blood oxygen, 5
 * blood pressure) appear on the home page, using two lists backed by ManagerSpecificAdapter.
 * initData decodes a bit flag into positive codes for the home list and, for a bound device, into
 * negative codes for supported types not yet shown; ManagerItemClickListener then moves codes
 * between selectedTypes and hiddenTypes by flipping their sign. Confirming encodes selectedTypes
 * into a flag through SubMutableFlagUtils, saves it as HOME_FUNCTION_DEFAUL and clears the edit
 * preference. The device flag is read once, when the activity is created, and decides which source
 * each flag is taken from.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.f_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.AppCustomConfig as ThemeModeUtils
import app.resources.StringResources

class ManagerSpecificActivity : BaseActivity<ActivityManagerSpecificBinding>() {

    /**
     * defaultMode marks the listener of the home list; initData gives the hidden list's listener
     * mode 1, which takes ManagerItemClickListener's other branch.
     */
    companion object {
        const val defaultMode = 0
    }

    /**
     * homeAdapter shows selectedTypes and hiddenAdapter shows hiddenTypes; each click listener
     * refreshes the other list's adapter after moving a code.
     */
    var homeAdapter: ManagerSpecificAdapter? = null
    var hiddenAdapter: ManagerSpecificAdapter? = null
    /**
     * Positive codes 1 to 5 shown on the home page, added in bit order; this is the list the
     * confirm button encodes and saves.
     */
    var selectedTypes = arrayListOf<Int>()
    /**
     * Negative codes for types the device supports but the home page does not show, e.g. -3 for
     * temperature.
     */
    val hiddenTypes = arrayListOf<Int>()
    /**
     * Scratch list of the bound device's supported codes; once initData subtracts selectedTypes
     * from it, its entries become hiddenTypes.
     */
    var availableTypes = arrayListOf<Int>()

    init {
        AppUtils.getAppPackageName(ApplicationHolder.mApplication)
    }

    // 声明一个全局变量来存储设备功能标志
    val deviceFunctionFlags = SharedPrefUtils.getLong("oplayer_device_function_long", 0L)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_manager_specific
    }

    override fun initData() {

        // Read with default false; the flag picked below only matters when deviceFunctionFlags is
        // non-zero, since the zero case reads the saved preferences instead.
        val isFirstEntry = SharedPrefUtils.getBoolean("HOME_FIRST_ENTRY", false)
        val flag = if (!isFirstEntry) {
            f_2.getSpecificModel()
        } else {
            f_2.getGoogleDriveSyncEveryDay()
        }

        // 如果设备功能标志为0，则使用默认值
        var homeFlag: Int
        // With no stored device flags, the home set comes from the saved preference, and the edit
        // preference overrides it when HOME_FIRST_ENTRY is false and the edit value is not zero.
        if (deviceFunctionFlags == 0L) {
            homeFlag = SharedPrefUtils.getInt("HOME_FUNCTION_DEFAUL", 1)

            if (!isFirstEntry) {
                val editFlag = SharedPrefUtils.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1)
                // An edit value of 0 is ignored; the confirm button writes 0 here, so after a save
                // the saved HOME_FUNCTION_DEFAUL value is used.
                if (editFlag != 0) {
                    homeFlag = editFlag
                }
            }
        } else {
            homeFlag = flag
        }

        // 展示设备功能：位0-心率，位1-睡眠，位2-体温，位3-血氧，位4-血压
        val heartbeatFunction: Boolean = isBitSet(0, homeFlag)
        val sleepFunction: Boolean = isBitSet(1, homeFlag)
        val temperatureFunction: Boolean = isBitSet(2, homeFlag)
        val oxygenFunction: Boolean = isBitSet(3, homeFlag)
        val pressureFunction: Boolean = isBitSet(4, homeFlag)

        val currDevice = UserDataRepository.getInstance().getDeviceInfo()

        // Example: homeFlag 11 (binary 01011) has bits 0, 1 and 3 set, so selectedTypes becomes
        // [1, 2, 4].
        if (heartbeatFunction) {
            selectedTypes.add(1)
        }

        if (sleepFunction) {
            selectedTypes.add(2)
        }

        // Temperature and blood pressure are left out whenever f_2.isCustomizationIc() is true, even if their bits
        // are set.
        if (temperatureFunction && !f_2.isCustomizationIc()) {
            selectedTypes.add(3)
        }

        if (oxygenFunction) {
            selectedTypes.add(4)
        }

        if (pressureFunction && !f_2.isCustomizationIc()) {
            selectedTypes.add(5)
        }
        // 去重
        selectedTypes = selectedTypes.distinct().toMutableList() as ArrayList<Int>

        // Supported types are worked out only for a bound device; otherwise availableTypes stays
        // empty and so does the hidden list.
        if (currDevice.isBind) {
            val flag = f_2.getSpecificModel()

            // 如果设备功能标志为0，则使用默认值
            val availableFlag: Int
            if (deviceFunctionFlags == 0L) {
                availableFlag = f_2.getSpecificModel()
            } else {
                availableFlag = flag
            }

            // 展示设备功能：位0-心率，位1-睡眠，位2-体温，位3-血氧，位4-血压
            val availableHeartbeatFunction: Boolean = isBitSet(0, availableFlag)
            val availableSleepFunction: Boolean = isBitSet(1, availableFlag)
            val availableTemperatureFunction: Boolean = isBitSet(2, availableFlag)
            val availableOxygenFunction: Boolean = isBitSet(3, availableFlag)
            val availablePressureFunction: Boolean = isBitSet(4, availableFlag)


            if (availableHeartbeatFunction) {
                availableTypes.add(1)
            }

            if (availableSleepFunction) {
                availableTypes.add(2)
            }

            if (availableTemperatureFunction && !f_2.isCustomizationIc()) {
                availableTypes.add(3)
            }

            if (availableOxygenFunction) {
                availableTypes.add(4)
            }

            if (availablePressureFunction && !f_2.isCustomizationIc()) {
                availableTypes.add(5)
            }

            // 去重
            availableTypes = availableTypes.distinct().toMutableList() as ArrayList<Int>
        }

        // Example: available [1, 2, 3, 4] minus selected [1, 2, 4] leaves [3], which goes into
        // hiddenTypes as -3.
        availableTypes.removeAll(selectedTypes)
        // 负数表示尚未添加到首页的类型
        for (type in availableTypes) {
            // The string round trip negates the code, e.g. 3 becomes -3; the adapter reads the
            // sign to show the add icon.
            hiddenTypes.add("-$type".toInt())
        }

        // Built after selectedTypes was replaced by its de-duplicated copy, so the adapter is
        // given that new list.
        homeAdapter = ManagerSpecificAdapter(LayoutIds.item_manager_specific, selectedTypes).apply {
            openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        }
        mBind.homeRv.layoutManager = GridLayoutManager(this, 1)
        mBind.homeRv.adapter = homeAdapter
        homeAdapter?.setOnItemClickListener(ManagerItemClickListener(this, defaultMode))

        hiddenAdapter = ManagerSpecificAdapter(LayoutIds.item_manager_specific, hiddenTypes).apply {
            openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        }
        mBind.hiddenRv.layoutManager = GridLayoutManager(this, 1)
        mBind.hiddenRv.adapter = hiddenAdapter
        hiddenAdapter?.setOnItemClickListener(ManagerItemClickListener(this, 1))
    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {
    }

    override fun initView() {

        mBind.ivBack.setOnClickListener {
            finish()
        }
        mBind.sureTv.setOnClickListener {
            // An empty home list cannot be saved; a toast is shown and the screen stays open.
            if (selectedTypes.isEmpty()){
                val string = getString(StringResources.select_current_tip)
                showToast(string)
            }else{
                // deletionIcon gets the base flag chosen the same way initData chooses it when
                // deviceFunctionFlags is non-zero, or getSpecificModel when it is zero; its result
                // is saved as HOME_FUNCTION_DEFAUL, which initData reads when deviceFunctionFlags
                // is 0.
                SubMutableFlagUtils(selectedTypes).also {
                        selectionApp ->
                    val flag = if (!SharedPrefUtils.getBoolean("HOME_FIRST_ENTRY", false)) {
                        f_2.getSpecificModel()
                    } else {
                        f_2.getGoogleDriveSyncEveryDay()
                    }

                    // 如果设备功能标志为0，则使用默认值
                    val homeFlag = if (deviceFunctionFlags == 0L) {
                        f_2.getSpecificModel()
                    } else {
                        flag
                    }
                    val homeAppModifiedFlag = selectionApp.deletionIcon(homeFlag)

                    SharedPrefUtils.putValue(homeAppModifiedFlag, "HOME_FUNCTION_DEFAUL")
                }
                // Writing 0 here makes the next initData skip the edit preference and use the
                // value saved just above.
                SharedPrefUtils.putValue(0, "HOME_FUNCTION_DEFAUL_EDIT")

                finish()
            }
        }
        // Theme colours are applied only when the loaded theme has a global text colour.
        themeColor?.globalTextColor?.let {
            val isWhite = ThemeModeUtils.getInstance().isWhite()

            // The title bar keeps its default colours only when the theme is named white and
            // ThemeModeUtils also reports white mode; in every other case the nav colours are
            // applied.
            if (themeColor?.themeName != "white" || !isWhite) {
                mBind.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.navBackColor))
                mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(themeColor?.navTextColor))
                mBind.sureTv.setTextColor(AppUtils.parseColorOrDefault(themeColor?.navTextColor))
            }
            mBind.dataManagerTv.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.nonallocationModeTv.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // the first colour as a solid fill, passing a missing entry to parseColorOrDefault.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)), // 起始颜色
                    AppUtils.parseColorOrDefault(backGroundColorLists?.get(1)))// 结束颜色
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.ll1.background = gradientDrawable
            } else {
                mBind.ll1.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // The back arrow is tinted only for non-white themes, and an empty or null navImageColor
        // falls back to R.color.white.
        if (themeColor?.navImageColor != "") {
            // 设置ImageView的颜色
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                mBind.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    // 判断某个二进制位是否为1的函数
    fun isBitSet(position: Int, num: Int): Boolean {
        // Shifts the wanted bit down to position 0 and masks it, e.g. num 11 (binary 1011) gives 1
        // (true) at position 3 and 0 (false) at position 2.
        return ((num shr position) and 0b1) == 1
    }

    // 设置某个二进制位为1或0的函数
    fun setBit(position: Int, num: Int, value: Boolean): Int {
        // Sets with OR and clears with AND of the inverted mask, e.g. setBit(2, 11, true) is 15
        // and setBit(0, 11, false) is 10.
        return if (value) {
            num or (0b1 shl position)
        } else {
            num and (0b1 shl position).inv()
        }
    }
}
