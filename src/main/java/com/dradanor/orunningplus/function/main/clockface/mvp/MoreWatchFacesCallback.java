/*
 * One Consumer2 type serves as both the success and the error callback for the presenter's
 * more-watch-faces requests. The kind passed at construction picks the role. Kinds 0 and 2 take a
 * DialMelriTecBean, log it, and pass it to the view's showDialDetail only when its error code is
 * 0. Kind 1 and every other value take a Throwable, log it, show the view's empty state and print
 * the stack trace. The presenter's view is read on each call, and a null view skips the UI step.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp;

import com.dradanor.orunningplus.bean.DialMelriTecBean;
import com.dradanor.orunningplus.function.main.today.mvp.TodayDialView;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import rx.Consumer2;

public final class MoreWatchFacesCallback implements Consumer2 {
    /**
     * Kind fixes the type that accept casts obj to; giving a kind the wrong object type fails with
     * ClassCastException at the cast.
     */
    public final int kind;
    public final WatchfaceListPresenter presenter;

    public MoreWatchFacesCallback(WatchfaceListPresenter watchfaceListPresenter, int i) {
        this.kind = i;
        this.presenter = watchfaceListPresenter;
    }

    @Override // rx.Consumer2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DialMelriTecBean dialMelriTecBean = (DialMelriTecBean) obj;
                Intrinsics.checkNotNullParameter(dialMelriTecBean, "it");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.log("requestMoreWatchFaces: it = " + dialMelriTecBean);
                // A non-zero error code is only logged, and the view is left as it was.
                if (dialMelriTecBean.getErrorCode() == 0) {
                    // The view is read at call time, so a null view skips the UI update without
                    // error.
                    TodayDialView todayDialView = this.presenter.view;
                    if (todayDialView != null) {
                        todayDialView.showDialDetail(dialMelriTecBean);
                        return;
                    }
                    return;
                }
                return;
            // Failure branch: the empty state is shown before the trace is printed.
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                Logger2.log("requestMoreWatchFaces: 请求表盘失败 " + th);
                TodayDialView todayDialView2 = this.presenter.view;
                if (todayDialView2 != null) {
                    todayDialView2.showEmpty();
                }
                th.printStackTrace();
                return;
            // Kind 2 behaves exactly like kind 0.
            case 2:
                DialMelriTecBean dialMelriTecBean2 = (DialMelriTecBean) obj;
                Intrinsics.checkNotNullParameter(dialMelriTecBean2, "it");
                String lineSeparator3 = LogConfig.LINE_SEPARATOR;
                Logger2.log("requestMoreWatchFaces: it = " + dialMelriTecBean2);
                if (dialMelriTecBean2.getErrorCode() == 0) {
                    TodayDialView todayDialView3 = this.presenter.view;
                    if (todayDialView3 != null) {
                        todayDialView3.showDialDetail(dialMelriTecBean2);
                        return;
                    }
                    return;
                }
                return;
            // Any kind other than 0 to 2, for example 3, is treated as a failure just like kind 1.
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                String lineSeparator4 = LogConfig.LINE_SEPARATOR;
                Logger2.log("requestMoreWatchFaces: 请求表盘失败 " + th2);
                TodayDialView todayDialView4 = this.presenter.view;
                if (todayDialView4 != null) {
                    todayDialView4.showEmpty();
                }
                th2.printStackTrace();
                return;
        }
    }
}
