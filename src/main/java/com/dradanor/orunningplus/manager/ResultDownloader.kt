package com.dradanor.orunningplus.manager

import app.net.request.GeocodeUrlChecker
import java.io.IOException

/**
 * Downloads result bytes from [resultUrl]. Returns empty array on failure.
 * Uses the shared OkHttpClient from AgpsDataManager.
 */
internal suspend fun downloadResult(resultUrl: String): ByteArray {
    val request = GeocodeUrlChecker.buildRequest(resultUrl, true).build()
    return try {
        // A blocking execute runs on the calling thread, so callers should invoke this off the
        // main thread.
        val response = AgpsDataManager.httpClient.newCall(request).execute()
        // A failed status and a missing body both give an empty array, so callers cannot tell them
        // apart from empty content.
        if (response.isSuccessful) response.body?.bytes() ?: ByteArray(0)
        else ByteArray(0)
    } catch (_: IOException) {
        ByteArray(0)
    }
}
