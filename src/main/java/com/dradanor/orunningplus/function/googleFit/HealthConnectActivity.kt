/*
 * Shows a screen that explains Health Connect, colours it from the base activity's theme values
 * and fills its texts with the app's label. Pressing the start button sends one fixed permission
 * set to Health Connect's request screen, and the result callback decides whether to record the
 * opt-in in preferences and move on to HealthConnectCompleteActivity. The activity is its own
 * CoroutineScope, backed by a MainScope that is cancelled when the activity is destroyed.
 */
package com.dradanor.orunningplus.function.googleFit

import com.dradanor.orunningplus.utils.SharedPrefUtils
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.resources.StringResources
import kotlin.coroutines.CoroutineContext

class HealthConnectActivity : BaseActivity<ActivityHealthConnectBinding>(), CoroutineScope {
    /**
     * This is a getter, so it reads coroutineScope at call time even though that property is
     * declared below; coroutines started from this activity run on the main dispatcher under
     * MainScope's SupervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private val coroutineScope = MainScope()

    /**
     * This may be null, which is why the next line reaches into it with safe calls.
     */
    val appConfig = OSportApplication.app.healthConnectManager

    private val themeColorMap = appConfig?.lazyDataSource?.value

    companion object {
        const val requestCode: Int = 0
    }

    /**
     * The permission set has one read permission (steps) and four write permissions (steps, heart
     * rate, weight, sleep). The same set is both requested and checked with containsAll, so any
     * permission added here must also be granted before the completion screen opens.
     */
    val permissions = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(SleepSessionRecord::class),
        )

    /**
     * This is registered as a property initializer, so it runs during construction, before the
     * activity is started, which is the point by which AndroidX requires result launchers to be
     * registered. The callback receives the set of permission strings that Health Connect reports
     * as granted.
     */
    val permissionLauncher =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract()) { granted ->
            if (granted.containsAll(permissions)) {
                // Health Connect can grant part of the requested set; the completion screen opens
                // only when every read and write permission in the set was granted, and a partial
                // or empty grant leaves the user here with no message.
                // the health data now go to Health Connect (MainActivity, DataManager and the sync observers read these)
                SharedPrefUtils.putValue(true, "is_open_health_connect")
                SharedPrefUtils.putValue(true, "used_health_connect_flag")
                // This activity is not finished here, so the completion screen's Done button
                // returns the user to this screen.
                startActivity(Intent(this, HealthConnectCompleteActivity::class.java))
            }

        }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_health_connect
    }


    override fun initView() {
        initToolbar(mBind.includeToolbar, "Health Connect", true)

        // The whole colouring block runs only when the theme has a global text colour; otherwise
        // every view keeps the colours set in its layout.
        if (getThemeColor()?.getGlobalTextColor() != null) {
            val osHelper = AppCustomConfig.getInstance()
            val osVersion: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar is recoloured unless the theme is named "white" and custom theme colours
            // are enabled. For example, a white theme with custom colours off is still recoloured.
            if (getThemeColor()?.getThemeName() != "white" || !osVersion) {
                val navTextColor = getThemeColor()?.getNavTextColor()
                mBind.includeToolbar.title
                    .setTextColor(
                        if (navTextColor == "" || TextUtils.isEmpty(navTextColor)) {
                            ContextCompat.getColor(this, R.color.white)
                        } else {
                            Color.parseColor(navTextColor)
                        }
                    )
                val navBackColor = getThemeColor()?.getNavBackColor()
                mBind.includeToolbar.container
                    .setBackgroundColor(
                        if (navBackColor == "" || TextUtils.isEmpty(navBackColor)) {
                            ContextCompat.getColor(this, R.color.white)
                        } else {
                            Color.parseColor(navBackColor)
                        }
                    )
            }

            // All nine text views get the same gray text colour. parseColorOrDefault takes the
            // nullable string, so a missing theme value still yields a colour.
            mBind.tvWelcomeTitle.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )

            mBind.tvWelcomeDescription.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )

            mBind.tvHowWorksTitle.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )

            mBind.tvHowWorksDescription1.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )

            mBind.tvHowWorksDescription2.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )

            mBind.tvManageDataTitle.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )

            mBind.tvManageDataDescription1.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )
            mBind.tvManageDataDescription2.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )
            mBind.tvManageDataDescription3.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )
            // Only a list of exactly two entries makes a gradient. For example, ["#FF0000",
            // "#0000FF"] runs from red on the left to blue on the right. A list with one or three
            // entries gets a solid fill from its first entry.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    ),
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(1)
                    )
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.layoutBackground.setBackground(gradientDrawable)
            } else {
                // With a null or empty list getOrNull(0) yields null here, and the colour comes from the
                // parseColorOrDefault fallback.
                mBind.layoutBackground
                    .setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }

        }

        // This check sits outside the global-text-colour block. With no theme at all, null != ""
        // and null != "white" are both true, navImageColor is null, TextUtils.isEmpty(null) is
        // true, and the back arrow is tinted white.
        if (getThemeColor()?.getNavImageColor() != "") {
            if (getThemeColor()?.getThemeName() != "white") {
                val navImageColor = getThemeColor()?.getNavImageColor()
                mBind.includeToolbar.backImage
                    .setColorFilter(
                        if (navImageColor == "" || TextUtils.isEmpty(navImageColor)) {
                            ContextCompat.getColor(this, R.color.white)
                        } else {
                            Color.parseColor(navImageColor)
                        }
                    )
            }
        }

        mBind.btnStart.setOnClickListener {
            // The granted result comes back through permissionLauncher's callback, not through
            // onActivityResult.
            permissionLauncher.launch(permissions)
        }

        mBind.btnPrivacyPolicy.setOnClickListener {
            startTo(HealthConnectPrivacyPolicyActivity::class.java)
        }

        // Each resource string is a format pattern. The two-argument calls pass the same label to
        // both placeholders.
        val appName = AppUtils.getAppLabel(this)

        val welcome = resources.getString(StringResources.health_connect_description)

        val welcomeFormat = welcome.format(appName)

        mBind.tvWelcomeDescription.text = welcomeFormat


        val howWorks = resources.getString(StringResources.health_connect_how_works_description1)

        val howWorksFormat = howWorks.format(appName, appName)

        mBind.tvHowWorksDescription1.text = howWorksFormat


        val manageData1 = resources.getString(StringResources.health_connect_manage_data_description1)

        val manageData2 = resources.getString(StringResources.health_connect_manage_data_description2)

        val manageData3 = resources.getString(StringResources.health_connect_manage_data_description3)

        val manageData1Format = manageData1.format(appName)

        val manageData2Format = manageData2.format(appName, appName)

        val manageData3Format = manageData3.format(appName)

        mBind.tvManageDataDescription1.text = manageData1Format

        mBind.tvManageDataDescription2.text = manageData2Format

        mBind.tvManageDataDescription3.text = manageData3Format


    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(view: View) {}

    override fun onDestroy() {
        super.onDestroy()
        // This is CoroutineScope.cancel on the activity itself, so it cancels the MainScope job
        // along with any coroutines still running in it.
        cancel()
    }
}
