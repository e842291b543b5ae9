/*
 * Shows and records the distance and temperature unit settings. Both update methods read a stored
 * choice from SharedPrefUtils, toggle the check marks and unit labels, and write a unit-change
 * LogModel through one of the four writer classes. They then post a change event on the default
 * EventBus and notify the device controller. initView calls both, so each opening of the screen
 * writes one distance and one temperature log record. The rest of initView applies theme colors.
 */
package com.dradanor.orunningplus.function.unit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityUnitSetBinding
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager as RealmUpdateHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import org.greenrobot.eventbus.EventBus
import app.dispatch.StringBuilderHelper as AppHelper
import logging.Logger2
import com.dradanor.orunningplus.R as RU

class UnitSetActivity : BaseActivity<ActivityUnitSetBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_unit_set

    override fun initView() {
        initToolbar(
            mBind!!.includeToolbar,
            getString(RU.string.profile_unit),
            true
        )
        updateDistanceUnit()

        updateTemperatureUnit()

        // The integer picks the option in UnitSetClickListener: 0 and 1 are the km and mile
        // images, 2 and 3 the Celsius and Fahrenheit tags.
        mBind!!.imgKmUnit.setOnClickListener(UnitSetClickListener(this, 0))
        mBind!!.tvDegreesCelsiusTag.setOnClickListener(UnitSetClickListener(this, 2))
        mBind!!.imgMileUnit.setOnClickListener(UnitSetClickListener(this, 1))
        mBind!!.tvDegreesFahrenheitTag.setOnClickListener(UnitSetClickListener(this, 3))
        //主题色
        if (getThemeColor()?.globalTextColor != null) {
            val isAppConfigEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar is recolored unless the theme is named white and the custom theme config
            // is on. For example, a white theme with the config off is still recolored. Empty or
            // null nav colors fall back to R.color.white.
            if (getThemeColor()?.themeName != "white" || !isAppConfigEnabled) {
                mBind!!.includeToolbar.title.setTextColor(
                    if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navTextColor
                        )
                    ) Color.parseColor(getThemeColor()?.navTextColor) else
                        resources.getColor(
                            R.color.white
                        )
                )
                mBind!!.includeToolbar.container
                    .setBackgroundColor(
                        if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(
                                getThemeColor()?.navBackColor
                            )
                        ) Color.parseColor(getThemeColor()?.navBackColor) else
                            resources.getColor(
                                R.color.white
                            )
                    )
            }
            mBind!!.viewline1.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind!!.tvMileUnitLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))

            mBind!!.tvDegreesCelsiusTagLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind!!.viewline2.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))

            mBind!!.tvDegreesCelsiusLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind!!.tvDegreesFahrenheitLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))

            // A missing lightWhiteBackColor falls back to the fixed literal for both viewline
            // views.
            mBind!!.viewline1.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.lightWhiteBackColor?:"#96a2b0"))
            mBind!!.viewline2.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.lightWhiteBackColor?:"#96a2b0"))
            val mBackLists = backGroundColorLists?.size
            val conversion: GradientDrawable.Orientation?
            if (mBackLists ?: 0 == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(backGroundColorLists?.getOrNull(0)),
                    ColorUtils.parseColor(backGroundColorLists?.get(1))
                )
                conversion = GradientDrawable.Orientation.LEFT_RIGHT
                val gradientDrawable = GradientDrawable(conversion, colors)
                mBind!!.imgUnitBack.background = gradientDrawable
            } else {
                mBind!!.imgUnitBack.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.getOrNull(0)))
            }
        }
        //主题色
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind!!.includeToolbar.backImage.setColorFilter(
                    if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) Color.parseColor(getThemeColor()?.navImageColor) else
                        resources.getColor(
                            R.color.white
                        )
                )
            }
        }
    }
    /**
     * A stored value of 0 shows tvCheckTip and tvMileUnit, hides tvMileCheckTip and tvKmUnit, and
     * logs with DistanceImperialWriter. Any other value, such as 1, shows the opposite pair and
     * logs with DistanceMetricWriter.
     */
    fun updateDistanceUnit(){
        val unit = SharedPrefUtils.getInt("CURR_UNIT", DEFAULT_UNIT)
        if (unit == 0) {
            mBind!!.tvCheckTip.visibility = View.VISIBLE
            mBind!!.tvMileCheckTip.visibility = View.GONE
            mBind!!.tvKmUnit.visibility = View.GONE
            mBind!!.tvMileUnit.visibility = View.VISIBLE
            // The user record comes from its own writeBlocking call and is handed into a second,
            // separate one, so the lookup and the log write are two transactions.
            val userInfoModel = DatabaseHolder.db.writeBlocking(RealmWriteBlocks.queryUserInfo)
            //写入单位变更日志
            DatabaseHolder.db.writeBlocking(DistanceImperialWriter(userInfoModel))

        } else {
            mBind!!.tvCheckTip.visibility = View.GONE
            mBind!!.tvMileCheckTip.visibility = View.VISIBLE
            mBind!!.tvKmUnit.visibility = View.VISIBLE
            mBind!!.tvMileUnit.visibility = View.GONE
            val userInfoModel = DatabaseHolder.db.writeBlocking(RealmWriteBlocks.queryUserInfo)
            //写入单位变更日志
            DatabaseHolder.db.writeBlocking(DistanceMetricWriter(
                userInfoModel
            ))

        }
        val eventBus: EventBus = EventBus.getDefault()
        AppHelper.postEvent("event_change_unit", eventBus)
        // The preference is read again rather than reusing unit, and the controller gets true
        // exactly when it is 0. A null deviceController skips the call.
        RealmUpdateHelper.getUserManager().deviceController?.onMetricUnitChange(SharedPrefUtils.getInt("CURR_UNIT", DEFAULT_UNIT) == 0);
    }
    /**
     * Same flow as distance, using key CURR_UNIT_TEMP with default 0. A value of 0 checks the
     * Celsius tag and logs with TemperatureCelsiusWriter. Any other value checks the Fahrenheit
     * tag and logs with TemperatureFahrenheitWriter.
     */
    fun updateTemperatureUnit(){
        val unit = SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0)
        if (unit == 0) {
            mBind!!.tvDegreesCelsiusTagCheckTip.visibility = View.VISIBLE
            mBind!!.tvDegreesFahrenheitTagCheckTip.visibility = View.GONE
            mBind!!.tvDegreesCelsius.visibility = View.GONE
            mBind!!.tvDegreesFahrenheit.visibility = View.VISIBLE
            val userInfoModel = DatabaseHolder.db.writeBlocking(RealmWriteBlocks.queryUserInfo)
            DatabaseHolder.db.writeBlocking(TemperatureCelsiusWriter(
                userInfoModel
            ))
        } else {
            mBind!!.tvDegreesCelsiusTagCheckTip.visibility = View.GONE
            mBind!!.tvDegreesFahrenheitTagCheckTip.visibility = View.VISIBLE
            mBind!!.tvDegreesCelsius.visibility = View.VISIBLE
            mBind!!.tvDegreesFahrenheit.visibility = View.GONE
            val userInfoModel = DatabaseHolder.db.writeBlocking(RealmWriteBlocks.queryUserInfo)
            DatabaseHolder.db.writeBlocking(TemperatureFahrenheitWriter(
                userInfoModel
            ))
        }
        val eventBus: EventBus = EventBus.getDefault()
        AppHelper.postEvent("event_change_unit_temperature", eventBus)
        // onTempChange gets true exactly when the re-read temperature value is 0.
        RealmUpdateHelper.getUserManager().deviceController?.onTempChange(SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 0)
    }
    /** Refreshes the distance unit rows after UnitSetClickListener stored a choice. */
    fun updateUnitView() = updateDistanceUnit()

    /** Refreshes the temperature unit rows after UnitSetClickListener stored a choice. */
    fun updateTempUnitView() = updateTemperatureUnit()

    /**
     * Left empty because the option views use the UnitSetClickListener instances attached in
     * initView.
     */
    override fun onClick(v: View) {
    }

    override fun initData() {}
    override fun initInfo() {}

    companion object {
        /**
         * Used for CURR_UNIT when nothing is stored, which selects the updateDistanceUnit branch
         * that logs with DistanceImperialWriter.
         */
        private const val DEFAULT_UNIT = 0
    }
}
