/*
 * Observer with two uses, chosen by kind. With kind 0 the target is a SportDetailsActivity and the
 * observer consumes the Strava token refresh reply: onNext saves the new access and refresh
 * tokens, onComplete starts the Strava export of the activity's sport record, and onError only
 * logs, so a failed refresh exports nothing. With any other kind the target is an
 * ObservableEmitter, and every event, plus the subscription handle, is passed on to it unchanged.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.bean.TokenRespone;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import coroutines.CoroutineLauncher;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import logging.Logger2;

import kotlinx.coroutines.Dispatchers;

// Kind 0 handles the Strava token refresh; any other kind forwards to the wrapped emitter.
public final class TokenRefreshObserver implements Observer {
    public final int kind;
    public final Object target;

    public TokenRefreshObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target is cast on each call, so kind 0 must be paired with a
                // SportDetailsActivity or a ClassCastException follows.
                SportDetailsActivity sportDetailsActivity = (SportDetailsActivity) obj;
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.log("Token检查完毕");
                SportModel sportModel = sportDetailsActivity.sportModel;
                // With no sport record loaded, the refresh still succeeds but no export is
                // launched.
                if (sportModel != null) {
                    // In the Rx order this runs after onNext, so the export sees the tokens just
                    // saved.
                    CoroutineLauncher.launch(sportDetailsActivity, Dispatchers.getIO(), StravaExportCoroutineKt.stravaExport(sportModel), 2);
                    return;
                }
                return;
            default:
                ((ObservableEmitter) obj).onComplete();
                return;
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable e) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // The stored tokens stay as they were and no export is started.
                UiHelpers.logException("Token检查出错  e  ", e);
                return;
            default:
                Intrinsics.checkNotNullParameter(e, "e");
                ((ObservableEmitter) this.target).onError(e);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                TokenRespone tokenRespone = (TokenRespone) obj;
                Intrinsics.checkNotNullParameter(tokenRespone, "tokenRespone");
                // The type and the access token are stored joined by a space; for example, Bearer
                // and abc123 give "Bearer abc123". If both are null, concatenation gives "null
                // null", which the click handler later treats as no token.
                String str = tokenRespone.getToken_type() + " " + tokenRespone.getAccess_token();
                Intrinsics.checkNotNullParameter(str, "token");
                SharedPrefUtils.putValue(str, "STRAVA_TOKEN");
                String refresh_token = tokenRespone.getRefresh_token();
                Intrinsics.checkNotNullParameter(refresh_token, "token");
                SharedPrefUtils.putValue(refresh_token, "REFRESH_TOKEN");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.log("Token需要刷新  " + tokenRespone);
                return;
            default:
                Intrinsics.checkNotNullParameter(obj, "item");
                ((ObservableEmitter) this.target).onNext(obj);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(Disposable handle) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(handle, "d");
                return;
            default:
                Intrinsics.checkNotNullParameter(handle, "disposable");
                ObservableEmitter emitter = (ObservableEmitter) obj;
                // Handing the handle to the emitter lets disposing the emitter cancel the upstream
                // subscription.
                emitter.setDisposable(handle);
                return;
        }
    }
}
