/*
 * Turns a Void completion into a call of the wrapped function with 1, the value treated as
 * success.
 */
package com.dradanor.orunningplus.function.googleFit

import com.dradanor.orunningplus.utils.LogConfig

class RevokeCallbackAdapter(private val func: (Int) -> Unit): (Void?) -> Unit {
    override fun invoke(v: Void?) {
        LogConfig.d("取消授权成功")
        func(1)
    }
}
