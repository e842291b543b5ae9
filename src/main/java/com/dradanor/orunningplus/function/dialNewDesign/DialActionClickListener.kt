/*
 * Routes a click to a behavior chosen by actionId and casts the untyped target to the screen that
 * id expects. Depending on the id, it finishes that screen, opens another activity, toggles
 * playback, checks input or updates preferences. Each instance pairs one target with one id at
 * construction, and a mismatched pair fails with ClassCastException only when clicked. Ids 0 to 20
 * each have their own branch. Any other id goes to MonthFragment.handleClick, which, like id 12,
 * force-unwraps the view and so needs a non-null one.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Intent
import android.view.View
import api.KeyCheckApi
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.RxCompleteAction
import com.dradanor.orunningplus.base.RxErrorConsumers
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.function.ecg.HrvActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectCompleteActivity
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.strava.StravaResponeActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
import com.dradanor.orunningplus.function.welcome.PermissionActivity
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment
import com.dradanor.orunningplus.function.womensHealth.MenstruationIntPregnancyActivity
import com.dradanor.orunningplus.function.womensHealth.MenstruationIntroducedActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.calendarMenstruationView.MonthFragment
import app.config.RemoteConfig
import app.constants.AppConstants
import keycheck.TestKeyResultConsumer
import kotlinx.coroutines.d0_2
import logging.Logger2
import mainthread.MainThreadScheduler
import app.resources.StringResources
import scheduler.SchedulerHolder
import suggestion.SuggestionDialogListener
import java.util.UUID

/**
 * 根据 actionId 分发到对应页面的点击处理
 */
