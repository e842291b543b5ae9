/*
 * Registers call-state listeners with the telephony service on construction and pauses or resumes
 * them as the connector's feature flag changes. On API levels below S, or when READ_PHONE_STATE is
 * granted, it creates one listener per active subscription, keyed by subscription id. When none
 * were created, it falls back to a single listener on the default manager. The enabled observer
 * reads both listener fields when it fires, so any emission arriving before they are filled
 * reaches no listener.
 */
package telephony

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.SparseArray
import androidx.core.content.ContextCompat
import app.core.FcConnector
import lk.ChartSelectListener
import logging.ConnectionLog
import logging.LogHolder

class SubscriptionMonitor(private val context: Application, private val connector: FcConnector) {

    /**
     * Set only after the registration branch finishes without an exception.
     */
    private var _initialized: Boolean = false

    /**
     * Created only when no per-subscription listener exists.
     */
    private var _defaultCb: ChartSelectListener? = null

    /**
     * Keyed by subscription id; stays null when the active list is missing or empty.
     */
    private var _cbBySuffix: SparseArray<ChartSelectListener>? = null

    init {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        connector.features.observeEnabled().subscribe { enabled: Boolean ->
            if (enabled) {
                if (_defaultCb != null) {
                    telephonyManager.listen(_defaultCb, PhoneStateListener.LISTEN_CALL_STATE)
                }

                _cbBySuffix?.run {
                    for (index in 0 until size()) {
                        val sub = keyAt(index)
                        val cb = valueAt(index)
                        // A manager bound to the subscription id is needed so each listener tracks
                        // calls on its own subscription.
                        val mgr = telephonyManager.createForSubscriptionId(sub)
                        mgr.listen(cb, PhoneStateListener.LISTEN_CALL_STATE)
                    }
                }
            } else {
                if (_defaultCb != null) {
                    telephonyManager.listen(_defaultCb, PhoneStateListener.LISTEN_NONE)
                }

                _cbBySuffix?.run {
                    for (index in 0 until size()) {
                        val sub = keyAt(index)
                        val cb = valueAt(index)
                        val mgr = telephonyManager.createForSubscriptionId(sub)
                        // LISTEN_NONE unregisters the listener while keeping it stored for
                        // re-registration when the flag returns.
                        mgr.listen(cb, PhoneStateListener.LISTEN_NONE)
                    }
                }
            }
        }

        if (!_initialized) {
            try {
                val hasPerm = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                LogHolder.instance.setTag(TAG)
                ConnectionLog.info(hasPerm)

                // Below S, listeners are registered even without the permission; on S and later
                // without it, nothing is registered and _initialized stays false.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || hasPerm) {
                    if (hasPerm) {
                        val mgr = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                        val infos = mgr.activeSubscriptionInfoList
                        LogHolder.instance.setTag(TAG)
                        ConnectionLog.info(infos?.size ?: 0)
                        infos?.run {
                            // An empty list leaves the map null, which triggers the
                            // default-manager fallback below.
                            if (size != 0) {
                                // One listener per active subscription
                                _cbBySuffix = SparseArray(size)
                                for (sub in this) {
                                    LogHolder.instance.setTag(TAG)
                                    ConnectionLog.info(sub.toString())

                                    val subMgr = telephonyManager.createForSubscriptionId(sub.subscriptionId)
                                    val cb = ChartSelectListener(context, connector)
                                    _cbBySuffix?.put(sub.subscriptionId, cb)

                                    subMgr.listen(cb, PhoneStateListener.LISTEN_CALL_STATE)
                                }
                            }
                        }
                    }

                    // Also reached below S without the permission, where the subscription list is
                    // never read.
                    if (_cbBySuffix == null) {
                        // No per-subscription listeners: fall back to the default telephony manager
                        LogHolder.instance.setTag(TAG)
                        ConnectionLog.info()

                        _defaultCb = ChartSelectListener(context, connector)
                        telephonyManager.listen(_defaultCb, PhoneStateListener.LISTEN_CALL_STATE)
                    }

                    _initialized = true
                }
            } catch (ex: Exception) {
                LogHolder.instance.setTag(TAG)
                // An exception ends registration midway; listeners already created stay in their
                // fields and still follow the enabled flag.
                ConnectionLog.uprootAll()
            }
        }
    }

    companion object {
        /**
         * Set as the log tag before every log call in this class.
         */
        private val TAG = "Fc#Telephony"
    }
}
