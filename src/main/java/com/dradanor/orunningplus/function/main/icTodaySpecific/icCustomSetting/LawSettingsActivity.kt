/*
 * Shows the legal settings screen with privacy, agreement and about-us rows under a themed
 * toolbar. initView first applies theme colors to the toolbar, labels and divider, then applies
 * rules for the com.dradanor.crivitwatch package, and next sets the title. It ends by attaching a
 * LawSettingsClickListener to each row and one to the back arrow, each with a distinct integer.
 * The other lifecycle overrides are empty.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsLawBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import app.watch.settings.LawSettingsClickListener
import app.resources.StringResources

/** 法律相关 */
class LawSettingsActivity : BaseActivity<ActivitySettingsLawBinding>() {

    companion object{
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_settings_law

    override fun initInfo() {
    }

    override fun initView() {
        // The theming follows the same rules as the health screen: colors apply only when a global
        // text color exists, null or empty toolbar colors fall back to R.color.white, and any
        // other string goes through Color.parseColor.
        if (getThemeColor()?.globalTextColor != null) {
            val themeUtils = AppCustomConfig.getInstance()
            val isWhite = themeUtils.isWhiteTheme
            if (getThemeColor()?.themeName != "white" ||
                !isWhite) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.toolbar.container.setBackgroundColor(if (navBackColor == ""
                    || TextUtils.isEmpty(
                        navBackColor
                    )
                ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navBackColor))//设置标题栏颜色
                val navTextColor = getThemeColor()?.navTextColor
                mBind.toolbar.title.setTextColor(if (navTextColor == ""
                    || TextUtils.isEmpty(
                        navTextColor
                    )
                )  ContextCompat.getColor(this, R.color.white)  else Color.parseColor(navTextColor))//设置标题栏字体颜色
            }
            //主题树设置
            mBind.tvPrivacy.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvAboutUs.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvAgreement.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            //分割线
            if (backGroundColorLists?.size == 2) {
                // Exactly two background colors make a left-to-right gradient divider; any other
                // size uses the first entry as a flat color unless the theme name is empty.
                val colors = intArrayOf(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),  //渐变开始颜色
                    AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))) //渐变结束颜色
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.divider.background = gd
            } else {
                if (getThemeColor()?.themeName != "")
                    mBind.divider.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {    //渲染非空时为自定义主题
            val navImageColor = getThemeColor()?.navImageColor
            mBind.toolbar.backImage.setColorFilter(
                if (navImageColor == ""
                    || TextUtils.isEmpty(
                        navImageColor
                    )
                ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navImageColor)
            )
        }
        // This runs after the theme tint, so it forces a white back arrow for this package even
        // when the theme set another navImageColor.
        if(packageName=="com.dradanor.crivitwatch") {
            mBind.toolbar.backImage.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(),R.color.white))
        }
        //设置标题栏标题
        mBind.toolbar.title.text = OSportApplication.getContext().resources.getString(StringResources.newTypeSetting_legal)
         // The same package hides the privacy row; its listener is still attached below, but a
         // GONE view cannot be tapped.
         if(packageName=="com.dradanor.crivitwatch") {
             mBind.llPrivacy.visibility = View.GONE
         }

        /** 隐私政策点击 */
        mBind.llPrivacy.setOnClickListener(LawSettingsClickListener(this, 0))
        /** 用户协议点击 */
        mBind.llAgreement.setOnClickListener(LawSettingsClickListener(this, 1))

        /** 关于我们 */
        mBind.llAboutUs.setOnClickListener(LawSettingsClickListener(this, 2))

        // The back arrow is handled by the same listener class, with index 3.
        mBind.toolbar.backImage.setOnClickListener(LawSettingsClickListener(this, 3))

    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }


}
