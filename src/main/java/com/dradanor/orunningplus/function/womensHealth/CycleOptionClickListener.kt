/*
 * Handles a tap on a cycle setting row: it reads the stored value for that setting, keeps it in
 * the shared IntRef, and opens a wheel picker preselected at that value. The mode picks the
 * setting. Mode 0 builds its own picker with OptionsPickerBuilder and RemindPickerListener. Mode
 * 1, and any other value, go through the activity's showOptionsPicker.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import logging.Logger2
import kotlin.jvm.internal.Ref
import app.resources.StringResources

class CycleOptionClickListener(
    private val selectionRef: Ref.IntRef,
    private val activity: PhysiologyGoalsSettingRemindActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The stored cycle length is read fresh on every tap and placed in the ref before
                // the picker opens.
                selectionRef.element = Logger2.getUserDataRepository().getMenstruation().cycleLength()
                val items = activity.durationItems
                val units = activity.unitItems
                // The preselected index is the stored length minus 21, so a 28-day cycle starts
                // the wheel at index 7. Colors, title and button texts all come from the activity.
                val options = OptionsPickerBuilder(
                    activity,
                    RemindPickerListener(activity.minIndex, activity, items, 1)
                )
                    .setTitleColor(activity.dateTextColor)
                    .setSubmitColor(activity.iconColor)
                    .setCancelColor(activity.iconColor)
                    .setTitleText(activity.getString(StringResources.menstruation_setting_cycle))
                    .setSubmitText(activity.getString(StringResources.ok))
                    .setCancelText(activity.getString(StringResources.button_cancel))
                    .setSelectOptions(selectionRef.element - 21)
                    .setLabels(null, null, null)
                    .isCenterLabel(true)
                    .setTextColorCenter(activity.iconColor)
                    .setDecorView(activity.window.decorView.findViewById(android.R.id.content))
                    .setTitleBgColor(activity.primaryColor)
                    .setBgColor(activity.primaryColor)
                    .build<Any>()
                // The middle column is null, so durations and units are the wheels shown. Data is
                // loaded before show is called.
                options.setNPicker(items, null, units)
                options.show()
            }
            1 -> {
                selectionRef.element = Logger2.getUserDataRepository().getMenstruation().periodLength()
                val title = activity.getString(StringResources.menstruation_setting_menstrualperiod)
                // The period length is offset by 2, so a stored 5 preselects index 3.
                activity.showOptionsPicker(
                    title,
                    activity.defaultIndex,
                    activity.periodDayItems,
                    activity.unitItems,
                    selectionRef.element - 2
                )
            }
            else -> {
                selectionRef.element = Logger2.getUserDataRepository().getMenstruation().menstrualDays()
                val title = activity.getString(StringResources.womensHealth_menstrualDay)
                // Any mode other than 0 or 1 lands here. Menstrual days are offset by 1, so a
                // stored 1 preselects index 0.
                activity.showOptionsPicker(
                    title,
                    activity.minIndex,
                    activity.cycleDayItems,
                    activity.unitItems,
                    selectionRef.element - 1
                )
            }
        }
    }
}
