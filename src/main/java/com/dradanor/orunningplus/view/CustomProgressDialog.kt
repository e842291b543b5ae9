/*
 * Builds a modal dialog with custom_dialog_layout that neither back press nor outside touches can
 * close. It is sized to its content and centered on screen.
 */
package com.dradanor.orunningplus.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity.CENTER
import android.view.ViewGroup

import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.StyleResIds

class CustomProgressDialog(context: Context) : Dialog(context, StyleResIds.CustomProgressDialog) {
    init {
        setContentView(LayoutIds.custom_dialog_layout)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // The params are edited and assigned back so that the wrap-content size takes effect; with
        // no window, every step is skipped.
        val dialogParam = window?.attributes
        dialogParam?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogParam?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = dialogParam
        window?.setGravity(CENTER)
    }

}
