/*
 * Retrofit interface that asks getThemes.php for theme colour data, either as a form-encoded POST
 * or as a GET; both take a parameter map plus a separate digest and emit a ThemeColorBean through
 * an RxJava Observable.
 */
package com.dradanor.orunningplus.function.themeColor

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ThemeService {
    @FormUrlEncoded
    @POST("getThemes.php?")

    fun requestThemeUsePost(@FieldMap map: HashMap<String, String>, @Field("digest") digest: String): Observable<ThemeColorBean>


    @GET("getThemes.php?")
    fun requestTheme(@QueryMap map: HashMap<String, String>, @Query("digest") digest: String): Observable<ThemeColorBean>

}
