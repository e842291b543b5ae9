/*
 * Responds to the week heart-rate chart reporting a selected position by filling the heart-rate
 * and time labels and placing a popup over the chart. Each call first removes the popup from the
 * previous call, which is kept in the shared ref. An entry whose maximum is below 10 then shows
 * dashes. Otherwise the labels get the value or range and a day computed from the fragment's start
 * date. A freshly inflated popup is then added to the container at a left margin taken from the
 * chart's num argument.
 */
package heartrate.chart

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.DateHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsWeekBinding
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.view.HealthChartView
import java.util.Calendar
import kotlin.jvm.internal.Ref

class WeekChartNumberListener(
    private val rlMyChartPopup: RelativeLayout,
    private val ref: Ref.ObjectRef<View>,
    private val fragment: HeartDetailWeekFragment
) : HealthChartView.getNumberListener {

    override fun getNumber(position: Int, num: Int, xPosition: Int) {

        // Removing the previous popup comes first, so at most one popup from this listener sits in
        // the container, and an entry below 10 leaves the chart with none.
        rlMyChartPopup.removeView(ref.element)

        androidx.health.connect.client.records.b.y(StringBuilder("myChartView ---setListener heartRateEntryList:").append(fragment.heartRateEntries[position])
            .append(" ").append(num)
            .append(" "), xPosition)

        // A maximum below 10 is treated as no reading: both labels show dashes and no new popup is
        // added.
        if (fragment.heartRateEntries[position].maxValue < 10) {

            fragment.apply {
                (getMBind() as FragmentHeartDetailsWeekBinding).apply {
                    tvChooseHeart.text = "--"
                    tvChooseTime.text = "--"
                }
            }

        } else {

            val minValue = fragment.heartRateEntries[position].minValue
            val maxValue = fragment.heartRateEntries[position].maxValue
            val intValue = fragment.heartRateEntries[position].id

            // Equal bounds show one number, such as 72, and different bounds show a range, such as
            // "65 - 88".
            if (minValue == maxValue) {

                fragment.apply {
                    (getMBind() as FragmentHeartDetailsWeekBinding).apply {
                        tvChooseHeart.text = minValue.toString()
                    }
                }

            } else {

                fragment.apply {
                    (getMBind() as FragmentHeartDetailsWeekBinding).tvChooseHeart.text = "${minValue} - ${maxValue}"
                }
            }

            fragment.apply {
                (getMBind() as FragmentHeartDetailsWeekBinding).tvChooseTime.apply {
                    val calendar = Calendar.getInstance()
                    calendar.time = fragment.date
                    // The entry id is added to the fragment's date as a day offset, so id 0 shows
                    // the start day and id 3 shows the day three days later, formatted as
                    // day/month.
                    calendar.add(Calendar.DATE, intValue)
                    text = DateHelpers.format("dd/MM", calendar.time).toString()
                }
            }

            // A new popup view is inflated on every call without a parent, and the cast requires
            // the layout's root to be a LinearLayout.
            ref.element = LayoutInflater.from(fragment.activity).inflate(
                LayoutIds.layout_shouru_zhichu_2, null
            ) as LinearLayout

            ref.element?.let {
                it.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )

                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The horizontal placement comes from num, not from xPosition, so the popup's
                    // left edge is whatever value the chart passes as the second argument.
                    leftMargin = num

                    ref.element?.setLayoutParams(this)
                }

                rlMyChartPopup.addView(ref.element)
            }
        }
    }
}
