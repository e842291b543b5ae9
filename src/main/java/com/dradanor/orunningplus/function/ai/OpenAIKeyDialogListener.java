/*
 * Handles the two buttons of the activity's CommonDialog. Cancel only closes the dialog. OK writes
 * through SharedPrefUtils and resets the static OpenAiTranscriber.apiKey, loads the key from
 * RemoteConfig, then closes the dialog and finishes the activity.
 */
package com.dradanor.orunningplus.function.ai;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.ai.OpenAiTranscriber;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import app.config.RemoteConfig;

public final class OpenAIKeyDialogListener implements CommonDialog.OnClickBottomListener {
    public final OpenAIKeyActivity activity;

    public OpenAIKeyDialogListener(OpenAIKeyActivity openAIKeyActivity) {
        this.activity = openAIKeyActivity;
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            // If activity.dialog was never assigned, this raises an
            // UninitializedPropertyAccessException, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override
    public final void onOkClick() {
        SharedPrefUtils.putValue("", "open_ai");
        // The transcriber's instance value is obtained before the static apiKey is rewritten. The
        // empty assignment is replaced at once by the RemoteConfig value.
        OpenAiTranscriber.instance.getValue().getClass();
        OpenAiTranscriber.apiKey = "";
        String url = RemoteConfig.getOpenAIKey();
        OpenAiTranscriber.apiKey = url;
        CommonDialog commonDialog = this.activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
            this.activity.finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
