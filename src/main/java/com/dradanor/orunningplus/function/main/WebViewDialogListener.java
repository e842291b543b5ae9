/*
 * Cancel only closes the dialog. OK closes it and opens WebViewActivity with two extras: the URL
 * from RemoteConfig.getStabilityUrl under AppConstants.intentUriKey, and a title resolved from the
 * settings_stability string resource under "activity_action_title". Both the Intent and the title
 * use the application context from ApplicationHolder, while the launch goes through the held
 * activity.
 */
package com.dradanor.orunningplus.function.main;

import android.content.Context;
import android.content.Intent;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;
import app.config.RemoteConfig;
import app.constants.AppConstants;

public final class WebViewDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final MainActivity activity;

    public WebViewDialogListener(final CommonDialog dialog, final MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        final ApplicationHolder helper = OSportApplication.helper;
        // Calling getClass works only as a null check on the static helper. It is repeated below
        // before the second context lookup.
        helper.getClass();
        final Context context = ApplicationHolder.getContext();
        final Intent intent = new Intent(context, WebViewActivity.class);
        // The URL is fetched at click time, so each click uses whatever RemoteConfig returns at
        // that moment.
        intent.putExtra(AppConstants.intentUriKey, RemoteConfig.getStabilityUrl());
        final int settings_stability = StringResources.settings_stability;
        helper.getClass();
        // Resolved on each click against the current resources, instead of being cached when the
        // dialog is created.
        final String string = ApplicationHolder.getContext().getResources().getString(settings_stability);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        intent.putExtra("activity_action_title", string);
        // Started from the activity, so the application-context Intent needs no new-task flag.
        this.activity.startActivity(intent);
    }
}
