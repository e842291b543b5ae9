/*
 * Click handler for the reminder day choice screen. The type given at construction maps to a fixed
 * number: 0 gives 1, 1 gives 2, and any other value gives 7. That number is put in the intent's
 * "result" extra and returned to the caller, then the screen closes.
 */
package com.dradanor.orunningplus.function.breast;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderDaySelectListener implements View.OnClickListener {
    public final int type;

    /**
     * The intent passed in is changed in place and sent back as the result data, so any extras it
     * already holds go back with it. Each click overwrites "result".
     */
    public final Intent intent;

    public final ReminderDaySelectActivity activity;

    public ReminderDaySelectListener(Intent intent, ReminderDaySelectActivity reminderDaySelectActivity, int i2) {
        this.type = i2;
        this.intent = intent;
        this.activity = reminderDaySelectActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.type;
        Intent intent = this.intent;
        ReminderDaySelectActivity reminderDaySelectActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = ReminderDaySelectActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(reminderDaySelectActivity, "this$0");
                intent.putExtra("result", 1);
                // The activity's requestCode field is passed where setResult expects a result
                // code, so the caller receives that field's value as resultCode.
                reminderDaySelectActivity.setResult(reminderDaySelectActivity.requestCode, intent);
                reminderDaySelectActivity.finish();
                return;
            case 1:
                int i4 = ReminderDaySelectActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(reminderDaySelectActivity, "this$0");
                intent.putExtra("result", 2);
                reminderDaySelectActivity.setResult(reminderDaySelectActivity.requestCode, intent);
                reminderDaySelectActivity.finish();
                return;
            default:
                int i5 = ReminderDaySelectActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(reminderDaySelectActivity, "this$0");
                intent.putExtra("result", 7);
                reminderDaySelectActivity.setResult(reminderDaySelectActivity.requestCode, intent);
                reminderDaySelectActivity.finish();
                return;
        }
    }
}
