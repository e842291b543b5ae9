/*
 * Opens the reminder time picker on a ReminderSetActivity when the view is clicked: mode 0 opens
 * the start-time picker and any other mode opens the end-time picker. The picker id passed is
 * typeFirst or typeSecond, which is how PickerOptionsSelectListener later tells the two apart.
 */
package com.dradanor.orunningplus.function.advanced

import android.view.View
import app.resources.StringResources
import kotlin.jvm.internal.Ref

class
ReminderTimeClickListener(
    activity: ReminderSetActivity,
    hourValues: ArrayList<String>,
    minValues: ArrayList<String>,
    hour: String,
    minRef: Ref.ObjectRef<String>,
    mode: Int,
) :
    View.OnClickListener {
    private val mode: Int
    private val activity: ReminderSetActivity
    private val hourValues: List<String>
    private val minValues: List<String>
    private val hour: String
    private val minRef: Ref.ObjectRef<String>

    init {
        this.mode = mode
        this.activity = activity
        this.hourValues = hourValues
        this.minValues = minValues
        this.hour = hour
        this.minRef = minRef
    }

    // The hour label is fixed at construction, but minRef.element is read on every click, so later
    // changes to the ref reach the picker. The preselected positions come from the activity's
    // current start or end fields.
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.showOptionsPicker(
                    activity.getString(StringResources.remind_star),
                    activity.typeFirst, hourValues, minValues,
                    activity.startHour, activity.startMinute,
                    hour, minRef.element
                )
            }

            else -> {
                activity.showOptionsPicker(
                    activity.getString(StringResources.remind_end),
                    activity.typeSecond, hourValues, minValues,
                    activity.endHour, activity.endMinute,
                    hour, minRef.element
                )
            }
        }
    }
}
