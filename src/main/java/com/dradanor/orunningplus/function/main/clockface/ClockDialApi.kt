/*
 * Declares two Retrofit form-encoded POST calls to the same clock-dial check endpoint, each
 * returning the raw body as an RxJava Observable. Both merge two field maps with a format field,
 * and only the first also sends a digest field.
 */
package com.dradanor.orunningplus.function.main.clockface

import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ClockDialApi {
    @JvmSuppressWildcards
    @POST("/otav2/api/v1/user/checkClockDial.php")
    @FormUrlEncoded
    fun checkClockDial(@FieldMap request: HashMap<String, String>, @FieldMap crcRequest: HashMap<String, String>, @Field("format") format: Int, @Field("digest") digest: String): io.reactivex.rxjava3.core.Observable<ResponseBody>

    @JvmSuppressWildcards
    @POST("/otav2/api/v1/user/checkClockDial.php")
    @FormUrlEncoded
    fun checkClockDialWithoutDigest(@FieldMap request: HashMap<String, String>, @FieldMap crcRequest: HashMap<String, String>, @Field("format") format: Int): io.reactivex.rxjava3.core.Observable<ResponseBody>
}
