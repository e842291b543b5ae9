/*
 * Shows the watch-hand settings entry screen and applies the theme to it. It stores the connected
 * device's BLE name under "pointer_hand_watch_dever" each time its view is built. Its align button
 * opens PointerActivity with pointer_type 0, so that screen runs in its normal mode. The push
 * button just closes this screen, while the back key closes it and opens MainActivity.
 */
package com.dradanor.orunningplus.function.pointer

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityFirstPointerBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.WatchProtocolManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import app.resources.StringResources

class PointerFirstActivity : BaseActivity<ActivityFirstPointerBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Fetched once when the activity object is created.
     */
    val watchInfo =
        WatchProtocolManager.getInstance()

    override fun getLayoutId(): Int = LayoutIds.activity_first_pointer

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        SharedPrefUtils.putValue(Logger2.getUserDataRepository().getDeviceInfo().bleName,"pointer_hand_watch_dever")
        // Same theme rules as PointerActivity, but the navigation background colour fills
        // rootLayout and the gradient or solid colour goes to contentLayout.
        if (getThemeColor()?.globalTextColor != null){
            if (getThemeColor()?.themeName !="white" || !Logger2.getAppCustomConfig().isCustomThemeColor()){
                mBind.rootLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.toolbarTitle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.tvPointerSave.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvPointerDescribe.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.pointerFirstAlign.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.btDialDesignPush.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }
            // Two entries give a left-to-right gradient, with blank entries becoming white.
            // Otherwise the first entry, or white, becomes a solid colour if the theme name is not
            // empty.
            if (getBackGroundColorLists()?.size == 2){
                var colors = IntArray(2)
                val firstColor = getBackGroundColorLists()?.getOrNull(0)
                colors[0] = if (firstColor == "" || TextUtils.isEmpty(firstColor))
                    Color.WHITE else Color.parseColor(firstColor);//第一个颜色
                val secondColor = getBackGroundColorLists()?.get(1)
                colors[1] = if (secondColor == "" || TextUtils.isEmpty(secondColor))
                    Color.WHITE else Color.parseColor(secondColor)
                var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);//创建drawable 控制渐变方向为从左向右
                mBind.contentLayout.setBackground(gradientDrawable)
            } else if (getThemeColor()?.themeName !="") {
                val firstColor = getBackGroundColorLists()?.getOrNull(0)
                mBind.contentLayout.setBackgroundColor((if(firstColor == "" || TextUtils.isEmpty(firstColor)) Color.WHITE else Color.parseColor(firstColor)))
            }
        }
        // A null colour or theme also passes both checks, because null differs from "" and
        // "white". In that case navImageColor is null and the back icon is tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName !="white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.ivBack.setColorFilter(if(navImageColor == "" || TextUtils.isEmpty(navImageColor)) Color.WHITE else Color.parseColor(navImageColor))
        }
        mBind.toolbarTitle.text = OSportApplication.getContext().resources.getString(StringResources.setting_watch_hand)


        // Closes only this screen, returning to whatever launched it, such as PointerActivity.
        mBind.btDialDesignPush.setOnClickListener {
                finish()
        }
        // DEFAULT_TYPE is 0, so PointerActivity keeps its back view and does not open MainActivity
        // when it closes.
        mBind.pointerFirstAlign.setOnClickListener {
            val intent = Intent(this, PointerActivity::class.java)
            intent.putExtra("pointer_type",DEFAULT_TYPE)

            startActivity(intent)
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Back always finishes and starts MainActivity before the superclass handles the key.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            startTo(MainActivity::class.java)
        }

        return super.onKeyUp(keyCode, event)
    }



}
