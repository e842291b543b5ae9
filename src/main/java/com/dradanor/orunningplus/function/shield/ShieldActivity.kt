/*
 * Shows a warning screen whose only exit ends the whole app process. All the work is in initView.
 * If the launching intent carries both a CompanyName and a CompanyUrl extra, initView builds a
 * message in which the reversed name is underlined, coloured blue and given a NapClickListener
 * span, and it gives the whole text a SwitchClickListener for the URL. It then recolours the
 * toolbar, text, button and background from the theme values the base class supplies. initData,
 * initInfo and onClick do nothing.
 */
package com.dradanor.orunningplus.function.shield

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.SwitchClickListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityShieldBinding
import com.dradanor.orunningplus.utils.ColorUtils

import logging.Logger2

import app.resources.StringResources

import span.NapClickListener

import kotlin.system.exitProcess

class ShieldActivity : BaseActivity<ActivityShieldBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_shield

    companion object {

        const val DEFAULT_FLAG = 0

        // Kills the app process
        fun exitApp(v: View) {
            Process.killProcess(Process.myPid())
            exitProcess(0);
        }
    }

    override fun initData() {

    }

    override fun initInfo() {
    }


    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.shield_warning), false)
        // The extra is reversed character by character, so "abc" becomes "cba"; a missing extra
        // leaves null, which skips the message block below.
        val companyName = intent.getStringExtra("CompanyName")?.reversed()
        val companyUrl = intent.getStringExtra("CompanyUrl")
        Logger2.log(
            StringBuilder().append("initView ").append(" CompanyName ")
                .append(companyName).append("  CompanyUrl  ").append(companyUrl)
                .toString()
        )

        // Both values must be present and non-empty; otherwise messageText keeps whatever it
        // already shows and gets no click listener.
        if (companyName != null && companyName.isNotEmpty() && companyUrl != null && companyUrl.isNotEmpty()) {
            val tip = String.format(getString(StringResources.shield_tip), companyName)
            val messageText = mBind.messageText

            // Only the first occurrence of the name in the formatted tip is marked. If the tip
            // read "Blocked by cba.", the range would be start 11, end 14, and all three spans
            // below share that range.
            val start = tip.indexOf(companyName)
            val end = start + companyName.length
            Logger2.log(
                StringBuilder().append("tip ").append(tip).append("   url  ")
                    .append(companyName).append("  start ").append(start).append("  end  ")
                    .append(end).toString()
            )
            val ssb = SpannableString(tip)
            ssb.setSpan(NapClickListener(this, companyName), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(
                UnderlineSpan(),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置非默认颜色
            ssb.setSpan(
                ForegroundColorSpan(Color.BLUE),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            messageText.text = ssb
            mBind.messageText.setOnClickListener(SwitchClickListener(17, this, companyUrl))
        }

        // Pressing OK always ends the process through exitApp.
        mBind.okButton.setOnClickListener { exitApp(it) }

        // Theme styling runs only when a global text colour exists; a null getThemeColor() also
        // gives null here and skips the whole block.
        if (getThemeColor()?.globalTextColor != null) {
            val isRelease = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar is recoloured unless the theme is named "white" and isCustomThemeColor()
            // returns true at the same time.
            if (getThemeColor()?.themeName != "white" ||
                !isRelease
            ){
                val navTextColor = getThemeColor()?.navTextColor
                // A null or empty colour string falls back to R.color.white; a non-empty string
                // that Color.parseColor cannot read makes it throw IllegalArgumentException.
                val tint = if (navTextColor != "" && !TextUtils.isEmpty(navTextColor))
                    Color.parseColor(navTextColor)
                else
                    ContextCompat.getColor(this, R.color.white)
                mBind.includeToolbar.title.setTextColor(tint)
                val navBackColor = getThemeColor()?.navBackColor
                val tintTitleColor = if (navBackColor != "" && !TextUtils.isEmpty(navBackColor))
                    Color.parseColor(navBackColor)
                else
                    ContextCompat.getColor(this, R.color.white)
                mBind.includeToolbar.container.setBackgroundColor(tintTitleColor)
            }
            mBind.messageText.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.okButton.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            // Exactly two entries give a left-to-right gradient from the first colour to the
            // second. A null list, or one of any other size, gets a solid colour from its first
            // entry, with null passed to parseColorOrDefault when there is no first entry.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),//方向 开始颜色
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))//结束颜色
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.contentLayout.background = gradientDrawable
            } else {
                mBind.contentLayout.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }
        }
        // A null navImageColor also passes this test, so with no theme at all both checks succeed
        // and the fallback below tints the back image white.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                //图片颜色
                val navImageColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.backImage.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) {
                        Color.parseColor(navImageColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    }
                )
            }
        }
    }

    /**
     * Clicks are handled by the listeners set in initView, so nothing happens here.
     */
    override fun onClick(v: View) {
    }

}
