/*
 * A confirm-dialog listener: on OK it stores the held float for the current account, stamped with
 * the current date and its week. The save runs through a BloodGlucoseSaveBlock passed to a
 * blocking database write, after which the dialog closes; cancel only closes it.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import app.db.DatabaseHolder.Companion.db
import com.dradanor.orunningplus.manager.BloodGlucoseSaveBlock
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import java.util.Date

class ManualDetectionSaveDatedRecordListener(private var floatRef:Ref.FloatRef, private var dialog: CommonDialog):
    CommonDialog.OnClickBottomListener {
    constructor(value: Float, dialog: CommonDialog) : this(Ref.FloatRef().apply { element = value }, dialog)

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {

        val glu = floatRef.element
        val mac = UserDataRepository.getInstance().account
        // The date is wrapped in an ObjectRef because that is the holder type the save block
        // takes.
        val current = Ref.ObjectRef<Date>()
        current.element = Date()
        val week = TimeUtils.getWeek(current.element)
        db.writeBlocking(BloodGlucoseSaveBlock(mac, glu, current, week))

        dialog.dismiss()
    }

}
