/*
 * Turns the HTTP reply to a geocoding key request into one string handed to a caller-supplied
 * callback. A JSON reply whose status is "success" yields the key, which is then stored in shared
 * preferences together with its expiry. A network failure, an empty body, another status or any
 * parsing error yields an empty string instead.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.google.gson.Gson;
import com.dradanor.orunningplus.bean.WeatherKeyModel;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import androidx.health.connect.client.records.b;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class GeocodeKeyCallback implements Callback {
    public final Function1 callback;

    public GeocodeKeyCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        String str = LogConfig.LINE_SEPARATOR;
        // On a network failure the callback receives an empty string.
        b.w("请求地理编码key Request failed: ", iOException.getMessage());
        this.callback.invoke("");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String str;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        // A missing body is handled exactly like an empty one below.
        if (body != null) {
            str = body.string();
        } else {
            str = null;
        }
        String str2 = LogConfig.LINE_SEPARATOR;
        b.w("请求地理编码key json返回：", str);
        boolean z = true;
        // z stays true for a null or zero-length body, which skips parsing and reports "".
        if (str != null && str.length() != 0) {
            z = false;
        }
        Function1 function1 = this.callback;
        if (!z) {
            // invoked is set just before each call of the callback, so if the callback itself or a
            // later preference write throws, the catch block does not call it a second time.
            boolean invoked = false;
            try {
                Logger2.log("请求地理编码key json返回：" + str);
                WeatherKeyModel weatherKeyModel = new Gson().fromJson(str, WeatherKeyModel.class);
                Logger2.log("请求地理编码key apiResponse：" + weatherKeyModel);
                // Any other status gives "", while a reply that Gson maps to null makes getStatus
                // throw and lands in the catch with invoked still false, which also gives "".
                if (Intrinsics.areEqual(weatherKeyModel.getStatus(), "success")) {
                    String owmKey = weatherKeyModel.getData().getOwmKey();
                    Logger2.log("请求地理编码key NetStatus.SUCCESS");
                    // A null key throws here before invoked is set, so the catch still delivers
                    // "".
                    Intrinsics.checkNotNullExpressionValue(owmKey, "key");
                    invoked = true;
                    function1.invoke(owmKey);
                    // The key is saved only after the caller has received it, and the expiry is
                    // saved as a long under its own preference name.
                    SharedPrefUtils.putValue(owmKey, "geocode_key");
                    Number id = weatherKeyModel.getData().getExpiry();
                    Intrinsics.checkNotNullExpressionValue(id, "apiResponse.data.expiry");
                    SharedPrefUtils.putValue(id.longValue(), "geocode_expiration");
                    return;
                }
                invoked = true;
                function1.invoke("");
                return;
            } catch (Exception e) {
                String str3 = LogConfig.LINE_SEPARATOR;
                Logger2.logException(e);
                if (!invoked) {
                    function1.invoke("");
                }
                return;
            }
        } else {
            function1.invoke("");
            return;
        }
    }
}
