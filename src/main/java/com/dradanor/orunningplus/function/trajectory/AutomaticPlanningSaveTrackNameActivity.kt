/*
 * Shows the route-name entry screen. initView colours the title bar, status bar view, title text
 * and name field from the theme, paints the background from the theme colour list, and sets the
 * title text. The back icon and confirm button each get a SaveTrackNameClickListener built with
 * this activity and an index, 0 and 1 respectively. EventBus registration in initView is matched
 * by unregistration in onDestroy.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackNameBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import org.greenrobot.eventbus.Subscribe
import app.resources.StringResources
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage

class AutomaticPlanningSaveTrackNameActivity :
    BaseActivity<ActivityAutomaticPlanningSaveTrackNameBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning_save_track_name
    }

    override fun initInfo() {
    }

    override fun initView() {
        registerEventBus(this)
        if (null != getThemeColor()?.globalTextColor) {
            val whiteDefaults = AppCustomConfig.instance.usesWhiteDefaults()
            // This block is skipped only when the theme is named white and the config uses white
            // defaults.
            if (getThemeColor()?.themeName != "white" || !whiteDefaults) {
                mBind.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.statusBarView.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.titleText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                // Hint and entered text share the global text colour.
                mBind.trackNameEdit.setHintTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.trackNameEdit.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }
        }
        // A null theme passes both checks, and its null navImageColor leads to a white tint.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.backImage.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                else Color.WHITE
            )
        }
        // Exactly two entries give a gradient. Otherwise the first entry is used, and an empty
        // list gives null there.
        if (getBackGroundColorLists()?.size == 2) {
            val startColor = getBackGroundColorLists()?.getOrNull(0)
            // get(1) is in range here, because the list has exactly two entries.
            val endColor = getBackGroundColorLists()?.get(1)
            val colors = intArrayOf(
                if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor)
                else Color.WHITE,
                if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor)
                else Color.WHITE
            )
            val grad = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.backgroundView.background = grad
        } else {
            val backgroundColor = getBackGroundColorLists()?.getOrNull(0)
            mBind.backgroundView.setBackgroundColor(
                if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                else Color.WHITE
            )
        }
        // Index 0 goes with the back icon and index 1 with the confirm button below.
        mBind.backImage.setOnClickListener(SaveTrackNameClickListener(this, 0))
        mBind.titleText.text =
            OSportApplication.getContext().resources.getString(StringResources.rp_route_name)
        mBind.confirmButton.setOnClickListener(SaveTrackNameClickListener(this, 1))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with registerEventBus in initView, so EventBus does not keep a reference to
        // the destroyed activity.
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
