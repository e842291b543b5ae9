/*
 * Handles the two buttons of the custom dial activity's confirmation dialog. Cancel only dismisses
 * the dialog, while OK first runs the activity's pending callback and then dismisses it. Both
 * buttons need the activity's dialog field to be set before they are clicked.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DialBottomClickListener implements CommonDialog.OnClickBottomListener {
    public final CustomDialActivity activity;

    public DialBottomClickListener(CustomDialActivity customDialActivity) {
        this.activity = customDialActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        // A null dialog throws UninitializedPropertyAccessException naming dialog; it does not
        // silently do nothing.
        CommonDialog commonDialog = this.activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        CustomDialActivity customDialActivity = this.activity;
        // A null callback is skipped, so OK still dismisses the dialog without running any action.
        Function0 function0 = customDialActivity.getCallback();
        if (function0 != null) {
            if (function0 != null) {
                // Runs before the dismissal, so if the callback throws, the dialog stays open.
                function0.invoke();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogOkFunc");
                throw null;
            }
        }
        CommonDialog commonDialog = customDialActivity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
