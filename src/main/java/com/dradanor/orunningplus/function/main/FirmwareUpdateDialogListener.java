/*
 * Handles the two buttons of the activity's firmware update prompt. Cancel closes the dialog. OK
 * opens FirmwareUpdateActivity, posts the version bean as a sticky event tagged
 * "FIRMWARE_NEW_VERSION_AVAILABLE_DATA" and then closes the dialog. Unlike the other dialog
 * listeners, it does not hold the dialog. It reads activity.firmwareUpdateDialog at click time,
 * and that field may be null.
 */
package com.dradanor.orunningplus.function.main;

import com.dradanor.orunningplus.bean.FirmVersionBean;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

public final class FirmwareUpdateDialogListener implements CommonDialog.OnClickBottomListener {
    public final MainActivity activity;
    public final FirmVersionBean bean;

    public FirmwareUpdateDialogListener(final MainActivity activity, final FirmVersionBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onCancelClick() {
        final CommonDialog firmwareUpdateDialog = this.activity.firmwareUpdateDialog;
        // The field may be null, in which case the click does nothing.
        if (firmwareUpdateDialog != null) {
            firmwareUpdateDialog.dismiss();
        }
    }

    @Override
    public final void onOkClick() {
        final MainActivity activity = this.activity;
        activity.startTo(FirmwareUpdateActivity.class);
        // A sticky post is kept by EventBus, so a subscriber that registers after the new activity
        // starts still receives the bean.
        EventBus.getDefault().postSticky(new EventMessage("FIRMWARE_NEW_VERSION_AVAILABLE_DATA", FirmwareUpdateDialogListener.this.bean));
        final CommonDialog firmwareUpdateDialog = activity.firmwareUpdateDialog;
        if (firmwareUpdateDialog != null) {
            firmwareUpdateDialog.dismiss();
        }
    }
}
