/*
 * Runs the watch-hand (pointer) adjustment screen: initView picks which views to show from the
 * connected device type, defaults the rotation direction to clockwise, turns on hand-gesture mode
 * in ConnectionManager and applies theme colours. The "pointer_type" extra read there decides how
 * the screen exits. With 1, leaving by a button or the back key also opens MainActivity. With any
 * other value, back only turns hand-gesture mode off. The save button moves on to
 * PointerFirstActivity, whose align button returns here with type 0.
 */
package com.dradanor.orunningplus.function.pointer

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPointerBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import app.resources.StringResources

class PointerActivity : BaseActivity<ActivityPointerBinding>() {
    @JvmField
    var pointerType: Int = DEFAULT_TYPE
    @JvmField
    var displayMode: Int = 1
    /**
     * Created once with full width and content height, then reused by showPopupWindow so that
     * repeated taps on the back view don't stack windows.
     */
    private val popupWindow = PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    companion object {
        const val DEFAULT_TYPE = 0
    }
    override fun getLayoutId() = LayoutIds.activity_pointer

    override fun initData() {
    }

    override fun initInfo() {

    }

    override fun initView() {
        // Devices reporting "DEVICE_POINTER" get the second pointer view, and the direction choice
        // is hidden, so for them the direction keeps the clockwise default set below.
        if ("DEVICE_POINTER" == Logger2.getUserDataRepository().getDeviceInfo().deviceType) {
            mBind.mvPvView2.visibility = View.VISIBLE
            mBind.mvPvView.visibility = View.GONE
            mBind.anticlockwiseOption.visibility = View.GONE
            mBind.clockwiseOption.visibility = View.GONE
        }

        // Clockwise is selected and true is stored under "whether_is_clockwise_not" each time the
        // view is built, whatever was chosen before.
        mBind.clockwiseOption.setSelected(true)
        mBind.anticlockwiseOption.setSelected(false)

        SharedPrefUtils.putValue(true,"whether_is_clockwise_not")
        ConnectionManager.getInstance().isHandGestureEnabled = true
        // Any value other than 1, including a missing extra (0), gives the normal mode.
        pointerType = intent.getIntExtra("pointer_type", DEFAULT_TYPE)
        if (pointerType == 1) {
            mBind.toolbarBack.visibility = View.GONE
            // In type 1 the back view is hidden, so this screen can only be left through the two
            // pointer buttons or the back key.
            mBind.tvPointerDescribe.text = OSportApplication.getContext().resources.getString(StringResources.clock_pointer_connect_desc)
            SharedPrefUtils.putValue(true,"pointer_homing")
        }
        var msg = StringResources.clock_pointer_connect_title;
        var resourc = OSportApplication.getContext().resources.getString(msg)
        // Looks for an ASCII period first and falls back to the full-width "。". Only the first
        // match gets the icon.
        var start = resourc.indexOf(".")
        if (start == -1) {
            start = resourc.indexOf("。")
        }
        // When the title text has a period, the spanned string below replaces the description
        // text, including the type-1 text set above. With no period, the description keeps its
        // earlier text.
        if (start != -1) {
            val end = start + 1
            val spanBuilder = SpannableStringBuilder(resourc)
            // 点击
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            spanBuilder.setSpan(
                clickableSpan,
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spanBuilder.setSpan(
                ImageSpan(
                    BitmapFactory.decodeResource(resources, DrawableIds.pointer_faq),
                ), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mBind.tvPointerDescribe.text = spanBuilder
            mBind.tvPointerDescribe.movementMethod = LinkMovementMethod.getInstance()
        }


        var sb: String = "输出type==" + pointerType
        Logger2.d(sb)

        // Theme styling runs only when the theme has a global text colour. Text colours are
        // skipped only when the theme is "white" and custom theme colours are enabled.
        if (getThemeColor()?.globalTextColor != null){
            if (getThemeColor()?.themeName !="white" || !Logger2.getAppCustomConfig().isCustomThemeColor()){
                mBind.toolbarLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.toolbarTitle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.tvPointerSave.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvPointerDescribe.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.toolbarBack.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }
            // Two background entries give a left-to-right gradient. For example, ["", "#FF0000"]
            // fades from white to red, because each blank entry falls back to white.
            if (getBackGroundColorLists()?.size == 2){
                var colors = IntArray(2)
                val firstColor = getBackGroundColorLists()?.getOrNull(0)
                colors[0] = if (firstColor == "" || TextUtils.isEmpty(firstColor))
                    Color.WHITE else Color.parseColor(firstColor);//第一个颜色
                val secondColor = getBackGroundColorLists()?.get(1)
                colors[1] = if (secondColor == "" || TextUtils.isEmpty(secondColor))
                    Color.WHITE else Color.parseColor(secondColor)
                var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);//创建drawable 控制渐变方向为从左向右
                mBind.rootLayout.setBackground(gradientDrawable)
            } else if (getThemeColor()?.themeName !="") {
                val firstColor = getBackGroundColorLists()?.getOrNull(0)
                mBind.rootLayout.setBackgroundColor((if(firstColor == "" || TextUtils.isEmpty(firstColor)) Color.WHITE else Color.parseColor(firstColor)))
            }

        }

        mBind.toolbarTitle.text = OSportApplication.getContext().resources.getString(StringResources.watchface_pointer)


        mBind.toolbarBack.setOnClickListener{
            showPopupWindow(it)
        }

        // Both buttons only close the screen; in type 1 they also open MainActivity, because type
        // 1 hides the back view.
        mBind.ivPointerReduction.setOnClickListener {
            if (pointerType == 1) {
                finish()
                startTo(MainActivity::class.java)
            }else{
                finish()
            }

        }

        mBind.ivPointerAdd.setOnClickListener {
            if (pointerType == 1) {
                finish()
                startTo(MainActivity::class.java)
            }else{
                finish()
            }
        }
        // Anticlockwise passes true to isClockwiseEnabled and clockwise passes false. Only the
        // local selected state mirrors the choice; nothing is written to preferences here.
        mBind.anticlockwiseOption.setOnClickListener {
            mBind.anticlockwiseOption.setSelected(true)
            mBind.clockwiseOption.setSelected(false)
            ConnectionManager.getInstance().isClockwiseEnabled(true)
        }

        mBind.clockwiseOption.setOnClickListener {
            mBind.clockwiseOption.setSelected(true)
            mBind.anticlockwiseOption.setSelected(false)
            ConnectionManager.getInstance().isClockwiseEnabled(false)
        }
        // Marks the save view as selected and opens PointerFirstActivity without closing this
        // screen.
        mBind.tvPointerSave.setOnClickListener {
            mBind.tvPointerSave.setSelected(true)
            startTo(PointerFirstActivity::class.java)
        }
    }

    override fun onClick(v: View) {
    }



    /**
     * Back in type 1 finishes and opens MainActivity. In other types it only turns hand-gesture
     * mode off, so leaving through the buttons or the save view leaves that mode on.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (pointerType == 1) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                startTo(MainActivity::class.java)
            }
        }else{
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ConnectionManager.getInstance().isHandGestureEnabled = false
            }
        }

        // The superclass is called in every case, including after finish.
        return super.onKeyUp(keyCode, event)

    }
    /**
     * 显示popupwindow
     * @param view  依赖控件
     */
    fun showPopupWindow(view: View) {
        // 加载布局
        val popupView: View = LayoutInflater.from(this).inflate(LayoutIds.pop_pointer, null)
        // A new layout is inflated on every call and replaces the content even when the window is
        // already showing.
        popupWindow.contentView = popupView
        //设置外部可点击
        popupWindow.isOutsideTouchable = true
        //设置可获取焦点
        popupWindow.isFocusable = true
        // Disabling clipping lets the window extend past the screen edges rather than being
        // shifted to fit.
        popupWindow.isClippingEnabled = false
        // Showing only when hidden keeps a second tap from re-anchoring an open window; outside
        // touches and focus let it be dismissed.
        if (!popupWindow.isShowing) {  // 显示在控件的下边

            popupWindow.showAsDropDown(view)
            Logger2.d("输出popupView" + popupView)
        }

        popupWindow.setOnDismissListener {
        }
    }

}
