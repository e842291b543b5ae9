/*
 * Handles the buttons of the screen that saves an automatically planned route, chosen by the index
 * given at construction. Index 0 broadcasts the activity's planning bean over EventBus and closes
 * the screen, and 1 opens the track point screen. Index 2 writes the current sport type into the
 * shared planning bean in FitUtils, then opens the sport type screen. Any other index branches on
 * RealmExtensionsKt.m, called with a fresh bean and AutomaticPlanningSaveTrackQuery. The outcome
 * is a send-to-watch dialog, a missing-name toast or a route-name-exists toast.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvelio.fundo.dfu.DfuUtils;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.ColorIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.Objects;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import fit.FitUtils;
import app.resources.StringResources;

public final class AutomaticPlanningSaveTrackClickListener implements View.OnClickListener {
    public final int index;
    public final AutomaticPlanningSaveTrackActivity activity;

    public AutomaticPlanningSaveTrackClickListener(AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity, int index) {
        this.index = index;
        this.activity = automaticPlanningSaveTrackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity = this.activity;
        switch (index) {
            case 0:
                EventBus eventDispatcher = EventBus.getDefault();
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean = automaticPlanningSaveTrackActivity.planningBean;
                // Throws NullPointerException before anything is posted if no planning bean is
                // set, so the event never carries null.
                Objects.requireNonNull(gpsAutomaticPlanningBean);
                eventDispatcher.post(new EventMessage("update_type_gps_point_name_points_save_points", gpsAutomaticPlanningBean));
                automaticPlanningSaveTrackActivity.finish();
                return;
            case 1:
                automaticPlanningSaveTrackActivity.startTo(AutomaticPlanningSaveTrackPointActivity.class);
                return;
            case 2:
                int sportType = automaticPlanningSaveTrackActivity.sportType;
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean2 = FitUtils.planningBean;
                // The sport type is copied into the shared bean only when one exists; the sport
                // type screen opens either way.
                if (gpsAutomaticPlanningBean2 != null) {
                    gpsAutomaticPlanningBean2.setType(sportType);
                }
                automaticPlanningSaveTrackActivity.startTo(AutomaticPlanningSaveSportTypeActivity.class);
                return;
            default:
                // A non-null result skips straight to the route-name-exists toast at the end; only
                // null continues toward the dialog.
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean3 = RealmExtensionsKt.m(new GpsAutomaticPlanningBean(), new AutomaticPlanningSaveTrackQuery(automaticPlanningSaveTrackActivity));
                if (gpsAutomaticPlanningBean3 == null) {
                    // With a null trackPointName no dialog opens, and a toast reports the missing
                    // route name instead.
                    if (automaticPlanningSaveTrackActivity.trackPointName != null) {
                        String string = automaticPlanningSaveTrackActivity.getString(StringResources.rp_send_to_watch);
                        String string2 = automaticPlanningSaveTrackActivity.getString(StringResources.rp_push_device_tip);
                        CommonDialog dialog = automaticPlanningSaveTrackActivity.getDialog(automaticPlanningSaveTrackActivity, string, string2);
                        String string3 = automaticPlanningSaveTrackActivity.getString(StringResources.rp_send_to_watch);
                        CommonDialog positiveText = dialog.setPositiveText(string3);
                        automaticPlanningSaveTrackActivity.setDiologColor(positiveText);
                        int iconGreenColor = ColorIds.icon_green_color;
                        positiveText.setPositiveTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), iconGreenColor));
                        // The dialog's buttons go to PlanningSaveDialogListener, which receives
                        // both the activity and the dialog.
                        PlanningSaveDialogListener planningSaveDialogListener = new PlanningSaveDialogListener(automaticPlanningSaveTrackActivity, positiveText);
                        positiveText.setOnClickBottomListener(planningSaveDialogListener).show();
                        return;
                    }
                    int routeName = StringResources.rp_route_name;
                    String stringResource = DfuUtils.getStringResource(OSportApplication.Companion, routeName, "getContext().resources.getString(id)");
                    int cantNull = StringResources.cant_null;
                    String string4 = ApplicationHolder.getContext().getResources().getString(cantNull);
                    // The route-name label and the cant_null text are joined with no separator.
                    automaticPlanningSaveTrackActivity.showToast(stringResource + string4);
                    return;
                }
                int routeNameExitTip = StringResources.rp_route_name_exit_tip;
                String string5 = ApplicationHolder.getContext().getResources().getString(routeNameExitTip);
                automaticPlanningSaveTrackActivity.showToast(string5);
                return;
        }
    }
}
