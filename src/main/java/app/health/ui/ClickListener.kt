package app.health.ui

import android.view.View
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.ecg.EcgMeasurActivity
import com.dradanor.orunningplus.function.main.health.HealthFragment

/**
 * The ECG page's buttons: type 0 starts a measurement (the watch must be connected), type 1 opens
 * the connect screen to add a watch.
 */
class ClickListener(val fragment: HealthFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.startTo(fragment.mActivity, EcgMeasurActivity::class.java, true)
            else -> fragment.startTo(ConnectActivity::class.java)
        }
    }
}
