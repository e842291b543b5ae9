/*
 * Handles the OkHttp response that carries a weather API key and passes the result to a listener.
 * A missing or empty body, or a status other than "success", gives the listener an empty string.
 * On success the listener gets the key, and then the key and its expiry are saved to shared
 * preferences. Network failures and parse errors are only logged and do not invoke the listener.
 */
package com.dradanor.orunningplus.utils;

import com.google.gson.Gson;
import com.dradanor.orunningplus.bean.WeatherKeyModel;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import logging.Logger2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherKeyCallback implements Callback {
    /**
     * Called at most once per response: with the key, with an empty string, or not at all if a
     * step fails before the call.
     */
    public final kotlin.jvm.functions.Function1 keyListener;

    public WeatherKeyCallback(kotlin.jvm.functions.Function1 function) {
        this.keyListener = function;
    }

    @Override
    public final void onFailure(Call call, java.io.IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        String str =
                LogConfig.LINE_SEPARATOR;
        // Only the failure message is logged; the listener is not called on this path.
        androidx.health.connect.client.records.b.w("请求天气key Request failed: ", iOException.getMessage());
    }

    @Override
    public final void onResponse(
            Call call, Response response) throws java.io.IOException {
        Intrinsics
                .checkNotNullParameter(call, "call");
        Intrinsics.
                checkNotNullParameter(response, "response");
        ResponseBody responseBody = response.body();
        // string() reads the whole body and can throw IOException, which onResponse declares.
        String string = responseBody != null ? responseBody.string() : null;
        // Null and "" are handled the same way.
        boolean hasContent = string != null && string.length() != 0;
        Function1 function1 = this.keyListener;
        if (!hasContent) {
            function1.invoke("");
            return;
        }
        try {
            String str =
                    LogConfig.LINE_SEPARATOR;
            Logger2.logDebug("请求天气key json返回：");
            WeatherKeyModel apiResponse = new com.google.gson.Gson()
                    .fromJson(string, WeatherKeyModel.class);
            Logger2.logDebug("请求天气key apiResponse：" + apiResponse);

            // The check is null-safe and case-sensitive; only the exact text "success" takes this
            // branch.
            if (Intrinsics.areEqual(apiResponse.getStatus(), "success")) {
                String key = apiResponse.getData().getOwmKey();
                Logger2.logDebug("请求天气key NetStatus.SUCCESS");
                Intrinsics
                        .checkNotNullExpressionValue(key, "key");
                // The listener gets the key before anything is saved. If storing the expiry fails,
                // the key is already delivered and saved, but "expiration" is not written.
                function1.invoke(key);

                SharedPrefUtils.putValue(key, "open_weather_key");
                Number expiry = apiResponse.getData().getExpiry();
                Intrinsics.
                        checkNotNullExpressionValue(expiry, "apiResponse.data.expiry");
                // The expiry arrives as a Number and is stored as its long value.
                SharedPrefUtils.putValue(expiry.longValue(), "expiration");
            } else {
                function1.invoke("");
            }
        } catch (Exception e) {
            String str =
                    LogConfig.LINE_SEPARATOR;
            // Errors are only logged, so a failure before the listener call leaves the listener
            // uncalled.
            Logger2.logWarn(e);
        }
    }
}
