package api

import com.dradanor.orunningplus.bean.FirmVersionBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The firmware server: BleService.checkFirmwareVersion asks whether a newer firmware is out for
 * the connected watch (the shared and signature parameters, the watch's version and the test key).
 */
interface FirmwareApi {
    @JvmSuppressWildcards
    @POST("/otav2/api/v1/user/checkFirmwareVersion.php")
    @FormUrlEncoded
    fun checkFirmwareVersion(
        @FieldMap request: HashMap<String, String>,
        @FieldMap crcRequest: HashMap<String, String>,
        @Field("ver") version: String,
        @Field("testKey") testKey: String
    ): Observable<FirmVersionBean>

    /**
     * FirmwareUpdateActivity reports how a firmware update ended ("1" = done) with the watch's
     * firmware id, its version before the update and the version installed.
     */
    @JvmSuppressWildcards
    @POST("/otav2/api/v1/user/uploadUpgradeStatus.php")
    @FormUrlEncoded
    fun uploadUpgradeStatus(
        @FieldMap request: HashMap<String, String>,
        @FieldMap crcRequest: HashMap<String, String>,
        @Field("firmwareId") firmwareId: String,
        @Field("softwareVersion") softwareVersion: String,
        @Field("newVersion") newVersion: String,
        @Field("status") status: String
    ): Call<ResponseBody>
}
