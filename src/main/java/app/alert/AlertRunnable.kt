/*
 * Carries out an alert action when run, chosen by type: 0 detaches and notifies, 1 starts an
 * animation, any other value only detaches.
 */
package app.alert

import android.util.Log
import android.view.ViewGroup
import com.tapadoo.alerter.Alert

class AlertRunnable(
        val alert: Alert,
        val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> try {
                alert.parent?.let {
                    // A failed cast or removal is logged and skips the hide listener, which runs
                    // only after a successful removal.
                    try {
                        (it as ViewGroup).removeView(alert)
                        alert.onHideListener?.onHide()
                    } catch (e: Exception) {
                        Log.e(AlertRunnable::class.java.simpleName, "Cannot remove from parent layout")
                    }
                }
            } catch (e: Exception) {
                Log.e(AlertRunnable::class.java.simpleName, Log.getStackTraceString(e))
            }
            1 ->{
                try {
                    // If b is null the !! throws, and the catch logs it, so nothing animates.
                    alert.b!!.setAnimationListener(AlertAnimationListener(alert))
                    alert.startAnimation(alert.b)
                } catch (e: Exception) {
                    Log.e("Alert", Log.getStackTraceString(e))
                }

            }
            else ->{
                val parent = alert.parent

                // A null or non-ViewGroup parent is skipped silently, and no hide listener is
                // called.
                if (parent is ViewGroup) {
                    parent.removeView(alert)
                }
            }
        }
    }
}
