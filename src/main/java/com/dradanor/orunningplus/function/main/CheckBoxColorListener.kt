/*
 * Keeps a shared checked flag in step with a dialog's checkbox and tints the dialog's positive
 * button green when ticked and grey when not, so the button looks active only when it can act.
 * Whoever else holds the same AtomicReference reads the latest state from it.
 */
package com.dradanor.orunningplus.function.main

import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.view.CommonDialog
import logging.Logger2
import java.util.concurrent.atomic.AtomicReference

class CheckBoxColorListener(
    private val dialog: CommonDialog,
    private val checkedState: AtomicReference<Boolean?>
) : CommonDialog.OnCheckBoxListener {

    override fun onCheckBoxEnable(isChecked: Boolean) {
        Logger2.q("onCheckBoxEnable $isChecked")
        // The flag is stored before recolouring; until the first callback it keeps whatever value
        // its creator gave it, possibly null.
        checkedState.set(isChecked)
        if (isChecked){
            OSportApplication
                .getContext()
                .let {
                    dialog.setPositiveTextColor(ContextCompat.getColor(it,ColorIds.icon_green_color))
                }
        } else {
            OSportApplication
                .getContext()
                .let {
                    dialog.setPositiveTextColor(ContextCompat.getColor(it,ColorIds.gray_date_text_color))
                }
        }
    }
}
