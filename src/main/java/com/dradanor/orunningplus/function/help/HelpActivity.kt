/*
 * Shows the help screen, where three rows get click listeners that carry indices 0 to 2, and
 * openHelpItem maps an index to diagnostics, FAQ or problem report. When the theme defines a
 * global text colour, initView colours the toolbar, the row texts and the header from it. Two
 * application ids hide the index-1 row, and a config value can reveal the issue-fix promise text.
 */
package com.dradanor.orunningplus.function.help

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHelpBinding
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.help.feedback.FaqActivity
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import listeners.NapClickListener
import app.resources.StringResources

class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_help

    override fun initView() = with(mBind) {
        initToolbar(includeToolbar, getString(StringResources.settings_help), true)
        // Indices 0, 1 and 2 match the cases of openHelpItem, with 2 falling to its else branch,
        // the problem report.
        helpItem.setOnClickListener(NapClickListener(this@HelpActivity, 0))
        optionalHelpItem.setOnClickListener(NapClickListener(this@HelpActivity, 1))
        extraHelpItem.setOnClickListener(NapClickListener(this@HelpActivity, 2))

        // Only the exact string "1" shows the text; any other value leaves the visibility the
        // layout sets.
        if (AppUtils.getConfigValue("issue_fix_promise_display") == "1") {
            issueFixPromiseText.visibility = View.VISIBLE
        }

        if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
            optionalHelpItem.visibility = View.GONE
        }

        //布局
        if (getThemeColor()?.getGlobalTextColor() != null) {
            // The toolbar is recoloured unless both the app config and the theme name say white;
            // the row and header colouring below always runs inside this block.
            var isColor = AppCustomConfig.instance.isWhiteTheme()
            if ((getThemeColor()?.getThemeName() == "white" && isColor)) {
                // white theme keeps the default toolbar colours
            } else {
                // An empty or missing nav text colour falls back to white, while a set value goes
                // through Color.parseColor, which throws on malformed strings.
                includeToolbar.title.setTextColor(if (getThemeColor()?.getNavTextColor() != "" && !TextUtils.isEmpty(getThemeColor()?.getNavTextColor())) Color.parseColor(
                    getThemeColor()?.getNavTextColor()
                ) else ContextCompat.getColor(this@HelpActivity, R.color.white))
                includeToolbar.container.setBackgroundColor(if (getThemeColor()?.getNavBackColor() != "" && !TextUtils.isEmpty(getThemeColor()?.getNavBackColor())) Color.parseColor(
                    getThemeColor()?.getNavBackColor()
                ) else ContextCompat.getColor(this@HelpActivity, R.color.white))
            }

            helpItemText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getGlobalTextColor()))
            optionalItemText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getGlobalTextColor()))
            issueFixPromiseText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getGlobalTextColor()))
            extraItemText.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.getGlobalTextColor()))

            // Exactly two background colours give a left-to-right gradient, so
            // ["#FF0000","#0000FF"] runs from red to blue. Any other count paints the first colour
            // flat and passes null when there is none.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val linearGradientColor = intArrayOf(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, linearGradientColor)
                headerBackground.background = gradientDrawable
            } else {
                headerBackground.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }

        }
        // This tint runs outside the global-text-colour check. With a null theme, null differs
        // from both "" and "white", and TextUtils.isEmpty(null) is true, so the back arrow is
        // tinted white.
        if (getThemeColor()?.getNavImageColor() != "") {
            if (getThemeColor()?.getThemeName() != "white") {
                includeToolbar.backImage.setColorFilter(if (getThemeColor()?.getNavImageColor() != "" && !TextUtils.isEmpty(getThemeColor()?.getNavImageColor())) Color.parseColor(
                    getThemeColor()?.getNavImageColor()
                ) else ContextCompat.getColor(this@HelpActivity, R.color.white))
            }
        }

    }

    /**
     * The rows of this screen in the order of the layout: 0 the diagnostics, 1 the FAQ, any other
     * index the problem report.
     */
    fun openHelpItem(index: Int) {
        when (index) {
            0 -> startTo(DiagnosticsActivity::class.java)
            1 -> startTo(FaqActivity::class.java)
            else -> startTo(FeedBackActivity::class.java)
        }
    }

    /**
     * Nothing is loaded here, because each row acts through its own listener instead of onClick.
     */
    override fun initData() {

    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

}
