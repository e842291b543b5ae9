/*
 * Lets the user type a test key, check it through the shared dial action listener, or clear the
 * stored one, and paints the screen in the current theme's colors. All the work happens in
 * initView. It fills the key field from the "TEST_KEY_VALUE" preference and wires the two buttons.
 * It then reads the base class's themeColor and backGroundColorLists to color the toolbar, the
 * buttons, the field, the page background and the back arrow. The other lifecycle overrides and
 * onClick are empty.
 */
package com.dradanor.orunningplus.function.key

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources

class KeyCheckActivity : BaseActivity<ActivityKeyCheckBinding>() {

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.key_test_check), true)
        // Check sends the typed key to the server (DialActionClickListener 6), which stores it
        // only once the server accepts it, and switches the request log with it.
        mBind.checkButton.setOnClickListener(DialActionClickListener(this, 6))
        // Reset only blanks the stored preference; text already in the field stays until the
        // screen is built again.
        mBind.resetButton.setOnClickListener {
            SharedPrefUtils.putValue("", "TEST_KEY_VALUE")
        }
        // An empty stored value leaves the field untouched, so after a reset it shows its layout
        // hint the next time the screen opens.
        val value = SharedPrefUtils.getString("TEST_KEY_VALUE", "")
        if (value.isNotEmpty()) {
            mBind.keyEditText.setText(value)
        }
        // All coloring in this block is skipped when the theme has no global text color; only the
        // back-arrow tint below runs regardless.
        if (themeColor?.globalTextColor != null) {
            // The toolbar keeps its layout colors when the holiday config is on and the theme is
            // "white".
            if (!(AppCustomConfig.instance.holiday && themeColor?.themeName == "white")) {
                mBind.includeToolbar.title.setTextColor(if (themeColor?.navTextColor != null && themeColor?.navTextColor != "" && !TextUtils.isEmpty(
                        themeColor?.navTextColor
                    )
                ) Color.parseColor(themeColor?.navTextColor) else R.color.white)
                mBind.includeToolbar.container.setBackgroundColor(if (themeColor?.navBackColor != null && themeColor?.navBackColor != "" && !TextUtils.isEmpty(
                        themeColor?.navBackColor
                    )
                ) Color.parseColor(themeColor?.navBackColor) else R.color.white)
            }
            mBind.checkButton.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.resetButton.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.keyEditText.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.keyEditText.setLinkTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.keyEditText.setHintTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two background colors give a left-to-right gradient. Any other count falls
            // to a flat color from the first entry, and that entry is null when the list is null
            // or empty.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.rootLayout.background = gradientDrawable
            } else mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
        }
        // The back arrow is tinted unless the image color is empty or the theme is "white". A null
        // image color passes this test and takes the else branch below.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") mBind.includeToolbar.backImage.setColorFilter(
            if (themeColor?.navImageColor != null && themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                    themeColor?.navImageColor
                )
            ) Color.parseColor(themeColor?.navImageColor) else R.color.white
        )
    }

    companion object {
        const val defaultCode = 0
    }

    override fun onClick(v: View) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_key_check
    }

    override fun initInfo() {
    }

    override fun initData() {

    }
}
