/*
 * A clickable text span that opens its URL with an ACTION_VIEW intent started from the connect
 * activity.
 */
package com.dradanor.orunningplus.function.connect;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectLinkSpan extends ClickableSpan {
    public final String url;

    public final ConnectActivity activity;

    public ConnectLinkSpan(String str, ConnectActivity connectActivity) {
        this.url = str;
        this.activity = connectActivity;
    }

    @Override
    public void onClick(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The URL string is parsed only at click time. If no installed app handles the URI,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        this.activity.startActivity(intent);
    }
}
