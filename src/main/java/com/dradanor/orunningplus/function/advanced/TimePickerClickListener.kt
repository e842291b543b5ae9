/*
 * Opens a two-column options picker when clicked. Mode 0 opens the reminder interval picker on a
 * ReminderSetActivity, and any other mode opens an hour and minute picker on a WeightAddActivity.
 * The three extras change meaning with the mode, so they are cast on each click, and a mismatched
 * type throws then, not at construction.
 */
package com.dradanor.orunningplus.function.advanced

import android.view.View
import android.view.ViewGroup
import app.resources.StringResources
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import java.io.Serializable
import kotlin.jvm.internal.Ref

class TimePickerClickListener(
    activity: BaseActivity<*>,
    values: ArrayList<String>,
    extra1: Serializable,
    extra2: Serializable,
    extra3: Serializable,
    mode: Int,
) :
    View.OnClickListener {
    private val mode: Int
    private val activity: BaseActivity<*>
    private val values: List<String>
    private val extra1: Any
    private val extra2: Serializable
    private val extra3: Serializable


    init {
        this.mode = mode
        this.activity = activity
        this.values = values
        this.extra1 = extra1
        this.extra2 = extra2
        this.extra3 = extra3
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val a = activity as ReminderSetActivity
                // Mode 0 reads the refs at click time. It passes picker id 0, which
                // PickerOptionsSelectListener treats as the interval picker, along with no second
                // column and an empty first label.
                val interval = (extra1 as Ref.IntRef).element
                val typeSecond = (extra2 as Ref.IntRef).element
                val hour = (extra3 as Ref.ObjectRef<String>).element
                a.showOptionsPicker(
                    a.getString(StringResources.remind_interval),
                    0,
                    values,
                    null,
                    interval,
                    typeSecond,
                    "",
                    hour
                )
            }

            else -> {
                // Here extra1 is the minute column, and extra2 and extra3 are the hour and minute
                // labels.
                val acti = activity as WeightAddActivity
                val min_s = extra1 as List<String>
                val h = extra2 as String
                val min = extra3 as String
                val titleAll = acti.getString(StringResources.sport_chart_time)
                val currentHour = acti.hour
                val currentMinute = acti.minute
                acti.getString(StringResources.time_unit_h)
                acti.getString(StringResources.minuteshort)
                // The picker's own listener stores the selected indexes, not the strings, into
                // acti.hour and acti.minute. The same fields preselect the picker on the next
                // click, so they act as indexes into values and min_s.
                val pvOptions = OptionsPickerBuilder(acti, OnOptionsSelectListener { options1, options2, _, _ ->
                    acti.hour = options1
                    acti.minute = options2
                })
                    .setTitleColor(acti.dateTextColor)
                    .setSubmitColor(acti.getIconColor())
                    .setCancelColor(acti.getIconColor())
                    .setTitleText(titleAll)
                    .setSubmitText(acti.getString(StringResources.ok))
                    .setCancelText(acti.getString(StringResources.button_cancel))
                    .setSelectOptions(currentHour, currentMinute)
                    .setLabels(h, min, null)
                    .isCenterLabel(true)
                    .setTextColorCenter(acti.getIconColor())
                    .setDecorView(acti.getWindow().getDecorView().findViewById<ViewGroup>(android.R.id.content))
                    .setTitleBgColor(acti.primaryColor)
                    .setBgColor(acti.primaryColor)
                    .build<String>()
                // The columns are set after build: values as hours, min_s as minutes and no third
                // column. Only then is the picker shown.
                pvOptions.setNPicker(values, min_s, null)
                pvOptions.show()
            }
        }
    }
}
