/*
 * Makes a span of text act as a link that opens the Health Connect page, with its URL from remote
 * config, in the in-app web view.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import app.config.RemoteConfig;
import app.constants.AppConstants;
import logging.Logger2;

public final class HealthConnectLinkSpan extends ClickableSpan {
    public final HealthConnectSettingActivity activity;

    public HealthConnectLinkSpan(HealthConnectSettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    // android.text.style.ClickableSpan
    public void onClick(View view) {
        Logger2.info("点击事件");
        Context context = ApplicationHolder.getContext();
        // The intent is built with the application context only to name the target class; it is
        // started from the activity, so no new-task flag is needed.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, RemoteConfig.getHealthConnectUrl());
        this.activity.startActivity(intent);
    }
}
