/*
 * Turns a Retrofit response into one of three results chosen by the mode field: mode 0 parses the
 * body into a List, mode 1 parses it into a ReverseGeocodeResponse, and any other mode parses it
 * into a RouteResponse and passes on its first Feature. Every result goes to the single
 * successCallback. Errors go to failureCallback, whose arity depends on the mode, so the caller
 * must pair the mode with a Function1 or a Function0. In onResponse each branch reads the body
 * once, logs it and parses it with Gson inside a try, so a read or parse exception becomes a
 * failure call instead of leaving the method.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.google.gson.Gson;
import com.pelrorex.command.UiHelpers;
import com.dradanor.orunningplus.bean.Feature;
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse;
import com.dradanor.orunningplus.bean.RouteResponse;
import com.dradanor.orunningplus.utils.LogConfig;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.Logger2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Retrofit callback for geocoding, reverse geocoding and route requests; mode selects which.
public final class GeocodeResponseCallback implements Callback<ResponseBody> {
    /**
     * Set once at construction. 0 selects the list parse and 1 the reverse-geocode parse; every
     * other value, not only 2, selects the route branch in both callbacks.
     */
    public final int mode;
    /**
     * Its argument type depends on the mode (a List, a ReverseGeocodeResponse or a Feature), so
     * the handler behind it must expect the type that matches the mode it was built with.
     */
    public final Function1 successCallback;
    /**
     * Held as the base Function type because modes 0 and 1 cast it to Function1 and every other
     * mode casts it to Function0. A mismatched pairing throws ClassCastException the first time
     * the callback is used.
     */
    public final Function failureCallback;

    /** The route request (mode 2), whose failure callback takes no argument. */
    public GeocodeResponseCallback(Function1 function, Function failure) {
        this(function, failure, 2);
    }

    public GeocodeResponseCallback(Function1 function, Function failure, int i) {
        mode = i;
        successCallback = function;
        failureCallback = failure;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        int mode = this.mode;
        Function failure = failureCallback;
        // Modes 0 and 1 pass the failed Call to the failure callback, not the Throwable, so t
        // reaches only the log; other modes invoke it with no argument. The callback runs before
        // the log lines, so if it throws, nothing is logged.
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    ((Function1) failure).invoke(call);
                    String str = LogConfig.LINE_SEPARATOR;
                    Logger2.log("onFailure   call " + call);
                    Logger2.log("onFailure   t " + t);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    ((Function1) failure).invoke(call);
                    String str = LogConfig.LINE_SEPARATOR;
                    Logger2.log("onFailure   call " + call);
                    Logger2.log("onFailure   t " + t);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    ((Function0) failure).invoke();
                    String str = LogConfig.LINE_SEPARATOR;
                    Logger2.log("onFailure   call " + call);
                    Logger2.log("onFailure   t " + t);
                    return;
                }
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int mode = this.mode;
        Function1 success = successCallback;
        // The value stays null when the body is null, so the parse steps are skipped and each mode
        // invokes its failure callback instead.
        String jsonString = null;
        // In modes 0 and 1 this receives the Call when the body is null but the caught Exception
        // when reading or parsing fails, so its handler sees two different argument types.
        Function failure = failureCallback;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    if (body != null) {
                        // ResponseBody.string() reads the whole body into memory and closes it, so
                        // the body can be read only once; later steps must use jsonString.
                        jsonString = body.string();
                    } else {
                        ((Function1) failure).invoke(call);
                    }
                    String str = LogConfig.LINE_SEPARATOR;
                    Logger2.log("GeocodeResponseCityName -》" + jsonString);
                    if (jsonString != null) {
                        Type listType = new TruckKeyHelperGetGeocodeGeoJsonOnResponseListTypeClosure1x1x2x1x1().getType();
                        // Gson returns null for an empty body string, so the next check throws
                        // NullPointerException; the catch below passes that exception to the
                        // failure callback rather than calling success with null.
                        Object parsed = new Gson().fromJson(jsonString, listType);
                        Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(jsonString, listType)");
                        List list = (List) parsed;
                        Logger2.log("GeocodeResponseCityName -》" + list);
                        success.invoke(list);
                    }
                } catch (Exception e) {
                    ((Function1) failure).invoke(e);
                    e.printStackTrace();
                    String str = LogConfig.LINE_SEPARATOR;
                    Logger2.logException("onResponse: 解析异常  ", e);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    if (body != null) {
                        jsonString = body.string();
                    } else {
                        ((Function1) failure).invoke(call);
                    }
                    String str = LogConfig.LINE_SEPARATOR;
                    Logger2.log("GeocodeResponseCityName -》" + jsonString);
                    if (jsonString != null) {
                        Type listType = new TruckKeyHelperGetReverseGeocodeGeoJsonOnResponseListTypeClosure1x1x2x1x1()
                                .getType();
                        Object parsed = new Gson().fromJson(jsonString, listType);
                        Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(jsonString, listType)");
                        // The cast holds only if the type from the reverse-geocode helper
                        // describes a ReverseGeocodeResponse. A mismatch throws
                        // ClassCastException, which the catch turns into a failure call carrying
                        // that exception.
                        ReverseGeocodeResponse reverseResponse = (ReverseGeocodeResponse) parsed;
                        Logger2.log("GeocodeResponseCityName -》" + reverseResponse);
                        success.invoke(reverseResponse);
                    }
                } catch (Exception e) {
                    ((Function1) failure).invoke(e);
                    e.printStackTrace();
                    String str = LogConfig.LINE_SEPARATOR;
                    Logger2.logException("onResponse: 解析异常  ", e);
                }
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    String str = LogConfig.LINE_SEPARATOR;
                    UiHelpers.logValue("GeocodeResponseCityName -》", response.body());
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        if (body != null) {
                            jsonString = body.string();
                        } else {
                            ((Function0) failure).invoke();
                        }
                        // A null jsonString is passed straight to Gson, which returns null for
                        // null input. The null check below then skips the success callback.
                        RouteResponse routeResponse = new Gson().fromJson(jsonString, RouteResponse.class);
                        Logger2.log("GeocodeResponseCityName -》" + jsonString);
                        Logger2.log("GeocodeResponseCityName -=》" + routeResponse);
                        if (routeResponse != null) {
                            // An empty features list throws IndexOutOfBoundsException and a null
                            // list throws NullPointerException; both are caught below and run the
                            // argument-less failure callback. Only the first feature ever reaches
                            // the success callback.
                            Feature feature = routeResponse.getFeatures().get(0);
                            Logger2.log("GeocodeResponseCityName -=》" + feature);
                            success.invoke(feature);
                        }
                    } catch (Exception e) {
                        ((Function0) failure).invoke();
                        e.printStackTrace();
                        String separator = LogConfig.LINE_SEPARATOR;
                        Logger2.logException("onResponse: 解析异常  ", e);
                    }
                    return;
                }
        }
    }
}
