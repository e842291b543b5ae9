/*
 * Click handler for the smart devices screen. Type 0 opens ConnectActivity with isMySmartDevices
 * set to true; any other value handles leaving the screen.
 */
package com.dradanor.orunningplus.function.connect;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MySmartDevicesClickListener implements View.OnClickListener {
    public final int type;

    public final MySmartDevicesActivity activity;

    public MySmartDevicesClickListener(MySmartDevicesActivity mySmartDevicesActivity, int i2) {
        this.type = i2;
        this.activity = mySmartDevicesActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.type;
        MySmartDevicesActivity mySmartDevicesActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = MySmartDevicesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mySmartDevicesActivity, "this$0");
                Intent intent = new Intent(mySmartDevicesActivity, ConnectActivity.class);
                intent.putExtra("isMySmartDevices", true);
                mySmartDevicesActivity.startActivity(intent);
                return;
            default:
                int i4 = MySmartDevicesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mySmartDevicesActivity, "this$0");
                // When backToMain is false, the screen does not just close: it shows the progress
                // dialog, and 100 ms later MySmartDevicesRunnable type 1 starts MainActivity.
                // Otherwise it simply finishes.
                if (!mySmartDevicesActivity.backToMain) {
                    Dialog dialog = mySmartDevicesActivity.progressDialog;
                    // True only when progressDialog exists and is hidden, so a null dialog is
                    // skipped and a visible one is not shown twice.
                    if (dialog == null || dialog.isShowing() ? false : true) {
                        Dialog dialog2 = mySmartDevicesActivity.progressDialog;
                        if (dialog2 != null) {
                            dialog2.show();
                        }
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new MySmartDevicesRunnable(mySmartDevicesActivity, 1), 100);
                    return;
                }
                mySmartDevicesActivity.finish();
                return;
        }
    }
}
