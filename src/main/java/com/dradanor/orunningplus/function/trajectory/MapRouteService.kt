/*
 * Sends route, reverse-geocode and place-search requests over OkHttp to endpoints and API keys
 * read from RemoteConfig. Each public method first resolves its url, then gets a key in one of
 * three ways: picked by the device's androidId from a configured key array, a cached key from
 * SharedPrefUtils while unexpired, or one fetched from a key url. Only then does it build and
 * enqueue the request. Results and failures come back through the caller's lambdas, called from
 * OkHttp's callback threads rather than the main thread. The class keeps no state of its own;
 * configuration and cached keys are read from RemoteConfig and SharedPrefUtils.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.config.RemoteConfig
import app.sync.Checksum
import logging.Logger2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class MapRouteService {
    /**
     * type 0 selects the configured walking url and 1 the driving one. onSuccess gets the body
     * parsed as a Feature. onFail runs for an unparsable url, a network error or a non-successful
     * status.
     */
    fun requestRoute(
        type: Int,
        start: LatLng,
        end: LatLng,
        onSuccess: (Feature) -> Unit,
        onFail: () -> Unit
    ) {
        var startLatLng1 = start
        var endLatLng1 = end
        var baseUrl: String = "https://api.openrouteservice.org/v2/directions/foot-walking/geojson" //步行 默认

        var walkUrl: String = "" //步行
        var driveUrl: String = "" //驾车

        // rp_ors_directions_url must hold a JSON object with string fields walk and drive. walk is
        // assigned before drive is read, so a config without drive leaves walkUrl set and driveUrl
        // empty. A config that does not parse is only printed and leaves both empty.
        val remoteConfigUrl: String = RemoteConfig.getString("rp_ors_directions_url")
        if (remoteConfigUrl.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(RemoteConfig.getString("rp_ors_directions_url"))
                walkUrl = jsonObject.getString("walk")
                driveUrl = jsonObject.getString("drive")
                Logger2.debug("输出walkUrlwalkUrl${walkUrl}  == ${driveUrl}  == ${jsonObject}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only types 0 and 1 take a configured url; any other type keeps the default walking url
        // above.
        when (type) {
            0 -> {
                baseUrl = walkUrl
            }
            1 -> {
                baseUrl = driveUrl
            }
        }

        // Both points are converted with Checksum.transform only when the start point is not out
        // of the area Checksum.isOutOfChina tests. The end point's own position does not affect
        // the choice.
        if (!Checksum.isOutOfChina(startLatLng1.latitude, startLatLng1.longitude)) {
            var gCJ02 = Checksum.transform(startLatLng1.latitude, startLatLng1.longitude)
            startLatLng1 = LatLng(gCJ02.lat, gCJ02.lng)
            gCJ02 = Checksum.transform(endLatLng1.latitude, endLatLng1.longitude)
            endLatLng1 = LatLng(gCJ02.lat, gCJ02.lng)
        }

        // Declared locally so it can capture the resolved url and converted points; it runs only
        // after a key is chosen below, possibly later from a key callback.
        fun call(apiKey: String) {
            val url: String = baseUrl
            // An empty url also fails here, so a missing config entry ends in onFail without any
            // request.
            if (url.toHttpUrlOrNull() == null) {
                onFail.invoke()
                return
            }
            // Points are written longitude first, as GeoJSON orders them: a start at latitude
            // 31.2, longitude 121.5 becomes [121.5, 31.2].
            val jsonBody = JSONObject().apply {
                put(
                    "coordinates", JSONArray(
                        arrayOf(
                            doubleArrayOf(
                                startLatLng1.longitude, startLatLng1.latitude
                            ),
                            doubleArrayOf(
                                endLatLng1.longitude, endLatLng1.latitude
                            )
                        )
                    )
                )
            }

            // The key is sent as the whole Authorization value, with no scheme prefix.
            val request = Request.Builder()
                .url(url)
                .post(jsonBody.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
                .addHeader(
                    "Authorization", apiKey
                )
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json;charset=utf-8").build()

            Logger2.debug("请求方案轨迹 >" + request)

            // A new OkHttpClient is built for each request, so no connection pool or settings are
            // shared between calls.
            val client = OkHttpClient()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Logger2.debug("请求方案轨迹失败了${e.printStackTrace()}")
                    onFail.invoke()
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only a successful response is parsed as a Feature; an error status goes to
                    // onFail.
                    if (!response.isSuccessful) {
                        response.close()
                        onFail.invoke()
                        return
                    }
                    // string() reads the whole body and closes the response.
                    val json = response.body!!.string()
                    Logger2.debug("请求方案轨迹功能${json}")
                    onSuccess.invoke(Gson().fromJson<Feature>(json, Feature::class.java))
                }
            })

        }

        // rp_ors_keys_array is expected to be a JSON array of key strings. If it is missing or
        // does not parse, keys stays empty and the cached or fetched key is used instead.
        val remoteKeys: String = RemoteConfig.getString("rp_ors_keys_array")
        val keys = mutableListOf<String>()
        try {
            val jsonArray = JSONArray(remoteKeys)
            repeat(jsonArray.length()) {
                keys.add(jsonArray.getString(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (keys.isNotEmpty()) {
            val androidId: String = OSportApplication.defaultServerParameters.androidId()
            // the last four hex digits of the device id spread devices over the keys
            val index: Int = if (androidId.length >= 4) {
                val id: String = androidId.substring(
                    androidId.length - 4,
                    androidId.length
                )
                // The last four characters are read as hex. For an id ending in 1a2b with four
                // keys, 0x1a2b is 6699 and 6699 % 4 = 3, so the fourth key is used.
                id.toInt(16) % keys.size
            } else {
                0
            }
            call(keys[index])
        } else {
            // The cached key and its expiration are only read here.
            val cacheKey = SharedPrefUtils.getString("track_key", "")
            if (cacheKey.isNotEmpty()) {
                // The expiration is compared in seconds. Without a stored value, the default
                // -99999999 is always below now, so the cached key is treated as expired and a new
                // one is requested.
                val expiresAt = SharedPrefUtils.getLong("track_expiration", -99999999)
                val now = System.currentTimeMillis() / 1000
                if (now > expiresAt) {
                    requestOrsKey { key ->
                        call(key)
                    }
                } else {
                    call(cacheKey)
                }
            } else {
                requestOrsKey { key ->
                    call(key)
                }
            }
        }
    }

    /**
     * 请求key
     */
    private fun requestOrsKey(onSuccess: (String) -> Unit) {
        val time = System.currentTimeMillis() / 1000
        Logger2.debug("requestNetWeatherApiKey time -> $time")
        // With an empty rp_ors_keys_url, this returns before any request and onSuccess is never
        // called.
        val url = "${RemoteConfig.getString("rp_ors_keys_url")}"
        if (url == "") return
        OkHttpClient().newCall(
            app.net.request.GeocodeUrlChecker.buildRequest(url, true).build()
        ).enqueue(TrackKeyCallback(onSuccess))
    }

    /**
     * lat and lon are sent as query strings unchanged; callback receives the whole response, parsed
     * as a ReverseGeocodeResponse.
     */
    fun reverseGeocode(lat: String, lon: String, callback: (ReverseGeocodeResponse?) -> Unit, fail: (Any) -> Any?) {
        // The reverse url has no built-in default, so without rp_geocodemaps_url it stays empty
        // and call reports fail("") before sending anything.
        var url: String = getGeocodeUrl(1)

        fun call(apiKey: String) {
            if (url.toHttpUrlOrNull() == null) {
                fail.invoke("")
                return
            }
            // lat and lon go in first and api_key is appended after them. For example, lat=1&lon=2
            // becomes lat=1&lon=2&api_key=KEY.
            val simpleUrl = url
                .toHttpUrlOrNull()
                ?.newBuilder()
                ?.apply {
                    addQueryParameter("lat", lat)
                    addQueryParameter("lon", lon)
                }
                ?.build()
            // A URL that does not parse has already been reported through fail, so the fallback
            // below only sees a parsable URL.
            val apiUrl: HttpUrl = if (simpleUrl != null) {
                val newBuilder = simpleUrl.newBuilder()
                newBuilder.apply {
                    addQueryParameter("api_key", apiKey)
                }
                newBuilder.build()
            } else {
                url.toHttpUrlOrNull()!!
            }
            val request = Request.Builder()
                .url(apiUrl)
                .build()
            Logger2.debug("地区>$request")

            // Both callbacks below run on an OkHttp thread; callback and fail are called from
            // there.
            OkHttpClient()
                .newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Logger2.debug("请求失败${e.printStackTrace()}")
                        fail.invoke("")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        try {
                            val body = response.body!!.string()
                            // The body is parsed twice, once for the log and once for the callback. A
                            // response without "display_name" throws here and is reported through fail.
                            Logger2.debug("获取地区>${JsonParser.parseString(body).asJsonObject.get("display_name").asString}")
                            callback(Gson().fromJson(body, ReverseGeocodeResponse::class.java))
                        } catch (e: Exception) {
                            fail.invoke("")
                        }

                    }
                })
        }


        // The url is resolved before the key, and call runs only once a key is available.
        selectGeocodeKey { key ->
            call(key)
        }
    }

    /**
     * Looks a place name up (the forward url, query parameter "q"); callback receives the matches,
     * or null when the request fails or the answer does not parse.
     */
    fun searchCity(query: String, callback: (List<com.dradanor.orunningplus.bean.GeocodeResponse>?) -> Unit) {
        // Uses the forward url, which defaults to the public geocode.maps.co search endpoint when
        // no remote config is set.
        val url: String = getGeocodeUrl(0)
        selectGeocodeKey { apiKey ->
            val apiUrl = url.toHttpUrlOrNull()?.newBuilder()?.apply {
                addQueryParameter("q", query)
                addQueryParameter("api_key", apiKey)
            }?.build() ?: return@selectGeocodeKey callback(null)
            OkHttpClient().newCall(Request.Builder().url(apiUrl).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Logger2.debug("请求失败$e")
                    callback(null)
                }

                override fun onResponse(call: Call, response: Response) {
                    val results = try {
                        // The body must be a JSON array of results. Any other shape, or a missing
                        // body, throws and yields null.
                        Gson().fromJson(response.body!!.string(), Array<com.dradanor.orunningplus.bean.GeocodeResponse>::class.java)?.toList()
                    } catch (e: Exception) {
                        null
                    }
                    callback(results)
                }
            })
        }
    }

    /**
     * type 0: forward url, 1: reverse url
     */
    private fun getGeocodeUrl(type: Int): String {
        // Only the forward search has a built-in url; the reverse one defaults to empty.
        var defUrl = if (type == 1) "" else "https://geocode.maps.co/search"
        val remoteUrl: String = RemoteConfig.getString("rp_geocodemaps_url")
        if (remoteUrl.isNotEmpty()) {
            // Both forward and reverse are read before defUrl changes. A config missing either
            // field throws and keeps the default, even for the type whose field is present.
            try {
                val jsonObject = JSONObject(RemoteConfig.getString("rp_geocodemaps_url"))
                val forwardDirectionUrl = jsonObject.getString("forward")
                val reverseUrl = jsonObject.getString("reverse")
                defUrl = when (type) {
                    0 -> forwardDirectionUrl
                    1 -> reverseUrl
                    else -> defUrl
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defUrl
    }

    /**
     * Chooses a geocoding key the same way requestRoute chooses a route key, but with the
     * rp_geocodemaps key array and the geocode_key and geocode_expiration cache entries. onSuccess
     * may run right away or later from GeocodeKeyCallback.
     */
    private fun selectGeocodeKey(onSuccess: (String) -> Unit) {
        val remoteKeys: String = RemoteConfig.getString("rp_geocodemaps_keys_array")
        val keys = mutableListOf<String>()
        try {
            val jsonArray = JSONArray(remoteKeys)
            repeat(jsonArray.length()) {
                keys.add(jsonArray.getString(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (keys.isNotEmpty()) {
            val androidId: String = OSportApplication.defaultServerParameters.androidId()
            // the last four hex digits of the device id spread devices over the keys
            val index: Int = if (androidId.length >= 4) {
                // As with route keys, an id ending in 00ff gives 255, and with three keys 255 % 3
                // = 0 selects the first.
                val id: String = androidId.substring(androidId.length - 4, androidId.length)
                id.toInt(16) % keys.size
            } else {
                0
            }
            onSuccess(keys[index])
        } else {
            val cacheKey = SharedPrefUtils.getString("geocode_key", "")
            if (cacheKey.isNotEmpty()) {
                val expiresAt = SharedPrefUtils.getLong("geocode_expiration", -99999999)
                val now = System.currentTimeMillis() / 1000
                // The expiration is in seconds, like now. A key stored without an expiration reads
                // as -99999999 and is always refetched.
                if (now > expiresAt) {
                    requestGeocodeKey(onSuccess)
                } else {
                    onSuccess(cacheKey)
                }
            } else {
                requestGeocodeKey(onSuccess)
            }
        }
    }

    /**
     * 请求key
     */
    private fun requestGeocodeKey(onSuccess: (String) -> Unit) {
        val time = System.currentTimeMillis() / 1000
        Logger2.debug("requestNetWeatherApiKey time -> $time")
        val url = "${RemoteConfig.getString("rp_geocodemaps_keys_url")}"
        // With no key url configured, onSuccess is never called, so neither the search nor the
        // reverse lookup sends a request or reports a result.
        if (url == "") return
        OkHttpClient().newCall(
            app.net.request.GeocodeUrlChecker.buildRequest(url, true).build()
        ).enqueue(GeocodeKeyCallback(onSuccess))
    }
}
