/*
 * Confirm stores an is_reset flag and broadcasts a DEVICE_RESET message on the default EventBus.
 * Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import event.EventMessage;
import model.ModelHelper;
import org.greenrobot.eventbus.EventBus;

public final class ResetDeviceListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;

    public ResetDeviceListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // The flag is written before the event is posted, so it is already stored when subscribers
        // receive the event.
        SharedPrefUtils.putValue(true, "is_reset");
        // Posted with ModelHelper.EVENT_TYPE as its type on the default bus.
        EventBus.getDefault().post(new EventMessage(ModelHelper.EVENT_TYPE, "DEVICE_RESET"));
        dialog.dismiss();
    }
}
