/*
 * Single click handler shared by the today-screen tiles, where the action code given to the
 * constructor decides what a tap does. Most actions open DetailsActivity with a data-type code and
 * post the selected date as a sticky EventBus event. A few open manual detection with a type code,
 * and the rest open specific screens, a popup, a share-confirmation dialog or, for any unhandled
 * code, a permission dialog. Context, the selected date and the start helpers all come from the
 * fragment.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.db.model.ECGModel;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity;
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity;
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import event.EventMessage;

import logging.Logger2;
import com.dradanor.orunningplus.manager.UserManager;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;

public final class TodayItemClickListener implements View.OnClickListener {
    public final int action;
    public final TodaySpecificFragment fragment;

    /**
     * Codes 0 to 24 have their own branch; any other value falls through to the permission dialog.
     */
    public TodayItemClickListener(TodaySpecificFragment todaySpecificFragment, int i) {
        this.action = i;
        this.fragment = todaySpecificFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = fragment.requireContext();
                // Asks for confirmation before the share flow leaves the app; the dialog's button
                // handling is delegated to ShareTipDialogListener with the same dialog and
                // fragment.
                CommonDialog dialog = fragment.getDialog(context, ResourceUtils.getString(StringResources.reminder),
                        ResourceUtils.getString(StringResources.leave_app_share_tip)).setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
                        .setPositive(ResourceUtils.getString(StringResources.ok));
                // The colours are applied before the dialog is shown.
                fragment.setDiologColor(dialog);
                dialog.setOnClickBottomListener(new ShareTipDialogListener(dialog, fragment));
                dialog.show();
                return;
            }
            case 1:
                // Action codes and details data-type codes differ, for example action 1 opens type
                // 9 and action 16 opens type 0.
                openDetails(9);
                return;
            case 2:
                // Manual detection types used here are 4, 1 and 7 for actions 2, 3 and 4; no date
                // is sent with them.
                openManualDetection(4);
                return;
            case 3:
                openManualDetection(1);
                return;
            case 4:
                openManualDetection(7);
                return;
            case 5:
                openDetails(8);
                return;
            case 6:
                Logger2.log("temp item");
                openDetails(5);
                return;
            case 7: {
                Logger2.log("trajectory item");
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, TrajectoryPlanningActivity.class);
                // The date goes as epoch milliseconds from Date.getTime, not as a sticky event.
                intent.putExtra("TodayDate", fragment.selectedDate.getTime());
                fragment.startTo(intent);
                return;
            }
            case 8:
                // Without a connected device only a toast is shown and no screen opens.
                if (UserManager.lazyInstance.getValue().isDeviceConnected()) {
                    fragment.startTo(ManagerSpecificActivity.class);
                } else {
                    String string = ApplicationHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
                    fragment.showToast(string);
                }
                return;
            case 9:
                Logger2.log("temp item");
                openDetails(18);
                return;
            case 10:
                fragment.startTo(CalenderPhysiologyActivity.class);
                return;
            case 11: {
                RelativeLayout toolbar = fragment.getMBind().relativeLayout10;
                // The popup is anchored to relativeLayout10 from the fragment's binding.
                fragment.showPopupWindow(toolbar);
                return;
            }
            case 12:
                openDetails(17);
                return;
            case 13: {
                // The ECG screen starts before the event is posted; because the event is sticky, a
                // subscriber that registers later still receives it.
                fragment.startTo(EcgDetailsActivity.class);
                List list = DataManager.queryEcg(fragment.selectedDate);
                // Only the first ECG record of the selected day is sent, and with no record for
                // that day no event is posted.
                if ((!list.isEmpty() ? (ECGModel) CollectionsKt.first(list) : null) != null) {
                    List list2 = DataManager.queryEcg(fragment.selectedDate);
                    ECGModel model = null;
                    if (!list2.isEmpty()) {
                        model = (ECGModel) CollectionsKt.first(list2);
                    }
                    Intrinsics.checkNotNull(model);
                    EventBus.getDefault().postSticky(new EventMessage("ECG_DETAIL_DATA", model));
                }
                return;
            }
            case 14:
                openDetails(19);
                return;
            case 15: {
                FragmentActivity activity = fragment.getActivity();
                fragment.startTo(new Intent(activity, TodayQuoteActivity.class));
                return;
            }
            case 16:
                openDetails(0);
                return;
            case 17: {
                FragmentActivity activity = fragment.getActivity();
                // This branch calls startActivity directly instead of the fragment's startTo
                // helper.
                fragment.startActivity(new Intent(activity, WeeklyNewspaperActivity.class));
                return;
            }
            case 18:
                // Actions 18 and 19 both open data type 6.
                openDetails(6);
                return;
            case 19:
                openDetails(6);
                return;
            case 20:
                openDetails(7);
                return;
            case 21:
                openDetails(1);
                return;
            case 22:
                openDetails(2);
                return;
            case 23:
                openDetails(16);
                return;
            case 24:
                // When "device_ring" is true the sport selection screen opens; otherwise the day's
                // sport record is sent before its details screen opens.
                if (SharedPrefUtils.getBoolean("device_ring", false)) {
                    FragmentActivity activity = fragment.getActivity();
                    fragment.startTo(new Intent(activity, SportSelectModelActivity.class));
                } else {
                    SportModel model = fragment.sportModel;
                    if (model != null) {
                        FragmentActivity activity = fragment.getActivity();
                        Intent intent = new Intent(activity, SportDetailsActivity.class);
                        EventBus.getDefault().postSticky(new EventMessage("SPORT_DATE", model));
                        fragment.startTo(intent);
                    } else {
                        // With no sport record only the "sport_date_null" event is posted and no
                        // screen opens.
                        EventBus.getDefault().postSticky(new EventMessage("sport_date_null"));
                    }
                }
                return;
            default:
                fragment.todayPermissionDialog();
                return;
        }
    }

    // Opens the details screen for the given data type and sends it the selected date
    private void openDetails(int dataType) {
        // Every data-type branch shares this path, so each one also receives the current selected
        // date.
        FragmentActivity activity = fragment.getActivity();
        Intent intent = new Intent(activity, DetailsActivity.class);
        intent.putExtra("TodayDataType", dataType);
        fragment.startTo(intent);
        // The date is posted after startTo; being sticky, it stays available to the new screen
        // whenever it subscribes.
        EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
    }

    /**
     * The fragment's activity is used both to build the intent and to launch it, with the type
     * passed as the "ManualType" extra.
     */
    private void openManualDetection(int manualType) {
        Context mActivity = fragment.getMActivity();
        Intent intent = new Intent(mActivity, ManualDetectionActivity.class);
        intent.putExtra("ManualType", manualType);
        fragment.getMActivity().startActivity(intent);
    }
}
