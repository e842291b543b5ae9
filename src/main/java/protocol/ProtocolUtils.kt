package protocol

import com.dradanor.db.model.DeviceInfoModel
import search.CitySearchClient

/**
 * The protocol id of the bound watch under the name the problem report uses.
 */
object ProtocolUtils {

    @JvmStatic
    fun getProtocolId(model: DeviceInfoModel): String = CitySearchClient.getProtoId(model)
}
