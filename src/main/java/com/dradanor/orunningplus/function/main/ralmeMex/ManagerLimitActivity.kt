/*
 * Lets the user sort numbered home-screen items, ids 1 to 12, into an enabled list and a disabled
 * list shown in two RecyclerViews. initData decodes a stored bit mask into the enabled ids. When a
 * device is bound, it decodes a second mask into the full set of available ids, and every
 * available id that is not enabled goes to the disabled list as its negative. Tapping an entry in
 * either list removes it there and adds its negation to the other adapter, so disabled entries
 * stay negative and enabled ones positive. initView wires the back and confirm buttons and applies
 * theme colors to the title bar, labels and background.
 */
package com.dradanor.orunningplus.function.main.ralmeMex

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.f_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.ColorUtils

import logging.Logger2


import app.callback.DeviceFeatures
import app.ralmemex.ManagerLimitClickListener

/**
 * 管理用户限定
 */
class ManagerLimitActivity : BaseActivity<ActivityManagerSpecificBinding>() {

    /**
     * Adapter over enabledList; it is created in initData and receives ids moved back from the
     * disabled list.
     */
    var enabledAdapter: ManagerLimitAdapter? = null  //启用
    var disabledAdapter: ManagerLimitAdapter? = null //不可用
    /**
     * Positive ids decoded from the enabled mask; once filled it is replaced by a de-duplicated
     * copy.
     */
    var enabledList: ArrayList<Int> = arrayListOf() //启用的list
    /**
     * Holds the negated ids of items that are available but not enabled, e.g. -4 for id 4.
     */
    val disabledList: ArrayList<Int> = arrayListOf() //不可用的list
    /**
     * Ids decoded from the second mask when a device is bound; after enabled ids are removed by
     * value it holds only the ids to disable, so it stays empty when no device is bound.
     */
    var allItems: ArrayList<Int> = arrayListOf() //所有item
    /**
     * Read once when the activity is constructed, with 0 when the key is absent; a value of 0
     * switches both masks in initData to their fallback sources.
     */
    val deviceFunctionValue =
        SharedPrefUtils.getLong("oplayer_device_function_long", 0L)
    override fun getLayoutId(): Int = LayoutIds.activity_manager_specific

    override fun initInfo() {

    }

    /**
     * Fills both lists before the adapters are built, because each adapter is created over the
     * list filled here and the click handlers index into those same lists.
     */
    override fun initData() {
        val isHomeFirstEntry = SharedPrefUtils.getBoolean("HOME_FIRST_ENTRY", false)
        // The first-entry flag picks which getter supplies the enabled mask.
        var saveEnableState = if (isHomeFirstEntry) f_2.getGoogleDriveSyncEveryDay() else f_2.getSpecificModel()
        // With no stored function value the mask comes from preferences instead, defaulting to 1
        // so only bit 0, id 1, is enabled; when the flag is false the edit key overrides it.
        if (deviceFunctionValue == 0L) {
            saveEnableState = SharedPrefUtils.getInt("HOME_FUNCTION_DEFAUL", 1)
            if (!isHomeFirstEntry) {
                saveEnableState = SharedPrefUtils.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1)
            }
        }
        Logger2.log("输出saveEnableState==$saveEnableState")
        //按位读取启用状态
        val isTodaySet = isBitSet(0, saveEnableState)
        val isTrainingSet = isBitSet(1, saveEnableState)
        val isHeartRateSet = isBitSet(2, saveEnableState)
        val isBloodOxygenSet = isBitSet(3, saveEnableState)
        val isBloodPressureSet = isBitSet(4, saveEnableState)
        // Bit 5 is not read here; positions jump from 4 to 6.
        val isTemperatureSet = isBitSet(6, saveEnableState)
        val isCircleSet = isBitSet(7, saveEnableState)

