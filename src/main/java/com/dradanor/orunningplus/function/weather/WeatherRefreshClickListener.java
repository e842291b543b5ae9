/*
 * Click handler for a weather item's refresh control. It throttles taps with the adapter's
 * lastClickTime and shows the adapter's progress dialog with a 10-second fallback runnable. It
 * then starts AppUtils.fetchOpenWeatherKey with an action carrying the weather type, the
 * repository and callbacks for this item's position.
 */
package com.dradanor.orunningplus.function.weather;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.TimeUtils;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import runner.ActionRunnable;

public final class WeatherRefreshClickListener implements View.OnClickListener {

    public final NewWeatherAdapter adapter;

    public final int position;

    public final int weatherType;

    public WeatherRefreshClickListener(NewWeatherAdapter adapter, int weatherType, int position) {
        this.adapter = adapter;
        this.weatherType = weatherType;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NewWeatherAdapter this$0 = this.adapter;
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.d("\u70b9\u51fb\u66f4\u65b0\u5929\u6c14");
        long currentTime = TimeUtils.dateUtils.getCurrentTime();
        // A tap counts only when more than 3 units of getCurrentTime have passed. With last 10, a
        // tap at 13 is ignored; a tap at 14 proceeds and becomes the new lastClickTime.
        if (currentTime - this$0.lastClickTime > 3) {
            this$0.lastClickTime = currentTime;
            Dialog dialog = this$0.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            if (!dialog.isShowing()) {
                Dialog dialog2 = this$0.progressDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog2.show();
                Handler handler = this$0.mainHandler;
                Runnable refreshRunnable = this$0.refreshRunnable;
                // Removing first keeps a single pending timeout, so repeated refreshes restart the
                // 10000 ms delay instead of stacking runnables.
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, 10000L);
            }
            // The fetch starts even when the dialog was already showing; only the throttle above
            // can skip it.
            CityWeatherSavedCallback savedCallback = new CityWeatherSavedCallback(this$0, this.position);
            WeatherUpdateFailedAction failedAction = new WeatherUpdateFailedAction(this$0);
            WeatherRepository weatherRepository = this$0.requester;
            weatherRepository.getClass();
            AppUtils.INSTANCE.fetchOpenWeatherKey(new FetchCurrentWeatherAction(failedAction, this.weatherType, weatherRepository, savedCallback));
        }
    }
}
