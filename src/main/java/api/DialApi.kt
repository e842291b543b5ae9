package api

import com.dradanor.orunningplus.bean.DialInfoComplex
import com.dradanor.orunningplus.bean.MelriTecDialCustomInfo
import com.dradanor.orunningplus.bean.SportBinItem
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The sport-push file list of MelriTec watches: [url] is the watch's list address
 * ("fit_cloud_raw_version"); the app's own server also gets the shared and checksum parameters.
 */
interface DialApi {
    @GET
    fun getSportBinListWithParams(
        @Url url: String,
        @QueryMap params: HashMap<String, String>,
        @QueryMap crcParams: HashMap<String, String>,
    ): Observable<SportBinItem>

    @GET
    fun getSportBinList(@Url url: String): Observable<SportBinItem>

    // The custom-dial styles of Melritec watches (DialCustomFetcher): on the sync server a form
    // POST with the shared and signature parameters; otherwise a GET on the dial URL from the
    // remote config (that URL is the endpoint itself, so the path is ".").
    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/getDialCustom.php")
    fun getDialCustomBySync(
        @Field("rawVersion") rawVersion: String,
        @Field("lcd") lcd: Int,
        @Field("toolVersion") toolVersion: String,
        @FieldMap request: HashMap<String, String>,
        @FieldMap crcRequest: HashMap<String, String>
    ): Observable<MelriTecDialCustomInfo>

    @GET(".")
    fun getDialCustom(@Query("lcd") lcd: Int, @Query("toolVersion") toolVersion: String): Observable<MelriTecDialCustomInfo>

    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/getDialCustomGui.php")
    fun getDialCustomGuiBySync(
        @Field("rawVersion") rawVersion: String,
        @Field("lcd") lcd: Int,
        @Field("toolVersion") toolVersion: String,
        @FieldMap request: HashMap<String, String>,
        @FieldMap crcRequest: HashMap<String, String>
    ): Observable<DialInfoComplex>

    // The MelriTec dial store (WatchfaceListPresenter): on the app's server a form POST with the
    // shared and signature parameters; otherwise a GET on the dial-list URL from the remote config
    // ("hetangsmart_diallist_url", the endpoint itself).
    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/getWatchfaceList.php")
    fun getWatchfaceService(
        @Field("rawVersion") rawVersion: String,
        @Field("lcd") lcd: Int,
        @Field("toolVersion") toolVersion: String,
        @FieldMap request: HashMap<String, String>,
        @FieldMap crcRequest: HashMap<String, String>
    ): Observable<com.dradanor.orunningplus.bean.WatchfaceResponse>

    @GET(".")
    fun getWatchfaceListSimple(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String
    ): Observable<com.dradanor.orunningplus.bean.WatchfaceResponse>

    @GET(".")
    fun getDialCustomGui(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
        @Query("type") type: String
    ): Observable<DialInfoComplex>
}
