/*
 * Handles the two buttons of the today page's permission dialog. Cancel only dismisses the dialog;
 * OK opens the permission settings through ResourceUtils, then dismisses it.
 */
package com.dradanor.orunningplus.function.main.today;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodayFragment fragment;

    public DialogClickListener(CommonDialog commonDialog, TodayFragment fragment) {
        this.dialog = commonDialog;
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        TodayFragment todayFragment = this.fragment;
        // requireActivity() and requireContext() throw IllegalStateException if the fragment is no
        // longer attached, so in that case OK fails before the dialog is dismissed.
        FragmentActivity requireActivity = todayFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Context requireContext = todayFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ResourceUtils.openPermissionSettings(requireActivity, requireContext);
        // The dialog is dismissed only after the settings call returns.
        this.dialog.dismiss();
    }
}
