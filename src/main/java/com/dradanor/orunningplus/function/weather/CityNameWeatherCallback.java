/*
 * Retrofit callback for a weather lookup by city name. It parses the body as a CityEntity with
 * Gson, and DataManager.saveCityEntity turns that into LocalWeatherModel entries. Each entry is
 * converted into a new weather model, and the list is reported through onSuccess. Network
 * failures, empty results and any parse or processing exception go to onFailure instead. The
 * constructor takes the failure callback before the success callback.
 */
package com.dradanor.orunningplus.function.weather;

import com.google.gson.Gson;
import com.dradanor.db.model.LocalWeatherModel;
import com.dradanor.orunningplus.bean.CityEntity;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.utils.LogConfig;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.task.UserInfoProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CityNameWeatherCallback implements Callback<ResponseBody> {

    public final Function0 onFailure;

    public final Function1 onSuccess;

    public final WeatherRepository repository;

    public CityNameWeatherCallback(WeatherRepository repository, Function0 function0, Function1 function1) {
        this.onSuccess = function1;
        this.onFailure = function0;
        this.repository = repository;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // Reports failure first and logs after, so a throwing callback skips the log lines.
        this.onFailure.invoke();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.d("onFailure   call " + call);
        Logger2.d("onFailure   t " + th);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Function0 onFailure = this.onFailure;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Object body = response.body();
            // Retrofit leaves body() null for non-2xx responses. This check then throws into the
            // catch below, which reports failure.
            Intrinsics.checkNotNull(body);
            String string = ((ResponseBody) body).string();
            Object fromJson = new Gson().fromJson(string, CityEntity.class);
            // Gson returns null for an empty body, and this check turns that into an exception for
            // the catch.
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(jsonCity, CityEntity::class.java)");
            CityEntity cityEntity = (CityEntity) fromJson;
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            Logger2.d("requestWeatherByCityName -\u300b" + cityEntity);
            List<CityEntity.ListBean> list = cityEntity.getList();
            // A null list counts the same as an empty one and ends in onFailure without saving.
            if (list != null ? !list.isEmpty() : false) {
                ArrayList buildWeatherModels = DataManager.saveCityEntity(cityEntity);
                WeatherRepository weatherRepository = this.repository;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(buildWeatherModels, 10));
                Iterator it = buildWeatherModels.iterator();
                while (it.hasNext()) {
                    LocalWeatherModel localModel = (LocalWeatherModel) it.next();
                    // Each model gets its own Date, taken at conversion time, and false as the
                    // second argument; WeatherEntityObserver passes true there.
                    Date date = new Date();
                    weatherRepository.getClass();
                    arrayList.add(WeatherRepository.toNewWeatherModel(localModel, false, date));
                }
                // Exceptions thrown by onSuccess also reach the catch, so onFailure can run after
                // onSuccess has already been called.
                this.onSuccess.invoke(arrayList);
            } else {
                Logger2.d("onResponsegetList\u4e3a\u7a7a");
                onFailure.invoke();
            }
        } catch (Exception e) {
            onFailure.invoke();
            e.printStackTrace();
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            UserInfoProvider.logException("onResponse: \u89e3\u6790\u5f02\u5e38  ", e);
        }
    }
}
