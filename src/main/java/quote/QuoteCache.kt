/*
 * Serves the daily quote and the wallpaper URL list from process-wide state kept in the companion
 * object. loadTodayQuote reads the quote switches and language from preferences, then tries in
 * turn the in-memory quote (if the stored same-day time and language match), a quote already used
 * today in the database, and an unused quote, which it marks used. After that it checks how many
 * quotes are stored and, at most once per 15 seconds, fetches more from the server. loadQuoteList
 * returns the cached wallpaper list or fetches it. Network results reach callers through the
 * consumer objects passed to subscribe, and the Java-facing properties and wrappers forward to
 * these fields and methods.
 */
package quote

import android.text.TextUtils
import app.db.DatabaseHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.reflect.ModelWriter
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger2
import com.obvelio.fundo.dfu.DfuUtils
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.RxCompleteAction as TaskAction
import com.dradanor.orunningplus.function.dialSelect.DialResultConsumer
import com.dradanor.orunningplus.function.todayQuote.CaptureSameDayBlock
import com.dradanor.orunningplus.function.todayQuote.MarkQuoteUsedBlock
import com.dradanor.orunningplus.function.todayQuote.QuoteResultConsumer
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteApi
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Subclasses supply the two dispatch methods; all quote logic sits in the companion object and
 * needs no instance.
 */
abstract class QuoteCache {
    abstract fun dispatchResponse(response: Any?)
    abstract fun dispatchCommand(command: Any?)

    /** Told each wallpaper address of the loaded background list. */
    interface Callback {
        fun onQuoteLoaded(imagePath: String)
    }

