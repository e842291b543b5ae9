/*
 * Declares Retrofit calls that return the raw ResponseBody through Call, so the caller chooses
 * execute or enqueue and parses the text itself. Every method takes the endpoint path first and
 * inserts it unescaped, because encoded is true, so the slashes in it stay path separators. Search
 * and reverse each come in three forms that differ only in their query parameter names and whether
 * the server's maps are added.
 */
package com.dradanor.orunningplus.function.trajectory

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The geocoding (search, reverse) and route services of the route planner. The base URL is the
 * configured host; [path] is the path part of the configured URL. The app's own server takes its
 * common parameters (values and their checksums) as extra query fields.
 */
interface GeocodeApi {
    @GET("{path}")
    fun search(@Path("path", encoded = true) path: String, @Query("q") city: String, @Query("api_key") key: String): Call<ResponseBody>

    /**
     * The same lookup for a service that names the query text and key parameters text and key.
     */
    @GET("{path}")
    fun searchAlternate(@Path("path", encoded = true) path: String, @Query("text") city: String, @Query("key") key: String): Call<ResponseBody>

    /**
     * Both maps are appended as query fields next to q and api_key; a name present in both maps is
     * sent twice.
     */
    @GET("{path}")
    fun searchWithParams(
        @Path("path", encoded = true) path: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("q") city: String,
        @Query("api_key") key: String
    ): Call<ResponseBody>

    @GET("{path}")
    fun reverse(@Path("path", encoded = true) path: String, @Query("lat") lat: String, @Query("lon") lon: String, @Query("api_key") key: String): Call<ResponseBody>

    /**
     * Sends the coordinates as point.lat and point.lon.
     */
    @GET("{path}")
    fun reverseAlternate(@Path("path", encoded = true) path: String, @Query("point.lat") lat: String, @Query("point.lon") lon: String, @Query("key") key: String): Call<ResponseBody>

    @GET("{path}")
    fun reverseWithParams(
        @Path("path", encoded = true) path: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("api_key") key: String
    ): Call<ResponseBody>

    /**
     * start and end go out as the caller formats them; nothing here joins or checks the
     * coordinates.
     */
    @GET("{path}")
    fun getServerRoute(
        @Path("path", encoded = true) path: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("api_key") key: String
    ): Call<ResponseBody>

    /**
     * This call sends the key in the Authorization header rather than the query string and sends
     * the route request as the body.
     */
    @POST("{path}")
    fun postRoute(@Path("path", encoded = true) path: String, @Header("Authorization") key: String, @Body body: RequestBody): Call<ResponseBody>
}
