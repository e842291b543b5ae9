/*
 * Shows the Health Connect sync settings. It themes the toolbar and header from the base
 * activity's theme data, and it keeps the sync switch matched to whether any Health Connect
 * permission is granted. It also offers a link text that either revokes all permissions or opens
 * the setup activity. The switch is refreshed once from initView and again on each later resume,
 * both times through RefreshSwitchCoroutine on the activity's main scope. Permission checks and
 * revocations go through the application's Health Connect manager, and every call on it is skipped
 * when it is null.
 */
package com.dradanor.orunningplus.function.googleFit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.isVisible
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.parseColorOrDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.R as RU

/**
 * Delegating CoroutineScope to MainScope makes every launch here run on the main thread, so the
 * coroutines can touch views directly.
 */
class HealthConnectSettingActivity :
    BaseActivity<ActivityHealthConnectSettingBinding>(),
    CoroutineScope by MainScope() {
    /**
     * The manager is read from the application on first use. When it is null, permission checks
     * report nothing granted and revocations do nothing.
     */
    val healthConnectManager: HealthConnectManager? by lazy {
        OSportApplication.app.healthConnectManager
    }

    // Counts resumes; the first resume is skipped because initView already refreshes the switch
    private var _statePageCreated = 0

    override fun getLayoutId(): Int = R.layout.activity_health_connect_setting

    override fun initData() {
        // Any stored value other than 3 or 4 is overwritten with 2 on entry, including the default
        // 0 when the key is missing.
        val states = SharedPrefUtils.getInt("health_connect", 0)
        if (states != 3 && states != 4) {
            SharedPrefUtils.putValue(2, "health_connect")
        }
    }

    override fun initInfo() {

    }

    override fun initView() {
        val title = resources.getString(RU.string.health_connect_setting_title)
        initToolbar(mBind.includeToolbar, title, true)
        // Theme colors apply only when a global text color exists. The toolbar is recolored unless
        // the theme is named white and the black-theme check is also true.
        if (themeColor?.globalTextColor != null) {
            val t = AppCustomConfig.getInstance().isNormalBlackTheme()
            if ((themeColor?.themeName != "white") || !t) {
                mBind.includeToolbar.title.setTextColor(themeColor?.navTextColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                })
                mBind.includeToolbar.container.setBackgroundColor(themeColor?.navBackColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                })
            }
            mBind.tvTvActivitySettingTime.setTextColor(parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvTvSetting.setTextColor(parseColorOrDefault(themeColor?.grayTextColor))
            // Exactly two background colors give a left-to-right gradient. Any other count,
            // including none, uses the first color or parseColorOrDefault's fallback for null.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rlPersonInfo.background = gradientDrawable
            } else {
                mBind.rlPersonInfo.setBackgroundColor(parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // A null navImageColor also passes this check because null is not equal to an empty
        // string, and the let block then falls back to white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(themeColor?.navImageColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                })
            }
        }
        // This is the initial switch sync, and onResume skips its first call so that the refresh
        // is not repeated.
        launch {
            RefreshSwitchCoroutine(Ref.BooleanRef(), this@HealthConnectSettingActivity).execute()
        }
        mBind.rlSetUpWay.setOnClickListener {
            startTo(HealthConnectActivity::class.java)
            finish()
        }

        // Tapping the link text revokes every permission, shows the setup view and hides the
        // settings list; when nothing is granted, it opens setup instead.
        mBind.tvTvHealthConnect.setOnClickListener {
            launch {
                if (hasAnyPermission()) {
                    healthConnectManager?.client?.permissionController?.revokeAllPermissions()
                    mBind.clSetup.isVisible = true
                    mBind.rvSetting.isVisible = false
                } else {
                    startTo(HealthConnectActivity::class.java)
                }
            }
        }

        // The clickable span set below only receives taps because of this movement method.
        mBind.tvTvHealthConnect.movementMethod = LinkMovementMethod.getInstance()
        val urlToRent =
            OSportApplication.getContext().resources.getString(RU.string.health_connect_sync_googlefit)

        // The whole string is one link, because the click span, underline and blue color all cover
        // the range from 0 to its length.
        val span = SpannableString(urlToRent)
        val textLength = urlToRent.length
        span.setSpan(
            HealthConnectLinkSpan(
                this@HealthConnectSettingActivity
            ), 0, textLength, 33
        )
        span.setSpan(UnderlineSpan(), 0, textLength, 33)
        span.setSpan(ForegroundColorSpan(Color.BLUE), 0, textLength, 33)
        mBind.tvTvHealthConnect.text = span

    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // The counter is 0 only on the first resume after creation, which follows initView's own
        // refresh.
        if (_statePageCreated > 0) {
            launch {
                RefreshSwitchCoroutine(Ref.BooleanRef(), this@HealthConnectSettingActivity).execute()
            }
        }
        _statePageCreated++
    }

    /** The sync switch: on opens the Health Connect setup, off revokes the granted permissions. */
    fun SwitchActions(isChecked: Boolean) {
        // Turning the switch off stores false under is_open_health_connect before the revocation
        // is launched, while turning it on writes nothing here.
        if (isChecked) startTo(HealthConnectActivity::class.java)
        else {
            SharedPrefUtils.putValue(false, "is_open_health_connect")
            launch { healthConnectManager?.client?.permissionController?.revokeAllPermissions() }
        }
    }

    /**
     * Checks every permission from the manager without stopping early, logging each result. For
     * results false, true, false, ok becomes true at the second permission and stays true. A null
     * manager or permission list returns false.
     */
    suspend fun hasAnyPermission(): Boolean {
        val permissions = healthConnectManager?.permissions
        var ok: Boolean = false
        if (permissions == null) return ok
        for (permission in permissions) {
            val hasPermission = healthConnectManager?.hasPermission(permission)
            LogConfig.d("$permission  -> $hasPermission")
            // hasPermission is a nullable Boolean, so only an explicit true counts as granted.
            if (hasPermission == true) ok = true
        }
        return ok
    }
}
