/*
 * Handles the share confirmation dialog of the triathlon details screen. OK calls
 * ResourceUtils.share with the activity for both arguments and then dismisses the dialog. Cancel
 * only dismisses it and leaves the screen as it was.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class SportTriathlonDialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SportTriathlonDetailsActivity activity;

    public SportTriathlonDialogClickListener(CommonDialog commonDialog, SportTriathlonDetailsActivity sportTriathlonDetailsActivity) {
        this.dialog = commonDialog;
        this.activity = sportTriathlonDetailsActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        SportTriathlonDetailsActivity sportTriathlonDetailsActivity = this.activity;
        ResourceUtils.share(sportTriathlonDetailsActivity, sportTriathlonDetailsActivity);
        // Dismiss runs after share returns, so a throw from share would leave the dialog open.
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
