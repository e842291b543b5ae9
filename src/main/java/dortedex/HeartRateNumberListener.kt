/*
 * Responds to a chosen chart point by writing that entry's heart-rate range and time span into the
 * fragment's labels and adding a popup at the touched x. The popup is kept in the shared
 * dialogRef, so each call removes the previous popup before it may add a new one. At any time at
 * most one popup is in the layout.
 */
package dortedex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.view.HealthChartView
import kotlin.jvm.internal.Ref
import logging.Logger2

class HeartRateNumberListener(
    private val layout: RelativeLayout,
    private val dialogRef: Ref.ObjectRef<Any?>,
    private val fragment: HeartDetailDayFragment

) :
    HealthChartView.getNumberListener {
    override fun getNumber(position: Int, x: Int, y: Int) {
        layout.removeView(dialogRef.element as View?)
        Logger2.log(
            "myChartView ---setListener heartRateEntryList:" + fragment.heartEntries[position] + " " + x + " " + y
        )

        // A max below 10 counts as no data. Both labels show "--" and no new popup is added, even
        // though the old one was already removed above.
        if (fragment.heartEntries.get(position).maxValue < 10) {
            fragment.mBind.tvChooseHeart.setText("--")
            fragment.mBind.tvChooseTime.setText("--")
            return
        }

        val minvalue = fragment.heartEntries.get(position).minValue
        val maxvalue = fragment.heartEntries.get(position).maxValue
        val id = fragment.heartEntries.get(position).id
        // Equal bounds show a single value, such as 72. Otherwise a range is shown, such as min 60
        // and max 85 giving "60 - 85".
        if (minvalue == maxvalue) {
            fragment.mBind.tvChooseHeart.setText("$minvalue")
        } else {
            fragment.mBind.tvChooseHeart.setText("$minvalue - $maxvalue")
        }

        // The id is used as an hour. For example, id 9 gives "9:00 ~ 9:59".
        fragment.mBind.tvChooseTime.setText("$id:00 ~ $id:59")
        dialogRef.element = LayoutInflater.from(fragment.activity)
            .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        (dialogRef.element as LinearLayout?)!!.measure(0, 0)
        val layoutParams = RelativeLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        )
        // Only the left margin is set, so the popup's left edge lines up with the touched x and it
        // sits at the top of the RelativeLayout.
        layoutParams.leftMargin = x
        (dialogRef.element as LinearLayout?)?.setLayoutParams(layoutParams)
        layout.addView(dialogRef.element as View)
    }
}
