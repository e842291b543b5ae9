/*
 * Returns a write block that inserts a RemindTextModel built from a reminder's type, on/off state,
 * start time, repeat text and custom text.
 */
package com.dradanor.orunningplus.manager

import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

internal fun RemindTextWriteBlock(
    macAddress: String,
    type: Int,
    enable: Boolean,
    hour: Int,
    minute: Int,
    repeat: Ref.ObjectRef<String>,
    custom: Ref.ObjectRef<String>
): (MutableRealm) -> com.dradanor.db.model.RemindTextModel = {
    ModelWriter.insert(
            it,
            com.dradanor.db.model.RemindTextModel().apply {
                mac = macAddress
                isRemind = false
                this.type = type
                isOpen = enable
                this.startHour = hour
                this.startMinute = minute
                // The end time, interval and threshold are always stored as zero, whatever the
                // caller passes.
                this.endHour = 0
                this.endMinute = 0
                // repeat and custom are ObjectRefs read when the block runs, so their values at
                // that moment are stored, not the values they held when the block was built.
                this.repeat = repeat.element
                interval = 0
                threshold = 0
                this.customText = custom.element

            }
            )
}
