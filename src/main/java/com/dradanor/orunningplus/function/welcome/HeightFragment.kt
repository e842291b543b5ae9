/*
 * Runs the personal-height step of the welcome flow, where the user picks a height on three
 * wheels: the whole value, the fraction or inches, and the unit. The stored preference
 * "CURR_UNIT_HEIGHT" decides the mode: 0 shows centimetres with tenths, and any other value shows
 * feet with inches. setupPickers rebuilds all three wheels from that preference and resets the
 * selection to defaults. It runs from initView, from viewResume, and when an "UPDATE_UNIT_SET"
 * event arrives; the event subscription is made in initView and dropped in onDestroy. The wheel
 * listeners receive this fragment and the item lists, and defaultHeight and decimalSuffix hold the
 * current whole and fractional parts.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentHeightBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import app.task.UserInfoProvider

class HeightFragment : BaseFragment<FragmentHeightBinding>() {
    /**
     * Read once when the fragment is built; when true, initView skips the solid background and
     * white label colours.
     */
    val darkMode = Logger2.getAppCustomConfig().isCustomThemeColor()
    @JvmField
    val userInfo: UserInfoModel = UserInfoProvider.getUserInfo()
    @JvmField
    var decimalSuffix = ".0"
    @JvmField
    var defaultHeight = "170"
    @JvmField
    var heightCm: Float = 175f
    companion object {
        @JvmField
        val METRIC_UNIT = 0//metric UNIT 0, 1 british standard unit
    }
    override fun initInjector() {

    }

    override fun initView() {
        // Paired with the unregister in onDestroy; without it, onGetEvent never hears about unit
        // changes.
        registerEventBus(this)
        // The progress header highlights only the personal step and greys the goals and device
        // steps.
        mBind.progressLayout.ivProgress.setImageResource(com.dradanor.orunningplus.DrawableIds2.progress_1_select)
        mBind.progressLayout.tvWelcomeGoals.setTextColor(bgGrayColor)
        mBind.progressLayout.tvWelcomePersonal.setTextColor(getTextColor())
        mBind.progressLayout.tvWelcomeDevice.setTextColor(bgGrayColor)

        setupPickers()
        // Theming applies only when navBackColor1 is non-empty. In light mode the background takes
        // the first configured colour, or white if there is none. A global text colour then
        // overrides all label colours and the background.
        if (this.navBackColor1 != ""){
            if (!this.darkMode){
                val firstColor = getBackGroundColorLists()?.getOrNull(0)
                mBind.heightLayout.setBackgroundColor(if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), com.dradanor.orunningplus.ColorIds.white_bg_color))
                mBind.progressLayout.tvWelcomePersonal.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.progressLayout.tvWelcomeGoals.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.progressLayout.tvWelcomeDevice.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
            if (getglobalTextColor1() != ""){
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.progressLayout.tvWelcomePersonal.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.progressLayout.tvWelcomeGoals.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.progressLayout.tvWelcomeDevice.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                // Exactly two configured colours give a left-to-right gradient; any other count
                // gives a solid fill from the first colour.
                if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2){
                    val colors = intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)),ColorUtils.parseColor(getBackGroundColorLists()?.get(1)))
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.heightLayout.background = gradientDrawable
                }else{
                    mBind.heightLayout.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.LayoutIds.fragment_height
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Only this event type rebuilds the wheels, so they switch lists after the unit preference
        // changes.
        if (event.type == "UPDATE_UNIT_SET") {
            setupPickers()
        }
    }
    override fun viewResume() {

        // Rebuilding on every resume also discards any wheel selection made before the view was
        // left.
        Logger2.log("viewResume")
        setupPickers()
    }

    fun setupPickers() {
        // The second argument tells the shared listener class which button was pressed: 0 for
        // back, 1 for next.
        mBind.btnBack.setOnClickListener(HeightClickListener(this, 0))
        mBind.btnNext.setOnClickListener(HeightClickListener(this, 1))

        // Despite its name, this list holds the strings "120" through "220", 101 items in all.
        val numbersFrom100 = mutableListOf<String>()
        var number = 120
        val feetList: MutableList<String> = mutableListOf()
        val inchesList: MutableList<String> = mutableListOf()
        val decimalList: MutableList<String> = mutableListOf()

        val unitList: MutableList<String> = mutableListOf()
        unitList.add(OSportApplication.getContext().resources.getString(StringResources.sport_unit_cm))
        unitList.add(OSportApplication.getContext().resources.getString(StringResources.ftin))
        val newUnitList = unitList.toList()

        while (number < 221) {
            numbersFrom100.add(number.toString())
            number += 1
        }
        // Gives ten tenths ".0"–".9", five feet values 3'–7' and twelve inch values 0"–11".
        for (i in 0..9)
            decimalList.add("${'.'}${i}")
        for (i in 3..7)
            feetList.add("$i\'")
        for (i in 0..11)
            inchesList.add("$i\"")

        // All three wheels share this text offset, spacing, divider and centre colour setup.
        mBind.wheelHeight.setTextXOffset(10)
        mBind.wheelHeight.setLineSpacingMultiplier(2.0f)
        mBind.wheelHeight.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelHeight.setTextColorCenter(iconColor)
        val heightItems: List<String>
        if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            // The centimetre wheel starts at 120, so an item index is the height minus 120; the
            // default "170" selects index 50. A value left from the feet wheel falls back to 170.
            defaultHeight = (defaultHeight.toIntOrNull()?.takeIf { it in 120..220 } ?: 170).toString()
            mBind.wheelHeight.currentItem = defaultHeight.toInt() - 120
            heightItems = numbersFrom100
        } else {
            // Index 4 of feetList is 7', so defaultHeight becomes "7".
            mBind.wheelHeight.currentItem = 4
            defaultHeight = feetList[4].removeSuffix("'")
            heightItems = feetList
        }
        // The adapter comes from the same branch that chose currentItem, so the index always
        // matches the list shown.
        mBind.wheelHeight.adapter = ArrayWheelAdapter(heightItems.toList())

        // Both candidate lists are passed so the listener can match either unit; the final 0 marks
        // this as the whole-value wheel and 1 marks the fraction wheel.
        mBind.wheelHeight.setOnItemSelectedListener(HeightWheelListener(this, numbersFrom100, feetList, 0))


        mBind.wheelDecimal.setTextXOffset(10)
        mBind.wheelDecimal.setLineSpacingMultiplier(2.0f)
        mBind.wheelDecimal.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelDecimal.setTextColorCenter(iconColor)
        mBind.wheelDecimal.currentItem = 0
        // Resets the fraction to ".0" in centimetre mode or 0" in feet mode, matching item 0
        // selected above.
        decimalSuffix = if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) decimalList[0] else inchesList[0]
        mBind.wheelDecimal.adapter = ArrayWheelAdapter(
            (if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                 decimalList
            } else {
                 inchesList
            }).toList()
        )
        mBind.wheelDecimal.setOnItemSelectedListener(HeightWheelListener(this, decimalList, inchesList, 1))


        mBind.wheelUnit.setTextXOffset(10)
        mBind.wheelUnit.setLineSpacingMultiplier(2.0f)
        // The unit wheel has only two entries, so it does not wrap around.
        mBind.wheelUnit.setCyclic(false)
        mBind.wheelUnit.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelUnit.setTextColorCenter(iconColor)
        // Index 0 is the centimetre label and index 1 the feet-and-inches label, in the order
        // unitList was filled.
        if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.wheelUnit.currentItem = 0
        } else {
            mBind.wheelUnit.currentItem = 1
        }
        mBind.wheelUnit.adapter = ArrayWheelAdapter(newUnitList)
        // This listener gets all four lists, so on a unit change it has the items needed to refill
        // the other two wheels.
        mBind.wheelUnit.setOnItemSelectedListener(UnitWheelListener(this,numbersFrom100,decimalList,feetList,inchesList,0))
    }
}
