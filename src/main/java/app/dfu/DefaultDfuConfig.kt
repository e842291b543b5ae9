/*
 * Returns a new DfuConfig on each invoke, with preset fields applied.
 */
package app.dfu

import com.realsil.sdk.dfu.model.DfuConfig

/**
 * 默认 DFU 配置
 */
object DefaultDfuConfig : () -> Any {

    override fun invoke(): Any {
        return DfuConfig().apply {
            a = 0
            h = true
            v = true
            Q = 1
            // Clears bits 1, 2 and 4 and keeps the rest, so 15 becomes 8.
            f = f and 1.inv() and 4.inv() and 2.inv()
            j = false
            n = n or 1 or 2
        }
    }
}
