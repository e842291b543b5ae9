/*
 * On OK, reads the activity's lastBodyCompositionValue and writes it through a
 * BloodGlucoseSaveBlock with the current account, date and week in a blocking database write. It
 * then closes the dialog and resets that field to 0. Cancel only dismisses the dialog and keeps
 * the value.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import app.db.DatabaseHolder.Companion.db
import com.dradanor.orunningplus.manager.BloodGlucoseSaveBlock
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import java.util.Date

class ManualDetectionSaveResetFieldBListener(private var activity: ManualDetectionActivity,private var dialog: CommonDialog):
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
            val secondBloodGlucose = activity.lastBodyCompositionValue
            val mac = UserDataRepository.getInstance().account
            val current = Ref.ObjectRef<Date>()
            current.element = Date()
            val week = TimeUtils.getWeek(current.element)
            db.writeBlocking(BloodGlucoseSaveBlock(mac, secondBloodGlucose, current, week))
        dialog.dismiss()
        // The value is cleared only after the write has returned, so the stored record already
        // holds the previous value.
        activity.lastBodyCompositionValue  = 0f

    }

}
