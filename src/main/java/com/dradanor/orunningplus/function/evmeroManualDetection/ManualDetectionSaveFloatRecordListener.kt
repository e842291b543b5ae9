/*
 * A confirm-dialog listener: on OK it gives the held float, the current week, the account and the
 * current date to a TempSaveAction run inside a blocking database write, then closes the dialog.
 * Cancel only dismisses the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import app.db.DatabaseHolder.Companion.db
import com.dradanor.orunningplus.manager.TempSaveAction
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import java.util.Date

class ManualDetectionSaveFloatRecordListener(private var floatRef:Ref.FloatRef, private var dialog: CommonDialog):
    CommonDialog.OnClickBottomListener {
    constructor(value: Float, dialog: CommonDialog) : this(Ref.FloatRef().apply { element = value }, dialog)

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
            val data = floatRef.element
            val mac = UserDataRepository.getInstance().account
            val current = Date()
            val week = TimeUtils.getWeek(current)
            // The TempSaveAction is created and then invoked with the write scope (this), so its
            // work runs inside this same write transaction.
            db.writeBlocking { TempSaveAction(data, week, mac, current)(this) }
        dialog.dismiss()
    }

}
