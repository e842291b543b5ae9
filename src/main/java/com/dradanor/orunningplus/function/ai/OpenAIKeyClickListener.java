/*
 * Handles four actions on the OpenAI key screen, picked by the type given at construction. Type 0
 * saves the typed key to shared preferences under open_ai, puts it into OpenAiTranscriber.apiKey
 * with the remote-config key as the fallback for empty input, and opens OpenAIDialActivity. Type 1
 * clears the input. Type 2 opens the FAQ page from remote config in WebViewActivity. Any other
 * type shows the activity's dialog when one exists.
 */
package com.dradanor.orunningplus.function.ai;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.ai.OpenAiTranscriber;
import com.dradanor.orunningplus.view.CommonDialog;

import app.config.RemoteConfig;

import app.constants.AppConstants;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAIKeyClickListener implements View.OnClickListener {
    public final int type;
    public final OpenAIKeyActivity activity;

    public OpenAIKeyClickListener(OpenAIKeyActivity openAIKeyActivity, int i) {
        this.type = i;
        this.activity = openAIKeyActivity;
    }

    @Override
    public final void onClick(View view) {
        // z starts true and cases 0 and 2 each use it as a flag. A click runs only one case, so
        // the two never share its value.
        boolean z = true;
        int i = this.type;
        OpenAIKeyActivity openAIKeyActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = OpenAIKeyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(openAIKeyActivity, "this$0");
                String obj = openAIKeyActivity.getMBind().keyInput.getText().toString();
                Intrinsics.checkNotNullParameter(obj, "key");
                SharedPrefUtils.putValue(obj, "open_ai");
                OpenAiTranscriber openAiTranscriber = OpenAiTranscriber.instance.getValue();
                String obj2 = openAIKeyActivity.getMBind().keyInput.getText().toString();
                openAiTranscriber.getClass();
                Intrinsics.checkNotNullParameter(obj2, "key");
                OpenAiTranscriber.apiKey = obj2;
                // Empty input leaves z true, so the in-memory key falls back to
                // RemoteConfig.getOpenAIKey(). The empty text is still saved under open_ai above.
                if (obj2.length() != 0) {
                    z = false;
                }
                if (z) {
                    OpenAiTranscriber.apiKey = RemoteConfig.getOpenAIKey();
                }
                openAIKeyActivity.startTo(OpenAIDialActivity.class);
                return;
            case 1:
                int i3 = OpenAIKeyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(openAIKeyActivity, "this$0");
                openAIKeyActivity.getMBind().keyInput.getText().clear();
                return;
            case 2:
                int i4 = OpenAIKeyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(openAIKeyActivity, "this$0");
                Intent intent = new Intent(openAIKeyActivity, WebViewActivity.class);
                String str = AppConstants.intentUriKey;
                String faqUrl = RemoteConfig.getString("ai_chatgpt_faq_url");
                // A blank FAQ URL ends up as the same empty string, so WebViewActivity always
                // receives the extra, empty or not.
                if (faqUrl.length() == 0) {
                    z = false;
                }
                if (!z) {
                    faqUrl = "";
                }
                intent.putExtra(str, faqUrl);
                openAIKeyActivity.startActivity(intent);
                return;
            default:
                int i5 = OpenAIKeyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(openAIKeyActivity, "this$0");
                CommonDialog commonDialog = openAIKeyActivity.dialog;
                // When no dialog has been created, the click does nothing.
                if (commonDialog != null) {
                    commonDialog.show();
                    return;
                }
                return;
        }
    }
}
