/*
 * Retrofit interface for a form-encoded POST to the get-resources endpoint, returning the parsed
 * MySmartDevicesResponse as an RxJava Observable.
 */
package com.dradanor.orunningplus.function.appNotification

import com.dradanor.orunningplus.bean.MySmartDevicesResponse
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ResourcesApi {
    /**
     * Both maps are encoded into one form body, so a key present in both is sent twice.
     */
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/get-resources")
    fun  getResources(@FieldMap map: HashMap<String, String>,
                      @FieldMap crcMap: HashMap<String, String>): Observable<MySmartDevicesResponse>

    /**
     * Same request, with a digest form field added.
     */
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/get-resources")
    fun  getResourcesWithDigest(@FieldMap map: HashMap<String, String>,
                      @FieldMap crcMap: HashMap<String, String>,
                      @Field("digest") digest:String): Observable<MySmartDevicesResponse>
}
