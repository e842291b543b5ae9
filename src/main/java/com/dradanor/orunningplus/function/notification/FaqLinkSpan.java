/*
 * Makes a stretch of text tappable: a tap logs the click and opens the notification FAQ page in
 * the app's web view. The page address comes from remote config.
 */
package com.dradanor.orunningplus.function.notification;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import app.config.RemoteConfig;
import app.constants.AppConstants;
import logging.Logger2;

public final class FaqLinkSpan extends ClickableSpan {
    public final NotifiManagerActivity activity;

    public FaqLinkSpan(NotifiManagerActivity notifiManagerActivity) {
        this.activity = notifiManagerActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("点击事件");
        Logger2.log(sb2.toString());
        Context applicationContext = ApplicationHolder.getContext();
        // The intent is built with the application context but started from the held activity, so
        // no new-task flag is needed.
        Intent intent = new Intent(applicationContext, WebViewActivity.class);
        // The URL is read on each tap, so a changed remote config value takes effect on the next
        // click.
        intent.putExtra(AppConstants.intentUriKey, RemoteConfig.getNotifyFaqUrl());
        this.activity.startActivity(intent);
    }
}
