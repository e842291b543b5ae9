package com.dradanor.orunningplus.function.evmeroManualDetection

import com.dradanor.orunningplus.manager.RecordSaver
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * Saves the record type held in intType, read only when OK is pressed.
 */
class ManualDetectionConfirmListener(private var intType: Ref.IntRef, private var dialog: CommonDialog) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        RecordSaver.save(intType.element)

        dialog.dismiss()
    }


}
