/*
 * Shows the heart-rate-variability part of an ECG record: numeric indices, a progress bar scaled
 * from the HRV value, advice text chosen by heart rate, and a chart point placed by the user's age
 * and HRV. The record comes from a sticky "ECG_DETAIL_DATA" EventBus event, which stores it in
 * ecgModel and fills the text views. onWindowFocusChanged later reads that field together with the
 * user's birthday to place the chart point. If focus changes before any record arrives, the point
 * uses the lowest load. initView themes the views and onDestroy unregisters the subscriber.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHrvBinding
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.AppUtils
import app.task.UserInfoProvider
import logging.Logger2
import app.resources.StringResources
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class HrvActivity : BaseActivity<ActivityHrvBinding>() {
    /**
     * Set by onGetEvent and read by onWindowFocusChanged; it stays null until the first matching
     * event.
     */
    var ecgModel: ECGModel? = null


    /**
     * Resolved once, when the activity instance is constructed. The three sets differ only in
     * their first entry, the health advice, and share the other four.
     */
    private val lowScoreProposals = arrayOf<String>(
        ResourceUtils.getString(StringResources.hrv_help_health_proposal_text1),
        ResourceUtils.getString(StringResources.hrv_help_fatigue_proposal_text1),
        ResourceUtils.getString(StringResources.hrv_help_load_proposal_text1),
        ResourceUtils.getString(StringResources.hrv_help_quality_proposal_text1),
        ResourceUtils.getString(StringResources.hrv_help_heart_proposal_text1),
    )
    private val mediumScoreProposals = arrayOf<String>(
        ResourceUtils.getString(StringResources.hrv_help_health_proposal_text2),
        ResourceUtils.getString(StringResources.hrv_help_fatigue_proposal_text1),
        ResourceUtils.getString(StringResources.hrv_help_load_proposal_text1),
        ResourceUtils.getString(StringResources.hrv_help_quality_proposal_text1),
        ResourceUtils.getString(StringResources.hrv_help_heart_proposal_text1),
    )
    private val highScoreProposals = arrayOf<String>(
        ResourceUtils.getString(StringResources.hrv_help_health_proposal_text3),
        ResourceUtils.getString(StringResources.hrv_help_fatigue_proposal_text1),
        ResourceUtils.getString(StringResources.hrv_help_load_proposal_text1),
        ResourceUtils.getString(StringResources.hrv_help_quality_proposal_text1),
        ResourceUtils.getString(StringResources.hrv_help_heart_proposal_text1),
    )



    /**
     * Each entry is followed by a blank line, so the text also ends with two line breaks; an empty
     * array leaves tv5 empty.
     */
    private fun showProposals(proposals: Array<String>) {
        val allPorposalsBuilder = StringBuilder()
        for (s in proposals) {
            allPorposalsBuilder.append(s).append("\n\n")
        }
        mBind.tv5.text = allPorposalsBuilder.toString()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_hrv
    }

    /**
     * Title and toolbar colours fall back to the white resource colour when the theme value is
     * null or empty. They are skipped only when the theme is named "white" and the custom-theme
     * flag is set.
     */
    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.detailed_report), true)
        registerEventBus(this)
        if (getThemeColor()?.globalTextColor != null){
            val isTravel = Logger2.getAppCustomConfig().isCustomThemeColor()
            if (getThemeColor()?.themeName != "white" || !isTravel)
            {
                val titleColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.title.setTextColor (
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor))
                        Color.parseColor(titleColor) else ContextCompat.getColor(this, R.color.white)
                )
                val toolbarColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor))
                        Color.parseColor(toolbarColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
            // The page background reuses the theme's navigation background colour.
            mBind.layoutContainer.setBackgroundColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.navBackColor,
                )
            )
            mBind.T13.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.T9.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.T8.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.T6.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.T4.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.T5.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.T7.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.tv5.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.tv6.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.tv3.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.tv7.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.tv4.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.levelProgressBar1.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.T10.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.T11.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.T12.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            mBind.T16.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )

        }

        // A null navImageColor still enters this branch; the inner check then picks the white
        // resource colour.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val iconColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.backImage.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor))
                        Color.parseColor(iconColor) else ContextCompat.getColor(this, R.color.white)
                )

            }
        }
        // The close action is wired to mBind.backImage, while the tint above goes to the toolbar's
        // own back image.
        mBind.backImage.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    /**
     * The handler is sticky, so the last matching event posted before registration is still
     * delivered, and POSTING runs it on the delivering thread. Other types are ignored, and a
     * payload that is not an ECGModel throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "ECG_DETAIL_DATA") {
            val model = eventMessage.data as ECGModel
            ecgModel = model
            // HRV is scaled so that 155 fills the bar, then truncated. An HRV of 62 gives 40.0 and
            // sets 40; values above 155 give more than 100.
            val percentage = model.hrv.toFloat()/155 * 100.0f
            val scaledPercentage = percentage.toInt()
            mBind.levelProgressBar1.setCurrX(scaledPercentage)
            mBind.tv1.text = model.healthIndex.toString()
            mBind.tv2.text = model.fatigueIndex.toString()
            mBind.tv6.text = model.loadIndex.toString()
            mBind.tv3.text = model.qualityIndex.toString()
            mBind.tv7.text = model.heartIndex.toString()
            mBind.tv4.text = model.heartRate.toString()

            mBind.T13.text = model.hrv.toString()
            // A heart rate of 70 or lower picks the low set, above 90 the high set, and 71 to 90
            // the medium set.
            val heartRate = model.heartRate
            if (heartRate <= 70) {
                showProposals(lowScoreProposals)
            } else if (heartRate > 90) {
                showProposals(highScoreProposals)
            } else {
                showProposals(mediumScoreProposals)
            }
        }
    }

    /**
     * Runs on both gaining and losing focus and recomputes each time, but plots only when focus is
     * gained. A birthday later than now throws here too.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val user = UserInfoProvider.getUserInfo()
        val birthDay = Date(user.birthday * 1000)
        val cal = Calendar.getInstance()
        if (cal.before(birthDay)) {
            throw IllegalArgumentException(
                "The birthDay is before Now.It's unbelievable!"
            )
        }
        val yearNow = cal[Calendar.YEAR]
        val monthNow = cal[Calendar.MONTH]
        val dayOfMonthNow = cal[Calendar.DAY_OF_MONTH]
        cal.time = birthDay
        val yearBirth = cal[Calendar.YEAR]
        val monthBirth = cal[Calendar.MONTH]
        val dayOfMonthBirth = cal[Calendar.DAY_OF_MONTH]
        // Counts whole years, one less when this year's birthday has not yet come. For example, a
        // 30-year gap with birth month 5 day 20 and today month 5 day 10 gives 29.
        var age = yearNow - yearBirth

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--
            } else {
                age--
            }
        }
        // The chart's age axis is offset by 15 years. Load is HRV minus 20, and stays 0 when no
        // record has arrived.
        age = age - 15
        var load = 0
        if (ecgModel != null) {
            load = ecgModel!!.hrv - 20
        }
        // Clamp both values to the chart's range before plotting
        val displayAge = if (age < 5) 5 else if (age > 48) 48 else age
        // For example, age 35 gives 20 and HRV 60 gives a load of 40. Age 17 gives 2, which is
        // raised to 5, and no record gives 0, which is raised to 10.
        val displayLoad = if (load < 10) 10 else if (load > 95) 95 else load
        // Dividing by 100 and multiplying by 100 leaves the load unchanged as a float, so 40 plots
        // as 40.0. The age is doubled, so 20 becomes 40.0. After the clamps, load stays within
        // 10..95 and age within 10..96.
        val value = displayLoad.toFloat() / 100 * 100
        val related = displayAge.toFloat() / 50 * 100
        if (hasFocus) {
            mBind.rayView.setPointCoordinates(related, value)
        }
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
}

// The names this report reads an ECG record's values under.
private val ECGModel.hrv: Int get() = healthHrvIndex
/**
 * Reads the same field as hrv, so tv1 and T13 show the same number.
 */
private val ECGModel.healthIndex: Int get() = healthHrvIndex
private val ECGModel.fatigueIndex: Int get() = healthFatigueIndex
private val ECGModel.loadIndex: Int get() = healthLoadIndex
private val ECGModel.qualityIndex: Int get() = healthBodyIndex
private val ECGModel.heartIndex: Int get() = healtHeartIndex
/**
 * The heart rate is the record's ecgHR, the same value the report screen prints.
 */
private val ECGModel.heartRate: Int get() = ecgHR
