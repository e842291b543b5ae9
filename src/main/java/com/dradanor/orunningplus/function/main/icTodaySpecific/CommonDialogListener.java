/*
 * Handles the two buttons of the reminder dialog that IcTodayClickListener builds: cancel only
 * closes it, while OK sends the user to the app's permission settings and then closes it.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class CommonDialogListener implements CommonDialog.OnClickBottomListener {


   public final CommonDialog dialog;
   public final IcTodaySpecificFragment  fragment;

   public CommonDialogListener(CommonDialog dialog,IcTodaySpecificFragment fragment){
        this.dialog=dialog;
        this.fragment=fragment;
    }


    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // requireActivity and requireContext throw IllegalStateException if the fragment is no
        // longer attached when OK is tapped.
        FragmentActivity activity = fragment.requireActivity();
        Context context = fragment.requireContext();
        ResourceUtils.openPermissionSettings(activity, context);
        dialog.dismiss();
    }
}
