/*
 * Shows one switch for the watch's wrist gesture. At start it reads the saved flag into the
 * switch, and each toggle sends a gesture map through DataManager. It then colours the toolbar,
 * text, background and back icon from the theme values kept by BaseActivity.
 */
package com.dradanor.orunningplus.function.advanced

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGestureBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources

class GestureActivity : BaseActivity<ActivityGestureBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_gesture
    /**
     * Holds the last state toggled by the user; it stays false after start-up, even when the
     * restored switch state is true.
     */
    var wristEnabled = false

    override fun onClick(v: View) {}

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.settings_wake_up), true)
        // The saved state is set before the listener is attached, so restoring it does not send a
        // write.
        mBind.gestureSwitch.isChecked = SharedPrefUtils.getBoolean("IS_WRIST", false)
        // A change is stored as the watch's gesture settings are ("IS_WRIST", with "IS_RAISE" kept).
        // No raise-to-wake frame is known for the IC watch, so nothing is sent to it.
        mBind.gestureSwitch.setOnCheckedChangeListener { _, isChecked ->
            wristEnabled = isChecked
            // The map always carries both keys; "raise" is read fresh from preferences on each
            // toggle so its saved value goes out unchanged.
            DataManager.writeGesture(hashMapOf("raise" to SharedPrefUtils.getBoolean("IS_RAISE", false), "wrist" to isChecked))
        }
        // Theming runs only when a global text colour exists.
        if (themeColor?.globalTextColor != null) {
            val configManager = AppCustomConfig.instance
            val showWhite = configManager.isCustomThemeColor()
            // The toolbar keeps its layout colours for the white theme when custom theme colours
            // are on.
            if (!(themeColor?.themeName == "white" && showWhite)) {
                // A null or empty value falls back to R.color.white; any other value goes to
                // Color.parseColor, which takes forms such as "#RRGGBB".
                mBind.includeToolbar.container.setBackgroundColor(
                    if (themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navBackColor)
                )
                mBind.includeToolbar.title.setTextColor(
                    if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navTextColor)
                )
            }
            mBind.wristText.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))

            //背景色处理
            // 主背景色处理
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                // 创建渐变 Drawable
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                // Exactly two entries give a left-to-right gradient from the first colour to the
                // second.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,  // 渐变方向，可以根据需要调整
                    colors
                )
                mBind.contentLayout.background = gradientDrawable
            } else {
                // 如果颜色数量不是2，则使用默认的单色设置
                mBind.contentLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }

            //背景色处理结束
        }
        // A null themeColor passes both checks, since null differs from "" and from "white", so
        // the back icon is tinted white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(
                    if (themeColor?.navImageColor == "" || TextUtils.isEmpty(themeColor?.navImageColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        themeColor?.navImageColor
                    )
                )
            }
        }
    }

    override fun initInfo() {}
    override fun initData() {}

}
