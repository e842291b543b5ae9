package com.dradanor.orunningplus.function.weather;

import mvp.MvpView;

/**
 * Marker view interface for weather screens; it declares nothing beyond MvpView.
 */
public interface WeatherDataSource extends MvpView {

}
