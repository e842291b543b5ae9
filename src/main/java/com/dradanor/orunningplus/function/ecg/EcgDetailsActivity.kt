/*
 * Shows a detailed ECG report for one measurement record, which arrives as a sticky EventBus event
 * rather than through an intent. initView sets up the toolbar, registers this activity with
 * EventBus and applies the theme's colors. Registration then delivers the stored ECG_DETAIL_DATA
 * event to onGetEvent, which fills the text views, the HRV level bar and the waveform view. The
 * report button posts the same record again for EcgReportActivity, and onDestroy unregisters the
 * subscriber.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import org.greenrobot.eventbus.EventBus
import com.dradanor.orunningplus.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgDetailsBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import logging.Logger2
import kotlin.Lazy
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

class EcgDetailsActivity : BaseActivity<ActivityEcgDetailsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId() = LayoutIds.activity_ecg_details

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.detailed_report), true)
        // Because onGetEvent is a sticky subscriber, a matching event posted before this screen
        // opened is delivered during this call, so the bound views must already exist here.
        registerEventBus(this)
        // Theme colors are only applied when the theme defines a text color
        if (themeColor?.globalTextColor != null) {
            val configHolder: Lazy<*> = AppCustomConfig.`instanceLazy$delegate`
            val isLightMode = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar colors are skipped only when the theme name is "white" and
            // isCustomThemeColor returns true; any other theme, or a white theme without that
            // flag, gets them.
            if (themeColor?.themeName != "white" || !isLightMode) {
                // When navTextColor is empty, plain white is used.
                mBind.includeToolbar.title.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(
                        themeColor?.navTextColor
                    )
                ) Color.WHITE else Color.parseColor(themeColor?.navTextColor))
                // Color.parseColor throws IllegalArgumentException for a non-empty string it
                // cannot parse, so navBackColor must be a valid color string such as "#RRGGBB".
                mBind.includeToolbar.container.setBackgroundColor(if (themeColor?.navBackColor == "" || TextUtils.isEmpty(
                        themeColor?.navBackColor
                    )
                ) Color.WHITE else Color.parseColor(themeColor?.navBackColor))
            }
            val themeterster = mBind.tvEcgDetailsHrvHealthIndex
            // Every label below gets the same globalTextColor, parsed again for each view.
            mBind.tvEcgDetailsHrvHelpFatigueTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvEcgDetailsHrvHelpLoadTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvEcgDetailsHrvHelpQualityTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvEcgDetailsGrayADateTextColor.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvEcgDetailsManageHr.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvEcgDetailsStrMainBp.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvEcgDetailsHrvHealthIndex.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvHrvIndex.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvEcgDetailsStrEcgMeasureHrvPar0.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvHrv2.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvHrv3.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvHrv4.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvHrv5.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvHrv6.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvHrv5.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.lpbHrv.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvMillisecondUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvBpm.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvQtTimeInterval.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))


            // Exactly two entries give a left-to-right gradient, e.g. ["#FF0000", "#0000FF"] fades
            // red into blue; a list of one or three or more entries uses only its first entry as a
            // solid color.
            if (backGroundColorLists?.size == 2) {
                var colors = intArrayOf(
                    ColorUtils.parseColor(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    ), ColorUtils.parseColor(backGroundColorLists?.get(1))
                )
                val gradientDrawable: GradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.setBackground(gradientDrawable)
            } else {
                // If the list is empty or null, getOrNull(0) passes null to parseColor.
                mBind.rootLayout.setBackgroundColor(
                    ColorUtils.parseColor(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }

        }
        // The nav icon tint is skipped for the "white" theme and when navImageColor is the empty
        // string; a null color still enters and falls back to white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.backImage.setColorFilter(if (themeColor?.navImageColor == "" || TextUtils.isEmpty(
                    themeColor?.navImageColor
                )
            ) Color.WHITE else Color.parseColor(themeColor?.navImageColor))
        }
        // The help icon's click handling is delegated to DialActionClickListener with this
        // activity and the argument 1.
        mBind.ivHelp.setOnClickListener(DialActionClickListener(this, 1))
    }

    /**
     * With ThreadMode.POSTING the handler runs on the thread that posted the event, or on the
     * registering thread for a replayed sticky event, and it updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public fun onGetEvent(event: EventMessage) {
        // Events of any other type are ignored, and the screen keeps what it showed before.
        if ("ECG_DETAIL_DATA" == event.type) {
            // A payload that is not an ECGModel makes this cast throw, and so does a null payload,
            // because the target type is non-null.
            val model = event.data as ECGModel
            // HRV index mapped to a percentage position on the level bar
            val oldValue: Float = model!!.healthHrvIndex.toFloat() / 155 * 100.toFloat()
            // toInt truncates. For example, an index of 62 gives 62 / 155 * 100 = 40.0, so the bar
            // is set to 40. An index of 100 gives 64.5, so the bar is set to 64. An index above
            // 155 gives a value above 100.
            mBind.lpbHrv.setCurrX(oldValue.toInt())
            mBind.tvQt.setText( model.ecgDBP.toString())
            mBind.tvHr.setText(model.ecgHR.toString())
            mBind.tvHrv2.setText(model.healthLoadIndex.toString())
            mBind.tvHrv3.setText(model!!.healthBodyIndex.toString())
            mBind.tvHrv4.setText(model!!.healtHeartIndex.toString())
            mBind.tvHrvIndex.setText(model!!.healthHrvIndex.toString())
            mBind.tvHrv5.setText(model!!.ecgHR.toString())
            // Shows systolic and diastolic pressure together. For example, 120 and 80 display as
            // "120/80".
            mBind.tvHrv6.setText(model!!.ecgSBP.toString()+"/" +model!!.ecgDBP.toString())

            // Passes the record's raw ECG samples to the waveform view with the mode argument 1.
            mBind.esvDetail.setData(model!!.ecgDataArr, 1)
            // The listener is replaced on every matching event, so the button always uses the most
            // recently received model.
            mBind.btnReport.setOnClickListener(
                View.OnClickListener {
                    // Opens the report of this record; the report screen reads it from the event.
                    startTo(EcgReportActivity::class.java)
                    // postSticky also delivers the event to subscribers that are currently
                    // registered, so while this screen stays registered, onGetEvent runs again
                    // with the same model.
                    EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", model))
                }
            )
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering does not clear the sticky event from EventBus, so a later registered
        // subscriber still receives the last record.
        unregisterEventBus(this)
    }
}
