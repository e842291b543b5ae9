/*
 * Handles a selection on the monthly heart rate chart by updating the fragment's heart rate and
 * time labels and drawing a marker line at the selected position. The marker view is kept in a
 * shared Ref, so each call first removes the previous marker before possibly adding a new one.
 * Entries with a maximum below 10 show "--" in both labels and get no marker.
 */
package chart.heartrate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.health.connect.client.records.b
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.view.HealthChartView
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import kotlin.jvm.internal.Ref

class DorteDexListener(
    private val rl: RelativeLayout,
    private val lineView: Ref.ObjectRef<LinearLayout?>,
    private val fragment: HeartDetailMonthFragment
) : HealthChartView.getNumberListener {
    /**
     * index must be a valid position in heartRateEntryList or the lookups throw
     * IndexOutOfBoundsException; dorteDexValue becomes the marker's left margin.
     */
    override fun getNumber(index: Int, dorteDexValue: Int, maxValue: Int) {
        //删除竖线
        rl.removeView(lineView.element)
        val heartRateEntryList = fragment.heartRateEntryList
        b.y(
            StringBuilder("myChartView ---setListener heartRateEntryList:")
                .append(heartRateEntryList[index]).append(" ").append(dorteDexValue).append(" "),
            maxValue
        )
        // Returning here skips adding a new marker, so after the removal above no line stays on
        // the chart.
        if (heartRateEntryList[index].maxValue < 10) {
            fragment.mBind.tvChooseHeart.text = "--"
            fragment.mBind.tvChooseTime.text = "--"
            return
        }

        // Equal bounds show one number, for example min 72 and max 72 give "72"; otherwise min 60
        // and max 95 give "60 - 95".
        if (heartRateEntryList[index].minValue == heartRateEntryList[index].maxValue) {
            fragment.mBind.tvChooseHeart.text =
                heartRateEntryList[index].minValue.toString() + ""
        } else {
            fragment.mBind.tvChooseHeart.text =
                heartRateEntryList[index].minValue.toString() + " - " + heartRateEntryList[index].maxValue
        }
        // Shows the entry id, a slash, then the fragment's date as formatted by DateUtils.
        fragment.mBind.tvChooseTime.text =
            heartRateEntryList[index].id.toString() + "/" + DateUtils.formatDate(fragment.date)
        // Inflated without a parent and stored in the Ref, so the next call's removeView finds and
        // removes this instance.
        lineView.element = LayoutInflater.from(fragment.activity).inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        // Passing 0 for both specs measures with MeasureSpec.UNSPECIFIED, letting the view take
        // its own wrap-content size.
        lineView.element!!.measure(0, 0)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The margin positions the marker horizontally inside the RelativeLayout at the x value
        // the chart reported.
        params.leftMargin = dorteDexValue
        lineView.element?.setLayoutParams(params)
        rl.addView(lineView.element)
    }
}
