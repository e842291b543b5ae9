package com.dradanor.orunningplus.function.main;

import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The reminder that a firmware update stopped half way: OK closes it and opens the firmware
 * screen to run the update again; cancel only closes it.
 */
public final class DfuRetryDialogListener implements CommonDialog.OnClickBottomListener {
    public final MainActivity activity;
    public final AtomicReference<CommonDialog> dialogRef;

    public DfuRetryDialogListener(final MainActivity activity, final AtomicReference<CommonDialog> dialogRef) {
        this.activity = activity;
        this.dialogRef = dialogRef;
    }

    @Override
    public final void onCancelClick() {
        final CommonDialog dialog = this.dialogRef.get();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onOkClick() {
        final CommonDialog dialog = this.dialogRef.get();
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activity.startTo(FirmwareUpdateActivity.class);
    }
}
