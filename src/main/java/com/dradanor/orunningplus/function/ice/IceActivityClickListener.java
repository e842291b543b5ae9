/*
 * Routes clicks on the ICE screen by the action code given at construction, so one listener class
 * can serve several views. Codes 0 and 1 both close the activity. Any other code opens
 * IceAddActivity with the extra "iceAddType" set to 9999.
 */
package com.dradanor.orunningplus.function.ice;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IceActivityClickListener implements View.OnClickListener {
    public final int action;
    public final IceActivity activity;

    public IceActivityClickListener(IceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final IceActivity iceActivity = this.activity;
                final int defaultValue = IceActivity.DEFAULT_VALUE;
                // Throws at once if the listener was built with a null activity, before finish is
                // reached.
                Intrinsics.checkNotNullParameter(iceActivity, "this$0");
                iceActivity.finish();
                return;
            case 1:
                final IceActivity iceActivity2 = this.activity;
                final int defaultValue2 = IceActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(iceActivity2, "this$0");
                iceActivity2.finish();
                return;
            // Any code other than 0 or 1 lands here, for example 2 or -1.
            default:
                final IceActivity iceActivity3 = this.activity;
                final int defaultValue3 = IceActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(iceActivity3, "this$0");
                final Intent intent = new Intent(iceActivity3, IceAddActivity.class);
                intent.putExtra("iceAddType", 9999);
                iceActivity3.startActivity(intent);
                return;
        }
    }
}
