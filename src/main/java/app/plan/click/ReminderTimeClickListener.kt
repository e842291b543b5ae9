/*
 * Shows an hour and minute picker dialog when a view is clicked, styled with the activity's colors
 * and its own title, button and unit texts. A fresh ReminderTimeSelectListener is built on each
 * click from the same lists and labels the picker shows, and is handed to the picker builder. The
 * list values are attached only after the picker is built.
 */
package app.plan.click

import android.view.View
import android.view.ViewGroup
import app.callback.ReminderTimeSelectListener
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import kotlin.jvm.internal.Ref
import app.resources.StringResources

/**
 * The Ref fields are read when the click happens, not when the listener is made, so later changes
 * to the start indexes or minute label show up in the next dialog.
 */
class ReminderTimeClickListener(
    val activity: PlanSettingRemindersActivity,
    val hourValues: ArrayList<*>,
    val minValues: ArrayList<*>,
    val startHourRef: Ref.IntRef,
    val startMinuteRef: Ref.IntRef,
    val hourUnit: String,
    val minuteRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val string = activity.getString(StringResources.plan_reminder_time)
        // Unit labels are looked up but their values are not used
        activity.getString(StringResources.time_unit_h)
        activity.getString(StringResources.minuteshort)

        val ReminderTimeSelectListener =
            ReminderTimeSelectListener(activity, hourValues, minValues, hourUnit, minuteRef.element as String?)
        val build: OptionsPickerView<*> = OptionsPickerBuilder(activity, ReminderTimeSelectListener)
            .setTitleColor(activity.dateTextColor)
            .setSubmitColor(activity.getIconColor()).setCancelColor(activity.getIconColor())
            .setTitleText(string)
            .setSubmitText(activity.getString(StringResources.ok))
            .setCancelText(activity.getString(StringResources.button_cancel))
            .setSelectOptions(startHourRef.element, startMinuteRef.element)
            .setLabels(hourUnit, minuteRef.element as String?, null)
            .isCenterLabel(true)
            .setTextColorCenter(activity.getIconColor())
            .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content) as ViewGroup?)
            .setTitleBgColor(activity.primaryColor)
            .setBgColor(activity.primaryColor).build<Any>()
        // The null third list leaves the picker with only two columns, matching the two labels set
        // above.
        build.setNPicker(hourValues, minValues, null)
        build.show()
    }
}
