/*
 * Saves one reminder setting for a device and pushes it to the device, as a Function1 that takes
 * the MutableRealm of a write transaction. invoke reads every value from the ReminderSetActivity
 * it was given and keys the row by macAddress plus activity.remindType. When a row with that key
 * exists, its live copy is updated in place, read back, and the result handed to the sender for
 * that type. When none exists, a new RemindModel is filled, copied into Realm and the unmanaged
 * object is sent. The return is Unit whenever the sender step is reached, and null only when the
 * read-back finds no row.
 */
package com.dradanor.orunningplus.function.advanced

import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.manager.EvmeroManagerHolder
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.manager.CRPManager as DateUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query

/**
 * macAddress is both the row key and the target device; activity supplies the type, schedule and
 * limits, and its fields are read when invoke runs, not when the block is built.
 */
class SaveRemindWriteBlock(
    private val macAddress: String,
    private val activity: ReminderSetActivity
) : Function1<MutableRealm, Unit?> {

    override fun invoke(scope: MutableRealm): Unit? {
        // first() limits the query to one row, so find() returns that row or null; null sends
        // control to the create branch below.
        val latest = scope.query<RemindModel>("bleMac == $0 AND type == $1", macAddress, activity.remindType)
            .first()
            .find()
        if (latest != null) {
            // findLatest returns the version of the row that can be written in this transaction,
            // or null if it can no longer be found; in that case the edits are skipped but the
            // read-back below still runs.
            scope.findLatest(latest)?.apply {
                bleMac = macAddress
                remind = true
                // Writes type 1 first, then the when below overwrites it with remindType. Any value
                // not listed keeps 1, so the row no longer matches the query key it was found by.
                type = 1
                open = activity.remindEnabled
                repeat = activity.repeatDays
                startHour = activity.startHour
                startMinute = activity.startMinute
                endHour = activity.endHour
                endMinute = activity.endMinute
                interval = activity.interval
                // The activity's maxCount is stored as the row's threshold.
                threshold = activity.maxCount
                // Logs the activity's remindModel, not the row being edited here.
                LogConfig.showLog("saveRemind  " + activity.remindModel + " ")
                // Each branch copies remindType into type unchanged, for example remindType 12
                // stores type 12.
                when (activity.remindType) {
                    0 -> {
                        type = 0
                    }
                    1 -> {
                        type = 1
                    }
                    2 -> {
                        type = 2
                    }
                    3 -> {
                        type = 3
                    }
                    6 -> {
                        type = 6
                    }
                    7 -> {
                        type = 7
                    }
                    8 -> {
                        type = 8
                    }
                    11 -> {
                        type = 11
                    }
                    12 -> {
                        type = 12
                    }
                    13 -> {
                        type = 13
                    }
                    14 -> {
                        type = 14
                    }
                    15 -> {
                        type = 15
                    }
                    16 -> {
                        type = 16
                    }
                }
            }

            // Re-read the stored reminder and push it to the device
            val m = scope.query<RemindModel>("bleMac == $0 AND type == $1", macAddress, activity.remindType)
                .find()
                .firstOrNull()
            // The re-read uses the original remindType; a type not listed above was just
            // rewritten to type 1, so m comes back null and the method returns null.
            LogConfig.showLog("\u8f93\u51facrpPeriodTimeInfo\uffe5" + activity.deviceType + "  model=" + m)
            // m comes from a query inside this transaction, so each sender receives the row with
            // the values just written.
            if (m != null) {
                // Each remind type goes to its own sender. Types 1, 8 and 14 all use
                // saveHeartRateReminds.
                when (activity.remindType) {
                    0 -> {
                        RealmUpdateManager.userManager.saveSedentaryReminds(m)
                    }
                    1 -> {
                        RealmUpdateManager.userManager.saveHeartRateReminds(m)
                    }
                    2 -> {
                        // Without a watch device controller the drink reminder is not sent, yet
                        // the method still returns Unit.
                        val watchDeviceController = RealmUpdateManager.userManager.watchDeviceController
                        if (watchDeviceController != null) {
                            watchDeviceController.saveDrinkRemidns(m)
                        }
                    }
                    3 -> {
                        RealmUpdateManager.userManager.saveDisturbReminds(m)
                    }
                    6 -> {
                        RealmUpdateManager.userManager.saveTempReminds(m)
                    }
                    7 -> {

                    }
                    8 -> {
                        RealmUpdateManager.userManager.saveHeartRateReminds(m)
                    }
                    11 -> {
                        EvmeroManagerHolder.getInstance().saveBloodGlucoseRemidns(m)
                    }
                    12 -> {
                        // The device type string picks the vendor path. Only an exact
                        // "DEVICE_EVMERO" match takes the first branch, and every other value goes
                        // to DateUtils.
                        if (activity.deviceType == "DEVICE_EVMERO") {
                            EvmeroManagerHolder.getInstance().saveBoRemidns(m)
                        } else {
                            DateUtils.instance.enableBloodOxygenRemind(m)
                        }
                    }
                    13 -> {
                        if (activity.deviceType == "DEVICE_EVMERO") {
                            EvmeroManagerHolder.getInstance().saveBpRemidns(m)
                        } else {
                            DateUtils.instance
                        }
                    }
                    14 -> {
                        RealmUpdateManager.userManager.saveHeartRateReminds(m)
                    }
                    15 -> {
                        // Type 15 sends only an on or off command. When open, copied from
                        // remindEnabled, is true it enables timing stress on the CRP connection,
                        // otherwise it disables it. With another device type or no bleConnection
                        // nothing is sent.
                        if (activity.deviceType == "DEVICE_CRP") {
                            val crp = DateUtils.instance
                            if (m.open) {
                                val bleConnection = crp.bleConnection
                                if (bleConnection != null) {
                                    bleConnection.enableTimingStress()
                                }
                            } else {
                                val bleConnection = crp.bleConnection
                                if (bleConnection != null) {
                                    bleConnection.disableTimingStress()
                                }
                            }
                        }
                    }
                    16 -> {
                        // Type 16 is pushed only to CRP devices; any other device type keeps just
                        // the stored row.
                        if (activity.deviceType == "DEVICE_CRP") {
                            DateUtils.instance.saveQuickView(m)
                        }
                    }
                }
                // Unit is returned once m was found, whether or not a sender ran, for example
                // remindType 7, or remindType 15 on a device that is not CRP.
                return Unit
            }
            return null
        } else {
            // No stored reminder yet: create one, store it and push the unmanaged copy to the device
            val model = RemindModel().apply {
                bleMac = macAddress
                remind = true
                type = 1
                open = activity.remindEnabled
                repeat = activity.repeatDays
                startHour = activity.startHour
                startMinute = activity.startMinute
                endHour = activity.endHour
                endMinute = activity.endMinute
                interval = activity.interval
                threshold = activity.maxCount
                // remind was set to true a few lines up, so this log always prints true.
                LogConfig.showLog("saveRemind  " + remind + " ")
                when (activity.remindType) {
                    0 -> {
                        type = 0
                    }
                    1 -> {
                        type = 1
                    }
                    2 -> {
                        type = 2
                    }
                    3 -> {
                        type = 3
                    }
                    6 -> {
                        type = 6
                    }
                    7 -> {
                        type = 7
                    }
                    8 -> {
                        type = 8
                    }
                    11 -> {
                        type = 11
                    }
                    12 -> {
                        type = 12
                    }
                    13 -> {
                        type = 13
                    }
                    14 -> {
                        type = 14
                    }
                    15 -> {
                        type = 15
                    }
                    16 -> {
                        type = 16
                    }
                }
                // Runs after the type switch, so the stored copy carries the final type.
                // UpdatePolicy.ALL makes the copy overwrite an existing object with the same
                // primary key instead of failing. The managed copy it returns is dropped, and
                // apply yields this unmanaged object as model.
                scope.copyToRealm(this, UpdatePolicy.ALL)
            }

            // The senders get the unmanaged model, which holds the same values as the stored copy;
            // dispatch matches the update branch case for case.
            when (activity.remindType) {
                0 -> {
                    RealmUpdateManager.userManager.saveSedentaryReminds(model)
                }
                1 -> {
                    RealmUpdateManager.userManager.saveHeartRateReminds(model)
                }
                2 -> {
                    val watchDeviceController = RealmUpdateManager.userManager.watchDeviceController
                    if (watchDeviceController != null) {
                        watchDeviceController.saveDrinkRemidns(model)
                    }
                }
                3 -> {
                    RealmUpdateManager.userManager.saveDisturbReminds(model)
                }
                6 -> {
                    RealmUpdateManager.userManager.saveTempReminds(model)
                }
                7 -> {

                }
                8 -> {
                    RealmUpdateManager.userManager.saveHeartRateReminds(model)
                }
                11 -> {
                    EvmeroManagerHolder.getInstance().saveBloodGlucoseRemidns(model)
                }
                12 -> {
                    if (activity.deviceType == "DEVICE_EVMERO") {
                        EvmeroManagerHolder.getInstance().saveBoRemidns(model)
                    } else {
                        DateUtils.instance.enableBloodOxygenRemind(model)
                    }
                }
                13 -> {
                    if (activity.deviceType == "DEVICE_EVMERO") {
                        EvmeroManagerHolder.getInstance().saveBpRemidns(model)
                    } else {
                        DateUtils.instance
                    }
                }
                14 -> {
                    RealmUpdateManager.userManager.saveHeartRateReminds(model)
                }
                15 -> {
                    if (activity.deviceType == "DEVICE_CRP") {
                        val crp = DateUtils.instance
                        if (model.open) {
                            val bleConnection = crp.bleConnection
                            if (bleConnection != null) {
                                bleConnection.enableTimingStress()
                            }
                        } else {
                            val bleConnection = crp.bleConnection
                            if (bleConnection != null) {
                                bleConnection.disableTimingStress()
                            }
                        }
                    }
                }
                16 -> {
                    if (activity.deviceType == "DEVICE_CRP") {
                        DateUtils.instance.saveQuickView(model)
                    }
                }
            }
            // The create branch returns Unit for every remindType, including those with no sender.
            return Unit
        }
    }
}
