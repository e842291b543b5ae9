/*
 * Onboarding step that lets the user choose between metric and imperial display on a two-item
 * wheel. The wheel starts at the index saved under CURR_UNIT and passes selections to
 * UnitItemSelectedListener. The two images act as navigation buttons through
 * UnitSetNavClickListener.
 */
package com.dradanor.orunningplus.function.welcome


import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUnitSetBinding
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.resources.StringResources

class UnitSetFragment : BaseFragment<FragmentUnitSetBinding>()  {

    companion object {
        /**
         * Used when CURR_UNIT has never been saved, so the wheel starts on the metric label.
         */
        const val DEFAULT_POSITION = 0
    }
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_unit_set
    }

    override fun initInjector() {

    }

    override fun initView() {
        // secondImage gets code 0 and firstImage gets code 1; the two click handlers differ only
        // in this code.
        mBind.secondImage.setOnClickListener(
            UnitSetNavClickListener(this, 0)
        )
        mBind.firstImage.setOnClickListener(
            UnitSetNavClickListener(this, 1)
        )



        mBind.welcomeProgress.ivProgress.setImageResource(DrawableIds.progress_1_select)
        mBind.welcomeProgress.tvWelcomeDevice.setTextColor(getBGGrayColor())
        mBind.welcomeProgress.tvWelcomeGoals.setTextColor(getTextColor())
        mBind.welcomeProgress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        val options1Items = OSportApplication.getContext().resources.getString(
            StringResources.display_metr,
        ) to OSportApplication.getContext().resources.getString(StringResources.display_imperial)
        val options1Items1 = listOf(
            options1Items.first,
            options1Items.second
        )
        mBind.wheelView.setTextXOffset(10)
        mBind.wheelView.setLineSpacingMultiplier(2f)
        mBind.wheelView.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelView.setTextColorCenter(getIconColor())
        mBind.wheelView.setCyclic(false)
        // Index 0 is the metric label and index 1 the imperial one, following the order of
        // options1Items1.
        mBind.wheelView.currentItem = SharedPrefUtils.getInt( "CURR_UNIT", DEFAULT_POSITION)
        mBind.wheelView.adapter = ArrayWheelAdapter<String>(options1Items1)
        mBind.wheelView.setOnItemSelectedListener(UnitItemSelectedListener())
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }

}
