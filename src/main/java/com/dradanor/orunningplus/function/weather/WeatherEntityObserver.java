/*
 * RxJava observer for a current-weather request. It turns each WeatherEntity into a
 * LocalWeatherModel, converts that to a NewWeatherDataModel with true as the flag, passes it to
 * onSuccess, and records WEATHER_SYNC_TIME. A response whose cod is 429 takes a separate path that
 * builds nothing. The static counter z4_2.b_3 is shared by every instance. It rises on each
 * response and resets to 0 on completion or error, so it spans the responses of one stream.
 */
package com.dradanor.orunningplus.function.weather;

import com.google.android.gms.internal.measurement.z4_2;
import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.LocalWeatherModel;
import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.orunningplus.ApiKeyRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.WeatherEntity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.TimeUtils;
import app.constants.WeatherCodes;
import kotlin.Lazy;
import io.realm.kotlin.Realm;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.db.DatabaseHolder;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WeatherEntityObserver implements io.reactivex.rxjava3.core.Observer {
    public final Function0 onFailure;

    public final Function1 onSuccess;

    public final WeatherRepository repository;

    public WeatherEntityObserver(WeatherRepository repository, Function0 function0, Function1 function1) {
        this.repository = repository;
        this.onSuccess = function1;
        this.onFailure = function0;
    }

    @Override
    public final void onComplete() {
        z4_2.b_3 = 0;
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The counter is reset before failure is reported, so the next request starts counting at
        // 0. The 429 path below also lands here.
        z4_2.b_3 = 0;
        this.onFailure.invoke();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.e("onError:  \u8bf7\u6c42\u57ce\u5e02\u5929\u6c14\u9519\u8bef   " + e);
        e.printStackTrace();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public final void onNext(Object o) {
        WeatherEntity weatherEntity2 = (WeatherEntity) o;
        Intrinsics.checkNotNullParameter(weatherEntity2, "weatherEntity");
        // counts responses until the stream completes or fails
        z4_2.b_3++;
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.d("onNext weatherEntity :" + weatherEntity2);
        // String.valueOf makes the comparison run on the text of cod, so only an exact "429" takes
        // this path.
        if (String.valueOf(weatherEntity2.getCod()).equals("429")) {
            // Picks a random entry of the api_key string array, and checkNotNull throws if that
            // entry is null. An empty array makes nextInt throw IllegalArgumentException.
            String[] apiKeys = UiHelpers.getAppResources(OSportApplication.helper, "getContext().resources")
                    .getStringArray(ApiKeyRes.api_key);
            Intrinsics.checkNotNullExpressionValue(apiKeys, "UIUtils.getResources().g\u2026ingArray(R.array.api_key)");
            Logger2.d("imei \u4e3a\u7a7a \u968f\u673a\u8fd4\u56de  ");
            Intrinsics.checkNotNullExpressionValue(apiKeys[new Random().nextInt(apiKeys.length)], "apiArr[Random().nextInt(apiArr.size)]");
            // The first and second 429 responses raise the counter to 1 and 2 and return with no
            // callback. The third reaches 3 and goes through onError, which resets the counter and
            // calls onFailure.
            if (z4_2.b_3 >= 3) {
                onError(new Throwable("Key blocked, invalid retry !! "));
                return;
            }
            return;
        }
        // Null main, coord and sys blocks are replaced with fresh beans, and null name, country
        // and weather list with empty values. Missing fields therefore yield defaults instead of
        // exceptions.
        WeatherEntity.MainBean main = weatherEntity2.getMain();
        if (main == null) {
            main = new WeatherEntity.MainBean();
        }
        double temp = main.getTemp();
        double tempMax = main.getTemp_max();
        double tempMin = main.getTemp_min();
        List weatherList = weatherEntity2.getWeather();
        if (weatherList == null) {
            weatherList = kotlin.collections.CollectionsKt.emptyList();
        }
        WeatherEntity.CoordBean coord = weatherEntity2.getCoord();
        if (coord == null) {
            coord = new WeatherEntity.CoordBean();
        }
        double lat = coord.getLat();
        double lon = coord.getLon();
        String name = weatherEntity2.getName();
        if (name == null) {
            name = "";
        }
        WeatherRepository weatherRepository = this.repository;
        weatherRepository.getClass();
        String localizeCityName = WeatherRepository.localizeCityName(name);
        LocalWeatherModel localWeatherModel = new LocalWeatherModel();
        localWeatherModel.setCurrTemp(temp);
        localWeatherModel.setMaxTemp(tempMax);
        localWeatherModel.setMinTemp(tempMin);
        localWeatherModel.setCityName(localizeCityName);
        WeatherEntity.SysBean sys = weatherEntity2.getSys();
        if (sys == null) {
            sys = new WeatherEntity.SysBean();
        }
        String country = sys.getCountry();
        if (country == null) {
            country = "";
        }
        localWeatherModel.setCountryName(country);
        localWeatherModel.setCityId(weatherEntity2.getId());
        localWeatherModel.setLatitude(lat);
        localWeatherModel.setLongitude(lon);
        localWeatherModel.setFuture(false);
        // getDt is in seconds and is converted to milliseconds before it is passed to Date.
        localWeatherModel.setDate(TimeUtils.dateUtils.formatDate("yyyy-MM-dd", new Date(weatherEntity2.getDt() * 1000L)));
        // With an empty weather list, the code, name and description are never set and keep the
        // LocalWeatherModel defaults.
        if (!weatherList.isEmpty()) {
            int id = ((WeatherEntity.WeatherBean) weatherList.get(0)).getId();
            // Same order as CityWeatherObserver: clear 0, cloud 1, rain 2, snow 3, and anything
            // else stored as its raw id.
            int i2 = 3;
            if (!kotlin.collections.ArraysKt.contains(WeatherCodes.clearCodes, id)) {
                if (kotlin.collections.ArraysKt.contains(WeatherCodes.cloudCodes, id)) {
                    i2 = 1;
                } else if (kotlin.collections.ArraysKt.contains(WeatherCodes.rainCodes, id)) {
                    i2 = 2;
                } else if (!kotlin.collections.ArraysKt.contains(WeatherCodes.snowCodes, id)) {
                    i2 = id;
                }
            } else {
                i2 = 0;
            }
            localWeatherModel.setWeatherCode(i2);
            if (!weatherList.isEmpty()) {
                // String.valueOf turns a null main or description into the text "null" rather than
                // failing.
                localWeatherModel.setWeatherName(String.valueOf(((WeatherEntity.WeatherBean) weatherList.get(0)).getMain()));
                localWeatherModel.setWeatherDescribe(String.valueOf(((WeatherEntity.WeatherBean) weatherList.get(0)).getDescription()));
            }
        }
        // The shared DELETE_CURRENT_LOCAL_WEATHER block goes to the database before the model is
        // converted and delivered. An uninitialized database throws here, after the counter was
        // raised, so neither callback runs.
        Realm realm = DatabaseHolder.db;
        if (realm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        ((RealmImpl) realm).o(com.brinevia.openai.client.internal.SharedFunction.DELETE_CURRENT_LOCAL_WEATHER);
        Date currentDate = new Date();
        weatherRepository.getClass();
        // True is the second argument here; CityNameWeatherCallback passes false for each city.
        NewWeatherDataModel newModel = WeatherRepository.toNewWeatherModel(localWeatherModel, true, currentDate);
        this.onSuccess.invoke(newModel);
        // The sync time is stored only after onSuccess returns. If onSuccess throws,
        // WEATHER_SYNC_TIME keeps its old value.
        long currentTime = TimeUtils.dateUtils.getCurrentTime();
        Lazy preferenceStore = SharedPrefUtils.preferenceStore;
        SharedPrefUtils.putValue(currentTime, "WEATHER_SYNC_TIME");
    }
}
