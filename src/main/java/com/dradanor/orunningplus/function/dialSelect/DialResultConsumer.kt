/*
 * Handles one RxJava result in one of two ways chosen by mode. Mode 0 takes a dial preview
 * response, reuses or stores a fix record keyed by digest, and passes dial data to the
 * DialSelectPresenter. Any other mode stores quote texts from a background response and marks an
 * unused quote, then hands a quote to a callback. The untyped constructor fields are cast per
 * mode, so callers must pass matching types.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.google.gson.Gson
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.Quotes
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import com.dradanor.orunningplus.function.todayQuote.InsertQuoteTextReturnBlock
import com.dradanor.orunningplus.function.todayQuote.MarkQuoteUsedBlock
import com.dradanor.orunningplus.function.todayQuote.PutQuoteTextBlock
import com.dradanor.orunningplus.function.todayQuote.UpdateModelBlock
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder.Companion.db
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import logging.Logger2
import quote.QuoteCache
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * In mode 0, holder is a stored fix record or null, target is the presenter and digest is the
 * request digest string. Otherwise holder is a quote callback, target is the image URL list and
 * digest is a reference to the maximum picture count.
 */
internal class DialResultConsumer(
    private val holder: Any?,
    private val target: Any?,
    private val digest: Serializable?,
    private val mode: Int,
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        when (mode) {
            0 -> {
                t as DialBean
                Logger2.debug("请求表盘预览图返回的数据：$t")
                try {
                    val gson = Gson()
                    // A matching digest means the stored JSON is used and the fresh response is
                    // dropped. A null or empty stored string updates nothing.
                    if (holder != null && t.digest == (holder as FixWatchfaceRequestRecordModel).digest) {
                        if (holder.jsonStr?.length ?: 0 > 0) {
                            try {
                                val selectResult = gson.fromJson(
                                    holder.jsonStr,
                                    DialBean::class.java
                                )
                                (target as DialSelectPresenter).saveDialData(selectResult.data)
                            } catch (e: Exception) {
                                Logger2.error(e)
                            }
                        }
                    } else {
                        val saveStr = gson.toJson(t)
                        // Digest must be a String here. Any other type throws, and the outer catch
                        // only logs it.
                        db.writeBlocking(
                            InsertFixRecordBlock(
                                digest as String, t, saveStr
                            )
                        )
                        (target as DialSelectPresenter).saveDialData(t.data)
                    }
                } catch (e: Exception) {
                    Logger2.error(e)
                }
            }
            else -> {
                t as TodayQuoteBackgroundJsonBean
                val colorBean: TodayQuoteBackgroundJsonBean = t
                Logger2.debug("colorBeancolorBean$colorBean")
                val maxPicNum = digest as Ref.ObjectRef<Int>
                val imageURLList = target as List<String>
                // Each language entry becomes code_text. For example, code en with text English
                // gives en_English.
                val quoteLangList = realmListOf<String>().apply {
                    colorBean.quotelang_list?.forEach {
                        add("${it.lang_code}_${it.lang_text}")
                    }
                }

                // Only a true flag is written, so false leaves any earlier stored value in place.
                if (colorBean.no_author) {
                    SharedPrefUtils.putValue(colorBean.no_author, "today_quote_no_author")
                }
                colorBean.quotes?.toMutableList()?.let { quotes: MutableList<Quotes> ->
                    if (imageURLList.size + quotes.size > maxPicNum.element) {
                        quotes.forEachIndexed { index, quote ->
                            db.writeBlocking(
                                InsertQuoteTextReturnBlock(TodayQuoteTextModel().apply {
                                    id = index
                                    this.quoteLangList = quoteLangList
                                    quotesUnusedMinimum = colorBean.quotes_unused_minimum
                                    quotesThis = colorBean.quotes_this
                                    quotesStoredMaximum = colorBean.quotes_stored_maximum
                                    quoteLang = colorBean.quotelang ?: ""
                                    this.author = quote.author ?: ""
                                    catchphrase = quote.quote ?: ""
                                })
                            )
                        }
                        // Runs after all inserts, so the rows passed on include the ones just
                        // written whose id exceeds the maximum.
                        db.writeBlocking(UpdateModelBlock(db.query<TodayQuoteTextModel>("id > $0", maxPicNum.element).find()))
                    } else {
                        // An empty table gives -1, so appended ids start at 0. With a highest id
                        // of 4, three quotes get 5, 6 and 7.
                        var maxId =
                            db.query<TodayQuoteTextModel>("TRUEPREDICATE").find()
                                .maxByOrNull { it.id }?.id ?: -1
                        quotes.forEachIndexed { index, quote ->
                            maxId += 1
                            db.writeBlocking(
                                PutQuoteTextBlock(TodayQuoteTextModel().apply {
                                    id = maxId
                                    this.quoteLangList = quoteLangList
                                    quotesUnusedMinimum = colorBean.quotes_unused_minimum
                                    quotesThis = colorBean.quotes_this
                                    quotesStoredMaximum = colorBean.quotes_stored_maximum
                                    quoteLang = colorBean.quotelang ?: ""
                                    this.author = quote.author ?: ""
                                    catchphrase = quote.quote ?: ""
                                })
                            )
                        }
                    }
                }
                // When no unused quote in the current language exists, nothing is marked and the
                // callback is not called.
                var result = db.query<TodayQuoteTextModel>(
                    "isUse == $0 AND quoteLang == $1",
                    false, QuoteCache.currentLang
                ).first().find()
                result?.let {
                    db.writeBlocking(MarkQuoteUsedBlock(it))
                    result = QuoteCache.currentQuote
                }
                result?.let {
                    QuoteCache.currentQuote = it
                    (holder as (TodayQuoteTextModel) -> Unit).invoke(it)
                }
            }
        }
    }
}
