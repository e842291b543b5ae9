/*
 * Reacts to the storage dialog's buttons: cancel dismisses it, while OK configures and launches a
 * single-image gallery picker with a fixed crop and then dismisses the dialog. The dialog and
 * activity are handed over by TodayQuoteBackgroundClickListener. The picked image returns to the
 * activity as an activity result under the request code passed to forResult.
 */
package com.dradanor.orunningplus.function.todayQuote;

import android.app.Activity;
import android.os.Build;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.dradanor.orunningplus.utils.ImageLoaderEngine;
import com.dradanor.orunningplus.view.CommonDialog;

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
        // This flag feeds the camera entry and the gif filter below, so picker behaviour differs
        // for the com.dradanor.gojiactive package.
        boolean isNotGojiActive = !"com.dradanor.gojiactive".equals(activity.getPackageName());
        // Which static flag is cleared depends on whether the device runs API level 33 or higher.
        if (Build.VERSION.SDK_INT >= 33) {
            com.bumptech.glide.d.n = false;
        } else {
            com.bumptech.glide.d.p = false;
        }
        // One picture, cropped to 3:2 and saved at quality 90; the result comes back with request
        // code 188 (PictureConfig.CHOOSE_REQUEST).
        PictureSelectionModel model = PictureSelector.create((Activity) activity).openGallery(PictureMimeType.ofImage());
        // A minimum and maximum of one, together with SINGLE mode, force exactly one selection.
        model.maxSelectNum(1);
        model.minSelectNum(1);
        model.imageEngine(ImageLoaderEngine.getInstance());
        model.selectionMode(PictureConfig.SINGLE);
        model.isPreviewImage(true);
        model.isCamera(isNotGojiActive);
        model.isGif(false);
        model.isEnableCrop(true);
        // Compression is off, so the cropped output's quality is set only by cutOutQuality.
        model.isCompress(false);
        model.withAspectRatio(3, 2);
        model.hideBottomControls(false);
        // Free-style cropping is off, keeping the crop frame locked to the 3:2 ratio set above.
        model.freeStyleCropEnabled(false);
        model.showCropFrame(true);
        model.showCropGrid(true);
        model.cutOutQuality(90);
        model.rotateEnabled(true);
        model.scaleEnabled(true);
        model.forResult(PictureConfig.CHOOSE_REQUEST);
        // The dialog is dismissed only after the picker has been launched.
        this.dialog.dismiss();
    }
}
