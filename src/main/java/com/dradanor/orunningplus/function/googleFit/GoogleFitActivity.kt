/*
 * Shows whether Google Fit access is granted and lets the user connect or disconnect. initView
 * themes the toolbar and background, then calls refreshAuthorizeView. That method checks the
 * account's permissions for a fixed set of data types and sets the labels, the button background,
 * and a GoogleFitClickListener in mode 1 or 0. onActivityResult handles request code 1, the result
 * of the authorization request. It stores the outcome in shared preferences, posts a success or
 * failure event, and refreshes the view. On success it also writes an authorization log entry
 * through Realm.
 */
package com.dradanor.orunningplus.function.googleFit

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.dradanor.orunningplus.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBinding
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder as RealmDatabase
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import app.resources.StringResources
import logging.Logger2 as AppSupport

class GoogleFitActivity : BaseActivity<ActivityGoogleFitBinding>() {
    companion object {
        const val UNSET_VALUE = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_google_fit

    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.settings_googlefit), true)
        // The authorization labels are set before theming, so the theme code below only recolors
        // views that already have their text.
        refreshAuthorizeView()

        mBind.loadingLayout.visibility = View.GONE
        // Text, toolbar and background colors are applied only when the theme defines a global
        // text color; otherwise the layout's own colors stay.
        if (getThemeColor()?.globalTextColor != null) {
            val skin = AppSupport.getAppCustomConfig()
            val isColored = skin.isCustomThemeColor()
            // The toolbar is recolored in every case except a "white" theme with custom theme
            // color enabled. An empty or null nav color falls back to white, since
            // TextUtils.isEmpty covers both.
            if (getThemeColor()?.themeName != "white" || !isColored) {
                mBind.includeToolbar.title.setTextColor(
                    if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navTextColor
                        )
                    ) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.navTextColor)
                    }
                )
                mBind.includeToolbar.container.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.navBackColor)
                    }
                )
            }
            mBind.tvGoogleFit.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvGoogleFitState.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            // Exactly two background colors give a left-to-right gradient. Any other count uses
            // only the first color. With an empty or missing list, getOrNull passes null to
            // parseColorOrDefault.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.background = gradientDrawable
            } else {
                mBind.rootLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // With no theme at all, navImageColor is null, which is not "", and themeName is null,
        // which is not "white". The back arrow is then tinted white by the fallback branch.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(
                    if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.navImageColor)
                    }
                )
            }
        }
    }
    override fun onClick(v: View) {
    }

    @SuppressLint("SetTextI18n")
    fun refreshAuthorizeView() {
        RealmUpdateManager.getInstance()
        // Google Fit data types whose access is checked
        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.e)
            .addDataType(DataType.F)
            .addDataType(DataType.j)
            .addDataType(DataType.H)
            .addDataType(DataType.p)
            .addDataType(DataType.G)
            .addDataType(DataType.m)
            .build()
        // The result is true only if the account for this context already holds every data type in
        // fitnessOptions. It alone chooses which of the two UI states below is shown.
        val status = GoogleSignIn.hasPermissions(
            GoogleSignIn.getAccountForExtension(ApplicationHolder.getContext(), fitnessOptions),
            fitnessOptions
        )
        if (status) {
            mBind.tvGoogleFit.text =
                ResourceUtils.getString(StringResources.google_fit_authorize_completed_tip)
            val drawable = resources
                .getDrawable(DrawableIds.bg_bt_grey)
            mBind.connectLayout.text =
                ResourceUtils.getString(StringResources.setting_disconnected)
            // This assignment replaces the one just above, so in the authorized state the button
            // shows the disconnect label.
            mBind.connectLayout.text =
                ResourceUtils.getString(StringResources.settings_googlefit_disconnect)
            mBind.tvGoogleFitState.text =
                ResourceUtils.getString(StringResources.device_state_success)
            mBind.connectLayout.setBackgroundDrawable(drawable)
            // Mode 1 goes with the authorized state and mode 0 with the unauthorized one.
            // GoogleFitClickListener decides what each mode does on click.
            mBind.connectLayout.setOnClickListener(GoogleFitClickListener(this@GoogleFitActivity, 1))
        } else {
            mBind.tvGoogleFit.text =
                ResourceUtils.getString(StringResources.google_fit_authorize_tip)
            val drawable = resources
                .getDrawable(DrawableIds.bg_bt_privacy_quit)
            mBind.connectLayout.text =
                ResourceUtils.getString(StringResources.settings_googlefit)
            mBind.tvGoogleFitState.text =
                ResourceUtils.getString(StringResources.device_state_not_conn)
            mBind.connectLayout.setBackgroundDrawable(drawable)
            mBind.connectLayout.setOnClickListener(GoogleFitClickListener(this@GoogleFitActivity, 0))
        }
    }

    /**
     * Returns true only when an active network exists and reports both available and connected. A
     * missing context or no active network gives false.
     */
    fun isNetworkAvailable(): Boolean {
        var isAvailable = false
        if (this.applicationContext != null) {
            val cm =
                this@GoogleFitActivity.applicationContext
                    .getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo =
                cm.activeNetworkInfo
            if (networkInfo != null) { // 有网
                if (networkInfo.isAvailable && networkInfo.isConnected) {
                    isAvailable = true
                }
            }
        }
        return isAvailable
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the Google Fit authorization request
        if (requestCode == 1) {
            AppSupport.logDebug("google fit requestCode $requestCode  resultCode $resultCode")
            val success = resultCode == RESULT_OK
            // The flag is written for every result of request 1, so a cancelled or refused attempt
            // stores false over an earlier true.
            SharedPrefUtils.putValue(success, "GOOGLE_FIT_IS_OPEN")
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(EventMessage("GOOGLEFIT_AUTHORIZE_SUCCESS"))

                AppSupport.logDebug("google fit open success ")

                // Refreshing re-reads the permissions, so the button switches to its authorized
                // state and mode 1 listener.
                refreshAuthorizeView()

                // User info is read inside one blocking write transaction and handed to
                // GoogleFitAuthLogWriter in a second one. Both block the thread that delivers this
                // result until they finish.
                val userInfoModel =
                    RealmDatabase.db.writeBlocking(RealmWriteBlocks.queryUserInfo)
                RealmDatabase.db.writeBlocking(GoogleFitAuthLogWriter(userInfoModel))
            } else {
                EventBus.getDefault().post(EventMessage("GOOGLEFIT_AUTHORIZE_FAILED"))
                showToast(getString(StringResources.google_fit_failed))
                // The refresh keeps or restores the unauthorized labels and the mode 0 listener,
                // so the user can retry.
                refreshAuthorizeView()
            }
        }
    }
}
