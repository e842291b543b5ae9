/*
 * Confirms that Health Connect is connected. It colours the toolbar background, the two text views
 * and the page background from the theme using the same rules as the permission screen, and it
 * fills the tip and description with the app's label. During view setup it also reads the stored
 * user info through one blocking database call and hands it to HealthConnectAuthLogWriterAlt in a
 * second blocking call; both run on the main thread. Done only closes the screen.
 */
package com.dradanor.orunningplus.function.googleFit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectCompleteBinding
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import app.db.DatabaseHolder
import app.resources.StringResources

class HealthConnectCompleteActivity : BaseActivity<ActivityHealthConnectCompleteBinding>() {
    companion object{
        const val requestCode : Int = 0
    }

    override fun getLayoutId(): Int {
       return LayoutIds.activity_health_connect_complete
    }

    override fun initView()  {
        // The toolbar has an empty title, and false is passed where the permission screen passes
        // true.
        initToolbar(mBind.includeToolbar, "", false)

        if (getThemeColor()?.getGlobalTextColor() != null) {
            val osHelper = AppCustomConfig.getInstance()
            val osVersion: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The condition is the same as on the permission screen, but only the toolbar
            // background is set here; the title text and back image keep their layout colours.
            if (getThemeColor()?.getThemeName() != "white" || !osVersion) {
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

            mBind.tvCompleteTip.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )

            mBind.tvCompleteDescription.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.getGrayTextColor()
                )
            )
            // As on the permission screen, exactly two entries give a left-to-right gradient, and
            // any other non-null list gives a solid fill from its first entry.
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
                mBind.layoutBackground
                    .setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }

        }

        mBind.btnDone.setOnClickListener {
            // Finishing returns to HealthConnectActivity, which stays on the back stack
            // underneath.
            finish()
        }

        // The label is read through the application context rather than this activity, and it
        // fills the single placeholder in each of the two strings below.
        val appName = AppUtils.getAppLabel(OSportApplication.getContext())

        val complete_tip = resources.getString(StringResources.health_connect_complete_tip)

        val complete_tipFormat = complete_tip.format(appName)

        mBind.tvCompleteTip.text = complete_tipFormat

        val complete_description = resources.getString(StringResources.health_connect_complete_description)

        val complete_descriptionFormat = complete_description.format(appName)

        mBind.tvCompleteDescription.text = complete_descriptionFormat


        // The query runs through writeBlocking and blocks the main thread until it returns. The !!
        // throws NullPointerException when no user record is found, which stops initView at this
        // point.
        val userInfoModel: UserInfoModel =
            DatabaseHolder.db.writeBlocking(
                RealmWriteBlocks.queryUserInfo)!!

        // This must follow the query, because the writer is built from the user record it returns.
        // It runs every time this screen's view is set up.
        DatabaseHolder.db.writeBlocking(
            HealthConnectAuthLogWriterAlt(userInfoModel)
        )

    }

    override fun initData() {
    }

    override fun initInfo() {
    }



    override fun onClick(view: View) {
    }
}
