/*
 * On OK, saves the activity's lastBloodGlucose through a BloodGlucoseSaveBlock for the current
 * account, date and week. It then closes the dialog and sets that field back to 0, while cancel
 * leaves the field untouched.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import app.db.DatabaseHolder.Companion.db
import com.dradanor.orunningplus.manager.BloodGlucoseSaveBlock
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import java.util.Date

class ManualDetectionSaveResetFieldAListener(private var activity: ManualDetectionActivity,private var dialog: CommonDialog):
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        val lastBloodGlucose = activity.lastBloodGlucose
        val mac = UserDataRepository.getInstance().account
        val current = Ref.ObjectRef<Date>()
        current.element = Date()
        val week = TimeUtils.getWeek(current.element)
        db.writeBlocking(BloodGlucoseSaveBlock(mac, lastBloodGlucose, current, week))
        dialog.dismiss()
        // The reset comes after the blocking write has returned, so the reading is already stored
        // before it is cleared.
        activity.lastBloodGlucose = 0f
    }

}
