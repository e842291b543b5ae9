/*
 * Dispatches clicks on the main fragment by the type fixed at construction. Type 0 starts
 * WeeklyNewspaperActivity, 1 shows a share confirmation dialog, 2 shows a popup, and 3 opens the
 * limit manager when a device is connected. Types 4 to 6 open DetailsActivity and post the
 * selected date on the default EventBus. Any other value, negatives included, starts
 * DiagnosticsActivity.
 */
package app.ralmemex;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.databinding.FragmentRalmeMexBinding;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity;
import com.dradanor.orunningplus.function.main.ralmeMex.ManagerLimitActivity;
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import logging.Logger2;
import com.dradanor.orunningplus.manager.UserManager;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import app.resources.StringResources;

public final class RalmeMexClickListener implements View.OnClickListener {
    public final int type;
    public final RalmeMexFragment fragment;

    public RalmeMexClickListener(RalmeMexFragment ralmeMexFragment, int i) {
        this.type = i;
        this.fragment = ralmeMexFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), WeeklyNewspaperActivity.class));
                return;
            case 1: {
                Context context = this.fragment.requireContext();
                // The dialog gets its title, message and button labels here.
                // DialogBottomClickListener then dismisses it on cancel and shares the app on OK.
                CommonDialog dialog = this.fragment.getDialog(context, ResourceUtils.getString(StringResources.reminder),
                                ResourceUtils.getString(StringResources.leave_app_share_tip))
                        .setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
                        .setPositive(ResourceUtils.getString(StringResources.ok));
                this.fragment.setDiologColor(dialog);
                dialog.setOnClickBottomListener(new DialogBottomClickListener(dialog, this.fragment));
                dialog.show();
                return;
            }
            case 2: {
                // The popup is anchored to the vNavBg layout, taken from the fragment's view
                // binding after a cast to FragmentRalmeMexBinding.
                RelativeLayout toolbar = ((FragmentRalmeMexBinding) this.fragment.getMBind()).vNavBg;
                this.fragment.showPopupWindow(toolbar);
                return;
            }
            case 3:
                // Without a connected device the limit screen does not open. Instead a toast shows
                // the not-connected message, read through the application context.
                if (UserManager.lazyInstance.getValue().isDeviceConnected()) {
                    this.fragment.startTo(ManagerLimitActivity.class);
                } else {
                    String string = ApplicationHolder.getContext().getResources()
                            .getString(StringResources.device_state_not_conn);
                    this.fragment.showToast(string);
                }
                return;
            // Cases 4, 5 and 6 differ only in the TodayDataType extra: 0, 6 and 7. The date is not
            // put in the intent; it is posted as a "TodayDate" EventMessage after the start
            // request.
            case 4: {
                Intent intent = new Intent(this.fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 0);
                this.fragment.startTo(intent);
                EventBus.getDefault().post(new EventMessage("TodayDate", this.fragment.selectedDate));
                return;
            }
            case 5: {
                Intent intent = new Intent(this.fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 6);
                this.fragment.startTo(intent);
                EventBus.getDefault().post(new EventMessage("TodayDate", this.fragment.selectedDate));
                return;
            }
            case 6: {
                Intent intent = new Intent(this.fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 7);
                this.fragment.startTo(intent);
                EventBus.getDefault().post(new EventMessage("TodayDate", this.fragment.selectedDate));
                return;
            }
            // Covers every type not matched above, for example 7.
            default:
                this.fragment.startTo(DiagnosticsActivity.class);
                return;
        }
    }
}
