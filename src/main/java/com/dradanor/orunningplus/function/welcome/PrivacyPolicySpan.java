/*
 * A clickable text span that opens the privacy policy page. A tap builds an intent for
 * WebViewActivity carrying the policy address from AppUtils and a localized title, then starts it
 * from the owning activity.
 */
package com.dradanor.orunningplus.function.welcome;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.LogConfig;

import app.constants.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.resources.StringResources;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicySpan(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.log("点击事件");
        ApplicationHolder helper = OSportApplication.helper;
        helper.getClass();
        // The intent is built against the application context, but it is started from the activity
        // held by this span.
        Intent intent = new Intent(ApplicationHolder.getContext(), WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, AppUtils.INSTANCE.getPrivacyPolicyUrl());
        int titleRes = StringResources.settings_privacy_policy;
        helper.getClass();
        // The title is resolved from a string resource at click time, so it follows the resource
        // configuration current when the tap happens.
        String string = ApplicationHolder.getContext().getResources().getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        intent.putExtra("activity_action_title", string);
        this.activity.startActivity(intent);
    }
}
