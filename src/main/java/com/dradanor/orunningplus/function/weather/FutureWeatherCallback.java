/*
 * OkHttp callback for a forecast request. It passes the raw body text, the NewWeatherDataModel it
 * was built with, and both callbacks to one of two WeatherRepository parsers chosen by type. It
 * then records the sync time under FUTURE_WEATHER_SYNC_TIME. Transport failures are logged and
 * reported through onFailure. What happens after a response arrives is left to the chosen parser.
 */
package com.dradanor.orunningplus.function.weather;

import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.TimeUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FutureWeatherCallback implements Callback {
    public final int type;

    public final NewWeatherDataModel model;

    public final Function0 onFailure;

    public final Function1 onSuccess;

    public final WeatherRepository repository;

    public FutureWeatherCallback(int type, WeatherRepository repository, NewWeatherDataModel model, Function1 function1, Function0 function0) {
        this.type = type;
        this.repository = repository;
        this.model = model;
        this.onSuccess = function1;
        this.onFailure = function0;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.e("\u8bf7\u6c42\u672a\u6765\u5929\u6c14\u5931\u8d25\uff1a" + e);
        this.onFailure.invoke();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        // A null body ends the call quietly: neither callback runs and no sync time is stored.
        if (body != null) {
            try {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.d("\u8bf7\u6c42\u672a\u6765\u5929\u6c14\u6210\u529f\uff01\uff01");
                // OkHttp's string() reads the whole body and can be called only once per response.
                String string = body.string();
                int i = this.type;
                WeatherRepository weatherRepository = this.repository;
                NewWeatherDataModel model = this.model;
                Function1 function1 = this.onSuccess;
                Function0 function0 = this.onFailure;
                // Types 1 and 2 select a parser. Any other type parses nothing but still updates
                // the sync time below.
                if (i == 1) {
                    WeatherRepository.parseMethodOneForecast(weatherRepository, string, model, function1, function0);
                } else if (i == 2) {
                    WeatherRepository.parseMethodTwoForecast(weatherRepository, string, model, function1, function0);
                }
                // Stored after the parser returns, whatever it reported, as long as it did not
                // throw.
                long currentTime = TimeUtils.dateUtils.getCurrentTime();
                Lazy preferenceStore = SharedPrefUtils.preferenceStore;
                SharedPrefUtils.putValue(currentTime, "FUTURE_WEATHER_SYNC_TIME");
            } catch (Exception e) {
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                Logger2.e(e);
            }
        }
    }
}
