/*
 * Responds to a CommonDialog's two bottom buttons. Cancel only dismisses the dialog. OK first
 * posts a DEVICE_RESET EventMessage on the default EventBus and then dismisses, so any subscribers
 * carry out the reset.
 */
package settings;

import com.dradanor.orunningplus.view.CommonDialog;

import event.EventMessage;

import model.ModelHelper;

import org.greenrobot.eventbus.EventBus;

public final class ResetDialogListener
implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public ResetDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // The event is posted before dismiss, so it goes out even if dismissing the dialog has
        // side effects.
        EventBus.getDefault().post(new EventMessage(ModelHelper.EVENT_TYPE, "DEVICE_RESET"));
        this.dialog.dismiss();
    }
}
