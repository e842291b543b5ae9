package api

import com.dradanor.orunningplus.bean.FirmVersionBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Server check of a test key typed on the key screen: the app parameters and their CRC signature
 * go along with the key; the server answers with a status (0 and msg "success" when it accepts the key) and a
 * message.
 */
interface KeyCheckApi {
    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/checkTestKey.php")
    fun checkTestKey(
        @FieldMap request: HashMap<String, String>,
        @FieldMap crcRequest: HashMap<String, String>,
        @Field("testKey") testKey: String
    ): Observable<FirmVersionBean>
}
