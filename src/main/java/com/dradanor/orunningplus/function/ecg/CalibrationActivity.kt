/*
 * Shows the blood-pressure calibration screen for the current user. Two buttons each get a
 * CalibrationDialogClickListener carrying this activity and index 0 or 1. The par1 and par2 texts
 * show the stored baseline split at "/". The public fields pendingValue and calibrationStep must
 * both differ from 0 before saveCalibration writes "<pendingValue>/<calibrationStep>" to the
 * database and refreshes the texts. initView also recolors the toolbar, the grey texts and the
 * background from the inherited theme colors.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalibrationBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import app.resources.StringResources
import app.db.DatabaseHolder
import logging.Logger2

class CalibrationActivity : BaseActivity<ActivityCalibrationBinding>() {
    /**
     * Taken from UserDataRepository once at construction; updateParText reads this object, while
     * saveCalibration writes through findLatest inside a transaction.
     */
    private val userInfo: UserInfoModel = UserDataRepository.instance.userInfo
    private var smallDefaultValue = 0
    private var largeDefaultValue = 0

    override fun getLayoutId(): Int {
        return LayoutIds.activity_calibration
    }

    override fun initView() {
        // Each button gets its own listener instance; they differ only by the index 0 or 1.
        mBind.par1Button.setOnClickListener(CalibrationDialogClickListener(this ,0))
        mBind.par2Button.setOnClickListener(CalibrationDialogClickListener(this ,1))
        val pageTitle = getString( StringResources.ecg_calibration)
        initToolbar(mBind.includeToolbar, pageTitle, true)
        // Runs before theming, so the stored baseline is shown even when no theme color is set.
        updateParText()

        if (themeColor?.globalTextColor != null) {
            // Unlike the display screen, this flag comes from Logger2's config via
            // isCustomThemeColor.
            val remoteThemeEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The !! is reached only after globalTextColor was non-null, which requires themeColor
            // to be non-null.
            if (themeColor!!.themeName != "white" || remoteThemeEnabled != true) {

                mBind.includeToolbar.title
                    .setTextColor(if (themeColor!!.navTextColor != "" && !TextUtils.isEmpty(
                            themeColor!!.navTextColor
                        )
                    ) {
                        Color.parseColor(themeColor!!.navTextColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    })

                mBind.includeToolbar.container
                    .setBackgroundColor(if (themeColor!!.navBackColor != "" && !TextUtils.isEmpty(
                            themeColor!!.navBackColor
                        )
                    ) {
                        Color.parseColor(themeColor!!.navBackColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    })

            }

            // All six descriptive texts share grayTextColor.
            mBind.par1Text.setTextColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(themeColor!!.grayTextColor))
            mBind.par2Text.setTextColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(themeColor!!.grayTextColor))
            mBind.hintText.setTextColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(themeColor!!.grayTextColor))
            mBind.descText.setTextColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(themeColor!!.grayTextColor))
            mBind.tipText.setTextColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(themeColor!!.grayTextColor))
            mBind.noteText.setTextColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(themeColor!!.grayTextColor))


            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = IntArray(2)
                colors[0] = com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(getBackGroundColorLists()!![0])
                colors[1] = com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(getBackGroundColorLists()!![1])
                val gradientDrawable: GradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.setBackground(gradientDrawable)
            } else {
                mBind.rootLayout.setBackgroundColor(com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        // Same fallback as the display screen: a null themeColor still tints the back arrow white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.backImage
                .setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) {
                    Color.parseColor(themeColor?.navImageColor)
                } else {
                    ContextCompat.getColor(this, R.color.white)
                })
        }
    }

    override fun initData() {
    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {
    }

    /** The grade picked in the calibration dialog: the systolic (par2) and diastolic (par1) value. */
    @JvmField
    var pendingValue = INITIAL_VALUE

    /**
     * Value shown as par1 and stored after the "/".
     */
    @JvmField
    var calibrationStep = INITIAL_VALUE

    /**
     * Stores the picked grade as the blood-pressure baseline "<par2>/<par1>" and shows it. Nothing
     * is stored while no grade is picked.
     */
    fun saveCalibration() {
        // Returns when either field is still 0; for example, pendingValue 120 with calibrationStep
        // 0 stores nothing.
        if (pendingValue == INITIAL_VALUE || calibrationStep == INITIAL_VALUE) return
        // For example, 120 and 80 give "120/80".
        val bp = "$pendingValue/$calibrationStep"
        // writeBlocking holds the calling thread until the transaction finishes. If findLatest
        // returns null, nothing is stored, but the texts below still update.
        DatabaseHolder.db.writeBlocking {
            findLatest(userInfo)?.bloodPressure = bp
        }
        // The texts come straight from the fields, not from a fresh read of the stored value.
        mBind.par1Text.setText(getString( StringResources.jiaozhun_par1) + ": " + calibrationStep)
        mBind.par2Text.setText(getString( StringResources.jiaozhun_par2) + ": " + pendingValue)
    }

    companion object {
        /**
         * 0 marks "not picked", so a picked value of 0 can never be saved.
         */
        const val INITIAL_VALUE = 0
    }

    private fun updateParText() {
        // A null bloodPressure leaves both texts as the layout defines them.
        val userBp = userInfo.bloodPressure
        // stored as "<par2>/<par1>"
        val bp = userBp?.split("/")
        if (bp != null) {
            // For example, "120/80" shows 80 as par1 and 120 as par2.
            mBind.par1Text.setText(getString( StringResources.jiaozhun_par1) + ": " + bp[1])
            mBind.par2Text.setText(getString( StringResources.jiaozhun_par2) + ": " + bp[0])
        }
    }
}
