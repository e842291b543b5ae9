package app.callback

import android.view.View
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener

/**
 * Confirm handler of the plan reminder's time picker: the two wheels are indexes into hourValues
 * and minValues, which hold the hours 00-23 and minutes 00-59, so an index is the value itself.
 * The chosen time is kept on the screen (saved by its save button) and shown as
 * "hour hourUnit minute minuteUnit", like the screen's initial text.
 */
class ReminderTimeSelectListener(
    val activity: PlanSettingRemindersActivity,
    val hourValues: ArrayList<*>,
    val minValues: ArrayList<*>,
    val hourUnit: String,
    val minuteUnit: String?
) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        activity.selectedHourIndex = options1
        activity.selectedMinuteIndex = options2
        activity.reminderHour = (hourValues[options1] as String).toInt()
        activity.reminderMinute = (minValues[options2] as String).toInt()
        activity.reminderTime = "${activity.reminderHour} $hourUnit ${activity.reminderMinute} $minuteUnit"
        activity.mBind!!.tvTimeEnd.text = activity.reminderTime
    }
}
