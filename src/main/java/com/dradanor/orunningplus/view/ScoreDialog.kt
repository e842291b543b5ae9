/*
 * Builds a centered, screen-wide rating dialog with three clickable rows (two confirm rows and a
 * cancel row), each of which forwards its click to a callback the caller supplies. In onCreate the
 * layout is inflated, the views are bound, and the window is sized and given a transparent
 * background. Click handlers read the listener fields only when a row is tapped, so the setters
 * may be called before or after the dialog is shown. Theme colors are applied only when the stored
 * theme provides a global text color.
 */
package com.dradanor.orunningplus.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import logging.Logger2
import com.dradanor.orunningplus.manager.observeCompletionFlowByIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ScoreDialog(context: Context) : AlertDialog(context) {

    private lateinit var confirmButton5:LinearLayout
    private lateinit var confirmButton1:LinearLayout

    private lateinit var cancelButton:LinearLayout
    private var isVisibility=false
    private var onConfirmListener :(() -> Unit)? = null
    private var onConfirmListener5 :(() -> Unit)? = null
    private var onCancelListener :(() -> Unit)? = null

    private var themeColor: DataColorModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.score_input_dialog_layout)
        // runBlocking holds the UI thread until the theme lookup finishes, with the index read
        // from "THEME" and defaulting to 2. A null result skips theming, but a non-null result of
        // another type makes the cast throw.
        themeColor = runBlocking(Dispatchers.IO) { observeCompletionFlowByIndex(SharedPrefUtils.getInt("THEME", 2)) } as DataColorModel?
        cancelButton = findViewById<LinearLayout>(ViewIds.ll_cancel)!!
        // The !! calls throw during onCreate if the layout lacks any of these ids.
        confirmButton5 = findViewById<LinearLayout>(ViewIds.ll_score_dialog_5)!!
        confirmButton1 = findViewById<LinearLayout>(ViewIds.ll_score_dialog_1)!!


        val win = window
        val wl = win?.attributes
        wl?.gravity = Gravity.CENTER
        //获取屏幕的宽度
        val manager =  OSportApplication.helper.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        val display= manager.defaultDisplay
        // Uses the application context's window manager, so the width is the full default display
        // width in pixels rather than a size derived from the dialog's own theme.
        wl?.width = display.width

        win?.attributes = wl
        // A transparent window background lets only the layout's own drawn background show.
        win?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Taps outside the dialog do not dismiss it; dismissal is left to the row callbacks or the
        // back key.
        setCanceledOnTouchOutside(false)

        // The listener runs before the log line, so the log still happens when no listener was
        // set.
        confirmButton5.setOnClickListener {//去评价事件
            onConfirmListener5?.invoke()
            Logger2.log( "跳转google play评分5")
        }
        // For one specific package name this row is hidden, so its listener below is attached but
        // cannot be reached.
        if (AppUtils.getAppPackageName(OSportApplication.helper.getContext()) == "com.timeproducts.limitsmart"){
            confirmButton1.visibility=View.GONE
        }
        confirmButton1.setOnClickListener {//好评事件
            onConfirmListener?.invoke()
        }
        cancelButton.setOnClickListener {
            onCancelListener?.invoke()
        }

        // Both colors are gated on globalTextColor alone, so the background is set from
        // homeCellBackColor even when only the text color is present.
        if (themeColor?.globalTextColor!=null){
            findViewById<RelativeLayout>(ViewIds.rl_score_bgk)!!.setBackgroundColor(ColorUtils.parseColorOrDefault(themeColor?.homeCellBackColor))
            findViewById<ThemeTextView>(ViewIds.positive1)!!.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
        }
    }

    fun setCloseBtnVisibility(isVisibility: Boolean) {
        this.isVisibility=isVisibility
    }
    /**
     * Each setter replaces any earlier callback; only one callback per row is kept.
     */
    fun setOnConfirmListener5(listener: () -> Unit) {
        onConfirmListener5=listener
    }
    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener=listener
    }
    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener= listener
    }
}
