/*
 * Only logs weather status replies from the device: mode 0 tags them as a weather-unit setting
 * reply, every other mode as a weather-list reply, and the data is neither stored nor posted.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.model.datas.WeatherStatusData;

public final class WeatherDataListener implements IWeatherStatusDataListener {
    public final int mode;

    public WeatherDataListener(int mode) {
        this.mode = mode;
    }
    @Override
    public final  void onWeatherDataChange(WeatherStatusData weatherStatusData){
        switch (this.mode) {
            case 0: androidx.health.connect.client.records.b.w("天气单位设置message==", "iWeatherStatusDataListener read:\n" + weatherStatusData); return;
            default: androidx.health.connect.client.records.b.w("天气列表message==", "settingWeatherData onWeatherDataChange read:\n" + weatherStatusData); return;
        }
    }
}
