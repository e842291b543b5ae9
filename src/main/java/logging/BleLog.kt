package logging

import android.util.Log

/** Log lines of the Bluetooth link layers (connect, pair, timeouts), under one tag. */
object BleLog {
    private const val TAG = "BleLog"

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun error(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun error(throwable: Throwable?) {
        Log.e(TAG, throwable?.message.toString(), throwable)
    }
}
