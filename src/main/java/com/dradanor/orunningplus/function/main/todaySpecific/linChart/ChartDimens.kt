package com.dradanor.orunningplus.function.main.todaySpecific.linChart

import android.content.Context
import android.util.TypedValue

/** Size conversions the home sleep charts use: dp and sp to pixels of the context's display. */
object ChartDimens {
    fun dp2px(context: Context, dpValue: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()

    fun dpToPx(context: Context, dpValue: Float): Int = dp2px(context, dpValue)

    fun sp2px(context: Context, spValue: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics)
}
