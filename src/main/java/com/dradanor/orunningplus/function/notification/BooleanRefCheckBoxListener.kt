/*
 * Copies each checkbox change into the shared Ref.BooleanRef, so code holding the same ref, such
 * as the dialog's OK handler, reads the latest state.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class BooleanRefCheckBoxListener(val booleanRef: Ref.BooleanRef) : CommonDialog.OnCheckBoxListener {
    override fun onCheckBoxEnable(isChecked: Boolean) {
        val tag = LogConfig.TAG
        androidx.health.connect.client.records.b.x("onCheckBoxEnable ", isChecked)
        booleanRef.element = isChecked
    }
}
