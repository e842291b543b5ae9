/*
 * Saves the activity's reminder settings inside a Realm write transaction. When the activity's
 * record is already managed, its live version in this transaction has its fields overwritten, and
 * Unit is returned. If that object no longer exists, nothing is written and null is returned.
 * Otherwise a new record is filled from the same activity fields and inserted, and its managed
 * copy is returned.
 */
package com.dradanor.orunningplus.function.breast

import com.dradanor.db.model.BreastDetectionRecordModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.isManaged

class BreastRecordSaveBlock(private val activity: BreastDetectionActivity) :
    Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        // A managed object read outside this write cannot be changed directly; findLatest fetches
        // its current version inside the transaction, or null if it was deleted.
        return if (activity.record.isManaged()) {
            val detectionRecordModel =
                realm.findLatest(activity.record)
            if (detectionRecordModel != null) {
                detectionRecordModel.isOpen = activity.reminderEnabled
                detectionRecordModel.monthlyReminder = activity.lastResultCode

                detectionRecordModel.year = activity.selectedYear
                detectionRecordModel.month = activity.selectedHour
                detectionRecordModel.day = activity.selectedMinute
                detectionRecordModel.hour = activity.selectedDay
                detectionRecordModel.minute = activity.selectedMonth
                Unit
            } else {
                null
            }
        } else {
            val breastDetectionRecordModel = BreastDetectionRecordModel()
            breastDetectionRecordModel.isOpen = activity.reminderEnabled
            breastDetectionRecordModel.monthlyReminder = activity.lastResultCode
            breastDetectionRecordModel.year = activity.selectedYear
            breastDetectionRecordModel.month = activity.selectedHour
            breastDetectionRecordModel.day = activity.selectedMinute
            breastDetectionRecordModel.hour = activity.selectedDay
            breastDetectionRecordModel.minute = activity.selectedMonth

            realm.copyToRealm(breastDetectionRecordModel)
        }
    }
}
