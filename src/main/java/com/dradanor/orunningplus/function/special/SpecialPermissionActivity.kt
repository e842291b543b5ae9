/*
 * Shows the special permission screen, whose work lies in initView. It sets the toolbar title and
 * then applies the base class's theme values to the toolbar, the tvSpecial text and the container
 * background. initData, initInfo and onClick are left empty.
 */
package com.dradanor.orunningplus.function.special

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySpecialPermissionBinding
import com.dradanor.orunningplus.utils.ColorUtils

import logging.Logger2

import app.resources.StringResources

class SpecialPermissionActivity : BaseActivity<ActivitySpecialPermissionBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_special_permission

    override fun initData() {
    }

    override fun initInfo() {
    }
    @SuppressLint("ResourceType")
    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.settings_special_permission),true)
        // Nothing below the title changes unless a global text colour is set; a null theme counts
        // as unset.
        if(getThemeColor()?.globalTextColor != null){
            val isRelease = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Toolbar colours are skipped only when the theme is "white" and isCustomThemeColor()
            // is true together.
            if(getThemeColor()?.themeName != "white" ||
                !isRelease
            ){
                val navTextColor = getThemeColor()?.navTextColor
                // Null or empty colour strings fall back to R.color.white; a malformed string
                // makes Color.parseColor throw IllegalArgumentException.
                val tint = if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else ContextCompat.getColor(this, R.color.white)
                mBind.includeToolbar.title.setTextColor(tint)
                val navBackColor = getThemeColor()?.navBackColor
                val tintTitleColor = if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else ContextCompat.getColor(this, R.color.white)
                mBind.includeToolbar.container.setBackgroundColor(tintTitleColor)
            }
            mBind.tvSpecial.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            // Two entries make a left-to-right gradient, so ["#FF0000", "#0000FF"] fades from red
            // to blue. Any other count, or no list, gives a solid fill from the first entry, or
            // from parseColorOrDefault(null) when there is none.
            if (getBackGroundColorLists()?.size == 2){
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),//方向 开始颜色
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))//结束颜色
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.container.background = gradientDrawable
            }else{
                mBind.container.setBackgroundColor(ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // A null navImageColor passes this check, and the inner fallback then tints the back image
        // white.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                //图片颜色
                val navImageColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.backImage.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)){
                        Color.parseColor(navImageColor)
                    }else{
                        ContextCompat.getColor(this, R.color.white)
                    }
                )
            }
        }
    }

    override fun onClick(v: View) {
    }

}
