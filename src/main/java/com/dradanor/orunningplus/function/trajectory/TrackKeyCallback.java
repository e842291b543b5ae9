/*
 * Handles the reply to a track key request and reports the outcome to the caller through one
 * string callback. On a "success" status the key is passed on and then saved in shared preferences
 * as track_key, with its expiry as track_expiration. Every other outcome, from a failed call or
 * empty body to an unexpected status or a parse exception, ends in an empty string.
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

public final class TrackKeyCallback implements Callback {
    public final Function1 callback;

    public TrackKeyCallback(Function1 routeKeyCallback) {
        this.callback = routeKeyCallback;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        String str = LogConfig.LINE_SEPARATOR;
        // On a network failure the callback is given an empty string.
        b.w("请求轨迹key Request failed: ", iOException.getMessage());
        this.callback.invoke("");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String str;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        if (body != null) {
            str = body.string();
        } else {
            str = null;
        }
        String str2 = LogConfig.LINE_SEPARATOR;
        b.w("请求轨迹key json返回：", str);
        boolean z = true;
        // A null body and a zero-length body both leave z true and go straight to the empty-string
        // branch.
        if (str != null && str.length() != 0) {
            z = false;
        }
        Function1 function1 = this.callback;
        // invoked guards against a double call: it is set just before each invocation, so an
        // exception from the callback or from the later preference writes is only logged.
        boolean invoked = false;
        if (!z) {
            try {
                Logger2.log("请求轨迹key json返回：" + str);
                WeatherKeyModel weatherKeyModel = new Gson().fromJson(str, WeatherKeyModel.class);
                Logger2.log("请求轨迹key apiResponse：" + weatherKeyModel);
                // Any status other than "success" yields "", and a reply that Gson maps to null
                // throws on getStatus and reaches the catch with invoked false.
                if (Intrinsics.areEqual(weatherKeyModel.getStatus(), "success")) {
                    String owmKey = weatherKeyModel.getData().getOwmKey();
                    Logger2.log("请求轨迹key NetStatus.SUCCESS");
                    // If the key is null this throws before invoked is set, so the caller gets ""
                    // from the catch.
                    Intrinsics.checkNotNullExpressionValue(owmKey, "key");
                    invoked = true;
                    function1.invoke(owmKey);
                    SharedPrefUtils.putValue(owmKey, "track_key");
                    Number id = weatherKeyModel.getData().getExpiry();
                    Intrinsics.checkNotNullExpressionValue(id, "apiResponse.data.expiry");
                    // The expiry is stored through longValue, so a fractional number is truncated;
                    // 1.9 would be saved as 1.
                    SharedPrefUtils.putValue(id.longValue(), "track_expiration");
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
