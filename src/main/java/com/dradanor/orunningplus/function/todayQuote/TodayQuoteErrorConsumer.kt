package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.orunningplus.utils.loge
import io.reactivex.rxjava3.functions.Consumer

/** Error handler of a quote request: logs the failure and gives [handler] no quote (null). */
class TodayQuoteErrorConsumer(val kind: Int, val handler: (Any?) -> Any?) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        loge("key 测试失败 $kind $e")
        handler(null)
    }
}
