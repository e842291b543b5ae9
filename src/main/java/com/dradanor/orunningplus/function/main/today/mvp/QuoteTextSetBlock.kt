/*
 * Callback that stores the received TodayQuoteTextModel, null included, into a shared reference,
 * replacing what it held so the caller can read it after invocation.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.Ref

/**
 * 设置警句文本数据回调
 */
class QuoteTextSetBlock(
    private val quoteTextRef: Ref.ObjectRef<TodayQuoteTextModel?>
 ) : (TodayQuoteTextModel?) -> Unit {
    override fun invoke(model: TodayQuoteTextModel?) {
        quoteTextRef.element = model
    }
}
