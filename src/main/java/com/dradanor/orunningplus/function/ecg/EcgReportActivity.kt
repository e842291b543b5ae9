/*
 * Shows one ECG record as a report screen: a trace view filled from the record's samples, plus a
 * line of user profile text with the record's heart rate. The record arrives only through a sticky
 * EventBus event of type "ECG_DETAIL_DATA", so the screen stays empty until such an event is
 * delivered to this subscriber. initView registers the subscriber, applies the theme colours and
 * wires the toolbar buttons. The share and title buttons both open a leave-app confirmation, and a
 * flag reset one second later stops it opening twice. onDestroy unregisters the subscriber.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgReportBinding
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.CommonDialog
import app.task.UserInfoProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import logging.Logger2
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.Subscribe
import app.resources.StringResources
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class EcgReportActivity : BaseActivity<ActivityEcgReportBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ecg_report
    }

    /**
     * Theming runs only when the theme has a global text colour. The navigation background and
     * text colours are skipped only when the theme is named "white" and the custom-theme flag is
     * set.
     */
    override fun initView() {
        registerEventBus(this)
        if (getThemeColor()?.globalTextColor != null){
            val isTravel = Logger2.getAppCustomConfig().isCustomThemeColor()
            if (getThemeColor()?.themeName != "white" || !isTravel)
            {
                mBind.toolbar.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.navBackColor,
                    )
                )
                mBind.ecgRank.setTextColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.navTextColor,
                    )
                )
                mBind.ecgName.setTextColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.navTextColor,
                    )
                )
            }
            mBind.viewToolbar.setTextColor(
                AppUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor,
                )
            )
            val colorLists = getBackGroundColorLists()
            // Exactly two background colours give a left-to-right gradient. Any other count,
            // including an empty or missing list, falls back to a solid fill from the first entry,
            // if there is one.
            if (colorLists != null && colorLists.size == 2)
            {
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, arrayOf(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0),
                    ),
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(1),
                    ),
                ).toIntArray())
                mBind.layoutChart.background = drawable
            }else{
                mBind.layoutChart.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0),
                    )
                )
            }
        }
        // A null navImageColor also passes this check. The inner test then falls back to the white
        // resource colour for both icons, as it does for an empty string.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val backIconColor = getThemeColor()?.navImageColor
                mBind.backImage.setColorFilter(
                    if (backIconColor != "" && !TextUtils.isEmpty(backIconColor))
                        Color.parseColor(backIconColor) else ContextCompat.getColor(this, R.color.white)
                )
                val shareIconColor = getThemeColor()?.navImageColor
                mBind.shareImage.setColorFilter(
                    if (shareIconColor != "" && !TextUtils.isEmpty(shareIconColor))
                        Color.parseColor(shareIconColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
        }

        mBind.shareImage.setOnClickListener {
            showExitDialog()
        }
        mBind.viewToolbar.setOnClickListener {
            showExitDialog()
        }
        mBind.backImage.setOnClickListener {
            finish()
        }
    }
    /**
     * Stays true for one second after a dialog opens, so repeated taps in that time show only one
     * dialog.
     */
    var dialogShown = false
    fun showExitDialog() {
        if (dialogShown) {
            return
        }
        dialogShown = true
        val dialog: CommonDialog = getDialog(
            this,
            ResourceUtils.getString(StringResources.reminder),
            ResourceUtils.getString(StringResources.leave_app_share_tip),
        ).setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
            .setPositive(ResourceUtils.getString(StringResources.ok))

        setDiologColor(dialog)
        // Both buttons only dismiss the dialog; confirming neither leaves the screen nor starts a
        // share.
        dialog.onClickBottomListener = object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        }
        dialog.show()
        // Let the dialog be opened again after one second
        val dialogTimer = Handler(Looper.getMainLooper())
        dialogTimer.postDelayed({ dialogShown = false }, 1000)
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    /**
     * The handler is sticky, so the last matching event posted before registration is still
     * delivered. POSTING runs it on the thread that delivers it. Other event types are ignored,
     * and a payload that is not an ECGModel throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "ECG_DETAIL_DATA") {
            val ecgModel = eventMessage.data as ECGModel
            mBind.ecgView.setData(ecgModel.ecgDataArr, 0)
            val user = UserInfoProvider.getUserInfo()
            val genders = arrayOf(
                OSportApplication.getContext().resources.getString(StringResources.profile_female),
                OSportApplication.getContext().resources.getString(StringResources.profile_male),
            )
            // Gender code 1 picks the female label; any other value picks the male label.
            val sex = if (user.gender == 1) genders[0] else genders[1]
            Observable.create<ECGModel> { emitter ->
                emitter.onNext(ecgModel)
                emitter.onComplete()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map {
                it
            }.doOnError { it.printStackTrace() }.subscribe { }
            val name = user.name
            // The stored birthday is multiplied by 1000 because Date takes milliseconds since the
            // epoch, so it is held in seconds.
            val birthDay = Date(user.birthday * 1000)
            val cal = Calendar.getInstance()
            // A birthday later than now throws, which aborts the rest of the handler and leaves
            // the name line unset.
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
            // Counts whole years: the year difference drops by one when the current month is
            // before the birth month, or is the same month with an earlier day. For example, a
            // 30-year gap with birth month 5 day 20 and today month 5 day 10 gives 29, while today
            // in month 6 gives 30.
            var age = yearNow - yearBirth
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayOfMonthNow < dayOfMonthBirth) age--
                } else {
                    age--
                }
            }
            val height = user.height
            val weight = user.weight
            // Labels come from string resources and fields are separated by two spaces. Height and
            // weight are printed as stored, with no units added.
            mBind.ecgName.text = "${getString(StringResources.user_info_name)}: ${name}  ${getString(StringResources.profile_gender)}: ${sex}  ${getString(StringResources.age)}: ${age}  ${getString(StringResources.temp_height)}: ${height}  ${getString(StringResources.profile_weight)}: ${weight}  ${getString(StringResources.manage_hr)}: ${ecgModel.ecgHR} "
        }
    }

    override fun onClick(v: View) {

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
}
