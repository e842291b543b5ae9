package com.dradanor.orunningplus.function.todayQuote;

import android.app.Activity;
import android.os.Build;

import com.google.android.gms.internal.measurement.r4_2;
import com.pelrorex.command.CommandUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.AppCallbackHub;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.view.CommonDialog;

/**
 * Handles the storage permission dialog. OK opens a single-image picker and closes the dialog.
 */
public final class TodayQuoteBackgroundDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodayQuoteBackgroundActivity activity;

    public TodayQuoteBackgroundDialogListener(CommonDialog dialog, TodayQuoteBackgroundActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        CommonDialog commonDialog = this.dialog;
        commonDialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        TodayQuoteBackgroundActivity activity = this.activity;
        AppUtils appUtils = r4_2.c_3;
        // This flag feeds V and o below, so picker behaviour differs for the
        // com.dradanor.gojiactive package.
        boolean isNotGojiActive = !CommandUtils.isCurrentPackage(OSportApplication.Companion, appUtils, "com.dradanor.gojiactive");
        // The flag chosen depends on the API level; 33 is Android 13.
        if (Build.VERSION.SDK_INT >= 33) {
            com.bumptech.glide.d.n = false;
        } else {
            com.bumptech.glide.d.p = false;
        }
        kc.j_2 selector = new kc.j_2((Activity) activity);
        qa.s_2 model = new qa.s_2(selector, 1);
        model.K(1);
        model.L(1);
        model.C();
        // Lazily creates the shared AppCallbackHub with double-checked locking before handing it
        // to the picker.
        if (AppCallbackHub.sharedInstance == null) {
            synchronized (AppCallbackHub.class) {
                if (AppCallbackHub.sharedInstance == null) {
                    AppCallbackHub.sharedInstance = new AppCallbackHub();
                }
            }
        }
        model.A(AppCallbackHub.sharedInstance);
        model.a0(1);
        model.V(isNotGojiActive);
        model.W(false);
        model.p();
        model.F(true);
        model.B();
        model.J();
        model.e0();
        model.b0();
        model.o(isNotGojiActive);
        model.l(false);
        model.y();
        PictureSelectionConfig config = (PictureSelectionConfig) model.b_3;
        // These picker config values are set directly between builder calls. The order is kept as
        // is in case later calls read them.
        config.B = 3;
        config.C = 2;
        model.z();
        model.H(false);
        model.u();
        model.k(false);
        model.c0();
        model.d0();
        model.R();
        ((PictureSelectionConfig) model.b_3).u = 90;
        model.U();
        model.M();
        model.g0();
        model.Y();
        model.Z();
        model.G(true);
        model.s();
        this.dialog.dismiss();
    }
}
