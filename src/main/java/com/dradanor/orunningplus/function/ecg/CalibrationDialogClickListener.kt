package com.dradanor.orunningplus.function.ecg

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.resources.StringResources
import com.dradanor.orunningplus.ViewIds

/**
 * The two parameter buttons of the ECG calibration screen (0 par1, 1 par2): a dialog offers the
 * five blood-pressure grades; GradeCheckListener turns the chosen grade into the pair of values,
 * and OK stores them.
 */
class CalibrationDialogClickListener(private val activity: CalibrationActivity, private val parameter: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val group = RadioGroup(activity)
        listOf(ViewIds.rbtn_grade1, ViewIds.rbtn_grade2, ViewIds.rbtn_grade3, ViewIds.rbtn_grade4, ViewIds.rbtn_grade5)
            .forEachIndexed { index, id ->
                group.addView(RadioButton(activity).apply {
                    this.id = id
                    text = (index + 1).toString()
                })
            }
        group.setOnCheckedChangeListener(GradeCheckListener(activity))
        val title = if (parameter == 0) StringResources.jiaozhun_par1 else StringResources.jiaozhun_par2
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(group)
            .setPositiveButton(StringResources.ok) { dialog, _ ->
                activity.saveCalibration()
                dialog.dismiss()
            }
            .setNegativeButton(StringResources.button_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
