/*
 * Routes many unrelated Android, list, switch, Play Services task and wearable-device callbacks
 * through one object whose constructor number, kind, picks the branch taken in the methods that
 * switch on it. The same number means different things in onSwitchChanged, onComplete and
 * onItemClick, so each value must be read per method. Most branches only log. The others write to
 * shared preferences, to OSportApplication's server parameters or to the database through
 * DatabaseHolder, or post on the default EventBus. The remaining callbacks ignore kind and run the
 * same code for every instance, and nothing beyond kind is kept in the object.
 */
package androidx.camera.core

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemChildClickListener
import com.chad.library.adapter.base.OnItemClickListener
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo
import com.caltenex.ble.conn.callback.CRPBtAddressCallback
import com.caltenex.ble.conn.callback.CRPDevicePeriodTimeCallback
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback
import com.caltenex.ble.conn.listener.CRPStepsCategoryChangeListener
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.JieliBluetoothHelper
import com.dradanor.orunningplus.manager.StepModelDeleteBlock
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.Task
import com.dradanor.orunningplus.utils.TimeUtils
import com.suke.widget.SwitchButton
import com.evmero.protocol.listener.data.IMtuChangeListener

import org.greenrobot.eventbus.EventBus
import event.EventMessage
import logging.Logger2
import app.db.DatabaseHolder
import java.util.Date
import model.ModelHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task as PendingTask

import kotlin.jvm.functions.Function0

/**
 * Shared implementation of many small callbacks; [kind] selects which behaviour each callback runs.
 */
