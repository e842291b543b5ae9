/*
 * Handles the two buttons of the share confirmation dialog on the sport details screen. OK shares
 * through ResourceUtils.share, passing the activity for both arguments, and then closes the
 * dialog. Cancel only closes it.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class SportDialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SportDetailsActivity activity;

    public SportDialogClickListener(CommonDialog commonDialog, SportDetailsActivity sportDetailsActivity) {
        this.dialog = commonDialog;
        this.activity = sportDetailsActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        SportDetailsActivity sportDetailsActivity = this.activity;
        ResourceUtils.share(sportDetailsActivity, sportDetailsActivity);
        // Dismissal comes after the share call, so the dialog stays up while share runs.
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
