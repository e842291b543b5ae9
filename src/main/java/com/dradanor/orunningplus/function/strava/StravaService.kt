/*
 * Declares the Retrofit form posts to Strava's OAuth token endpoint; each returns an RxJava
 * Observable, so the request runs only when subscribed.
 */
package com.dradanor.orunningplus.function.strava

import com.dradanor.orunningplus.bean.TokenRespone
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Strava's OAuth token endpoint: the first token for an authorization code, and its refresh. */
interface StravaService {

    /**
     * Trades an authorization code for the first token and parses the reply as StravaTokenRespone.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String
    ): Observable<StravaTokenRespone>

    /**
     * Posts the same endpoint with a refresh token, but its reply is parsed as TokenRespone
     * instead.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Observable<TokenRespone>
}