    companion object {

        /**
         * Language code used by every quote query; loadTodayQuote rewrites it from preferences on
         * each call, falling back to "en".
         */
        @JvmField var mTodayQuoteLang = "en"
        /**
         * While non-null, loadQuoteList hands this list back without any network call.
         */
        @JvmField var mTodayQuoteList: List<String>? = null
        /**
         * Quote returned at once when the database's same-day time and language still match.
         */
        @JvmField var mTodayQuoteTextFirstBean: TodayQuoteTextModel? = null
        /**
         * Epoch millis of the last server fetch attempt; the initial 0 lets the first fetch
         * through the throttle.
         */
        @JvmField var lastTodayQuoteTime: Long = 0L

        /** The 15-second request throttle the quote screens share with [loadTodayQuote]. */
        @JvmStatic var time: Long
            get() = lastTodayQuoteTime
            set(value) { lastTodayQuoteTime = value }
        /**
         * quoteLang and currentLang read the same field, so a value set here lasts only until the
         * next loadTodayQuote call re-derives it.
         */
        @JvmStatic var quoteLang: String
            get() = mTodayQuoteLang
            set(value) { mTodayQuoteLang = value }
        @JvmStatic val currentLang: String get() = mTodayQuoteLang
        @JvmStatic var currentQuote: TodayQuoteTextModel?
            get() = mTodayQuoteTextFirstBean
            set(value) { mTodayQuoteTextFirstBean = value }

        @JvmStatic fun requestQuote(callback: (TodayQuoteTextModel?) -> Unit) = loadTodayQuote(callback)

        // the list comes back null when the fetch fails with nothing cached
        @JvmStatic fun requestBackground(callback: (List<String>?) -> Unit) =
            loadQuoteList(callback)

        /**
         * Calls the callback once per URL in list order; a null list produces no calls.
         */
        @JvmStatic fun load(callback: Callback) = requestBackground { urls -> urls?.forEach { callback.onQuoteLoaded(it) } }

        /**
         * Deletes the contents of a directory recursively; the path itself is deleted when
         * requested, a directory only once it is empty.
         */
        @JvmStatic fun deleteFiles(direstoryPath: String, deleteThisPath: Boolean) {
            // An empty path is ignored entirely.
            if (!TextUtils.isEmpty(direstoryPath)) {
                var file = File(direstoryPath)

                if (file.isDirectory) {
                    val children = file.listFiles()
                    // Children are deleted regardless of deleteThisPath, so deleteFiles(dir,
                    // false) empties dir but keeps it.
                    for (child in children) {
                        deleteFiles(child.absolutePath, true)
                    }
                }

                if (deleteThisPath) {
                    if (!file.isDirectory) {
                        file.delete()
                    } else {
                        // A child that could not be deleted leaves the directory non-empty, so the
                        // directory is kept too.
                        if (file.listFiles().isEmpty()) {
                            file.delete()
                        }
                    }
                }
            }
        }

        /**
         * Loads today's quote for the configured language from the local store, fetching
         * more quotes from the server when too few are stored.
         */
        @JvmStatic fun loadTodayQuote(callback: (TodayQuoteTextModel?) -> Unit) {

            // The feature counts as enabled when any one of the three switches is on.
            val todayQuoteIsEnable = SharedPrefUtils.getBoolean(
                "is_today_quote_notfication_is_open", false)
            val todayQuotewatchIsEnable = SharedPrefUtils.getBoolean(
                "today_quote_smart_watch_is_open", false)
            val englishPetWatch = SharedPrefUtils.getBoolean(
                "DEVICE_WORD_DAY", false)
            if ((!todayQuoteIsEnable) && (!todayQuotewatchIsEnable) && (!englishPetWatch)) {
                // All today-quote switches are off
                callback(null)
            }
            try {
                val lang = SharedPrefUtils.getString(
                    "today_quote_notfication_lang", "English")
                // The greedy first group keeps everything before the last underscore:
                // "zh_CN_Chinese" gives "zh_CN", while the default "English" has no underscore,
                // does not match, and yields "en".
                val match = Regex("(.*)_([^_]*)").matchEntire(lang)
                Logger2.debug("输出quoteLang" + match)
                mTodayQuoteLang = if (match != null) match.groupValues[1] else "en"
            } catch (e: Exception) {
                e.printStackTrace()
                mTodayQuoteLang = "en"
            }
            // The Ref holders let CaptureSameDayBlock write the stored same-day time and language
            // back to this method.
            var fetchTime: Long = 0
            var sameDayFetchTime = Ref.ObjectRef<Long?>()
            sameDayFetchTime.element = fetchTime
            var lang: String? = ""
            var sameDayLang = Ref.ObjectRef<String?>()
            sameDayLang.element = lang

            // The block runs to completion before this returns, so both holders are filled before
            // the check below.
            DatabaseHolder.db.writeBlocking(CaptureSameDayBlock(sameDayFetchTime, sameDayLang))

            // The cached quote is still valid for today and the current language
            if (null != QuoteCache.mTodayQuoteTextFirstBean && null != sameDayFetchTime.element &&
                sameDayFetchTime.element == DateUtils.dayStart(Date()) && null !=
                sameDayLang.element && sameDayLang.element == QuoteCache.mTodayQuoteLang) {
                callback(QuoteCache.mTodayQuoteTextFirstBean)
                return
            }

            var query_result: TodayQuoteTextModel? = null
            var query_args: Array<Any> = arrayOf(true, QuoteCache.mTodayQuoteLang,
                                                 DateUtils.dayStart(Date()))
            // A quote already marked used today in this language is reused, so repeated calls on
            // one day return the same quote.
            var query_result_holder_1 =
                DfuUtils.queryFirst(DatabaseHolder.db,
                                    TodayQuoteTextModel::class,
                                    "isUse == $0 AND quoteLang == $1 AND sameDayTime == $2",
                                    *query_args)

            query_result = query_result_holder_1 as TodayQuoteTextModel?

            if (null != query_result) {
                callback(query_result)
                QuoteCache.mTodayQuoteTextFirstBean = query_result
                return
            }
            Logger2.debug("mTodayQuoteTextFirstBean=1:" + QuoteCache.mTodayQuoteLang + "  " +
                          query_result + " ")

            // With no quote used today, any quote in this language that is still unused is taken.
            val query_args_1: Array<Any> = arrayOf(false, QuoteCache.mTodayQuoteLang)
            val query_result_holder_1_1 =
                DfuUtils.queryFirst(DatabaseHolder.db,
                                    TodayQuoteTextModel::class,
                                    "isUse == $0 AND quoteLang == $1",
                                    *query_args_1)

            query_result = query_result_holder_1_1 as TodayQuoteTextModel?
            Logger2.debug("mTodayQuoteTextFirstBean=2:" + query_result)

            var todayBean: TodayQuoteTextModel? = null
            if (null != query_result) {
                // After marking, the result is read from the cached field rather than from
                // query_result, so the callback fires here only if that field is non-null.
                DatabaseHolder.db.writeBlocking(MarkQuoteUsedBlock(query_result))
                todayBean = QuoteCache.mTodayQuoteTextFirstBean
            }

            if (null != todayBean) {
                callback(todayBean)
                return
            }
            Logger2.debug("mTodayQuoteTextFirstBean=3:" + todayBean)

            val query_args_2: Array<Any> = arrayOf(QuoteCache.mTodayQuoteLang)
            // Counts every stored quote in this language, used or not, for the refill decision
            // below.
            val list_result =
                UiHelpers.invokeForList(DatabaseHolder.db, TodayQuoteTextModel::class,
                                        "quoteLang == $0", *query_args_2)

            // Thresholds come from the unused quote when one was found, else the defaults 7 and
            // 50; maxNeed is wrapped in a Ref so the success consumer receives it.
            val minNeed = query_result?.quotesUnusedMinimum ?: 7
            var maxNeed = Ref.ObjectRef<Int>()
            maxNeed.element = query_result?.quotesStoredMaximum ?: 50
            Logger2.debug("mTodayQuoteTextFirstBean=== " + list_result.size + " " +
                          minNeed)
            // With the default 7, eight stored quotes return query_result without a fetch, while
            // seven fall through to the server request.
            if (list_result.size > minNeed) {
                QuoteCache.mTodayQuoteTextFirstBean = query_result
                callback(query_result)
                return
            }
            val now = System.currentTimeMillis()
            val lastTime = QuoteCache.lastTodayQuoteTime
            val diff_short = now - lastTime < 15000L
            Logger2.debug("mTodayQuoteTextFirstBean==3:" + now + " " + lastTime + "  " +
                          diff_short)
            // Example: last fetch at 100000 ms and now 110000 ms gives 10000 < 15000, so the
            // method returns without calling the callback.
            if (now - QuoteCache.lastTodayQuoteTime < 15000L) {
                return
            }
            // The stamp is written before the request, so a failing request still blocks retries
            // for 15 seconds.
            QuoteCache.lastTodayQuoteTime = now

            val tokenParams = OSportApplication.defaultServerParameters
            val baseUrl = ModelWriter.instance.baseUrl()
            val lang_1 = QuoteCache.mTodayQuoteLang
            // The request is made only for a non-empty base URL starting with "http", which also
            // covers "https"; otherwise the callback is not called.
            if (baseUrl.length > 0) {
                val https = baseUrl.startsWith("https")
                val http = baseUrl.startsWith("http")
                if (https or http) {
                    val api = RetrofitProvider.sharedInstance.createRetrofit(baseUrl).create(
                        TodayQuoteApi::class.java)
                    // The request runs on the io scheduler and results arrive on the main thread.
                    // Success goes to DialResultConsumer with the callback, stored list and
                    // maxNeed, errors go to QuoteResultConsumer(1), and completion goes to
                    // TaskAction(11).
                    api.fetchQuotes(tokenParams.valueMap, lang_1).subscribeOn(
                        Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(
                        DialResultConsumer(callback, list_result, maxNeed, 1),
                        QuoteResultConsumer(1, callback),
                        TaskAction(11))
                }
            }
        }

        @JvmStatic fun loadQuoteList(callback: (List<String>?) -> Unit) {
            UiHelpers.logList("key 测试= ", QuoteCache.mTodayQuoteList)
            // A null list means nothing is loaded yet, so the server is asked.
            if (null == QuoteCache.mTodayQuoteList) {
                val tokenParams = OSportApplication.defaultServerParameters
                val baseUrl = ModelWriter.instance.baseUrl()
                if (baseUrl.length > 0) {
                    val https = baseUrl.startsWith("https")
                    val http = baseUrl.startsWith("http")
                    if (https or http) {
                        val api = RetrofitProvider.sharedInstance.createRetrofit(baseUrl).create(
                            TodayQuoteApi::class.java)
                        // Success and error are handled by QuoteResultConsumer with codes 2 and 3,
                        // and completion by TaskAction(12).
                        api.fetchWallpaperQuotes(tokenParams.valueMap).subscribeOn(
                            Schedulers.io()).observeOn(
                            AndroidSchedulers.mainThread()).subscribe(
                            QuoteResultConsumer(2, callback),
                            QuoteResultConsumer(3, callback),
                            TaskAction(12))
                    }
                }
            } else {
                UiHelpers.logList(
                    "key 测试 key未过期直接返回上一次保存的数据",
                    QuoteCache.mTodayQuoteList)
                // Non-null is guaranteed by the check above; the cached list instance itself is
                // passed on.
                callback(QuoteCache.mTodayQuoteList!!)
            }
        }
    }
}
