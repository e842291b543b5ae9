/*
 * Delayed task for the smart devices screen with two jobs chosen by type: 0 hides the progress
 * dialog if it is showing, and any other value starts MainActivity.
 */
package com.dradanor.orunningplus.function.connect;

import android.app.Dialog;
import android.content.Intent;

import com.dradanor.orunningplus.function.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MySmartDevicesRunnable implements Runnable {
    public final int type;

    public final MySmartDevicesActivity activity;

    public MySmartDevicesRunnable(MySmartDevicesActivity mySmartDevicesActivity, int i2) {
        this.type = i2;
        this.activity = mySmartDevicesActivity;
    }

    @Override
    public final void run() {
        int i2 = this.type;
        MySmartDevicesActivity mySmartDevicesActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = MySmartDevicesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mySmartDevicesActivity, "this$0");
                boolean z = true;
                Dialog dialog = mySmartDevicesActivity.progressDialog;
                // z stays true only for a non-null dialog that is showing. A null or hidden dialog
                // is left as it is, so a second run does nothing.
                if (dialog == null || !dialog.isShowing()) {
                    z = false;
                }
                if (z) {
                    Dialog dialog2 = mySmartDevicesActivity.progressDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                int i4 = MySmartDevicesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mySmartDevicesActivity, "this$0");
                Intent intent = new Intent(mySmartDevicesActivity, MainActivity.class);
                // setFlags replaces any flags on the intent with this single fixed value before
                // MainActivity is started from the devices screen.
                intent.setFlags(268468224);
                mySmartDevicesActivity.startActivity(intent);
                return;
        }
    }
}
