/*
 * Requests a route between two points from an endpoint given by a configured URL, and reports the
 * result through success or failure callbacks. Start, end and URL are read from shared Ref holders
 * at call time, so the caller can change them between calls. An empty key or an unparsable URL
 * fails at once. Otherwise a Retrofit client is built for the URL's host, and either a server
 * route call with default server parameters or a JSON POST of the two coordinates is queued, with
 * GeocodeResponseCallback passing the outcome on.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import logging.Logger2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.net.request.GeocodeUrlChecker
import java.net.URL
import kotlin.jvm.internal.Ref

/**
 * key is the API key passed with each request; onFailure runs for an empty key or a URL that fails
 * to parse, and is also handed to GeocodeResponseCallback.
 */
class TrajectoryRouteRequestHandler(private val service: MapRouteService, private val mapUrl: Ref.ObjectRef<String>, private val onFailure: () -> Unit, private val startLatLng: Ref.ObjectRef<LatLng>, private val endLatLng: Ref.ObjectRef<LatLng>, private val onSuccess: (Feature) -> Unit) : (String) -> Unit {
    override fun invoke(key: String) {
        // The log prints the URL behind a mask and never the key.
        Logger2.log("轨迹Api Key：***=${mapUrl.element}")
        if (key.isNotEmpty()) {
            // URL construction is wrapped so a malformed mapUrl goes to onFailure instead of
            // throwing out of invoke.
            runCatching { URL(mapUrl.element) }
                    .onSuccess { url ->
                        Logger2.log("轨迹Api Key=：$${url.protocol}=$${url.host}")
                        val retrofit = RetrofitProvider.sharedInstance.createRetrofit("${url.protocol}://${url.host}")
                                .create(GeocodeApi::class.java)
                        // Sync server URLs use getServerRoute with the default parameter maps, the
                        // start and end points in their string forms, and the key.
                        if (AppUtils.isSyncServerUrl(url.toString())) {
                            val defaultServerParameters = OSportApplication.helper.defaultServerParameters
                            retrofit.getServerRoute(url.path, defaultServerParameters.valueMap, defaultServerParameters.crcValueMap, "${startLatLng.element}","${endLatLng.element}" , key)
                                    .enqueue(GeocodeResponseCallback(onSuccess, onFailure))

                        } else {
                            // Both outcomes of this check build the same body and call postRoute
                            // the same way.
                            var urlType = GeocodeUrlChecker.check(url.toString())
                            if (urlType == 0) {
                                val json = JSONObject()
                                // 起点坐标
                                val coordinates1 = listOf(startLatLng.element.longitude, startLatLng.element.latitude)
                                // 终点坐标
                                val coordinates2 = listOf(endLatLng.element.longitude, endLatLng.element.latitude)
                                // Points go in as [longitude, latitude] pairs, start first; e.g.
                                // start lat 1.0, lng 2.0 and end lat 3.0, lng 4.0 give
                                // {"coordinates":[[2.0,1.0],[4.0,3.0]]}.
                                val coordinates = listOf(coordinates1, coordinates2)
                                json.put("coordinates", JSONArray(coordinates))
                                val JSON = "application/json; charset=UTF-8".toMediaType()
                                Logger2.log("输出json.toString()=$json")
                                // The JSON text becomes a UTF-8 JSON request body for the POST.
                                val body = json.toString().toRequestBody(JSON)

                                // The key goes along with the path; the queued call runs
                                // asynchronously and its outcome reaches onSuccess or onFailure
                                // through GeocodeResponseCallback.
                                retrofit.postRoute(url.path, key, body)
                                        .enqueue(GeocodeResponseCallback(onSuccess, onFailure))
                            } else {
                                val json = JSONObject()
                                // 起点坐标
                                val coordinates1 = listOf(startLatLng.element.longitude, startLatLng.element.latitude)
                                // 终点坐标
                                val coordinates2 = listOf(endLatLng.element.longitude, endLatLng.element.latitude)
                                val coordinates = listOf(coordinates1, coordinates2)
                                json.put("coordinates", JSONArray(coordinates))
                                val JSON = "application/json; charset=UTF-8".toMediaType()
                                Logger2.log("输出json.toString()=$json")
                                val body = json.toString().toRequestBody(JSON)
                                retrofit.postRoute(url.path, key, body)
                                        .enqueue(GeocodeResponseCallback(onSuccess, onFailure))
                            }
                        }
                    }
                    .onFailure {
                        // Parse errors are logged and then reported through onFailure.
                        Logger2.log("异常：$it")
                        onFailure()
                    }
        } else {
            onFailure()
        }
    }
}
