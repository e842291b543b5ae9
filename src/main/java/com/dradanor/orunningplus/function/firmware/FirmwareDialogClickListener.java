/*
 * Click listener for FirmwareCheckDialog whose kind picks the action: kind 0 forwards to the
 * dialog's handleCheckClick, and any other kind posts a version-check event and closes the
 * activity's check dialog through the host callback.
 */
package com.dradanor.orunningplus.function.firmware;

import android.app.Dialog;
import android.view.View;

import dispatch.DeviceDeleteTransaction;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final FirmwareCheckDialog dialog;

    public FirmwareDialogClickListener(FirmwareCheckDialog firmwareCheckDialog, int i) {
        this.kind = i;
        this.dialog = firmwareCheckDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.handleCheckClick();
                return;
            default:
                // If the dialog has no callback, nothing happens: no event is posted and no dialog
                // is dismissed.
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                FirmwareHost callback = this.dialog.callback;
                if (callback != null) {
                    // The event is posted before the dialog is closed, so subscribers on the
                    // default EventBus receive it even if dismissal fails.
                    DeviceDeleteTransaction.postEvent("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault());
                    // The callback is cast to FirmwareActivityHost, so any other FirmwareHost
                    // implementation would raise ClassCastException here.
                    FirmwareActivityHost host = (FirmwareActivityHost) callback;
                    FirmwareUpdateActivity firmwareUpdateActivity = host.activity;
                    Dialog checkDialog = firmwareUpdateActivity.checkDialog;
                    // An unset checkDialog throws instead of being skipped; dismiss runs only
                    // while the dialog is showing, so a second click does nothing.
                    if (checkDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkDialog");
                        throw null;
                    } else if (checkDialog.isShowing()) {
                        FirmwareCheckDialog firmwareCheckDialog = firmwareUpdateActivity.checkDialog;
                        if (firmwareCheckDialog != null) {
                            firmwareCheckDialog.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("checkDialog");
                            throw null;
                        }
                    }
                }
                return;
        }
    }
}
