/*
 * Sends a tap to one of three screens, chosen by the fixed position given at construction.
 * Position 0 opens CustomDialActivity and position 1 opens ClockFaceActivity, and both pass the
 * activity's dialPosition as the "dial_position" extra. Any other position opens an AI screen,
 * picked by whether a non-empty "open_ai" string is stored in shared preferences.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.ai.OpenAIDialActivity;
import com.dradanor.orunningplus.function.ai.OpenAIKeyActivity;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialCustomClickListener implements View.OnClickListener {

    /**
     * This is final, so each listener instance always takes the same branch for every tap.
     */
    public final int position;
    public final DialCustomActivity activity;

    public DialCustomClickListener(DialCustomActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0:
                int i = DialCustomActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, CustomDialActivity.class);
                intent.putExtra("dial_position", activity.dialPosition);
                activity.startActivity(intent);
                break;

            case 1:
                int i1 = DialCustomActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent1 = new Intent(activity, ClockFaceActivity.class);
                intent1.putExtra("dial_position", activity.dialPosition);
                activity.startActivity(intent1);
                break;
            default:
                int i2 = DialCustomActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When nothing is stored, the "" default has length 0, so the user goes to
                // OpenAIKeyActivity instead of OpenAIDialActivity.
                boolean hasOpenAiKey = SharedPrefUtils.getString("open_ai", "").length() > 0;
                if (hasOpenAiKey) {
                    activity.startTo(OpenAIDialActivity.class);
                } else {
                    activity.startTo(OpenAIKeyActivity.class);
                }
                break;
        }
    }

}
