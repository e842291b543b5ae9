package com.dradanor.orunningplus.function.main.remind

import android.view.View
import android.widget.ImageView
import com.dradanor.db.model.RemindModel

/** A reminder row's on/off switch was tapped; isOpen is the state before the tap. */
interface OnSwitchListener {
    fun OnSwitch(isOpen: Boolean, view: ImageView, item: RemindModel)
}

/** A reminder row's delete button was tapped. */
interface OnDeleteListener {
    fun onDelete(view: View, item: RemindModel)
}
