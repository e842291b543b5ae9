/*
 * Click handler for the triathlon details screen that picks its work from the action code set at
 * construction. Code 0 closes the screen. Any other code starts sharing, either by asking for
 * confirmation first or by taking a snapshot of the route map and offering that image in a dialog.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import android.graphics.Bitmap;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

public final class SportTriathlonDetailsClickListener implements View.OnClickListener {
    public final SportTriathlonDetailsActivity activity;
    public final int action;

    public SportTriathlonDetailsClickListener(SportTriathlonDetailsActivity sportTriathlonDetailsActivity, int i) {
        this.action = i;
        this.activity = sportTriathlonDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only code 0 is tested; every other value, negative ones included, goes to the share
        // branch.
        int i = this.action;
        SportTriathlonDetailsActivity sportTriathlonDetailsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SportTriathlonDetailsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(sportTriathlonDetailsActivity, "this$0");
                sportTriathlonDetailsActivity.finish();
                return;
            default:
                int i3 = SportTriathlonDetailsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(sportTriathlonDetailsActivity, "this$0");
                // Visible second image means asking for confirmation;
                // otherwise the map, if present, is snapshotted.
                if (sportTriathlonDetailsActivity.getMBind().secondImage.getVisibility() == View.VISIBLE) {
                    // The dialog shows the reminder title and the share tip with cancel and OK
                    // buttons. SportTriathlonDialogClickListener handles the buttons.
                    CommonDialog positive = sportTriathlonDetailsActivity.getDialog(sportTriathlonDetailsActivity, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.leave_app_share_tip)).setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));
                    sportTriathlonDetailsActivity.setDiologColor(positive);
                    positive.setOnClickBottomListener_2(new SportTriathlonDialogClickListener(positive, sportTriathlonDetailsActivity));
                    positive.show();
                } else {
                    GoogleMap mapController = sportTriathlonDetailsActivity.googleMap;
                    // With a null map, the click does nothing.
                    if (mapController != null) {
                        // The route snapshot is offered for sharing once the map has drawn it.
                        mapController.snapshot(snapshot -> {
                            // The bitmap handed to the callback is wrapped in a Ref.ObjectRef
                            // holder and given, with the dialog and activity, to
                            // TriathlonBitmapShareListener.
                            Ref.ObjectRef<Bitmap> bitmap = new Ref.ObjectRef<>();
                            bitmap.element = snapshot;
                            // The dialog is built and shown only inside the callback, so it
                            // appears after the map has produced the snapshot, not at the moment
                            // of the click.
                            CommonDialog shareDialog = sportTriathlonDetailsActivity.getDialog(sportTriathlonDetailsActivity, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.leave_app_share_tip)).setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));
                            sportTriathlonDetailsActivity.setDiologColor(shareDialog);
                            shareDialog.setOnClickBottomListener_2(new TriathlonBitmapShareListener(shareDialog, bitmap, sportTriathlonDetailsActivity));
                            shareDialog.show();
                        });
                    }
                }
                return;
        }
    }
}