class MultiTaskDispatcher(val kind: Int) :
    ActivityResultCallback<ActivityResult>,
    OnItemChildClickListener,
    OnItemClickListener,
    switches.SwitchChangeListener,
    Task,
    CRPStepsCategoryChangeListener,
    CRPDeviceSedentaryReminderPeriodCallback,
    CRPDevicePeriodTimeCallback,
    CRPBtAddressCallback,
    IMtuChangeListener,
    OnCompleteListener<String> {
    /**
     * Only RESULT_OK counts as enabled; a cancelled or any other result code takes the denied
     * branch, and neither branch retries or changes any state.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            Logger2.log("Bluetooth enabled by user.")
        } else {
            Logger2.log("Bluetooth enabling denied by user.")
        }
    }

    override fun onItemChildClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads the switch inside the clicked row only to log its current checked state; nothing
        // is written.
        var switchButton = view.findViewById<SwitchButton>(ViewIds.sb_item)
        Logger2.log(" switchButton.isChecked  ${switchButton.isChecked}")
    }

    /**
     * Kinds 9 and 10 send a device command whatever isChecked is, while kinds 11 and 13 act only
     * when the switch is turned off and do nothing when it is turned on.
     */
    override fun onSwitchChanged(view: SwitchButton, isChecked: Boolean) {
        when (kind) {
            9 -> Logger2.getConnectionManager()
                .sendCommand(Logger2.getCommandPacker().buildCommand(2, -82, byteArrayOf()))
            10 -> Logger2.getConnectionManager()
                .sendCommand(Logger2.getCommandPacker().buildCommand(2, -86, byteArrayOf()))
            11 -> if (!isChecked) {
                SharedPrefUtils.putValue(false, "GOOGLE_FIT_IS_OPEN")
            }

            13 -> if (!isChecked) {
                SharedPrefUtils.putValue(false, "GOOGLE_FIT_IS_OPEN")
            }

            // Kinds 15 to 18 store the new state directly, so each of these preferences follows
            // the switch on every change.
            15 -> SharedPrefUtils.putValue(isChecked, "IS_SHOW_DISTANCE")
            16 -> SharedPrefUtils.putValue(isChecked, "IS_SHOW_TIME")
            17 -> SharedPrefUtils.putValue(isChecked, "IS_SHOW_HEART")
            18 -> SharedPrefUtils.putValue(isChecked, "IS_SHOW_CALORIES")
            20 -> {
                SharedPrefUtils.putValue(isChecked, "")
                // The preference write is made before the SWITCH_HOUR_TYPE event is posted, so
                // subscribers on the default EventBus are notified only after the value has been
                // handed to SharedPrefUtils.
                EventBus.getDefault()
                    .post(EventMessage(ModelHelper.EVENT_TYPE, "SWITCH_HOUR_TYPE"))
            }

            // Any kind not listed, including 19, 21 and values outside this range, falls into the
            // else branch and writes the author preference.
            22 -> SharedPrefUtils.putValue(isChecked, "today_quote_home_open")
            else -> SharedPrefUtils.putValue(isChecked, "today_quote_notfication_is_author")
        }
    }

    /**
     * kind picks how a completed Play Services task is handled; task.result is read only after
     * isSuccessful is checked, since reading the result of a failed task throws.
     */
    override fun onComplete(task: PendingTask<String>) {
        when (kind) {
            0 -> {
                if (!task.isSuccessful) {
                    Logger2.logWithLevel(
                        Log.WARN,
                        LogConfig.TAG,
                        "Fetching FCM registration token failed ${task.exception}"
                    )
                } else {
                    val token = task.result as String
                    // Only the token length is logged, not the token itself.
                    Logger2.log("FirebaseMessaging token：received (${token.length} chars)")
                }
            }

            // Kinds 1 and 3 only log the outcome of the remote fetch.
            1 -> {
                if (task.isSuccessful) {
                    Logger2.log("fetchAndActivate  success")

                } else {
                    Logger2.log("fetchAndActivate  fail")
                }
            }

            // Kinds 2, 5, 7 and any unlisted kind store the installation ID both on the in-memory
            // server parameters and in preferences under firebase_fiid.
            2 -> if (task.isSuccessful) {
                Logger2.log("Installation ID: ${task.result}")
                val fiId = task.result as String
                OSportApplication.defaultServerParameters
                    .fiId = fiId
                SharedPrefUtils.putValue(task.result as String, "firebase_fiid")
            } else {
                Logger2.warn("Unable to get Installation ID", "Installations")
            }

            3 -> {
                if (task.isSuccessful) {
                    Logger2.log("fetchAndActivate  success")
                } else {
                    Logger2.log("fetchAndActivate  fail")
                }
            }

            4 -> {
                Logger2.log("checkApp addOnCompleteListener $task")
            }

            5 -> if (task.isSuccessful) {
                Logger2.log("Installation ID: ${task.result}")
                val fiId = task.result as String
                OSportApplication.defaultServerParameters
                    .fiId = fiId
                SharedPrefUtils.putValue(task.result as String, "firebase_fiid")
            } else {
                Logger2.warn("Unable to get Installation ID", "Installations")
            }

            // Kind 6 differs: it sets the ID only on the in-memory parameters and logs them,
            // writing nothing to preferences.
            6 -> if (task.isSuccessful) {
                Logger2.log("Installation ID: ${task.result}")
                val fiId = task.result as String
                val serverParameters =
                    OSportApplication.defaultServerParameters
                serverParameters.fiId = fiId
                Logger2.log("serverParameter => $serverParameters")
            } else {
                Logger2.warn("Unable to get Installation ID", "Installations")
            }

            7 -> if (task.isSuccessful) {
                Logger2.log("Installation ID: ${task.result}")
                val fiId = task.result as String
                OSportApplication.defaultServerParameters
                    .fiId = fiId
                SharedPrefUtils.putValue(task.result as String, "firebase_fiid")
            } else {
                Logger2.warn("Unable to get Installation ID", "Installations")
            }

            else -> if (task.isSuccessful) {
                Logger2.log("Installation ID: ${task.result}")
                val fiId = task.result as String
                OSportApplication.defaultServerParameters
                    .fiId = fiId
                SharedPrefUtils.putValue(task.result as String, "firebase_fiid")

            } else {
                Logger2.warn("Unable to get Installation ID", "Installations")
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Kinds 5 and 7 ignore item clicks; every other kind treats the list as holding
        // SettingItem rows, so position must index adapter.data.
        when (kind) {
            5 -> {
            }

            7 -> {
            }

            else -> {
                val settingItem: SettingItem =
                    (adapter.data[position] as SettingItem)
                if (settingItem.function is kotlin.Function<*>) {
                    // Rows that show a switch are not run on click; only rows without a switch
                    // invoke their stored action.
                    if (!settingItem.isShowSwitch) {
                        // The action is cast to a no-argument function; if it has another arity
                        // the cast fails and, like any exception the action throws, is caught and
                        // logged so the click does not propagate an error.
                        try {
                            (settingItem.function as Function0<Unit>).invoke()
                        } catch (e: Exception) {
                            Logger2.log("方法执行出错 $e ")
                        }
                    }
                } else {
                    Logger2.log("未知事件  settings fragment")
                }
            }
        }
    }

    override fun run() {
        // Runs the realm update manager with the fixed argument 2 whenever this task is executed.
        RealmUpdateManager.getInstance().update(2)
    }

    override fun onStepsCategoryChange(info: CRPStepsCategoryInfo) {
        var s = "" + info.dateType + "  " + info.getTimeInterval() + " " + info.getStepsList()
        Logger2.log(s)
        // The day's steps per slot replace what was stored for it, as CrpEventCallback.onStepChange
        // replaces today's (the day's rows deleted, then written again).
        val day = TimeUtils.getStartOfDay(TimeUtils.daysBefore(if (info.dateType == CRPCategoryHistoryDay.YESTERDAY) 1 else 0, Date()))
        // The delete for the bound device's address and this day must come before the writes
        // below, or the old rows would remain beside the new ones.
        DatabaseHolder.db.writeBlocking(StepModelDeleteBlock(UserManager.loadDeviceInfo().bleAddress, day))
        // Slots with zero steps are skipped, so after the delete they leave no row at all.
        info.getStepsList().forEachIndexed { i, steps ->
            if (steps > 0) DataManager.saveStepData(Date(day.time + i * info.getTimeInterval() * 60_000L), steps, 0f, 0f)
        }
    }

    override fun onSedentaryReminderPeriod(info: CRPSedentaryReminderPeriodInfo) {
        // Values are read only for logging; nothing is stored or sent back to the device.
        var startHour = info.getStartHour()
        var endHour = info.getEndHour()
        var period = info.getPeriod()
        var steps = info.getSteps()
        Logger2.log(
            "SedentaryReminder startHour $startHour,endHour $endHour," +
                    "period $period,steps $steps"
        )
    }

    override fun onPeriodTime(type: Int, info: CRPPeriodTimeInfo) {
        // Only logs the reported time window together with its type; no setting is changed.
        var startHour = info.getStartHour()
        var startMinute = info.getStartMinute()
        var endHour = info.getEndHour()
        var endMinute = info.getEndMinute()
        Logger2.log(
            "抬手亮屏时间段 p0 $type,startHour $startHour,startMinute $startMinute,endHour $endHour,endMinute $endMinute,"
        )
    }

    override fun onAddress(address: String) {
        // getRemoteDevice rejects a malformed address with IllegalArgumentException, which is not
        // caught here, so the steps below run only for a valid address.
        var device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        Logger2.log("receiveBTDada: remoteDevice = $device address=$address")
        JieliBluetoothHelper.lazyInstance.value
            .connect(OSportApplication.getContext(), device)
        // The address is saved right after connect is started, whether or not the connection later
        // succeeds.
        SharedPrefUtils.putValue(device.address, "contact_call_bt_address")
        // Bonding is requested only when BLUETOOTH_CONNECT is granted; without it the connect
        // attempt and saved address still stand but no pairing is started.
        if (ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            device.createBond()
        }
    }

    override fun onChangeMtuLength(mtu: Int) {

    }

}
