/*
 * Lets the user pick kilograms, pounds or stone as the weight unit. currentUnit starts from the
 * CURR_UNIT_WEIGHT preference. initView themes the screen, draws the selection marks through
 * updateUnitViews and passes every tap to WeightUnitClickListener with an index. saveUnit first
 * fetches the UserInfoModel in one write block, then writes the chosen index through
 * SetWeightUnitAction in a second. Theme colour names come through the private extension
 * properties at the end of the file.
 */
package com.dradanor.orunningplus.function.weight

import logging.Logger2
import com.dradanor.db.model.DataColorModel
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import app.db.DatabaseHolder

import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightUnitBinding
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

class WeightUnitActivity : BaseActivity<ActivityWeightUnitBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_weight_unit
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    @JvmField
    var currentUnit: Int = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT",
        0)

    override fun initView() {
        // Theming is skipped entirely when getThemeColor() or its mainColor is null.
        if (getThemeColor()?.mainColor != null) {
            val isCustomTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Same rule as in WeightShowAllActivity: background and title are themed unless the
            // theme is "white" with a custom theme colour on.
            if (getThemeColor()?.themeName != "white" || !isCustomTheme) {
                mBind.rlRoot.setBackgroundColor(getThemeColor()?.backgroundColor.let {
                    if (it == null || it.equals("") || TextUtils.isEmpty(it)
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else {
                        Color.parseColor(it)
                    }
                })
                mBind.toolbarTitle.setTextColor(getThemeColor()?.titleColor.let {
                    if (it == null || it.equals("") || TextUtils.isEmpty(it)
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else {
                        Color.parseColor(it)
                    }
                })
            }
            // For the white theme in that package, the save text is white and the back icon is
            // tinted white through UiHelpers.tintImage. Otherwise the save text follows the title
            // colour, and is white when none is set.
            if (getThemeColor()?.themeName == "white" && packageName == "com.dradanor.crivitwatch") {
                mBind.tvRecordSave.setTextColor(ContextCompat.getColor(OSportApplication.getContext(),
                    R.color.white))
                UiHelpers.tintImage(R.color.white, mBind.ivBack)
            } else {
                mBind.tvRecordSave.setTextColor(getThemeColor()?.titleColor.let {
                    if (it == null || it.equals("") || TextUtils.isEmpty(it)
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else {
                        Color.parseColor(it)
                    }
                })
            }
            // All three unit labels use the theme's main colour.
            mBind.tvUnitKg.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.mainColor))
            mBind.tvUnitLb.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.mainColor))
            mBind.tvUnitSt.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.mainColor))
            // Two background colours give a left-to-right gradient. Any other count gives a solid
            // colour from the first entry, or from null when there is none.
            if (getBackGroundColorLists()?.size == 2) {
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))))
                mBind.llRoot.background = drawable
            } else {
                mBind.llRoot.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(
                    0)))
            }
        }




        // A null theme reaches the tint as well, because null is not "", and the back icon falls
        // back to R.color.white. An empty iconColor leaves it untinted.
        if (getThemeColor()?.iconColor != "") {
            if (getThemeColor()?.themeName != "white")
                mBind.ivBack.setColorFilter(getThemeColor()?.iconColor.let {
                    if (it == null || it.equals("") || TextUtils.isEmpty(it)
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else {
                        Color.parseColor(it)
                    }
                })
        }
        // Draws the marks for the unit read from preferences before any tap can change
        // currentUnit.
        updateUnitViews()

        // Indices 0, 1 and 2 are the kg, lb and st rows, matching the unit values updateUnitViews
        // checks; 3 is the save button and 4 the back arrow.
        mBind.rlUnitKg.setOnClickListener(WeightUnitClickListener(this, 0))
        mBind.rlUnitLb.setOnClickListener(WeightUnitClickListener(this, 1))
        mBind.rlUnitSt.setOnClickListener(WeightUnitClickListener(this, 2))
        mBind.tvRecordSave.setOnClickListener(WeightUnitClickListener(this, 3))
        mBind.ivBack.setOnClickListener(WeightUnitClickListener(this, 4))
    }

    /**
     * Runs two blocking write transactions in turn. The inner call runs first and returns the user
     * record from RealmWriteBlocks.userInfoQuery, cast to a nullable UserInfoModel.
     * SetWeightUnitAction then runs in the second transaction with that user, the index and this
     * activity.
     */
    fun saveUnit(index: Int) {
        DatabaseHolder.db.writeBlocking(SetWeightUnitAction(
            DatabaseHolder.db.writeBlocking(RealmWriteBlocks.userInfoQuery) as UserInfoModel?,
            index, this))
    }

    /**
     * Each unit row has a selected mark and an unselected mark, and exactly one row shows its
     * selected mark. 0 picks kg, 1 picks lb, and any other value picks st; for example, 1 shows
     * ivSelectLb with ivSelectKgNo and ivSelectStNo. Only the field is read, not preferences.
     */
    fun updateUnitViews() {
        if (currentUnit == 0) {
            mBind.ivSelectKg.visibility = View.VISIBLE
            mBind.ivSelectLb.visibility = View.GONE
            mBind.ivSelectSt.visibility = View.GONE
            mBind.ivSelectKgNo.visibility = View.GONE
            mBind.ivSelectLbNo.visibility = View.VISIBLE
            mBind.ivSelectStNo.visibility = View.VISIBLE
        } else if (currentUnit == 1) {
            mBind.ivSelectKg.visibility = View.GONE
            mBind.ivSelectLb.visibility = View.VISIBLE
            mBind.ivSelectSt.visibility = View.GONE
            mBind.ivSelectKgNo.visibility = View.VISIBLE
            mBind.ivSelectLbNo.visibility = View.GONE
            mBind.ivSelectStNo.visibility = View.VISIBLE
        } else {
            mBind.ivSelectKg.visibility = View.GONE
            mBind.ivSelectLb.visibility = View.GONE
            mBind.ivSelectSt.visibility = View.VISIBLE
            mBind.ivSelectKgNo.visibility = View.VISIBLE
            mBind.ivSelectLbNo.visibility = View.VISIBLE
            mBind.ivSelectStNo.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {

    }

    /**
     * Matches the 0 default for CURR_UNIT_WEIGHT and the kg branch of updateUnitViews.
     */
    companion object {
        /** The weight unit setting for kilograms. */
        const val UNIT_KG = 0
    }
}

// The names these weight screens read the theme colours under.
private val DataColorModel.backgroundColor: String get() = navBackColor
/**
 * Used for the toolbar title and the save button text.
 */
private val DataColorModel.titleColor: String get() = navTextColor
/**
 * Used for the back icon tint; an empty value skips tinting.
 */
private val DataColorModel.iconColor: String get() = navImageColor
private val DataColorModel.secondaryTextColor: String get() = grayTextColor
