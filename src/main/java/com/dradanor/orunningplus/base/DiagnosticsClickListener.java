/*
 * Handles the two buttons of a CommonDialog shown from a BaseFragment. OK starts
 * DiagnosticsActivity through the fragment's startTo helper and then dismisses the dialog. Cancel
 * only dismisses the dialog.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity;
import com.dradanor.orunningplus.view.CommonDialog;

public final class DiagnosticsClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final BaseFragment fragment;

    public DiagnosticsClickListener(CommonDialog commonDialog, BaseFragment baseFragment) {
        this.dialog = commonDialog;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.fragment.startTo(DiagnosticsActivity.class);
        this.dialog.dismiss();
    }
}
