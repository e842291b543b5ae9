package com.google.android.material.snackbar

import android.Manifest
import com.dradanor.orunningplus.R as RU
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.transition.OptionsSelectListener

import com.obvelio.fundo.dfu.DfuUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureBaseActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.databinding.ActivityAgpsBinding
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyEditBinding
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBinding
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.function.agps.AgpsSuspendLambda
import com.dradanor.orunningplus.function.agps.AgpsTypeTwoSuspendLambda
import com.dradanor.orunningplus.function.ai.AIImageShowActivity
import com.dradanor.orunningplus.function.ai.OpenAIDialActivity
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingAdapter
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.ecg.HrvActivity
import com.dradanor.orunningplus.function.ecg.UserInfoPathSaver
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity
import com.dradanor.orunningplus.function.main.remind.RemindAdapter
import com.dradanor.orunningplus.function.main.textRemind.DeleteTextRemindTransaction
import com.dradanor.orunningplus.function.main.textRemind.TextRemindAdapter
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.today.DialogClickListener
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.quickReply.InsertQuickReplyAction
import com.dradanor.orunningplus.function.quickReply.UpdateQuickReplyAction
import com.dradanor.orunningplus.function.quickReply.DeleteQuickReplyAction
import com.dradanor.orunningplus.function.settings.HealthActivity
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.function.todayQuote.ShareDialogClickListener
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.function.weight.DeleteWeightTransaction
import com.dradanor.orunningplus.function.weight.HealthConnectWeightSync
import com.dradanor.orunningplus.function.weight.RecalculateUserWeightTransaction
import com.dradanor.orunningplus.function.weight.SaveWeightTransaction
import com.dradanor.orunningplus.function.weight.UpdateUserWeightTransaction
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.function.weight.WeightAllAdapter
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.manager.AgpsDataManager
import com.dradanor.orunningplus.manager.DeleteRemindTransaction
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder

import config.AppConfig

import app.constants.AppConstants

import coroutines.CoroutineLauncher

import app.db.DatabaseHolder as RealmProvider

import dates.DateParts

import org.greenrobot.eventbus.EventBus

import event.EventMessage as MessageEvent

import io.reactivex.internal.util.o_2
import io.realm.kotlin.query.Sort

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.internal.Ref

import logging.Logger2 as Logger

import app.dispatch.StringBuilderHelper as EventHelper

import org.json.JSONObject

import permission.PermissionSettings

import planshare.ShareBitmapClickListener

import realmext.RealmObjectChecks

import resources.RU as ResourcesRU


/**
 * Branches of SwitchClickListener that no app caller builds: 0 is Material's own Snackbar action click,
 * 1 and 2 PictureSelector's permission-dialog clicks (library internals), and 7, 9, 12, 13, 15, 19 and 20
 * compiled click lambdas of screens that now set their own listeners (DiagnosticsSettingAdapter,
 * CalibrationActivity, RemindAdapter, TextRemindAdapter, PlanShareActivity, WeeklyNewspaperActivity,
 * WeightAddActivity). Kept as they were; out of the build while the classes they name do not resolve.
 */