        val isExerciseSet = isBitSet(8, saveEnableState)
        val isFindDeviceSet = isBitSet(9, saveEnableState)
        val isReminderSet = isBitSet(10, saveEnableState)
        val isDialSet = isBitSet(11, saveEnableState)
        // Id 6 needs both conditions. Example: if f_2.getFirstSelectedMode() returns "0" and f_2.isFirstWomensHealthButtonOpen() returns true,
        // then 6 is added.
        val isCurrentDevice = if (f_2.getFirstSelectedMode() == "0" && f_2.isFirstWomensHealthButtonOpen()) 1 else 0
        // Its isBind flag decides below whether any disabled entries can exist.
        val bleModel: DeviceInfoModel = Logger2.getUserDataRepository().getDeviceInfo()
        // Bits 0 to 4 give ids 1 to 5 and bits 6 to 11 give ids 7 to 12, while id 6 comes from the
        // mode check. Example: mask 5 (binary 101) sets bits 0 and 2, giving enabledList [1, 3],
        // plus 6 when the check holds.
        if (isTodaySet) enabledList.add(1)
        if (isTrainingSet) enabledList.add(2)
        if (isHeartRateSet) enabledList.add(3)
        if (isBloodOxygenSet) enabledList.add(4)
        if (isBloodPressureSet) enabledList.add(5)
        if (isCurrentDevice != 0) enabledList.add(6)
        if (isTemperatureSet) enabledList.add(7)
        if (isCircleSet) enabledList.add(8)
        if (isExerciseSet) enabledList.add(9)
        if (isFindDeviceSet) enabledList.add(10)
        if (isReminderSet) enabledList.add(11)
        if (isDialSet) enabledList.add(12)
        // distinct keeps the first occurrence of each id in insertion order, so the list stays
        // ordered by id.
        enabledList = ArrayList(enabledList.distinct())
        //判断是否绑定手环
        if (bleModel.isBind) {
            var sportListChangePosition = f_2.getSpecificModel()
            if (deviceFunctionValue == 0L) {
                sportListChangePosition = f_2.getSpecificModel()
                // Below f_2.getSpecificModelFit() the value is raised to it. Otherwise the value is written back
                // under "SPECIFIC_MODEL_FIT".
                if (sportListChangePosition < f_2.getSpecificModelFit()) {
                    sportListChangePosition = f_2.getSpecificModelFit()
                } else {
                    SharedPrefUtils.putValue(
                        sportListChangePosition,
                        "SPECIFIC_MODEL_FIT"
                    )
                }
            }
            GoalUiHelper.logLongValue(
                "position $sportListChangePosition++${f_2.getSpecificModelFit()}++",
                deviceFunctionValue
            )
            //按位读取启用状态
            val bToadl = isBitSet(0, sportListChangePosition)
            val bTrain = isBitSet(1, sportListChangePosition)
            val bHeart = isBitSet(2, sportListChangePosition)
            val bBlood = isBitSet(3, sportListChangePosition)
            val bBloodPressure = isBitSet(4, sportListChangePosition)
            val bTemperature = isBitSet(6, sportListChangePosition)
            val bCircle = isBitSet(7, sportListChangePosition)
            val bSports = isBitSet(8, sportListChangePosition)
            val bFindDeviceState = isBitSet(9, sportListChangePosition)
            val bRemindersState = isBitSet(10, sportListChangePosition)
            val bDialState = isBitSet(11, sportListChangePosition)
            val bECG_current = if (f_2.getFirstSelectedMode() == "0" && f_2.isFirstWomensHealthButtonOpen()) 1 else 0
            // Same bit-to-id mapping as for enabledList, including id 6 from the same mode check.
            if (bToadl) allItems.add(1)
            if (bTrain) allItems.add(2)
            if (bHeart) allItems.add(3)
            if (bBlood) allItems.add(4)
            if (bBloodPressure) allItems.add(5)
            if (bECG_current != 0) {
                allItems.add(6)
            }
            if (bTemperature) allItems.add(7)
            if (bCircle) allItems.add(8)
            if (bSports) allItems.add(9)
            if (bFindDeviceState) allItems.add(10)
            if (bRemindersState) allItems.add(11)
            if (bDialState) allItems.add(12)
            allItems = ArrayList(allItems.distinct())
        }
        // Removes by value, not by index, because allItems holds Int elements and remove takes the
        // element. Example: allItems [1, 2, 3, 4] with enabled [1, 3] leaves [2, 4].
        for (it in enabledList) {
            allItems.remove(it)
        }
        // Negating marks entries as disabled; continuing the example, disabledList becomes [-2,
        // -4].
        for (it in allItems) {
            disabledList.add(-it)
        }
        //设置要显示的布局数据
        enabledAdapter =
            ManagerLimitAdapter(LayoutIds.item_manager_specific, enabledList)
        DeviceFeatures.log("输出results==", enabledList)
        enabledAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // A one-column grid lays the entries out as a single vertical list.
        mBind.homeRv.layoutManager = GridLayoutManager(this@ManagerLimitActivity, 1)
        mBind.homeRv.adapter = enabledAdapter

