/*
 * One click handler serves three controls of the add-point screen, and the int given at
 * construction picks the behaviour. Type 0 closes the screen. Type 1 checks the end-address field;
 * when it holds text, it posts the point's name, closing-time flag, closing time and image path on
 * the default EventBus, then closes. Any other type opens the image selector.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.text.Editable;
import android.view.View;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean;
import com.dradanor.orunningplus.utils.LogConfig;
import app.resources.StringResources;
import event.EventMessage;
import logging.Logger2;

public final class AddPointClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 closes, 1 saves the end point, and any other value, for
     * example 2, opens the image picker.
     */
    public final int actionType;
    public final AutomaticPlanningAddPointActivity activity;

    public AddPointClickListener(AutomaticPlanningAddPointActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AutomaticPlanningAddPointActivity pointActivity;
        switch(this.actionType) {
            case 0:
                int zeroFlag = AutomaticPlanningAddPointActivity.ZERO_FLAG;
                pointActivity = this.activity;
                pointActivity.finish();
                break;
            case 1:
                zeroFlag = AutomaticPlanningAddPointActivity.ZERO_FLAG;
                pointActivity = this.activity;
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Editable endAddress = pointActivity.getMBind().etEndAddress.getText();
                boolean isEmpty = pointActivity.getMBind().etEndAddress.getText().equals("");

                Logger2.debug(("mBind.etEndAddresss.text" + endAddress +" ++"+ isEmpty));


                // The end address counts as given only when the field's text is non-null and at
                // least one character long; text of length 0 falls through to the toast below
                // instead of saving.
                if (pointActivity.getMBind().etEndAddress.getText() != null) {
                    CharSequence endAddressText = pointActivity.getMBind().etEndAddress.getText();
                    if (endAddressText.length() > 0) {
                        // When pointsName is null an extra save event goes out first, so listeners
                        // get two events built from the same values; otherwise only the second
                        // event is posted.
                        if (pointActivity.pointsName == null) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("end_type_gps_point_add_points_save", new AutomaticExitTimePointBean(pointActivity.getMBind().etEndAddress.getText().toString(), pointActivity.closingTimeEnabled, pointActivity.getColseTime(), pointActivity.imagePath, null)));
                        }

                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("end_type_gps_point_add_points_save_points", new AutomaticExitTimePointBean(pointActivity.getMBind().etEndAddress.getText().toString(), pointActivity.closingTimeEnabled, pointActivity.getColseTime(), pointActivity.imagePath, null)));
                        // finish and break run only after posting, so with an empty address the
                        // screen stays open for the user to correct it.
                        pointActivity.finish();
                        break;
                    }
                }
                // Reached only when the address is missing or empty: the route-name label and the
                // cannot-be-empty text are joined with concat, with no space added, into one
                // toast.
                String routeName = ApplicationHolder.getContext().getResources().getString(StringResources.rp_route_name);
                String cantNull = ApplicationHolder.getContext().getResources().getString(StringResources.cant_null);
                pointActivity.showToast(routeName.concat(cantNull));
                break;
            default:
                zeroFlag = AutomaticPlanningAddPointActivity.ZERO_FLAG;
                pointActivity = this.activity;

                // Any exception from opening the selector is logged and swallowed, so the click
                // leaves the screen as it was rather than crashing.
                try {
                    pointActivity.openImageSelector();
                } catch (Exception e) {
                    String separator = LogConfig.LINE_SEPARATOR;
                    Logger2.error(e, "FileProvider Exception ");
                }
        }

    }
}
