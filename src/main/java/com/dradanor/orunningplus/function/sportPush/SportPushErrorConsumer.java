/*
 * Failure callback for the sport-push list request. accept casts its argument to Throwable and
 * passes it to onError. onError logs the failure and leaves the loading state the same way the
 * success path does. It then shows a network-error toast and prints the stack trace. Both index
 * values lead to identical steps.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding;
import com.dradanor.orunningplus.utils.LogConfig;

import app.resources.StringResources;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import functions.Consumer2;

public final class SportPushErrorConsumer implements Consumer2 {
    public final int index;
    public final SportPushActivity activity;

    public SportPushErrorConsumer(SportPushActivity sportPushActivity, int index) {
        this.index = index;
        this.activity = sportPushActivity;
    }

    /**
     * Because no adapter data is touched here, whatever list the adapter already held stays
     * visible once the content layout is shown.
     */
    public final void onError(Throwable throwable) {
        switch (this.index) {
            case 0: {
                BaseActivity sportPushActivity = this.activity;
                // Throws if the throwable is null, so a null error never reaches the logging or UI
                // code below.
                Intrinsics.checkNotNullParameter(throwable, "it");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // String concatenation appends the throwable's toString, which is usually its
                // class name and message, to the log line.
                Logger2.log("getDialCustomListGUI: 请求失败 " + throwable);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).loadingView.hide();
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).loadingLayout.setVisibility(View.GONE);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).contentLayout.setVisibility(View.VISIBLE);
                int networkError = StringResources.network_error;
                OSportApplication.helper.getClass();
                // Message text is looked up through ApplicationHolder's context, then checked for
                // null before the activity shows it as a toast.
                String string = ApplicationHolder.getContext().getResources().getString(networkError);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                sportPushActivity.showToast(string);
                // Stack trace is printed last, after the user has already been told about the
                // failure.
                throwable.printStackTrace();
                return;
            }
            default: {
                BaseActivity sportPushActivity = this.activity;
                Intrinsics.checkNotNullParameter(throwable, "it");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.log("getDialCustomListGUI: 请求失败 " + throwable);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).loadingView.hide();
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).loadingLayout.setVisibility(View.GONE);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).contentLayout.setVisibility(View.VISIBLE);
                int networkError = StringResources.network_error;
                OSportApplication.helper.getClass();
                String string = ApplicationHolder.getContext().getResources().getString(networkError);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                sportPushActivity.showToast(string);
                throwable.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final void accept(Object o) {
        switch (this.index) {
            case 0:
                onError((Throwable) o);
                return;
            default:
                onError((Throwable) o);
                return;
        }
    }
}
