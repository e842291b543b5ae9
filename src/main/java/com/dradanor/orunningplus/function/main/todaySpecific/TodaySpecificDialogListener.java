/*
 * Handles the two bottom buttons of a dialog raised by the fragment: cancel only closes the
 * dialog, and OK opens the app's settings through ResourceUtils and then closes it.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class TodaySpecificDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final TodaySpecificFragment fragment;

    public TodaySpecificDialogListener(CommonDialog dialog, TodaySpecificFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        TodaySpecificFragment todaySpecificFragment = fragment;
        // requireActivity and requireContext throw IllegalStateException when the fragment is
        // detached. Dismiss runs only after openAppSettings returns, so an exception there leaves
        // the dialog open.
        androidx.fragment.app.FragmentActivity requireActivity = todaySpecificFragment.requireActivity();
        android.content.Context requireContext = todaySpecificFragment.requireContext();
        ResourceUtils.openAppSettings(requireActivity, requireContext);
        dialog.dismiss();
    }
}
