/*
 * Dispatches one view click to one of several screen actions, picked by the integer type given at
 * construction. The target and payload are untyped and each branch casts them to the pair it
 * expects, so a caller must pass exactly the objects its branch needs. Branches open activities,
 * show dialogs or pickers, start an AGPS sync, post a sticky EventBus event, or write to the Realm
 * database. Two branches use Kotlin Ref holders shared with the caller as click guards. Any type
 * value not matched falls to the weight-deletion branch.
 */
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
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity
import com.dradanor.orunningplus.function.main.remind.RemindAdapter
import com.dradanor.orunningplus.function.main.textRemind.TextRemindAdapter
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.today.DialogClickListener
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.quickReply.QueryQuickReplyAction
import com.dradanor.orunningplus.function.quickReply.UpdateQuickReplyAction
import com.dradanor.orunningplus.function.quickReply.DeleteQuickReplyAction
import com.dradanor.orunningplus.function.settings.HealthActivity
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteDialogListener
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.function.weight.WeightDeleteBlock
import com.dradanor.orunningplus.function.weight.DeleteWeightRecordAction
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

import app.config.RemoteConfig as AppConfig

import app.constants.AppConstants

import coroutines.CoroutineLauncher

import app.db.DatabaseHolder as RealmProvider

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

import io.realm.kotlin.ext.isValid
import com.dradanor.orunningplus.utils.queryList


