/*
 * Welcome-flow screen for entering walking stride length on two value wheels plus a unit wheel.
 * initView registers on EventBus, themes the screen like the other welcome pages and builds the
 * wheels. initWheelViews rebuilds them on every viewResume and on an UPDATE_UNIT_SET event, so the
 * unit preference stored under CURR_UNIT_HEIGHT decides whether centimetre or feet/inch lists
 * appear. The selected texts live in the public fields integerPart and decimalPart, which the
 * click and item-selected listeners can reach through the fragment reference they are given.
 * Registration in initView is paired with unregistration in onDestroy.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStrideBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

class WalkStrideFragment: BaseFragment<FragmentStrideBinding>() {

    /**
     * Holds the result of isCustomThemeColor(); the flat backgrounds and white labels in initView
     * are applied only when this is false.
     */
    private val useDefaultTheme: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()
    @JvmField
    val userInfo: UserInfoModel = UserDataRepository.getInstance().userInfo

    @JvmField
    var strideLength: Float = 55.0f
    /**
     * These defaults match the metric starting point: initWheelViews selects index 30 of the
     * 30..150 list, which is "60", and the first decimal, ".0".
     */
    @JvmField
    var integerPart = "60"
    @JvmField
    var decimalPart = ".0"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_stride
    }

    override fun initInjector() {

    }

    override fun initView() {
        // Subscribes onGetEvent to the bus; the matching unRegisterEventBus call is in onDestroy.
        registerEventBus(this)
        mBind.strideSetTv.text = OSportApplication.getContext().resources.getString(StringResources.welcome_stride_title)

        mBind.userprogress.ivProgress.setImageResource(DrawableIds2.progress_1_select)
        mBind.userprogress.tvWelcomeDevice.setTextColor(getBGGrayColor())
        mBind.userprogress.tvWelcomeGoals.setTextColor(getTextColor())
        mBind.userprogress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        // The wheels are built before theming; the theme code below changes only backgrounds and
        // labels, not the wheels.
        initWheelViews()

        // Theming runs only when a navigation back colour is configured; an empty string keeps the
        // layout's own colours.
        if(getNavBackColor1() != "") {
            if(!useDefaultTheme){
                mBind.strideFragmentBg.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0)))
                mBind.headerView.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0)))
                mBind.footerView.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0)))
                mBind.strideSetTv.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
                mBind.userprogress.tvWelcomeGoals.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.userprogress.tvWelcomeDevice.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.userprogress.tvWelcomePersonal.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
            if(getglobalTextColor1() != ""){

                mBind.strideSetTv.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                mBind.userprogress.tvWelcomeGoals.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                mBind.userprogress.tvWelcomeDevice.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                mBind.userprogress.tvWelcomePersonal.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                // Exactly two background colours give a left-to-right gradient; any other count
                // falls back to the first colour alone.
                if(getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                    val colors = IntArray(2)
                    colors[0] = ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0))
                    colors[1] = ColorUtils.hex2int(getBackGroundColorLists()?.get(1))
                    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.strideFragmentBg.background = drawable

                }else{
                    mBind.strideFragmentBg.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0)))
                }

            }

        }
        // For one specific application package the header gets a fixed stride illustration,
        // replacing any background colour set above.
        if(OSportApplication.getContext().packageName == "com.timeproducts.limitsmart"){
            mBind.headerView.setBackgroundResource(DrawableIds2.welcome_walkingstride)
        }


    }
    override fun lazyLoadData() {

    }

    /**
     * super.onDestroy() runs first, then the bus subscription is dropped so no later
     * UPDATE_UNIT_SET event reaches this fragment's binding.
     */
    override fun onDestroy() {
        // 注销事件订阅
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * MAIN thread delivery is required because initWheelViews touches views; UPDATE_UNIT_SET
     * rebuilds the wheels for the new unit, and any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "UPDATE_UNIT_SET" -> {
                initWheelViews()
            }
        }
    }

    /**
     * Rebuilding on each resume picks up a unit change made elsewhere, but it also resets both
     * value wheels to their default selections.
     */
    override fun viewResume() {
        Logger2.d("viewResume")
        initWheelViews()

    }


    /**
     * Builds all three wheels from scratch; each call reassigns the click listeners, adapters,
     * selections, integerPart and decimalPart.
     */
    fun initWheelViews(){

        mBind.modeBack.setOnClickListener(WalkStrideClickListener(this, 0))
        mBind.modeNext.setOnClickListener(WalkStrideClickListener(this, 1))

        val cmIntegersList = ArrayList<String>()
        val feetList = ArrayList<String>()
        val cmDecimalList = ArrayList<String>()
        val inchesList = ArrayList<String>()
        // Metric integers run from 30 to 150 (121 items) and decimals from .0 to .9; the imperial
        // wheels hold 1' to 7' and 0" to 11".
        for (item in 30 until 151){
            cmIntegersList.add(item.toString())
        }
        for (item in 0 until 10){
            cmDecimalList.add(".$item")
        }
        for (item in 1 until 8){
            feetList.add("$item'")
        }
        for (item in 0 until 12){
            inchesList.add("$item\"")
        }
        // The unit wheel order is fixed: index 0 is centimetres and index 1 is feet/inches,
        // matching the CURR_UNIT_HEIGHT values checked below.
        val unities = listOf(OSportApplication.getContext().resources.getString(StringResources.sport_unit_cm),
            OSportApplication.getContext().resources.getString(StringResources.ftin))

        mBind.heightUnit.setTextXOffset(10)
        mBind.heightUnit.setLineSpacingMultiplier(2.0f)
        mBind.heightUnit.setDividerType(MyWheelView.DividerType.FILL)
        mBind.heightUnit.setTextColorCenter(getIconColor())

        val heightItems: ArrayList<String>
        // A preference value of 0, which is also the default when unset, means metric; any other
        // value selects feet, starting at index 0.
        if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", DEFAULT_VALUE) == 0) {
            mBind.heightUnit.currentItem = 30
            heightItems = cmIntegersList
        } else {
            mBind.heightUnit.currentItem = 0
            heightItems = feetList
        }
        mBind.heightUnit.adapter = ArrayWheelAdapter(heightItems.toList())
        // Read back from the chosen list at the selected index: metric index 30 gives "60", and
        // imperial index 0 gives "1'".
        integerPart = heightItems[mBind.heightUnit.currentItem]
        // Both unit lists are passed, not just the active one, along with a distinct trailing
        // index for each wheel's listener.
        mBind.heightUnit.setOnItemSelectedListener(WalkStrideItemSelectedListener(this, cmIntegersList, feetList, 0))

        mBind.decimal.setTextXOffset(10)
        mBind.decimal.setLineSpacingMultiplier(2.0f)
        mBind.decimal.setDividerType(MyWheelView.DividerType.FILL)
        mBind.decimal.setTextColorCenter(getIconColor())
        mBind.decimal.currentItem = 0

        // The fraction wheel always starts at index 0, so decimalPart becomes ".0" in metric or 0"
        // in imperial.
        val fractionItems = if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", DEFAULT_VALUE) == 0) cmDecimalList else inchesList
        mBind.decimal.adapter = ArrayWheelAdapter(fractionItems.toList())
        decimalPart = fractionItems[0]
        mBind.decimal.setOnItemSelectedListener(WalkStrideItemSelectedListener(this, cmDecimalList, inchesList, 1))

        mBind.itemOptions31.setTextXOffset(10)
        mBind.itemOptions31.setLineSpacingMultiplier(2.0f)
        // Non-cyclic, so the two-entry unit list does not wrap; its starting item mirrors the
        // stored unit preference.
        mBind.itemOptions31.setCyclic(false)
        mBind.itemOptions31.setDividerType(MyWheelView.DividerType.FILL)
        mBind.itemOptions31.setTextColorCenter(getIconColor())
        if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", DEFAULT_VALUE) == 0) {
            mBind.itemOptions31.currentItem = 0
        } else {
            mBind.itemOptions31.currentItem = 1
        }
        mBind.itemOptions31.adapter = ArrayWheelAdapter(unities)
        // UnitWheelListener receives all four value lists and the fragment reference, with index 2
        // after the 0 and 1 given to the value wheels.
        mBind.itemOptions31.setOnItemSelectedListener(UnitWheelListener(this, cmIntegersList, cmDecimalList, feetList, inchesList, 2))
    }

}