        //item点击
        enabledAdapter?.setOnItemClickListener { adapter, _, position ->
            //移到不可用列表
            val clickEnableIndex = enabledList[position]
            // The id is read from enabledList before the removal, then added to the disabled
            // adapter negated; e.g. tapping 3 moves -3 across.
            adapter.remove(position)
            disabledAdapter?.addData(-clickEnableIndex)
        }
        // The enabled handler reads disabledAdapter only at tap time, so assigning it after that
        // handler is registered still lets taps reach it.
        disabledAdapter =
            ManagerLimitAdapter(LayoutIds.item_manager_specific, disabledList)
        DeviceFeatures.log("输出results===", enabledList)
        disabledAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)

        mBind.hiddenRv.layoutManager = GridLayoutManager(this@ManagerLimitActivity, 1)
        mBind.hiddenRv.adapter = disabledAdapter
        // Item 点击事件
        disabledAdapter?.setOnItemClickListener { adapter, _, position ->
            //移到启用列表
            val clickDisableIndex = disabledList[position]
            // Negating again restores the positive id, so -3 returns to the enabled list as 3.
            adapter.remove(position)
            enabledAdapter?.addData(-clickDisableIndex)
        }

    }

    /**
     * Wires the back and confirm buttons, then restyles the labels and background only when the
     * theme defines a global text color.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBind.ivBack.setOnClickListener {
            finish()
        }
        mBind.sureTv.setOnClickListener(ManagerLimitClickListener(this, 1))

        if (getThemeColor()?.globalTextColor != null) {
            val isEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The title bar, title and confirm text take the navigation colors unless the theme
            // mode is white while a custom theme color is enabled.
            if (getThemeColor()?.thememode != "white" || !isEnabled) {
                //修改标题栏
                mBind.titleBar.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.navBackColor
                    )
                )
                //修改导航标题
                mBind.tvTitle.setTextColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.navTextColor
                    )
                )
                //修改完成
                mBind.sureTv.setTextColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.navTextColor
                    )
                )
            }
            //修改标签名称
            mBind.dataManagerTv.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            //修改item标签名称
            mBind.nonallocationModeTv.setTextColor(
                ColorUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )

            //修改背景
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two background colors give a left-to-right gradient. Any other count,
            // including none, gives a solid color from the first entry, and parseColorOrDefault
            // receives null when the list is null or empty.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {    //设置渐变色
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.ll1.background = drawable
            } else {
                //设置纯色背景
                mBind.ll1.setBackgroundColor(ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        if (getThemeColor()?.navImageColor != null) {
            if (getThemeColor()?.thememode != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                // An empty or null icon color falls back to white; otherwise the string goes to
                // Color.parseColor, which throws IllegalArgumentException for a value it cannot
                // parse.
                mBind.ivBack.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor))
                        Color.parseColor(navImageColor!!) else
                        ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )
            }
        }
        // For one specific package name with the white theme mode, the title and back icon are
        // forced to white; because this runs last, it overrides the colors set above.
        if (packageName == "com.dradanor.crivitwatch") {
            if (getThemeColor()?.thememode == "white") {
                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Shifts the value right by position and tests the lowest bit; the infix shr and and bind
     * tighter than ==. Example: position 2 with value 5 gives 5 shr 2 = 1, then 1 and 1 = 1, so
     * true.
     */
    fun isBitSet(
        position: Int,
        binaryValueAccount: Int
    ): Boolean {
        return binaryValueAccount shr position and 1 == 1
    }

    /**
     * Sets or clears one bit and leaves the others unchanged. Example: position 1 turned on in 5
     * gives 7, and position 0 turned off in 5 gives 4.
     */
    fun withBit(position: Int, binaryValueAccount: Int, on: Boolean): Int {
        return if (on) {
            binaryValueAccount or (1 shl position)
        } else {
            binaryValueAccount and (1 shl position).inv()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
