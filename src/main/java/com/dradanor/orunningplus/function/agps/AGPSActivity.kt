/*
 * Shows the AGPS screen: a download button whose click goes to a SwitchClickListener built with
 * code 4 and the current account, plus theme colors on the toolbar, text and background. Progress
 * reaches the screen only through EventBus. The activity registers in initView and unregisters in
 * onDestroy, and in between onGetEvent turns progress and end messages into button updates, a
 * finish or a toast. The activity is also a CoroutineScope over a MainScope that onDestroy
 * cancels.
 */
package com.dradanor.orunningplus.function.agps

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.SwitchClickListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAgpsBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import event.EventMessage
import logging.Logger2
import app.util2.ToastHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

class AGPSActivity : BaseActivity<ActivityAgpsBinding>(), CoroutineScope {

    private val scope = MainScope()
    /**
     * Bound to the looper of the thread that constructs the activity; the !! throws if that thread
     * has no looper.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the last value passed to the download button, in the shifted range set in onGetEvent.
     */
    private var progress: Int = DEFAULT_VALUE

    override fun getLayoutId(): Int {
        return LayoutIds.activity_agps
    }

    override fun initView() {
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringResources.setting_agps), true)
        mBind.downloadButton.setOnClickListener(SwitchClickListener(4, this, UserDataRepository.lazyInstance.value.currentAccount))
        // All theming below except the back arrow runs only when the theme has a global text
        // color.
        if (themeColor?.globalTextColor != null) {
            val isEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar is recolored unless the theme is named white and custom theme colors are
            // on. Empty or missing colors fall back to R.color.white, and Color.parseColor throws
            // on a string it cannot parse.
            if (themeColor?.themeName != "white" || !isEnabled) {
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else ContextCompat.getColor(this, R.color.white))
                val navTextColor = themeColor?.navTextColor
                mBind.includeToolbar.title.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor)
                    else ContextCompat.getColor(this, R.color.white))
            }
            mBind.describeText.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two background colors give a left-to-right gradient. Any other count paints
            // a solid first color, or whatever parseColorOrDefault returns for null when the list
            // is missing or empty.
            if (getBackGroundColorLists()?.size == 2) {
                val backgroundColor: Int = AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                val backgroundColor2: Int = AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(backgroundColor, backgroundColor2)
                )
                mBind.rootLayout.background = drawable
            } else {
                mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // This also runs with no theme at all: a null themeColor passes both checks, navImageColor
        // is then null, and the arrow is tinted white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            val navImageColor = themeColor?.navImageColor
            mBind.includeToolbar.backImage.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                else ContextCompat.getColor(this, R.color.white))
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun initInfo() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent() {
    }

    /**
     * Cleared when an AGPS_SEND_END event arrives.
     */
    var isSyncing = false
    private var retryCount = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Progress values of 0 or more are shifted down by 100 before reaching the button, so 30
        // becomes -70 and 100 becomes 0. Negative values pass unchanged, for example -5 stays -5.
        // The casts on event.data throw if a sender posts a value of another type.
        if (event.type == "AGPS_SEND_PROGRESS") {
            val p = event.data as Int
            LogConfig.showLog("AGPS推送进度" + "  1 " + p)
            progress = if (p >= 0) {
                p - 100
            } else {
                p
            }
            mBind.downloadButton.setProgress(progress.toFloat())
        } else if (event.type == "AGPS_SEND_END") {
            LogConfig.showLog("AGPS推送成功")
            val s = event.data as Boolean
            mBind.downloadButton.invalidate()
            mBind.downloadButton.reset()
            if (s) {
                finish()
            } else {
                ToastHelper.showToast(this, getString(StringResources.drive_syning_error))
            }
            isSyncing = false
        }
    }

    /**
     * Unregistering stops further events from reaching this destroyed screen, and cancel stops
     * coroutines started in this scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        cancel(null)
    }
}
