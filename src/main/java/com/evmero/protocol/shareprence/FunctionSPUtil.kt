/*
 * Keeps the heart-rate function status in a memory cache backed by a private preferences file. The
 * file is read at most once, on the first get, and every set writes through to it.
 */
package com.evmero.protocol.shareprence

import android.content.Context
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.model.enums.EFunctionStatus

/** The function states the SDK remembers between reports (kept in the SDK's preferences). */
object FunctionSPUtil {
    private const val PREFS = "vp_function_status"
    private const val KEY_HEART_RATE = "heart_rate_function_status"
    private var heartRateStatus: EFunctionStatus? = null

    fun getHeartRateFunctionStatus(): EFunctionStatus {
        heartRateStatus?.let { return it }
        // If mContext is null, name is null and the status falls back to UNKONW, as it does for a
        // stored name no constant has. That fallback is cached too, so later calls keep returning
        // UNKONW until setHeartRateFunctionStatus runs.
        val name = VPOperateManager.mContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(KEY_HEART_RATE, null)
        val status = EFunctionStatus.values().firstOrNull { it.name == name } ?: EFunctionStatus.UNKONW
        heartRateStatus = status
        return status
    }

    fun setHeartRateFunctionStatus(status: EFunctionStatus) {
        // The cache is updated even when mContext is null and nothing gets written, in which case
        // the value lasts only for the process.
        heartRateStatus = status
        VPOperateManager.mContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putString(KEY_HEART_RATE, status.name)?.apply()
    }
}
