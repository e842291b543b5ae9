/*
 * Declares a Retrofit service with three ways to request banners from the same ban-get-banners
 * path, each returning an RxJava Observable of BannerResponse. The GET variant sends both maps and
 * the screen size as query parameters, while the POST variants send them as form fields.
 */
package com.dradanor.orunningplus.view.superbanner

import com.dradanor.orunningplus.bean.BannerResponse

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BannerServer {

    /**
     * Each map is expanded into separate query parameters; a null screenWidth or screenHeight is
     * left out of the request.
     */
    @GET("ban-get-banners")
    fun bannersGet(
        @QueryMap map: HashMap<String, String>,
        @QueryMap crcMap: HashMap<String, String>,
        @Query("screenWidth") screenWidth: Int?,
        @Query("screenHeight") screenHeight: Int?,
    ): Observable<BannerResponse>

    @FormUrlEncoded
    @POST("ban-get-banners")
    fun bannersPost(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("screenWidth") screenWidth: Int?,
        @Field("screenHeight") screenHeight: Int?,
    ): Observable<BannerResponse>

    /**
     * Sends the same form body as bannersPost plus a non-null digest field.
     */
    @FormUrlEncoded
    @POST("ban-get-banners")
    fun bannersDigestPost(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("screenWidth") screenWidth: Int?,
        @Field("screenHeight") screenHeight: Int?,
        @Field("digest") digest: String,
    ): Observable<BannerResponse>
}
