package lk

import android.content.Context
import android.telephony.PhoneStateListener
import app.core.FcConnector

/**
 * The call-state listener that the connector's telephony control (telephony.SubscriptionMonitor)
 * registers with TelephonyManager.listen, one per active subscription or one on the default manager.
 * The app only builds it; calls reach the watch through the app's own PhoneCallStateListener, so
 * it keeps PhoneStateListener's handling.
 */
class ChartSelectListener(val context: Context, val connector: FcConnector) : PhoneStateListener()
