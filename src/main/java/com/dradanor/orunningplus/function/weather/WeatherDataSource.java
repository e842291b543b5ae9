/*
 * Extends MvpView with one callback that receives an updated list of NewWeatherDataModel city
 * entries.
 */
package com.dradanor.orunningplus.function.weather;

import com.dradanor.db.model.NewWeatherDataModel;

import java.util.List;

import mvp.MvpView;

public interface WeatherDataSource extends MvpView {
    void updateCityList(List<NewWeatherDataModel> list);
}
