/*
 * Builds the route-planning menu screen: it sets the title, gives the back button and four entry
 * views each a TrajectoryPlanningClickListener with its own integer code, and tints the toolbar,
 * icons and root background from the inherited themeColor and backGroundColorLists values. On the
 * first visit, tracked by the "is_truck_first" preference, it also prepares a guide whose handler
 * messages carry the guide listener. requestLocationPermission shows a styled dialog and hands the
 * permission list, the given class and the dialog to PermissionRequestDialogListener.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBinding
import com.dradanor.orunningplus.function.main.settings.ActionHolder
import com.dradanor.orunningplus.utils.SharedPrefUtils
import fit.FitUtils
import highlight.HighlightManager as GuideDialog
import kotlin.jvm.internal.Ref
import logging.Logger2 as Companions
import app.resources.StringResources
import java.util.concurrent.atomic.AtomicReference

class TrajectoryPlanningActivity :
    BaseActivity<ActivityTrajectoryPlanningBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_trajectory_planning
    }


    override fun initView() {

        mBind.tvTitle.text = getString(StringResources.rp_route_plan)
        // The codes 0 (DEFAULT_STATE) through 4 are all that tell the five listeners apart, so
        // keep each code paired with its view.
        mBind.ivBack.setOnClickListener(
            TrajectoryPlanningClickListener(
                this, DEFAULT_STATE
            )
        )
        mBind.routeEntry.setOnClickListener(
            TrajectoryPlanningClickListener(
                this, 1
            )
        )

        // The default of true makes a missing preference count as a first visit, and the block
        // stores false at its end, so it runs once until the preference is cleared.
        if (SharedPrefUtils.getBoolean("is_truck_first", true)) {
            // First visit: prepare the guide and hook up its "known" button
            val guideRef = Ref.ObjectRef<GuideDialog?>()
            val guide = GuideDialog(
                this
            )
            guide.clickable = true
            guide.dismissOnClick = true
            val plan =
                TrajectoryFaqGuideListener(
                    guideRef
                )
            val handler: Handler = guide.handler
            // Both messages come from the guide's own handler: the dismiss message carries the
            // listener as its obj, and the show message carries an ActionHolder(1).
            guide.dismissMessage = handler.obtainMessage(68, plan)
            guide.showMessage = handler.obtainMessage(64, ActionHolder(1))
            guideRef.element = guide
            // If the container or its text view is absent, no click hook is set; when present, the
            // click only logs an event name.
            val guide_root = findViewById<LinearLayout>(LayoutIds.info_known)
            if (guide_root != null) {
                val v = guide_root.findViewById<TextView>(ViewIds.iv_known)
                v?.setOnClickListener {
                    Companions.log("EVENT_CHANGE_UNIT_FORMAT22")
                }
            }
            SharedPrefUtils.putValue(false, "is_truck_first")
        }

        mBind.trackEntry.setOnClickListener(
            TrajectoryPlanningClickListener(
                this, 2
            )
        )
        mBind.recordEntry.setOnClickListener(
            TrajectoryPlanningClickListener(
                this, 3
            )
        )
        mBind.ivRight.setOnClickListener(
            TrajectoryPlanningClickListener(
                this, 4
            )
        )

        // Toolbar colours apply only when the theme has a global text colour and is either not
        // "white" or custom theme colours are off. A null or empty colour falls back to white; any
        // other value must be a string Color.parseColor accepts, such as "#1A1A1A".
        if (themeColor?.globalTextColor != null) {
            val dayMode = Companions.getAppCustomConfig().isCustomThemeColor()
            if (themeColor?.themeName != "white" || !dayMode) {
                mBind.toolbarLayout.setBackgroundColor(if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(
                    themeColor?.navBackColor
                ) else Color.WHITE)
                mBind.tvTitle.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(
                    themeColor?.navTextColor
                ) else Color.WHITE)
            }
        }
        // With no theme at all, null differs from "" and from "white", and the empty check picks
        // white, so both icons are tinted white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.ivBack.setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(
                    themeColor?.navImageColor
                ) else Color.WHITE)
                mBind.ivRight.setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(
                    themeColor?.navImageColor
                ) else Color.WHITE)
            }
        }
        // Exactly two colours gives a left-to-right gradient; any other count uses only the first
        // colour, and an empty list gives null there.
        if (backGroundColorLists?.size == 2) {
            // Example: ["#FF0000", ""] gives a red-to-white gradient, since each null or empty
            // entry falls back to white on its own.
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.getOrNull(0)
                        )
                    ) Color.parseColor(backGroundColorLists?.getOrNull(0)) else Color.WHITE,
                    if (backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.get(1)
                        )
                    ) Color.parseColor(backGroundColorLists?.get(1)) else Color.WHITE
                )
            )
            mBind.rootLayout.background = gd
        } else {
            // A null list also lands here and gives a white background.
            mBind.rootLayout.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(
                    backGroundColorLists?.getOrNull(0)
                )
            ) Color.parseColor(backGroundColorLists?.getOrNull(0)) else Color.WHITE)
        }
    }


    /**
     * Only ACCESS_FINE_LOCATION is requested; the dialog text comes from two string resources and
     * is styled by setDiologColor before being shown.
     */
    fun requestLocationPermission(applicationClass: Class<*>) {
        // Cleared before the dialog is built, so nothing left from an earlier call is still set
        // while this request is pending.
        FitUtils.pendingCallback = null
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        val location = OSportApplication.getContext().resources
            .getString(StringResources.use_location)
        val string = OSportApplication.getContext().resources
            .getString(StringResources.location_tip)
        val dialog =
            getDialog(
                this, location,
                string
            )

        setDiologColor(dialog)
        dialog.setOnClickBottomListener(
            PermissionRequestDialogListener(
                this, permissions,
                applicationClass, dialog
            )
        )
            .show()
    }


    /**
     * Left empty: the clicks on this screen go through the listener objects set in initView, not
     * through onClick.
     */
    override fun initInfo() {
    }


    override fun onClick(v: View) {

    }


    override fun initData() {

    }

    companion object {
        /**
         * Code for the back button's listener; the entry views use 1 to 4.
         */
        const val DEFAULT_STATE = 0
    }
}
