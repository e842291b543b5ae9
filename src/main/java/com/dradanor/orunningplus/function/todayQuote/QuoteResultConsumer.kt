/*
 * A single RxJava consumer serves several requests, and kind selects its behaviour. For kind 2,
 * accept treats the value as a background response: it stores the response data in
 * TodayQuoteStore, caches the data's string form in shared prefs and passes the data to the
 * callback. For any other kind, the value is treated as a Throwable and goes to onError, which
 * chooses a fallback. Kind 0 reports null, kind 1 marks an unused local quote and returns it, and
 * any other kind rebuilds the image list from the prefs cache.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundResponse
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.loge
import app.db.DatabaseHolder
import io.reactivex.rxjava3.functions.Consumer
import io.realm.kotlin.internal.RealmImpl
import store.TodayQuoteStore

internal class QuoteResultConsumer(
    val kind: Int,
    anyCallback: Function1<*, Unit>,
) : Consumer<Any> {
    /**
     * This is an unchecked cast, so a callback whose parameter type does not fit the value for its
     * kind fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    val callback = anyCallback as (Any?) -> Unit

    fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                loge("key 测试失败 $e")
                callback.invoke(null)
            }

            1 -> {
                loge("key 测试失败 $e")
                // Falls back to the first unused local quote of the current language
                val model = (DatabaseHolder.db as RealmImpl).query(TodayQuoteTextModel::class,
                    "isUse == $0 AND quoteLang == $1",
                    false,
                    TodayQuoteStore.quoteLang).first().find()
                // The store field is read right after o returns, so this branch relies on
                // MarkQuoteUsedBlock having set it by then.
                val usedModel = if (model != null) {
                    (DatabaseHolder.db as RealmImpl).o(MarkQuoteUsedBlock(model))
                    TodayQuoteStore.caiActivityQuoteModel
                } else {
                    null
                }
                if (usedModel != null) {
                    callback.invoke(usedModel)
                } else {
                    callback.invoke(null)
                }
            }

            else -> {
                loge("key 测试失败 $e")
                // Falls back to the image list cached as "[a, b, ...]"
                val cached = SharedPrefUtils.getString("today_quote_list_image", "")
                // The cache is the toString form written in accept, for example "[x.png, y.png]",
                // which becomes ["x.png", "y.png"]. A length above 2 rejects both the empty
                // default and "[]". The first and last characters are dropped without checking
                // that they are brackets.
                if (cached != "" && cached.length > 2) {
                    try {
                        val content = cached.substring(1, cached.length - 1)
                        val list = content.split(",").map { it.trim() }
                        loge("getTodayQuoteListImage==$content")
                        callback.invoke(list)
                    } catch (ex: Exception) {
                        callback.invoke(null)
                    }
                } else {
                    callback.invoke(null)
                }
            }
        }
    }

    override fun accept(result: Any) {
        when (kind) {
            2 -> {
                // If the value is not a TodayQuoteBackgroundResponse, this cast throws instead of
                // falling through to onError.
                result as TodayQuoteBackgroundResponse
                loge("colorBeancolorBean" + result.data)
                val data = result.data
                TodayQuoteStore.data = data
                data?.let {
                    // The value comes first and the key second in this call. The string form is
                    // the one that the else branch of onError parses back; null data leaves the
                    // previous cache in place.
                    SharedPrefUtils.putValue(it.toString(), "today_quote_list_image")
                }
                callback.invoke(result.data)
            }

            else -> onError(result as Throwable)
        }
    }
}
