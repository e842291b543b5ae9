package dortedex

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity

/**
 * Clicks of the day heart-rate page: action 0 opens the on-demand heart-rate measurement
 * (ManualType 1), action 1 the list of all readings.
 */
class NapClickListener(private val fragment: HeartDetailDayFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 0) {
            fragment.startTo(Intent(fragment.mActivity, ManualDetectionActivity::class.java).putExtra("ManualType", 1))
        } else {
            fragment.startTo(ShowMoreDataActivity::class.java)
        }
    }
}
