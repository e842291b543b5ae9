/*
 * Runs a forward geocoding search for the stored city once an API key arrives. It parses the
 * shared URL reference, builds a Retrofit client for that URL's protocol and host, and picks one
 * of three search endpoints. The call is then enqueued with a callback that reports results to
 * onSuccess. An empty key or an unparsable URL goes straight to onFailure, and no network call is
 * made.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.GeocodeResponse
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import app.net.request.GeocodeUrlChecker
import java.net.URL
import kotlin.jvm.internal.Ref

class GeocodeRequestFunction(
    private val service: MapRouteService,
    private val geocodeUrl: Ref.ObjectRef<String>,
    private val city: String,
    private val onSuccess: (List<GeocodeResponse>) -> Unit
) : Function1<String, Unit> {

    private val onFailure: (Any) -> Any? = com.brinevia.openai.client.internal.SharedFunction.LOG_ADDRESS_SEARCH_ERROR

    override fun invoke(key: String) {
        Logger2.log("地理编码Api Key：${key}=${geocodeUrl.element}")
        // An empty key skips the request and reports the string "Error" to onFailure.
        if (key.isNotEmpty()) {
            runCatching {
                // Only this parse is guarded. A malformed URL goes to the onFailure branch, but
                // exceptions thrown inside the onSuccess block are not caught by runCatching.
                URL(geocodeUrl.element)
            }.onSuccess { url ->
                Logger2.log("地理编码Api Key=：${url} ${"$"}${url.protocol}=${"$"}${url.host}")
                // The base URL keeps only the protocol and host, so any port, path or query in
                // geocodeUrl is dropped here.
                val api = RetrofitProvider.sharedInstance.createRetrofit("${url.protocol}://${url.host}")
                    .create(GeocodeApi::class.java)
                // A sync-server URL gets the variant that carries both common server parameter
                // maps. A checker result of 0 gets search, and any other result gets
                // searchAlternate.
                val onCreateApi = if (AppUtils.isSyncServerUrl(url.toString())) {
                    val serverParameter = OSportApplication.commonServerParameter
                    api.searchWithParams(
                        "search",
                        serverParameter.valueMap,
                        serverParameter.crcValueMap,
                        city,
                        key
                    )
                } else if (GeocodeUrlChecker.check(url.toString()) == 0) {
                    api.search("search", city, key)
                } else {
                    api.searchAlternate("search", city, key)
                }
                // The trailing 0 goes to the shared callback; the reverse lookup passes 1 together
                // with a single-response onSuccess.
                onCreateApi.enqueue(GeocodeResponseCallback(onSuccess, onFailure, 0))
            }.onFailure {
                Logger2.log("异常：${it}")
                onFailure(it)
            }
        } else {
            onFailure("Error")
        }
    }
}
