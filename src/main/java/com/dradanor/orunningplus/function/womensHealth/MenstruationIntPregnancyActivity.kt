/*
 * Shows the pregnancy settings screen, which is static text coloured by the current theme.
 * initView colours the toolbar and texts from getThemeColor() and sets a gradient or solid
 * background from getBackGroundColorLists(). It tints the back arrow and wires it to a
 * DialActionClickListener. It then fills four lines of text, each built as a title and content
 * string joined by a colon. Nothing here is loaded or saved, since initData and initInfo are
 * empty.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntPregnancyBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils

/**
 * 怀孕设置
 */
class MenstruationIntPregnancyActivity : BaseActivity<ActivityMenstruationIntPregnancyBinding>() {


    companion object {
        const val DEFAULT_CODE = 0
    }


    override fun onClick(v: View) {
    }

    override fun getLayoutId(): Int = LayoutIds.activity_menstruation_int_pregnancy


    override fun initView() {
        // All theme colouring below runs only when globalTextColor is set. Titles use
        // globalTextColor, and the trimester and time lines use grayTextColor.
        if (getThemeColor()?.globalTextColor != null) {
            getMBind().toolbarLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            getMBind().titleText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            getMBind().subtitleText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            getMBind().pregnancyTimeText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            getMBind().firstTrimesterText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            getMBind().secondTrimesterText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            getMBind().thirdTrimesterText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            val backGroundColors = getBackGroundColorLists()
            // A list of exactly two colours becomes a left-to-right gradient from the first to the
            // second. Any other size, including an empty or null list, falls to the solid colour
            // below.
            if (backGroundColors?.size == 2) {
                val colors = intArrayOf(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)), AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))  //分别为开始颜色，结束颜色
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                getMBind().backgroundView.background = gradientDrawable
            } else {
                // getOrNull(0) passes null to parseColorOrDefault for an empty or null list
                // instead of indexing out of range.
                getMBind().backgroundView.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }

        }
        if (getThemeColor()?.navImageColor != "") {
            // White themes keep the arrow's layout colour. For other themes, a null or empty
            // navImageColor gives a white arrow, because TextUtils.isEmpty treats null as empty.
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                getMBind().backImage.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        getMBind().titleText.text = ResourceUtils.getString(StringResources.womensHealth_setting_pregnancySettings)
        // Back presses go to DialActionClickListener with this activity and the code 18.
        getMBind().backImage.setOnClickListener(DialActionClickListener(this, 18))
        // Each line reads title, colon, content with no space. For example, a title "Time" and
        // content "40 weeks" show as "Time:40 weeks".
        getMBind().pregnancyTimeText.text = "${ResourceUtils.getString(StringResources.womensHealth_setting_pregnancyTimeTitle)}:${ResourceUtils.getString(StringResources.womensHealth_setting_pregnancyTimeContent)}"
        getMBind().firstTrimesterText.text = "${ResourceUtils.getString(StringResources.womensHealth_setting_firstTrimesterTitle)}:${ResourceUtils.getString(StringResources.womensHealth_setting_firstTrimesterContent)}"
        getMBind().secondTrimesterText.text = "${ResourceUtils.getString(StringResources.womensHealth_setting_secondTrimesterTitle)}:${ResourceUtils.getString(StringResources.womensHealth_setting_secondTrimesterContent)}"
        getMBind().thirdTrimesterText.text = "${ResourceUtils.getString(StringResources.womensHealth_setting_thirdTrimesterTitle)}:${ResourceUtils.getString(StringResources.womensHealth_setting_thirdTrimesterContent)}"
    }

    override fun initData() {
    }

    override fun initInfo() {

    }


}
