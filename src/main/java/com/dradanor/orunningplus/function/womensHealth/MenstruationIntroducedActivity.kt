/*
 * Shows the menstruation introduction screen, which is static themed text with a back button.
 * initView colours the toolbar, title, subtitle and content from getThemeColor(). It sets a
 * gradient or solid background, tints the back arrow unless the theme is white, and then sets the
 * title and the back click listener. The background needs both globalTextColor and a non-null
 * themeName.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntroducedBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.utils.AppUtils

/**
 * 经期状态
 */
class MenstruationIntroducedActivity : BaseActivity<ActivityMenstruationIntroducedBinding>() {


    companion object {
        const val DEFAULT_CODE = 0
    }


    override fun onClick(v: View) {
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun getLayoutId(): Int = LayoutIds.activity_menstruation_introduced


    /**
     * Colours are applied before the title text and the listener; none of these steps depend on
     * each other.
     */
    override fun initView() {

        if (getThemeColor()?.globalTextColor != null) {
            getMBind().toolbarLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            getMBind().titleText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            getMBind().subtitleText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            getMBind().contentText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            // The background is set only when the theme also has a themeName; without one, the
            // layout's default background stays.
            if (getThemeColor()?.themeName != null) {
                val backGroundColors = getThemeColor()?.backGroundColorLists
                // The two-colour size check reads the theme's backGroundColorLists, while the
                // colours themselves come from getBackGroundColorLists(). Exactly two entries give
                // a left-to-right gradient; any other size gives the solid first colour.
                if (backGroundColors?.size == 2) {
                    val colors = intArrayOf(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)), AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))  //分别为开始颜色，结束颜色
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    getMBind().backgroundView.background = gradientDrawable
                } else {
                    getMBind().backgroundView.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                // A null or empty navImageColor falls back to white, since TextUtils.isEmpty
                // treats null as empty.
                getMBind().backImage.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        getMBind().titleText.text = ApplicationHolder.getContext().resources.getString(StringResources.physiological_menstruation_setting)
        // Back presses go to DialActionClickListener with this activity and the code 19.
        getMBind().backImage.setOnClickListener(DialActionClickListener(this, 19))
    }

}
