package androidx.transition

import android.view.View
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener

/**
 * Confirm handler of a two-wheel hour/minute picker; mode names the screen it writes to. Mode 11 is
 * the breast self-check reminder time: the wheels are indexes into hourValues ("00".."23") and
 * minValues ("00".."59"), the time is shown as "HH:mm" and kept in the fields the screen's save
 * block stores as the record's hour and minute (selectedDay and selectedMonth).
 */
class OptionsSelectListener(
    val hourValues: List<String>,
    val minValues: List<String>,
    val mode: Int,
    val activity: BreastDetectionActivity
) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        activity.selectedDay = hourValues[options1].toInt()
        activity.selectedMonth = minValues[options2].toInt()
        activity.mBind.tvReminderTimeValueBreastDetection.text = hourValues[options1] + ":" + minValues[options2]
    }
}
