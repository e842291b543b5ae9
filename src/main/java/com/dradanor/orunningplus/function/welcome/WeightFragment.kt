/*
 * Weight step of the welcome flow: it shows three wheels for the whole number, the decimal and the
 * unit, and colors the screen from configured theme values. initView wires the back and next
 * buttons and sets the progress header, then builds the wheels through setupWheelViews before
 * applying colors. It also registers with EventBus, so that onGetEvent can rebuild the wheels when
 * an UPDATE_UNIT_SET message arrives. Selection handling is delegated to
 * WeightItemSelectedListener instances, which receive this fragment and the list each wheel shows.
 */
package com.dradanor.orunningplus.function.welcome

import logging.Logger2
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightBinding
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeightFragment : BaseFragment<FragmentWeightBinding>(){
    override fun getLayoutId(): Int = LayoutIds.fragment_weight

    override fun initInjector() {
    }

    /**
     * Taken once from the repository singleton at construction, so this field keeps the same
     * object even if the repository later holds a different userInfo.
     */
    val userInfo = UserDataRepository.getInstance().userInfo
    /**
     * Holds isCustomThemeColor() from the app custom config, read once at construction; initView
     * uses its false case to switch to white text and the first background color.
     */
    val isMetricUnit = Logger2.getAppCustomConfig().isCustomThemeColor()
    @JvmField
    var defaultWeight = "60"
    @JvmField
    var decimalSuffix = ".0"
    override fun initView() {
        // Paired with unRegisterEventBus in onDestroy, so this fragment receives events from
        // initView until it is destroyed.
        registerEventBus(this)
        // One listener class serves both buttons, and the second argument tells them apart: back
        // passes 0 and next passes 1.
        getMBind().btnBack.setOnClickListener(WeightClickListener(this, 0))
        getMBind().btnNext.setOnClickListener(WeightClickListener(this, 1))
        // In the progress header the personal and device labels are grayed, while the goals label
        // uses the normal text color.
        getMBind().layoutProgress.ivProgress.setImageResource(com.dradanor.orunningplus.DrawableIds2.progress_1_select)
        getMBind().layoutProgress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        getMBind().layoutProgress.tvWelcomeGoals.setTextColor(getTextColor())
        getMBind().layoutProgress.tvWelcomeDevice.setTextColor(getBGGrayColor())
        // The wheels are built before theming, so the color code below recolors only the container
        // and labels; the wheels' center text uses getIconColor.
        setupWheelViews()
        // All theming is skipped when getNavBackColor1 returns an empty string, and the layout
        // keeps its own colors.
        if (getNavBackColor1() != "") {
            // When isMetricUnit is false, the background takes the first configured color, or
            // white if that entry is missing or empty, and the title and all three progress labels
            // turn white.
            if (!isMetricUnit) { //英制
                val firstColor = getBackGroundColorLists()?.getOrNull(0)
                getMBind().layoutBackground.setBackgroundColor(
                    if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor)
                    else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )
                getMBind().tvTitle.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                getMBind().layoutProgress.tvWelcomeGoals.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                getMBind().layoutProgress.tvWelcomePersonal.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                getMBind().layoutProgress.tvWelcomeDevice.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
            }
            // This runs after the block above, so a non-empty global text color overrides the
            // white labels and the background set there.
            if (getglobalTextColor1() != "") {
                getMBind().tvTitle.setTextColor(
                    AppUtils.parseColorOrDefault(
                        getglobalTextColor1()
                    )
                )
                getMBind().layoutProgress.tvWelcomeGoals.setTextColor(
                    AppUtils.parseColorOrDefault(
                        getglobalTextColor1()
                    )
                )
                getMBind().layoutProgress.tvWelcomePersonal.setTextColor(
                    AppUtils.parseColorOrDefault(
                        getglobalTextColor1()
                    )
                )
                getMBind().layoutProgress.tvWelcomeDevice.setTextColor(
                    AppUtils.parseColorOrDefault(
                        getglobalTextColor1()
                    )
                )
                // Exactly two colors give a left-to-right gradient, e.g. ["#FF0000", "#0000FF"]
                // fades from red to blue; any other count, or a null list, gives a solid fill from
                // the first entry.
                if (getBackGroundColorLists()?.size == 2) {
                    val colors = intArrayOf(
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    getMBind().layoutBackground.setBackground(gradientDrawable)
                } else {
                    // With a null or empty list getOrNull passes null, which leaves the color to
                    // parseColorOrDefault's default.
                    getMBind().layoutBackground.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Removes the EventBus subscription that initView added.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }
    /**
     * Delivered on the main thread, which the view updates in setupWheelViews require; events of
     * any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage){
        // Resets both fields, then rebuilds all three wheels with new adapters and listeners.
        if(event.type.equals("UPDATE_UNIT_SET")){
            defaultWeight = "60"
            decimalSuffix = ".0"
            setupWheelViews()
        }
    }
    override fun onResume() {
        super.onResume()
        Logger2.log("onResume ")
    }

    /**
     * Can be called more than once, because each call replaces the adapters and listeners of the
     * three wheels instead of adding to them.
     */
    fun setupWheelViews() {

        Logger2.log("-------------------------     weight")

        // 初始化 kg/lb
        val listKg = ArrayList<String?>()
        val listg = ArrayList<String?>()
        // Whole-number entries run from 15 to 200 inclusive, 186 strings in all, so list index i
        // shows 15 + i.
        var index1: Int = 15
        while(index1 <= 200) {
            listKg.add((index1++).toString())
        }
        // Unit entries come from string resources in a fixed order: kg at index 0 and lb at index
        // 1.
        val unitList = mutableListOf(
            OSportApplication.getContext().resources.getString(StringResources.kg),
            OSportApplication.getContext().resources.getString(StringResources.lb)
        )
        // Decimal entries are ".0" through ".9", ten strings.
        for (itemI in 0..9) {
            listg.add(".$itemI")
        }

        //初始化kg
        getMBind().wheelWeight.setTextXOffset(10)
        getMBind().wheelWeight.setLineSpacingMultiplier(2.0f)
        getMBind().wheelWeight.setDividerType(MyWheelView.DividerType.FILL)
        getMBind().wheelWeight.setTextColorCenter(getIconColor())
        // Index 45 shows "60" (15 + 45), which matches defaultWeight; the current item is set here
        // before the adapter is attached.
        getMBind().wheelWeight.setCurrentItem(45)
        getMBind().wheelWeight.setAdapter( ArrayWheelAdapter(listKg))
        // Tag 0 marks the whole-number wheel, and its listener receives the same list that the
        // adapter shows.
        getMBind().wheelWeight.onItemSelectedListener = WeightItemSelectedListener( 0, this, listKg)
        //初始化 g
        getMBind().wheelDecimal.setTextXOffset(10)
        getMBind().wheelDecimal.setLineSpacingMultiplier(2.0f)
        getMBind().wheelDecimal.setDividerType(MyWheelView.DividerType.FILL)
        getMBind().wheelDecimal.setTextColorCenter(getIconColor())
        getMBind().wheelDecimal.setCurrentItem(0)
        getMBind().wheelDecimal.setAdapter( ArrayWheelAdapter(listg))
        // Tag 1 marks the decimal wheel, and its listener receives the ten-entry decimal list.
        getMBind().wheelDecimal.onItemSelectedListener = WeightItemSelectedListener( 1, this, listg)
        //初始化单位
        getMBind().wheelUnit.setTextXOffset(10)
        getMBind().wheelUnit.setLineSpacingMultiplier(2.0f)
        // Only the unit wheel is explicitly set to non-cyclic; the other two keep the wheel view's
        // default.
        getMBind().wheelUnit.setCyclic(false)
        getMBind().wheelUnit.setDividerType(MyWheelView.DividerType.FILL)
        getMBind().wheelUnit.setTextColorCenter(getIconColor())
        getMBind().wheelUnit.setAdapter( ArrayWheelAdapter(unitList))
        // The unit wheel's listener uses a different constructor, which takes the whole-number
        // list instead of a tag and the unit list.
        getMBind().wheelUnit.onItemSelectedListener = WeightItemSelectedListener( listKg, this)
    }
}