class DialActionClickListener(
    @JvmField val target: Any,
    @JvmField val actionId: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val fragment = target as ScaleFragment
                // Id 0 forwards only while the fragment is attached to a CustomDialActivity;
                // otherwise the click does nothing.
                if (fragment.activity is CustomDialActivity) {
                    CustomDialActivity.handleFragmentClick(fragment.activity as CustomDialActivity)
                }
            }
            1 -> {
                val context = target as EcgDetailsActivity
                // Ids 1 and 3 do the same thing from different hosts: open WebViewActivity with
                // the help URL under AppConstants.intentUriKey.
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra(AppConstants.intentUriKey, AppUtils.getHelpUrl())
                context.startActivity(intent)
            }
            2 -> {
                val activity = target as EcgReplayActivity
                // Both calls read isPaused at the same point: the button gets the current value
                // and playback gets its inverse.
                activity.updatePlayButton(activity.isPaused)
                activity.updatePlayback(!activity.isPaused)
            }
            3 -> {
                val context = target as HrvActivity
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra(AppConstants.intentUriKey, AppUtils.getHelpUrl())
                context.startActivity(intent)
            }
            4 -> (target as HealthConnectCompleteActivity).finish()
            5 -> {
                val activity = target as GiveSuggestionActivity
                // Only zero-length text is rejected, so whitespace-only text still reaches the
                // confirmation dialog.
                if (activity.mBind.etContent.text.toString().length == 0) {
                    activity.showToast(StringResources.tip_describe)
                } else {
                    val dialog = activity.getDialog(
                        activity,
                        ResourceUtils.getString(StringResources.reminder),
                        ResourceUtils.getString(StringResources.leave_app_share_tip)
                    ).setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
                        .setPositive(ResourceUtils.getString(StringResources.ok))
                    activity.setDiologColor(dialog)
                    // What happens on confirm or cancel is handed to SuggestionDialogListener,
                    // which gets both the dialog and the activity.
                    dialog.setOnClickBottomListener(SuggestionDialogListener(dialog, activity))
                    dialog.show()
                }
            }
            6 -> {
                val activity = target as KeyCheckActivity
                val text = activity.mBind.keyEditText.text
                // Null or empty key text only shows the cant_null toast, and no request is made.
                if (!text.isNullOrEmpty()) {
                    val key = text.toString()
                    val serverParameter = OSportApplication.commonServerParameter
                    Logger2.w(" getServiceTime ")
                    // A key equal to this fixed literal turns is_request_log on and reports
                    // success without a network call. Every other key first turns that preference
                    // off and is then sent to the server.
                    if (key == "开启网络请求log") {
                        SharedPrefUtils.put(true, "is_request_log")
                        activity.showToast(StringResources.key_test_success)
                    } else {
                        SharedPrefUtils.put(false, "is_request_log")
                        val baseUrl = RemoteConfig.getBaseUrl()
                        // The check runs on the IO scheduler and delivers to TestKeyResultConsumer
                        // on the main thread, with errors going to RxErrorConsumers.DEFAULT.
                        // Because of the ?. calls, a null result from checkTestKey means no
                        // subscription at all.
                        RetrofitProvider.getRetrofit(baseUrl)
                            .create(KeyCheckApi::class.java)
                            .checkTestKey(serverParameter.valueMap, serverParameter.crcValueMap, key)
                            ?.subscribeOn(SchedulerHolder.IO)
                            ?.observeOn(MainThreadScheduler.get())
                            ?.subscribe(TestKeyResultConsumer(activity, key), RxErrorConsumers.DEFAULT, RxCompleteAction(5))
                    }
                } else {
                    activity.showToast(StringResources.cant_null)
                }
            }
            7 -> {
                val activity = target as LanguageSetActivity
                // The order is: the preference is written, applied to the app, then passed to the
                // device controller if one is present, and the restart comes last.
                SharedPrefUtils.put("auto", "APP_LANGUAGE")
                activity.applyAppLanguage()
                RealmUpdateManager.getInstance().deviceController?.chageLanguage()
                Logger2.w("当前app语言 ${d0_2.Y()} ")
                activity.reStartAPP()
            }
            8 -> (target as PlanSettingChangeDaysActivity).finish()
            9 -> (target as QuickReplyActivity).startTo(QuickReplyEditActivity::class.java)
            10 -> (target as QuickReplyEditActivity).finish()
            11 -> {
                val activity = target as StravaResponeActivity
                // Opening the next screen and then finishing this one keeps it out of the back
                // stack; ids 13 and 20 follow the same pattern.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
            // v!! throws if onClick is ever called with a null view.
            12 -> DisplaySetThemeActivity.onConfirmClick(target as DisplaySetThemeActivity, v!!)
            13 -> {
                val activity = target as TrajectoryPlanningDetailsActivity
                activity.startTo(TrajectoryPlanningActivity::class.java)
                activity.finish()
            }
            14 -> {
                val activity = target as WebViewActivity
                // Back navigates inside the page history when possible, and the activity closes
                // only when the WebView cannot go back. agentWeb must be non-null here.
                if (activity.agentWeb!!.webCreator.webView.canGoBack()) {
                    activity.agentWeb?.webCreator!!.webView.goBack()
                } else {
                    activity.finish()
                }
            }
            15 -> (target as PermissionActivity).startToNewTask(InitUserInfoActivity::class.java)
            16 -> {
                val activity = target as PrivacyPolicyActivity
                val packageName = DfuUtils.getContextString(OSportApplication.Companion, AppUtils)
                // PP_VERSION is always stored as a Float. Two specific package names get a fixed
                // value; all others use the remote privacypolicy_app_version.
                if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
                    val version = "20240328".toFloat()
                    SharedPrefUtils.put(version, "PP_VERSION")
                } else {
                    val remoteVersion = RemoteConfig.getString("privacypolicy_app_version")
                    // An empty remote value counts as version 0; any other non-numeric text still
                    // makes toFloat throw NumberFormatException.
                    val version = (if (remoteVersion.length == 0) "0" else remoteVersion).toFloat()
                    SharedPrefUtils.put(version, "PP_VERSION")
                }
                // A device id is generated only while DEVICE_MAC still equals the default given to
                // getString. It is the first 12 characters of a random UUID with the dashes
                // removed, so a UUID starting 123e4567-e89b-12d3 gives 123e4567e89b.
                if (SharedPrefUtils.getString("DEVICE_MAC", "000000000000") == "000000000000") {
                    val uuid = UUID.randomUUID().toString()
                    val mac = uuid.replace("-", "").substring(0, 12)
                    Logger2.w("重置用户UUID  getDeviceMac  $uuid  $mac")
                    SharedPrefUtils.put(mac, "DEVICE_MAC")
                }
                // PermissionActivity is started only after both preference writes above have been
                // called.
                activity.startTo(PermissionActivity::class.java)
            }
            17 -> (target as ConnectSuccessFragment).startToNewTask(MainActivity::class.java)
            18 -> (target as MenstruationIntPregnancyActivity).finish()
            19 -> (target as MenstruationIntroducedActivity).finish()
            20 -> {
                val activity = target as WorldClockActivity
                activity.startTo(WorldClockAddActivity::class.java)
                activity.finish()
            }
            else -> MonthFragment.handleClick(target as MonthFragment, v!!)
        }
    }
}
