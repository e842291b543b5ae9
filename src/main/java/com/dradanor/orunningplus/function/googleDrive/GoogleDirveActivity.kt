/*
 * Screen for Google Drive sync settings. initView creates the presenter, routes taps on five rows
 * to DriveMenuClickListener by index and the switch to DriveOptionsListener, binds the sync state
 * when the last signed-in account already holds the drive.file scope, and applies theme colors.
 * Sign-in results come back through onActivityResult. Presenter calls are null-safe, so they do
 * nothing before initView sets the presenter or after onDestroy clears it.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding
import com.dradanor.orunningplus.function.diagnostics.FunctionCallback as TaskListenerAdapter
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2 as LogUtil
import com.dradanor.orunningplus.utils.ResourceUtils
import app.dispatch.StringBuilderHelper
import com.dradanor.orunningplus.R as RU
import java.util.HashSet

class GoogleDirveActivity : BaseActivity<ActivityGoogleDirveBinding>(), DriveView {
    companion object {
        /**
         * Request code that onActivityResult checks to recognise a Google sign-in result.
         */
        const val REQUEST_SIGN_IN: Int = 0
    }

    @JvmField
    var presenter: DrivePresenter? = null
    /**
     * Starts as a color resource ID. initView overwrites both this field and textColor with a
     * resolved color int in either theme branch, so read them only after initView.
     */
    var toolbarColor = com.dradanor.orunningplus.R.color.colorPrimary
    var textColor = com.dradanor.orunningplus.R.color.white_date_text_color


    override fun getLayoutId() =
        com.dradanor.orunningplus.R.layout.activity_google_dirve

    /**
     * Does nothing unless initView has already assigned presenter.
     */
    override fun initData() {

        presenter?.onLoadData()
    }

    override fun initInfo() {

    }

    override fun initView() {
        presenter = GoogleDrivePresenterImpl(this)


        initToolbar(mBind.includeToolbar, getString(RU.string.settings_google_drive), true)
        mBind.ctvDescription.text = StringBuilderHelper.concat(
            ResourceUtils.getString(RU.string.google_drive_description1),
            ResourceUtils.getString(RU.string.google_drive_description2),
            ResourceUtils.getString(RU.string.google_drive_description3)
        );

        // Each row uses the same listener class, told apart by index: 0 is sync now, 1 sign in, 2
        // drive, 3 enable and 4 auto.
        mBind.rltSyncNow.setOnClickListener(
            DriveMenuClickListener(
                this,
                0
            )
        )
        mBind.rltSignIn.setOnClickListener(
            DriveMenuClickListener(
                this,
                1
            )
        )
        mBind.rltDrive.setOnClickListener(
            DriveMenuClickListener(
                this,
                2
            )
        )
        mBind.rltEnable.setOnClickListener(
            DriveMenuClickListener(
                this,
                3
            )
        )
        mBind.rltAuto.setOnClickListener(
            DriveMenuClickListener(
                this,
                4
            )
        )

        mBind.switchEnable.setOnCheckedChangeListener(
            DriveOptionsListener(
                this
            )
        )
        // The account counts as signed in only if its granted scopes include drive.file, the same
        // scope buildSignInClient requests.
        val REQUIRED_SCOPES = HashSet<Scope>(1)
        REQUIRED_SCOPES.add(Scope("https://www.googleapis.com/auth/drive.file"))
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(this);
        if (lastSignedInAccount != null && HashSet(lastSignedInAccount.grantedScopes).containsAll(REQUIRED_SCOPES)) {
            LogUtil.info("isSignIn: 已登录")
            presenter?.bindSyncState(lastSignedInAccount)
        }

        // Theme colors apply only when the custom theme supplies a font color; otherwise the else
        // branch uses the default resources.
        if (getThemeColor()?.fontColor != null) {
            val isNight: Boolean = LogUtil.getAppCustomConfig().isCustomThemeColor()


            // The toolbar keeps its default colors only when the theme is named white and isNight
            // is true.
            if (getThemeColor()?.themeName != "white" || !isNight) {
                val titleColor = getThemeColor()?.titleColor
                // An empty or null title color falls back to the white resource, while a malformed
                // one makes Color.parseColor throw IllegalArgumentException.
                mBind.includeToolbar.title.setTextColor(
                    if (titleColor == "" || TextUtils.isEmpty(titleColor))
                        ContextCompat.getColor(this, R.color.white)
                    else Color.parseColor(titleColor)
                )
                val titleBarColor = getThemeColor()?.titleBarColor
                mBind.includeToolbar.root.setBackgroundColor(
                    if (titleBarColor == "" || TextUtils.isEmpty(titleBarColor))
                        ContextCompat.getColor(this, R.color.white)
                    else Color.parseColor(titleBarColor)
                )

            }

            mBind.ctvDescription.setTextColor(AppUtils.parseColor(getThemeColor()?.fontColor))
            mBind.rltSignIn.setTextColor(AppUtils.parseColor(getThemeColor()?.fontColor))
            mBind.rltDrive.setTextColor(AppUtils.parseColor(getThemeColor()?.fontColor))
            mBind.rltSyncNow.setTextColor(AppUtils.parseColor(getThemeColor()?.fontColor))
            mBind.rltEnable.setTextColor(AppUtils.parseColor(getThemeColor()?.fontColor))
            mBind.tvLastSyncTime.setTextColor(AppUtils.parseColor(getThemeColor()?.fontColor))
            mBind.tvAuto.setTextColor(AppUtils.parseColor(getThemeColor()?.fontColor))
            toolbarColor = AppUtils.parseColor(getThemeColor()?.primaryColor)
            textColor = AppUtils.parseColor(getThemeColor()?.fontColor)
            // Exactly two background colors give a left-to-right gradient. Any other count uses
            // the first entry as a solid color, and getOrNull yields null when the list is empty.
            if (getBackGroundColorLists()?.size == 2) {

                var gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)),
                            AppUtils.parseColor(getBackGroundColorLists()?.get(1))
                        )
                    )     //create a new gradient color

                mBind.vColor.setBackground(gradientDrawable)  //set the gradient as background to the view
            } else {
                mBind.vColor.setBackgroundColor(AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
            }


        } else {
            toolbarColor = ContextCompat.getColor(
                this,
                com.dradanor.orunningplus.R.color.colorPrimary
            )
            textColor = ContextCompat.getColor(
                this,
                com.dradanor.orunningplus.R.color.white_date_text_color
            )
        }

        // A null backIconColor also passes the != "" check, after which TextUtils.isEmpty makes
        // the tint white.
        if (getThemeColor()?.backIconColor != "" && getThemeColor()?.themeName != "white") {
            val backIconColor = getThemeColor()?.backIconColor
            mBind.includeToolbar.backImage.setColorFilter(
                if (backIconColor == "" || TextUtils.isEmpty(backIconColor))
                    ContextCompat.getColor(this, R.color.white)
                else Color.parseColor(backIconColor)
            )
        }
    }

    /**
     * Lets another component swap the presenter. A null value clears it, and a value that is not a
     * DrivePresenter throws ClassCastException.
     */
    override fun onValue(p: Any?) {
        presenter = p as DrivePresenter?

    }

    /**
     * The client requests email and the drive.file scope, so an account signed in through it
     * passes the scope check in initView.
     */
    fun buildSignInClient(): GoogleSignInClient {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                .build();
        return GoogleSignIn.getClient(this, gso)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when sign-in failed, so the catch skips
                // bindSyncState and both listeners.
                val result = task.getResult(ApiException::class.java);
                presenter?.bindSyncState(result)
                // A listener added to an already completed Task is still invoked, so the success
                // callback runs after this binding.
                task.addOnSuccessListener(TaskListenerAdapter(1, GoogleSignInCallback(this)))
                task.addOnFailureListener(DriveOptions(this, 2))

            } catch (e: Exception) {
                // sign-in failed; the result is ignored
            }
        }
    }

    /**
     * Taps are handled by the per-row listeners set in initView, so this override does nothing.
     */
    override fun onClick(v: View) {
    }

    /**
     * 设置同步状态
     */
    fun setSyncStatus(str: String) {
        mBind.tvLastSyncTime.text = str
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference turns later presenter calls into no-ops.
        presenter = null

    }


}
