/*
 * Handles the two buttons of a confirmation dialog opened from the detailed history point screen.
 * Cancel only closes the dialog. Confirm closes it, shows the screen's loading dialog with a text
 * read from the string resources, and starts SavePlanningBeanCoroutine on the default dispatcher,
 * so the save work runs off the main thread while the loader is visible.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.view.CommonDialog;

import coroutines.CoroutineLauncher;
import app.resources.StringResources;
import loading.LoadingDialog;

public final class DetailedHistoryPointDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final AutomaticPlanningDetailedHistoryPointActivity activity;

    public DetailedHistoryPointDialogListener(CommonDialog commonDialog, AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity) {
        this.dialog = commonDialog;
        this.activity = automaticPlanningDetailedHistoryPointActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.cancel();
    }

    @Override
    public final void onOkClick() {
        // The confirmation is dismissed first so the loader does not appear on top of the
        // still-open dialog.
        this.dialog.dismiss();
        AutomaticPlanningDetailedHistoryPointActivity historyActivity = this.activity;
        LoadingDialog trajectorySender = historyActivity.trajectorySender;
        AutomaticPlanningDetailedHistoryPointActivity context = historyActivity.activity;
        int settingsAgpsTip = StringResources.settings_agps_tip;
        String string = ApplicationHolder.getContext().getResources().getString(settingsAgpsTip);
        trajectorySender.show(context, string);
        CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), new SavePlanningBeanCoroutine(historyActivity), 2);
    }
}
