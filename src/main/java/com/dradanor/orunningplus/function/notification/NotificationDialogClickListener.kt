/*
 * Handles the dialog's two buttons. Cancel only closes the dialog, while OK first stores the
 * shared checkbox flag under a fixed preference key and then closes it.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class NotificationDialogClickListener(
    val dialog: CommonDialog,
    val booleanRef: Ref.BooleanRef
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        // 保存当前 checkbox 状态
        val element = booleanRef.element
        val preferenceStore = SharedPrefUtils.getPrefs()
        SharedPrefUtils.putValue(element, "NOTIFICATION_CHANGE_X")
        dialog.dismiss()
    }
}
