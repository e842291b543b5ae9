package com.dradanor.orunningplus.function.main.todaySpecific;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

/**
 * The "leave the app to share" hint of the today details page: OK shares a screenshot of the page,
 * both buttons close the dialog.
 */
public final class ShareTipDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodaySpecificFragment fragment;

    public ShareTipDialogListener(CommonDialog commonDialog, TodaySpecificFragment fragment) {
        this.dialog = commonDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // Both require calls throw if the fragment is no longer attached.
        ResourceUtils.shareScreenshot(fragment.requireActivity(), fragment.requireContext());
        this.dialog.dismiss();
    }
}
