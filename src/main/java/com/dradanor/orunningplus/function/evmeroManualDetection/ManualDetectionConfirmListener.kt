/*
 * A confirm-dialog listener: on OK it passes the held integer to the data manager's heart-rate
 * save and closes the dialog, and on cancel it only closes the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import com.dradanor.orunningplus.manager.DataManager as RecordSaver
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class ManualDetectionConfirmListener(private var intType: Ref.IntRef, private var dialog: CommonDialog) :
    CommonDialog.OnClickBottomListener {
    /**
     * Wraps a plain integer in a new IntRef.
     */
    constructor(value: Int, dialog: CommonDialog) : this(Ref.IntRef().apply { element = value }, dialog)

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        RecordSaver.saveHeartRate(intType.element)

        dialog.dismiss()
    }


}
