package api

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The fixed (built-in) dials of the watch: the app parameters and their CRC signature go with the
 * digest of the list the app already holds; the answer is the DialBean JSON.
 */
interface FixedDialApi {
    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/checkFixedDial.php")
    fun getFixedDials(
        @FieldMap request: HashMap<String, String>,
        @FieldMap crcRequest: HashMap<String, String>,
        @Field("digest") digest: String
    ): Observable<ResponseBody>
}
