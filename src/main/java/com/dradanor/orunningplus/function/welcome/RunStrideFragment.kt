/*
 * Shows the onboarding step where the user picks a stride length on three wheel pickers: a
 * whole-number wheel, a fraction wheel and a unit wheel. initView applies theme colors and builds
 * the wheels. viewResume and the main-thread UPDATE_UNIT_SET event rebuild them. Each build reads
 * CURR_UNIT_HEIGHT from shared preferences to choose between centimetre lists and feet-and-inch
 * lists. The wheel and button listeners all receive this fragment, and @JvmField makes
 * decimalSuffix, defaultValue and stride plain public fields that code outside the class can read
 * and change. The EventBus registration made in initView is paired with the unregister call in
 * onDestroy.
 */
package com.dradanor.orunningplus.function.welcome

import logging.Logger2
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStrideBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe

class RunStrideFragment : BaseFragment<FragmentStrideBinding>() {
    /**
     * Fraction part of the shown value. setupWheelViews resets it to the first entry of the
     * fraction wheel: ".0" in centimetres or 0" in feet and inches.
     */
    @JvmField
    var decimalSuffix =".0"
    /**
     * Whole-number part as text. Its initial "100" matches entry 70 of the centimetre list (30 +
     * 70), which setupWheelViews preselects.
     */
    @JvmField
    var defaultValue ="100"

    @JvmField
    var stride: Float = 100f

    /**
     * Read once when the fragment is created. When true, initView skips the first theming block,
     * but the global text color block can still repaint labels and background.
     */
    val isColorLocked = Logger2.getAppCustomConfig().isCustomThemeColor()

    // 保存用户身高、步距数值
    @JvmField
    val userInfo: UserInfoModel = UserDataRepository.getInstance().userInfo
    override fun getLayoutId() = LayoutIds.fragment_stride

    companion object {
        /**
         * Index preselected on the feet wheel and on both fraction wheels, giving 1', 0" or .0.
         */
        const val DEFAULT_INDEX = 0

    }

