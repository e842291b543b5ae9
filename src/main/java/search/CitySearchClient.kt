package search

import com.dradanor.db.model.DeviceInfoModel

/**
 * The protocol id that the app reports for the bound watch (server parameters, feedback): the
 * watch's platform code.
 */
object CitySearchClient {

    @JvmStatic
    fun getProtoId(model: DeviceInfoModel): String = model.platformCode
}
