package com.dradanor.orunningplus.function.details.tempDeatails.month

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 * A date picker for the history pages: opens on the selected date, tells its listener the date
 * picked with OK, or that it was cancelled.
 */
class PadDateTimeDialog private constructor(private val dialog: DatePickerDialog) {

    /** Told the picked date, or that the dialog was closed without one. */
    interface OnPadDateListener {
        fun onOkClick(date: Date)
        fun onCancelClick()
    }

    fun show() {
        dialog.show()
    }

    class Builder(private val context: Context) {
        private var selectDate: Date = Date()
        private var listener: OnPadDateListener? = null

        fun setSelectDate(date: Date): Builder = apply { selectDate = date }

        fun setOnBtnDateClickListener(listener: OnPadDateListener): Builder = apply { this.listener = listener }

        fun builder(): PadDateTimeDialog {
            val calendar = Calendar.getInstance().apply { time = selectDate }
            val dialog = DatePickerDialog(
                context,
                { _, year, month, day ->
                    val picked = Calendar.getInstance().apply { set(year, month, day) }
                    listener?.onOkClick(picked.time)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // The latest day that can be picked is today.
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.setOnCancelListener { listener?.onCancelClick() }
            return PadDateTimeDialog(dialog)
        }
    }
}