public class SwitchClickListenerParts(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read on every click, but only the weight branches use it, as a write block that returns
        // the user.
        val findUser = RealmWriteBlocks.findUser
        when (type) {
            0 -> Snackbar.a(target as Snackbar, payload as View.OnClickListener, v)
            1 -> {
                val activity = target as PictureBaseActivity
                val dialog = payload as Dialog
                // Dismissing a dialog while its activity is finishing is skipped.
                if (!activity.isFinishing) {
                    dialog.dismiss()
                }
            }
            2 -> {
                val activity = target as PictureSelectorActivity
                val dialog = payload as Dialog
                if (!activity.isFinishing) {
                    dialog.dismiss()
                }
                // Settings open whether or not the dialog was dismissed. The flag lets the
                // activity know the user went to settings.
                PermissionSettings.launchAppDetailsSettings(activity)
                activity.isEnterSetting = true
            }
            7 -> {
                val adapter = target as DiagnosticsSettingAdapter
                val value = payload as String
                
                adapter.itemClickListener?.let { bean ->
                    when {
                        // Only Bluetooth needs an exact match. The rest use substring checks, and
                        // the first match wins, so the order decides which branch handles a value.
                        value == "android.permission.BLUETOOTH" -> bean.activity.openBT()
                        value.contains("android.permission.ACCESS_NOTIFICATION_POLICY") -> bean.activity.showNotificationDialog()
                        value.contains("android.permission-group.LOCATION") -> bean.activity.showLocationDialog()
                        value.contains("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") -> 
                            bean.activity.gotoSettingIgnoringBatteryOptimizations()
                        value.contains("android.permission.READ_CALENDAR") -> {
                            Logger.log("输出读日历")
                            bean.activity.checkPermission(arrayOf(Manifest.permission.READ_CALENDAR))
                        }
                        value.contains("android.permission.WRITE_CALENDAR") -> 
                            bean.activity.checkPermission(arrayOf(Manifest.permission.WRITE_CALENDAR))
                        // Below API 33 this permission and POST_NOTIFICATIONS fall into an empty
                        // branch: nothing is requested and the else case is not reached.
                        value.contains("android.permission.READ_MEDIA_IMAGES") -> 
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bean.activity.checkPermission(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                            }
                        value.contains("android.permission.POST_NOTIFICATIONS") -> 
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bean.activity.checkPermission(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                            }
                        // Any one of the three SMS permissions requests all three together.
                        value.contains("android.permission.READ_SMS") || 
                        value.contains("android.permission.RECEIVE_SMS") || 
                        value.contains("android.permission.SEND_SMS") -> 
                            bean.activity.checkPermission(arrayOf(
                                Manifest.permission.READ_SMS, 
                                Manifest.permission.SEND_SMS, 
                                Manifest.permission.RECEIVE_SMS
                            ))
                        else -> bean.activity.checkPermission(arrayOf(value))
                    }
                }
            }
            9 -> {
                val dialog = target as AlertDialog
                val activity = payload as CalibrationActivity
                
                dialog.dismiss()
                Logger.log("sbp ${activity.sbp} dbp${activity.dbp}")
                Logger.log("user ${activity.user} ")
                
                // The write returns the saved user. A null result skips the repository update, but
                // the screen is still refreshed.
                val obj = RealmProvider.db.writeBlocking(UserInfoPathSaver(activity)) as UserInfoModel?
                obj?.let { UserDataRepository.instance.updateUserInfo(it, true) }
                activity.refreshData()
            }
            12 -> {
                val adapterBean = target as RemindAdapter
                val entry = payload as RemindModel
                
                adapterBean.onDeleteListener?.let { bean ->
                    val remindFragment = bean.fragment
                    // The entry is removed from the list and the adapter refreshed before the
                    // database delete and the device call.
                    remindFragment.remindList.remove(entry)
                    remindFragment.getRemindAdapter().notifyDataSetChanged()
                    val userManager = UserManager.instance
                    RealmProvider.db.writeBlocking(DeleteRemindTransaction(entry))
                    userManager.deviceOperator?.delReminds(entry)
                    // When the last reminder is removed, the list is hidden and the empty view
                    // shown.
                    if (remindFragment.remindList.size <= 0) {
                        (remindFragment.mBind as FragmentRemindBinding).rvRemind.visibility = View.GONE
                        (remindFragment.mBind as FragmentRemindBinding).layout.rootLayout.visibility = View.VISIBLE
                    }
                }
            }
            13 -> {
                val adapter = target as TextRemindAdapter
                val entry = payload as RemindTextModel
                        
                adapter.onDeleteListener?.let { adapterBean ->
                    RealmProvider.db.writeBlocking(DeleteTextRemindTransaction(entry))
                    ConnectionManager.instance.syncTextReminds()
                    val remindTextFragment = adapterBean.fragment
                    remindTextFragment.remindList.remove(entry)
                    remindTextFragment.getRemindAdapter().notifyDataSetChanged()
                    if (remindTextFragment.remindList.size <= 0) {
                        (remindTextFragment.mBind as FragmentRemindBinding).rvRemind.visibility = View.GONE
                        (remindTextFragment.mBind as FragmentRemindBinding).layout.rootLayout.visibility = View.VISIBLE
                    }
                }
            }
            15 -> {
                val isClick = target as Ref.BooleanRef
                val activity = payload as PlanShareActivity

                if (!isClick.element) {
                    isClick.element = true
                    // The bitmap uses the view's measured size. createBitmap throws
                    // IllegalArgumentException if either side is 0, so the share content must
                    // already be laid out.
                    val bitmap = Bitmap.createBitmap(
                        (activity.mBind as ActivityPlanShareBinding).shareContent.measuredWidth,
                        (activity.mBind as ActivityPlanShareBinding).shareContent.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    // Draws the current content into the bitmap before the dialog appears, so the
                    // shared image is what was on screen at the click.
                    val canvas = Canvas(bitmap)
                    (activity.mBind as ActivityPlanShareBinding).shareContent.draw(canvas)
                    val dialog = activity.getDialog(
                        activity,
                        ResourceUtils.getString(RU.string.reminder),
                        ResourceUtils.getString(RU.string.leave_app_share_tip)
                    ).setNegtive(ResourceUtils.getString(RU.string.picture_cancel))
                        .setPositive(ResourceUtils.getString(RU.string.ok))
                    activity.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(ShareBitmapClickListener(dialog, bitmap, activity))
                    dialog.show()
                    Handler(Looper.getMainLooper()).postDelayed({ isClick.element = false }, 1000)
                }
            }
            19 -> WeeklyNewspaperActivity.onShareClick(
                target as WeeklyNewspaperActivity, payload as Ref.BooleanRef, v
            )
            20 -> {
                val activity = target as WeightAddActivity
                val mac = payload as String

                val instance = Calendar.getInstance()
                // Calendar months are 0-based, so 1 is subtracted; for example, month 3 becomes
                // Calendar.MARCH (2). Seconds are set to 0. selectedHour and selectedMinute must
                // be set, or !! throws.
                instance.set(
                    DateParts.year(activity.selectedDate),
                    DateParts.month(activity.selectedDate) - 1,
                    DateParts.day(activity.selectedDate),
                    activity.selectedHour!!,
                    activity.selectedMinute!!,
                    0
                )
                val time = instance.time
                // The weight is saved first, so the user update that follows sees the new record.
                RealmProvider.db.writeBlocking(SaveWeightTransaction(mac, activity, time))
                val user = RealmProvider.db.writeBlocking(findUser) as UserInfoModel?
                RealmProvider.db.writeBlocking(UpdateUserWeightTransaction(user, activity))
                // Listeners are told about the new weight and the unit change after both writes
                // finish.
                EventBus.getDefault().post(MessageEvent("update_type_weight"))
                EventHelper.post("event_change_unit", EventBus.getDefault())
                // A Health Connect failure is only logged and never stops the screen from closing.
                try {
                    if (AppConfig.isHealthConnectSupported()) {
                        val healthConnect = OSportApplication.getAppContainer().getHealthConnectManager()
                        // Syncs only when the user turned Health Connect on and the manager
                        // reports status 1.
                        if (SharedPrefUtils.getBoolean("is_open_health_connect", false) &&
                            healthConnect.connectStatus == 1
                        ) {
                            CoroutineLauncher.launch(activity, null, HealthConnectWeightSync(healthConnect, activity, null), 3)
                        }
                    }
                } catch (e: Exception) {
                    o_2.m("Health Connect ERROR: ", e)
                }
                activity.finish()
            }
            
        }
    }
}