    override fun initView() {
        // Registered first so that UPDATE_UNIT_SET events reach onGetEvent. onDestroy removes the
        // registration.
        registerEventBus(this)
        mBind.strideSetTv.text = OSportApplication.getContext().resources.getString(StringResources.running_stride)

        mBind.userprogress.ivProgress.setImageResource(DrawableIds.progress_1_select)
        // Default progress state: only the goals label gets the text color and the other two get
        // gray. The theming below may repaint all three.
        mBind.userprogress.tvWelcomeDevice.setTextColor(getBGGrayColor())
        mBind.userprogress.tvWelcomeGoals.setTextColor(getTextColor())
        mBind.userprogress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        setupWheelViews()
        // All theme overrides, including the global text color block nested below, depend on a
        // non-empty navigation color. When that color is empty, the layout keeps its own colors.
        if (getNavBackColor1() != "") {
            if (!isColorLocked) {
                // Background, header and footer share the first configured color. getOrNull(0)
                // passes null to parseColorOrDefault when the list is empty or missing.
                mBind.strideFragmentBg.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
                mBind.headerView.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
                mBind.footerView.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
                mBind.userprogress.tvWelcomeDevice.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                mBind.userprogress.tvWelcomeGoals.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                mBind.userprogress.tvWelcomePersonal.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                mBind.strideSetTv.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
            }


            // The global text color replaces the white set just above. This block also repaints
            // the background even when isColorLocked is true.
            if (getglobalTextColor1() != "") {
                mBind.strideSetTv.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.userprogress.tvWelcomePersonal.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.userprogress.tvWelcomeDevice.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.userprogress.tvWelcomeGoals.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))

                // Exactly two colors give a left-to-right gradient from the first to the second.
                // Any other count, including three or more, falls back to the first color alone.
                if (getBackGroundColorLists()?.size == 2) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                            AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                        )
                    )
                    mBind.strideFragmentBg.background = gradientDrawable
                } else {
                    mBind.strideFragmentBg.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(
                                0
                            )
                        )
                    )
                }
            }
        }


        // For one package name the footer gets a fixed drawable. Because this runs last, it
        // replaces any footer color set above.
        if (AppUtils.getAppPackageName(OSportApplication.getContext()) == "com.timeproducts.limitsmart"
        ) {
            mBind.footerView.setBackgroundResource(DrawableIds.welcome_runningstride)
        }


    }

    override fun initInjector() {

    }

    override fun lazyLoadData() {


    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerEventBus call in initView.
        unRegisterEventBus(this)
    }

    /**
     * Delivered on the main thread because the handler rebuilds views. Only UPDATE_UNIT_SET is
     * acted on; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val eventID = event.type
        when (eventID) {
            "UPDATE_UNIT_SET" -> {
                setupWheelViews()
            }
            else -> {}
        }
    }

    /**
     * Each resume rebuilds the wheels. This re-reads the height unit, but it also resets every
     * wheel to its default selection and resets defaultValue and decimalSuffix.
     */
    override fun viewResume() {
        Logger2.d("viewResume")
        setupWheelViews()

    }


    /**
     * Rebuilds all three wheels from scratch, along with new button and wheel listeners, so
     * repeated calls replace rather than add listeners.
     */
    fun setupWheelViews() {
        // Both buttons use one listener class and differ only in the code passed: 0 for back and 1
        // for next.
        mBind.modeBack.setOnClickListener(RunStrideClickListener(this, 0))
        mBind.modeNext.setOnClickListener(RunStrideClickListener(this, 1))
        val options1Items = ArrayList<Any>()
        val options1Items2 = ArrayList<Any>()
        val options2Items = ArrayList<Any>()
        val options2Items2 = ArrayList<Any>()

        // Centimetre whole values run from 30 to 150 inclusive, which is 121 entries, so index 70
        // is "100".
        var i = 30
        while (i <= 150) {
            options1Items.add(i.toString())
            i++
        }

        // Ten fraction entries, .0 to .9, paired with the centimetre wheel.
        for (j in 0..9) {
            options2Items.add(".$j")
        }


        // Imperial lists hold feet from 1' to 7' and inches from 0" to 11", so the largest value
        // is 7' 11".
        for (j in 1..7) {
            options1Items2.add("$j'")

        }

        for (j in 0..11) {
            options2Items2.add("$j\"")
        }

        // Unit labels in wheel order: index 0 is centimetres and index 1 is feet and inches. This
        // matches the zero and non-zero CURR_UNIT_HEIGHT branches below.
        val options3List = OSportApplication.getContext().resources.getString(
            StringResources.sport_unit_cm,
        ) to OSportApplication.getContext().resources.getString(StringResources.ftin)
        val options31Items = listOf(
            options3List.first,
            options3List.second,
        )

        mBind.heightUnit.setTextXOffset(10)
        mBind.heightUnit.setLineSpacingMultiplier(2f)
        mBind.heightUnit.dividerType = MyWheelView.DividerType.FILL
        mBind.heightUnit.setTextColorCenter(getIconColor())

        // A stored 0, which is also the default when nothing is saved, means centimetres. Any
        // other value selects the feet-and-inch lists.
        if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.heightUnit.currentItem = 70
            mBind.heightUnit.adapter = ArrayWheelAdapter<Any>(options1Items.toList())
            defaultValue = options1Items[70].toString()
        } else {
            mBind.heightUnit.currentItem = DEFAULT_INDEX
            mBind.heightUnit.adapter = ArrayWheelAdapter<Any>(options1Items2.toList())
            defaultValue = options1Items2[DEFAULT_INDEX].toString()
        }
        // The listener gets both the metric and imperial lists with wheel code 0. The fraction
        // wheel passes its own pair of lists with code 1.
        mBind.heightUnit.setOnItemSelectedListener(
            RunStrideWheelListener(
                this,
                options1Items,
                options1Items2,
                0
            )
        )

        mBind.decimal.setTextXOffset(10)
        mBind.decimal.setLineSpacingMultiplier(2f)
        mBind.decimal.dividerType = MyWheelView.DividerType.FILL
        mBind.decimal.setTextColorCenter(getIconColor())
        mBind.decimal.currentItem = DEFAULT_INDEX
        if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.decimal.adapter = ArrayWheelAdapter<Any>(options2Items.toList())
            decimalSuffix = options2Items[DEFAULT_INDEX].toString()
        } else {
            mBind.decimal.adapter = ArrayWheelAdapter<Any>(options2Items2.toList())
            decimalSuffix = options2Items2[DEFAULT_INDEX].toString()
        }
        mBind.decimal.setOnItemSelectedListener(
            RunStrideWheelListener(
                this,
                options2Items,
                options2Items2,
                1
            )
        )

        // The unit wheel is not cyclic, so scrolling stops at its two ends instead of wrapping.
        mBind.itemOptions31.setTextXOffset(10)
        mBind.itemOptions31.setLineSpacingMultiplier(2f)
        mBind.itemOptions31.setCyclic(false)
        mBind.itemOptions31.dividerType = MyWheelView.DividerType.FILL
        mBind.itemOptions31.setTextColorCenter(getIconColor())
        // Preselects the label for the stored unit, so the unit wheel agrees with the number lists
        // chosen above.
        if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.itemOptions31.setCurrentItem(0)
        } else {
            mBind.itemOptions31.setCurrentItem(1)

        }
        mBind.itemOptions31.adapter = ArrayWheelAdapter<String>(options31Items)
        // Unlike the other two wheels, this listener receives all four value lists, metric and
        // imperial, for both number wheels.
        mBind.itemOptions31.setOnItemSelectedListener(
            UnitWheelListener(
                this,
                options1Items,
                options2Items,
                options1Items2,
                options2Items2,
                1
            )
        )

    }
}
