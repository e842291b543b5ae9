/*
 * Click listener that dismisses the dialog it was given when created. Every branch (actions 0 to
 * 4, and the default for any other value) ends by dismissing that dialog, so the action number
 * does not change what the user sees.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {

    public final int action;
    public final AlertDialog dialog;

    /**
     * The caller creates and shows the dialog; this listener only ever dismisses it.
     */
    public DialogDismissListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = CalibrationActivity.INITIAL_VALUE;
                // Throws if the dialog is null, before dismiss can be reached; each branch below
                // repeats the same check.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 1:
                int i2 = CalibrationActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 2:
                int i3 = EcgMeasurActivity.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 3:
                int i4 = EcgMeasurActivity.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 4:
                int i5 = ManualDetectionActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            default:
                int i6 = ManualDetectionActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
        }
    }
}
