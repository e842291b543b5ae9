/*
 * Runs a reverse geocoding lookup for a fixed lat/lon pair, using the key passed to invoke. The
 * URL in the shared reference is parsed and reduced to protocol and host for the Retrofit base
 * URL. One of three reverse endpoints is chosen, the same way as in the forward search. The result
 * goes through the shared callback to onSuccess as a single response. A blank key or a bad URL is
 * reported to the caller-supplied onFailure and never reaches the network.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import app.net.request.GeocodeUrlChecker
import java.net.URL
import kotlin.jvm.internal.Ref

class ReverseGeocodeRequestFunction(
    private val service: MapRouteService,
    private val geocodeUrl: Ref.ObjectRef<String>,
    private val onFailure: Function1<Any, Unit>,
    private val lat: String,
    private val lon: String,
    private val onSuccess: (ReverseGeocodeResponse) -> Unit
) : Function1<String, Unit> {
    override fun invoke(key: String) {
        Logger2.log("地理编码Api Key：${key}=${geocodeUrl.element}")
        // A blank key short-circuits to onFailure("Error") before any URL parsing.
        if (key.isNotEmpty()) {
            runCatching {
                // The URL is read from the Ref at call time. Only this constructor call is inside
                // runCatching, so failures in the onSuccess block propagate to the caller.
                URL(geocodeUrl.element)
            }.onSuccess { url ->
                Logger2.log("地理编码Api Key=：${url} ${"$"}${url.protocol}=${"$"}${url.host}")
                val api = RetrofitProvider.sharedInstance.createRetrofit("${url.protocol}://${url.host}")
                    .create(GeocodeApi::class.java)
                // The sync-server check wins first and adds the server parameter maps. Otherwise a
                // checker result of 0 selects reverse and any other result selects
                // reverseAlternate.
                val onCreateApi = if (AppUtils.isSyncServerUrl(url.toString())) {
                    val serverParameter = OSportApplication.commonServerParameter
                    api.reverseWithParams(
                        "reverse",
                        serverParameter.valueMap,
                        serverParameter.crcValueMap,
                        lat,
                        lon,
                        key
                    )
                } else if (GeocodeUrlChecker.check(url.toString()) == 0) {
                    api.reverse("reverse", lat, lon, key)
                } else {
                    api.reverseAlternate("reverse", lat, lon, key)
                }
                // Mode 1 marks this as the reverse lookup for GeocodeResponseCallback; the forward
                // search uses 0.
                onCreateApi.enqueue(GeocodeResponseCallback(onSuccess, onFailure, 1))
            }.onFailure {
                Logger2.log("异常：${it}")
                onFailure(it)
            }
        } else {
            onFailure("Error")
        }

    }
}
