/*
 * Serves the confirm dialog for pushing one LocalDialModel. Cancel dismisses. OK sets dialSending,
 * shows the fragment's progress dialog and passes the model's file path to downloadDial. The
 * fragment's dialog and progressDialog fields must both be set, or an uninitialized-property
 * exception is thrown.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Dialog;

import com.dradanor.db.model.LocalDialModel;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDialPushListener implements CommonDialog.OnClickBottomListener {
    public final LocalDialModel dialModel;
    public final MassiveDialFragment fragment;

    public LocalDialPushListener(MassiveDialFragment fragment, LocalDialModel localDialModel) {
        this.fragment = fragment;
        this.dialModel = localDialModel;
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override
    public final void onOkClick() {
        MassiveDialFragment fragment = this.fragment;
        CommonDialog commonDialog = fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
            // The flag is set before the progress dialog is checked. If that check throws,
            // dialSending stays true.
            fragment.dialSending = true;
            Dialog dialog = fragment.progressDialog;
            if (dialog != null) {
                // The progress dialog is shown before downloadDial runs. A missing one is reported
                // under the property name "customProgressDialog".
                dialog.show();
                fragment.downloadDial(this.dialModel.getFilePath());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("customProgressDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
