/*
 * Starts the start-of-sport countdown once the text-to-speech engine reports initialisation.
 * intervalRange(0, 4, 0, 1, SECONDS) emits 0 at once and then 1, 2, 3 a second apart. On the main
 * thread, a type-0 CountdownConsumer handles each value, and ActionRunnable type 2 runs on
 * completion. The Disposable is kept in the activity's countDownDisposable.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.speech.tts.TextToSpeech;

import com.dradanor.orunningplus.base.ResultConsumer;

import camera.listeners.ActionRunnable;

import logging.Logger2;

import ui.MainSchedulers;

import java.util.concurrent.TimeUnit;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final GpsSportActivity activity;

    public TtsInitListener(GpsSportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        GpsSportActivity activity = this.activity;
        androidx.health.connect.client.records.b.t("OnInitListener:  status = ", status);
        // Status 0 is TextToSpeech.SUCCESS and only adds a log line; any other status still starts
        // the countdown below.
        if (status == 0) {
            Logger2.logDebug("初始化成功");
        }
        // Counts down 3, 2, 1, 0 once per second
        activity.countDownDisposable = io.reactivex.rxjava3.core.Flowable.intervalRange(0L, 4L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(MainSchedulers.mainThread())
                .doOnNext(new CountdownConsumer(activity, 0))
                .doOnComplete(new ActionRunnable(activity, 2))
                .subscribe(ResultConsumer.ROUTE_14, ResultConsumer.ROUTE_15);
    }
}
