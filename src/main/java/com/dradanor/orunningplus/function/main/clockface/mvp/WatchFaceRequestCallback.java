/*
 * Success and error consumer for a watch face list request, with the constructor's argument order
 * choosing the role. On success it reads the response body as a string. It passes that string, the
 * current time in seconds and the request record to the presenter's parseAndCacheResponse. On
 * failure it logs the error and falls back to the record's stored JSON with its stored time. With
 * no record, or with blank stored JSON, it shows the empty view instead. Both failure paths then
 * print the stack trace.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp;

import com.dradanor.db.model.WatchfaceRequestRecordModel;
import com.dradanor.orunningplus.function.main.today.mvp.TodayDialView;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;
import rx.Consumer2;

public final class WatchFaceRequestCallback implements Consumer2 {
    public final int kind;
    public final WatchfaceRequestRecordModel model;
    public final WatchfaceListPresenter presenter;

    /**
     * Presenter first gives kind 0, the success handler.
     */
    public WatchFaceRequestCallback(WatchfaceListPresenter watchfaceListPresenter, WatchfaceRequestRecordModel watchfaceRequestRecordModel) {
        this.kind = 0;
        this.presenter = watchfaceListPresenter;
        this.model = watchfaceRequestRecordModel;
    }

    /**
     * Record first gives kind 1, the failure handler.
     */
    public WatchFaceRequestCallback(WatchfaceRequestRecordModel watchfaceRequestRecordModel, WatchfaceListPresenter watchfaceListPresenter) {
        this.kind = 1;
        this.model = watchfaceRequestRecordModel;
        this.presenter = watchfaceListPresenter;
    }

    @Override // rx.Consumer2
    public final void accept(Object obj) {
        int i = this.kind;
        WatchfaceRequestRecordModel watchfaceRequestRecordModel = this.model;
        WatchfaceListPresenter watchfaceListPresenter = this.presenter;
        switch (i) {
            case 0:
                ResponseBody responseBody = (ResponseBody) obj;
                Intrinsics.checkNotNullParameter(responseBody, "it");
                try {
                    // Dividing milliseconds by 1000 truncates to whole seconds, for example 12,345
                    // ms gives 12. The record is passed on even if it is null.
                    watchfaceListPresenter.parseAndCacheResponse(responseBody.string(), System.currentTimeMillis() / 1000, watchfaceRequestRecordModel);
                } catch (IOException e) {
                    // Writing throw here satisfies the compiler, but sneakyThrow itself throws, so
                    // the IOException escapes unchanged and unwrapped.
                    throw sneakyThrow(e);
                }
                return;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.log("请求表盘失败 " + th);
                // Fall back to the cached response when one is stored
                if (watchfaceRequestRecordModel != null) {
                    String str = watchfaceRequestRecordModel.getJsonStr();
                    // Null, empty or whitespace-only JSON counts as no cache and falls through to
                    // showEmpty.
                    if (str != null && !StringsKt.isBlank(str)) {
                        // The record's own stored time is passed rather than the current time.
                        watchfaceListPresenter.parseAndCacheResponse(str, watchfaceRequestRecordModel.getTime(), watchfaceRequestRecordModel);
                        th.printStackTrace();
                        return;
                    }
                }
                // showEmpty is called only when no cached response was parsed.
                TodayDialView todayDialView = watchfaceListPresenter.view;
                if (todayDialView != null) {
                    todayDialView.showEmpty();
                }
                th.printStackTrace();
                return;
        }
    }

    // Rethrows a checked exception unchanged, since accept does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable is rethrown as it
        // is.
        throw (T) thrown;
    }
}
