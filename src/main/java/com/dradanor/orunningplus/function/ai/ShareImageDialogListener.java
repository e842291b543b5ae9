/*
 * Confirms sharing an AI image. Cancel only closes the dialog, while OK sends the image URI to a
 * system share chooser and then closes the dialog.
 */
package com.dradanor.orunningplus.function.ai;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

public final class ShareImageDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final AIImageShowActivity activity;
    public final Uri uri;

    public ShareImageDialogListener(CommonDialog commonDialog, AIImageShowActivity aIImageShowActivity, Uri uri) {
        this.dialog = commonDialog;
        this.activity = aIImageShowActivity;
        this.uri = uri;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
        // the content behind the URI.
        intent.setFlags(1);
        context.startActivity(Intent.createChooser(intent, context.getString(StringResources.today_str_share)));
        // Dismissing right after startActivity closes the dialog once the chooser opens, whatever
        // the user then picks.
        this.dialog.dismiss();
    }
}
