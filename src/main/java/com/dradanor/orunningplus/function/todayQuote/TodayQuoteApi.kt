/*
 * Retrofit service for the today-quote endpoints. Both calls post form-encoded fields taken from
 * the given map and return RxJava Observables. fetchQuotes also sends languageCodeLower as the
 * quotelang field.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TodayQuoteApi {

    //请求每日一言
    @FormUrlEncoded
    @POST("dq-get-quotes")
    fun fetchQuotes(
        @FieldMap param: HashMap<String, String>,
        @Field("quotelang") languageCodeLower: String,
    ): Observable<TodayQuoteBackgroundJsonBean>

    //获取每日一言筛选后的图片
    @FormUrlEncoded
    @POST("dq-get-quotes-wallpaper")
    fun fetchWallpaperQuotes(@FieldMap param: HashMap<String, String>): Observable<TodayQuoteBackgroundResponse>
}
