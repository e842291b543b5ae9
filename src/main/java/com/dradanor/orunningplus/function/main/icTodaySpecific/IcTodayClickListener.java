/*
 * Dispatches taps on the today screen's tiles, with index choosing the action for the view it is
 * attached to. Indices 0 and 8 open single screens, 1 and 2 show dialogs, 3 to 7 open
 * DetailsActivity with a different TodayDataType and then post the current date on EventBus, and
 * every other index opens the management screen when a device is connected or shows a toast when
 * not. The fragment supplies the date, the dialog helpers and the navigation calls startTo and
 * showToast.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity;

import common.AppHelper;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import app.resources.StringResources;

public final class IcTodayClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; values outside 0 to 8, including negatives, fall to the default
     * branch.
     */
    public final  int index;
    public final IcTodaySpecificFragment  fragment;
    public IcTodayClickListener(IcTodaySpecificFragment fragment,int index){
        this.index=index;
        this.fragment=fragment;
    }


    @Override
    public final void onClick(View view) {
        switch(index){
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), WeeklyNewspaperActivity.class));
                break;
            case 1:
                fragment.todayPermissionDialog();
                break;
            case 2: {
                Context context = fragment.requireContext();
                // The dialog's OK and cancel buttons are wired to CommonDialogListener, which
                // opens permission settings or just dismisses.
                CommonDialog dialog = fragment.getDialog(context, ResourceUtils.getString(StringResources.reminder),
                        ResourceUtils.getString(StringResources.leave_app_share_tip)).setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
                        .setPositive(ResourceUtils.getString(StringResources.ok));
                fragment.setDiologColor(dialog);
                dialog.setOnClickBottomListener(new CommonDialogListener(dialog, fragment));
                dialog.show();
                break;
            }
            case 3: {
                // The detail screen gets only the data type in the intent; the date follows as a
                // TodayDate EventMessage posted after the start call. A plain post reaches only
                // subscribers registered at that moment.
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 0);
                fragment.startTo(intent);
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.currentDate));
                break;
            }
            case 4: {
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 6);
                fragment.startTo(intent);
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.currentDate));
                break;
            }
            case 5: {
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 7);
                fragment.startTo(intent);
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.currentDate));
                break;
            }
            case 6: {
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 1);
                fragment.startTo(intent);
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.currentDate));
                break;
            }
            case 7: {
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 2);
                fragment.startTo(intent);
                EventBus.getDefault().post(new EventMessage("TodayDate", fragment.currentDate));
                break;
            }
            case 8: {
                Intent intent = new Intent(fragment.getActivity(), BloodOxygenActivity.class);
                // Unlike the detail cases, the blood oxygen screen gets the date in the intent
                // itself, as milliseconds since the epoch from Date.getTime.
                intent.putExtra("TodayDate", fragment.currentDate.getTime());
                fragment.startTo(intent);
                break;
            }
            default: {
                // The management screen opens only while the device reports connected; otherwise
                // the not-connected text is resolved from the application context and shown as a
                // toast.
                if (AppHelper.getDeviceManager().getDevice().isConnected()) {
                    fragment.startTo(ManagerSpecificActivity.class);
                } else {
                    int device_state_not_conn = StringResources.device_state_not_conn;
                    String string = ApplicationHolder.getContext().getResources().getString(device_state_not_conn);
                    fragment.showToast(string);
                }
                break;
            }


        }
    }
}
