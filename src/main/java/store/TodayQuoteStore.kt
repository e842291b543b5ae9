package store

import com.dradanor.db.model.TodayQuoteTextModel
import quote.QuoteCache

/** Process-wide state of the today-quote screens: the quote used today and the last wallpaper list. */
object TodayQuoteStore {
    /** The quote marked used today (set by MarkQuoteUsedBlock). */
    @JvmStatic var caiActivityQuoteModel: TodayQuoteTextModel?
        get() = QuoteCache.mTodayQuoteTextFirstBean
        set(value) { QuoteCache.mTodayQuoteTextFirstBean = value }

    /** Wallpaper image addresses of the last background response. */
    @JvmField var data: List<String>? = null

    /** Language code of the quotes in use ("en", "zh", ...). */
    @JvmStatic var quoteLang: String
        get() = QuoteCache.mTodayQuoteLang
        set(value) { QuoteCache.mTodayQuoteLang = value }

    /** Re-reads the quote settings and loads today's quote; [callback] gets the quote or null. */
    @JvmStatic fun applySetting(callback: (Any?) -> Any?) {
        QuoteCache.loadTodayQuote { callback(it) }
    }
}
