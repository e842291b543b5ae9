/*
 * Handles the two buttons of the reset confirmation dialog. Cancel only closes the dialog. OK
 * stores is_reset as true in shared preferences, broadcasts a DEVICE_RESET message on the default
 * EventBus, and then closes the dialog.
 */
package app.watch.settings;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;
import event.EventMessage;
import model.ModelHelper;

public final class ResetDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog mDialog;

    public ResetDialogListener(CommonDialog commonDialog) {
        this.mDialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.mDialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        Lazy preferenceStore = SharedPrefUtils.preferenceStore;
        // Order matters: the preference is written first, then the event is posted, and only then
        // is the dialog dismissed.
        SharedPrefUtils.putValue(Boolean.TRUE, "is_reset");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(ModelHelper.EVENT_TYPE, "DEVICE_RESET"));
        this.mDialog.dismiss();
    }
}
