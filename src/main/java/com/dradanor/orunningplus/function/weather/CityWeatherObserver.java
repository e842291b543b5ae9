/*
 * RxJava observer for a weather request by city id. It copies each WeatherEntity into a
 * NewWeatherDataModel and passes it to onSuccess. The model gets city id, localized name,
 * coordinates and temperatures, a weather code mapped from the first weather id, and a timestamp
 * in seconds. Stream errors and any exception while building the model go to onFailure. Completion
 * does nothing.
 */
package com.dradanor.orunningplus.function.weather;

import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.orunningplus.bean.WeatherEntity;
import com.dradanor.orunningplus.utils.LogConfig;
import app.constants.WeatherCodes;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CityWeatherObserver implements io.reactivex.rxjava3.core.Observer {
    public final Function0 onFailure;

    public final Function1 onSuccess;

    public final WeatherRepository repository;

    public CityWeatherObserver(WeatherRepository repository, Function0 function0, Function1 function1) {
        this.repository = repository;
        this.onSuccess = function1;
        this.onFailure = function0;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.onFailure.invoke();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The Disposable is not kept, so this observer cannot cancel the subscription itself.
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public final void onNext(Object o) {
        WeatherEntity weatherEntity2 = (WeatherEntity) o;
        Intrinsics.checkNotNullParameter(weatherEntity2, "t");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.d("requestWeatherByCityId -> " + weatherEntity2);
        try {
            WeatherRepository weatherRepository = this.repository;
            String name = weatherEntity2.getName();
            if (name == null) {
                name = "";
            }
            weatherRepository.getClass();
            String localizeCityName = WeatherRepository.localizeCityName(name);
            NewWeatherDataModel model = new NewWeatherDataModel();
            model.setCityId(weatherEntity2.getId());
            model.setCityName(localizeCityName);
            WeatherEntity.CoordBean coord = weatherEntity2.getCoord();
            // A missing coord or main block leaves the matching values at 0.0 instead of failing.
            model.setLatitude(coord != null ? coord.getLat() : 0.0d);
            WeatherEntity.CoordBean coord2 = weatherEntity2.getCoord();
            model.setLongitude(coord2 != null ? coord2.getLon() : 0.0d);
            WeatherEntity.MainBean main = weatherEntity2.getMain();
            model.setCurrTemp(main != null ? main.getTemp() : 0.0d);
            WeatherEntity.MainBean main2 = weatherEntity2.getMain();
            model.setMaxTemp(main2 != null ? main2.getTemp_max() : 0.0d);
            WeatherEntity.MainBean main3 = weatherEntity2.getMain();
            model.setMinTemp(main3 != null ? main3.getTemp_min() : 0.0d);
            List<WeatherEntity.WeatherBean> weather = weatherEntity2.getWeather();
            // A null list gives id 0, which then goes through the same mapping. An empty but
            // non-null list throws on get(0) and ends in onFailure.
            WeatherEntity.WeatherBean weatherBean = weather != null ? weather.get(0) : null;
            int id = weatherBean != null ? weatherBean.getId() : 0;
            // The arrays are checked in the order clear, cloud, rain, snow, giving 0, 1, 2 and 3.
            // An id in none of them is stored unchanged, and an id first matched in rainCodes
            // becomes 2.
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
            model.setWeatherCode(i2);
            // Integer division turns milliseconds into whole seconds: 5999 ms gives 5.
            model.setTime(new Date().getTime() / 1000);
            this.onSuccess.invoke(model);
        } catch (Exception e) {
            e.printStackTrace();
            this.onFailure.invoke();
        }
    }
}