/** Click listener that runs one of several handlers, chosen by [type], on [target] and [payload]. */
public class SwitchClickListener(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    
    /**
     * Only one branch runs per click, and a cast that does not match its type throws
     * ClassCastException before any work is done.
     */
    override fun onClick(v: View?) {
        // Read on every click, but only the weight-deletion branch uses it, where it runs as a
        // write block to fetch the user record.
        val findUser = RealmWriteBlocks.queryUserInfo
        when (type) {
            3 -> {
                // The ObjectRef is read when the click happens, not when the listener is built, so
                // a value the caller assigns later is still used.
                val beianUrls = target as Ref.ObjectRef<*>
                val context = payload as AboutActivity
                Logger.log("输出beianUrls\uffe5" + beianUrls.element)
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra(AppConstants.intentUriKey, beianUrls.element as String?)
                context.startActivity(intent)
            }
            
            4 -> {
                val activity = target as AGPSActivity
                val mode = payload as String

                // The flag stays true once a sync starts, so repeated taps do nothing until
                // something clears it; this branch clears it only when no matching entry is found.
                if (activity.isSyncing) return // 不可频繁点击
                // Writes 0L for the sync-time key before the sync starts, so it is stored
                // whichever sync path follows.
                SharedPrefUtils.putLong(0L, "device_sync_apgs_time")
                activity.isSyncing = true

                val str = AppConfig.getAgpsDownloadData()
                val json = JSONObject(str)
                // The remote JSON holds arrays keyed by strings; "DEVICE_ZH" mode reads array "6"
                // and every other mode reads array "0".
                val jArrAgps = if (mode == "DEVICE_ZH") {
                    json.getJSONArray("6")
                } else {
                    json.getJSONArray("0")
                }
                Logger.log("解析后的json -》 $jArrAgps")
                val gson = Gson()
                val gpsList = gson.fromJson(jArrAgps.toString(), Array<AgpsData>::class.java)
                // Defaults to 0 when unset, so only entries whose gpsVersion is "0" then match.
                val agpsType = SharedPrefUtils.getInt("agps_type", 0)
                val agpsList = ArrayList<AgpsData>()
                for (agpsData in gpsList) {
                    // Compares as strings: with agps_type 2, only entries whose gpsVersion is
                    // exactly "2" are kept.
                    if (agpsData.gpsVersion == agpsType.toString()) {
                        agpsList.add(agpsData)
                    }
                }
                if (agpsList.isNotEmpty()) {
                    (activity.mBind as ActivityAgpsBinding).downloadButton.startAnimating()
                    // When several entries match, only the first in array order is synced.
                    val agpsData = agpsList.first()
                    // Types 2 and 3 run their sync as a suspend block through the launcher tied to
                    // the activity; any other type calls the manager directly on this thread.
                    if (agpsType == 2) {
                        CoroutineLauncher.launch(activity, null, { AgpsTypeTwoSuspendLambda(agpsData)() }, 3)
                    } else if (agpsType == 3){
                        CoroutineLauncher.launch(activity, null, { AgpsSuspendLambda(agpsData)() }, 3)
                    }else {
                        AgpsDataManager.syncAgps(agpsData)
                    }
                } else {
                    // No entry matched, so the guard is released at once and the download
                    // animation is never started.
                    activity.isSyncing = false
                }
            }
            5 -> {
                val activity = target as OpenAIDialActivity
                val fileIN = payload as File
                val intent = Intent(activity, AIImageShowActivity::class.java)
                intent.putExtra("IMAGE_URL", fileIN.absolutePath)
                activity.startActivity(intent)
            }
            
            6 -> {
                val activity = target as BreastDetectionActivity
                val calendar = payload as Calendar

                val reminder_time = OSportApplication.getContext().resources.getString(RU.string.plan_reminder_time)
                val hourLabel = activity.getString(RU.string.time_unit_h)
                val minuteLabel = activity.getString(RU.string.minuteshort)
                activity.getString(RU.string.time_unit_h)
                activity.getString(RU.string.minuteshort)
                // The picker shows two columns built from the activity's hour and minute lists,
                // with a title, buttons and colours taken from the activity.
                val pvTime = OptionsPickerBuilder(
                    activity, OptionsSelectListener(activity.hourList, activity.minuteList, 11, activity)
                )
                    .setTitleColor(activity.dateTextColor)
                    .setSubmitColor(activity.getIconColor())
                    .setCancelColor(activity.getIconColor())
                    .setTitleText(reminder_time)
                    .setSubmitText(activity.getString(RU.string.ok))
                    .setCancelText(activity.getString(RU.string.button_cancel))
                    .setSelectOptions(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE)
                    )
                    .setLabels(
                        hourLabel,
                        minuteLabel,
                        null
                    )
                    .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setTextColorCenter(activity.getIconColor())
                    .setDecorView(
                        activity.window.decorView
                            .findViewById<ViewGroup>(android.R.id.content)
                    ) //必须是ViewGroup
                    .setTitleBgColor(activity.accentColor)
                    .setBgColor(activity.accentColor)

                    .build<Any>()
                // The third column is null, so the picker has two columns, matching the null third
                // label.
                pvTime.setNPicker(activity.hourList, activity.minuteList, null)

                pvTime.show()
            }
            8 -> {
                val activity = target as CustomDialActivity
                val dialogs = payload as CommonDialog

                // The dialog is styled before show() is called.
                activity.setDiologColor(dialogs)
                dialogs.show()
            }
            10 -> {
                val activity = target as EcgDetailsActivity
                val entry = payload as ECGModel
                
                // The activity is started first; the event is sticky, so EventBus keeps it and a
                // subscriber that registers afterwards still receives the ECG model.
                activity.startTo(HrvActivity::class.java)
                EventBus.getDefault().postSticky(MessageEvent("ECG_DETAIL_DATA", entry))
            }
            11 -> {
                val entry = target as DeviceInfoModel
                val context = payload as HealthSettingsActivity
                
                // Order matters: a "DEVICE_YC" device always opens the reminder screen, even when
                // disconnected; the connection check applies only to other device types.
                when {
                    entry.deviceType == "DEVICE_YC" -> {
                        val it = Intent(context, ReminderSetActivity::class.java)
                        it.putExtra("RemindType", 14)
                        context.startActivity(it)
                    }
                    UserManager.instance.isConnected() -> {
                        context.startActivity(Intent(context, HealthActivity::class.java))
                    }
                    else -> {
                        val s = OSportApplication.getContext().resources.getString(RU.string.device_state_not_conn)
                        context.showToast(s)
                    }
                }
            }
            14 -> {
                val isClickIn = target as Ref.BooleanRef
                val activity = payload as TodayFragment

                // The shared BooleanRef acts as a one-second debounce: a tap at 0 s opens the
                // dialog, a tap at 0.5 s is ignored, and a tap at 1.2 s opens it again.
                if (!isClickIn.element) {
                    isClickIn.element = true
                    val context = activity.requireContext()
                    val dialog = activity.getDialog(
                        context,
                        ResourceUtils.getString(RU.string.reminder),
                        ResourceUtils.getString(RU.string.leave_app_share_tip)
                    ).setNegtive(ResourceUtils.getString(RU.string.picture_cancel))
                        .setPositive(ResourceUtils.getString(RU.string.ok))
                    activity.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(DialogClickListener(dialog, activity))
                    dialog.show()
                    // Runs on the main looper, so the flag is reset on the UI thread one second
                    // later, even if the dialog is still open.
                    Handler(Looper.getMainLooper()).postDelayed({ isClickIn.element = false }, 1000)
                }
            }
            16 -> {
                val model = target as QuickReplyModel?
                val activity = payload as QuickReplyEditActivity

                // A null model means a new reply; its name is the trimmed text from the edit
                // field.
                if (model == null) {
                    val newModel = QuickReplyModel()
                    newModel.name = (activity.mBind as ActivitySettingsQuickReplyEditBinding).etQuickReply.text
                        .toString().trim()
                    RealmProvider.db.writeBlocking(QueryQuickReplyAction(newModel))
                } else {
                    // Looks up the stored reply by name, taking only the first match.
                    val existing = RealmProvider.db.query(
                        QuickReplyModel::class, "name == \$0", model.name
                    ).first().find()
                    // The update applies only when a stored reply with this name exists and the
                    // passed model is still valid; otherwise the delete-and-recreate path is
                    // taken.
                    if (existing != null && model.isValid()) {
                        // The intent's model is a parcelled copy; the stored record is updated.
                        RealmProvider.db.writeBlocking(UpdateQuickReplyAction(existing, activity))
                    } else {
                        val newModel = QuickReplyModel()
                        // The new record keeps the id of the reply it replaces.
                        newModel.id = model.id
                        newModel.name = (activity.mBind as ActivitySettingsQuickReplyEditBinding).etQuickReply.text
                            .toString().trim()
                        // Receives both the old model and its replacement.
                        RealmProvider.db.writeBlocking(DeleteQuickReplyAction(model, newModel))
                    }
                }
                // Finishes the screen in every path, after the blocking write has returned.
                activity.finish()
            }
            17 -> {
                val context = target as ShieldActivity
                val url = payload as String?

                Logger.log("点击事件")
                // The intent is built with the application context but started from the activity,
                // so no new-task flag is needed.
                val intent = Intent(OSportApplication.getContext(), WebViewActivity::class.java)
                intent.putExtra(AppConstants.intentUriKey, url)
                context.startActivity(intent)
            }
            18 -> {
                val activity = target as TodayQuoteActivity
                val isClick = payload as Ref.BooleanRef

                // Unlike type 14 there is no debounce here; the BooleanRef is instead passed on to
                // the dialog's button listener.
                val dialog = activity.getDialog(
                    activity,
                    ResourceUtils.getString(RU.string.reminder),
                    ResourceUtils.getString(RU.string.leave_app_share_tip)
                ).setNegtive(ResourceUtils.getString(RU.string.picture_cancel))
                    .setPositive(ResourceUtils.getString(RU.string.ok))
                activity.setDiologColor(dialog)
                dialog.setOnClickBottomListener(TodayQuoteDialogListener(dialog, isClick, activity))
                dialog.show()
            }
            else -> {
                // Any type not matched above lands here, so its target must be a WeightAllAdapter
                // and its payload a WeightModel.
                val bean = target as WeightAllAdapter
                val entry = payload as WeightModel
                // With no listener set, the click does nothing.
                bean.listener?.let { adapterData ->
                    val mainWeightFragment = adapterData.activity
                    // The entry is removed from the in-memory list before the database delete,
                    // which is what the emptiness check below relies on.
                    mainWeightFragment.weightList.remove(entry)

                    RealmProvider.db.writeBlocking(WeightDeleteBlock(entry))

                    // Returns the user record or null, and that value is passed to the
                    // weight-record action along with the deleted entry.
                    val es = RealmProvider.db.writeBlocking(findUser) as UserInfoModel?
                    RealmProvider.db.writeBlocking(DeleteWeightRecordAction(es, entry))
                    // Loads every remaining weight record again, sorted descending, so the adapter
                    // reflects the database rather than the edited list.
                    val all = RealmProvider.db.query(WeightModel::class, "TRUEPREDICATE").queryList(
                        Sort.DESCENDING
                    )
                    mainWeightFragment.weightAdapter.setNewData(all)
                    mainWeightFragment.weightAdapter.notifyDataSetChanged()

                    // Shows the empty view when the last record has been removed; this branch
                    // never hides it again.
                    if (mainWeightFragment.weightList.size <= 0){
                        (mainWeightFragment.mBind as ActivityWeightShowAllBinding).emptyView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
    
}
