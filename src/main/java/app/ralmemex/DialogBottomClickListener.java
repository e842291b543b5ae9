/*
 * Handles the two bottom buttons of a CommonDialog shown over the fragment. Cancel only dismisses
 * the dialog, while OK shares the app and then dismisses it.
 */
package app.ralmemex;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class DialogBottomClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final RalmeMexFragment fragment;

    public DialogBottomClickListener(CommonDialog commonDialog, RalmeMexFragment ralmeMexFragment) {
        this.dialog = commonDialog;
        this.fragment = ralmeMexFragment;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // requireActivity and requireContext throw IllegalStateException when the fragment is
        // detached. A late OK click then fails before it shares anything or dismisses the dialog.
        FragmentActivity activity = this.fragment.requireActivity();
        Context context = this.fragment.requireContext();
        ResourceUtils.shareApp(activity, context);
        this.dialog.dismiss();
    }
}
