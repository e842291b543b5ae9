/*
 * Handles two buttons on the track-name screen, picked by the int given at construction. Type 0
 * opens the save-track screen without a name and closes this one. Any other type trims the typed
 * name and passes a query bean and NameQueryFunction to RealmExtensionsKt.m. On a null result it
 * opens the save-track screen with the name as the "pleaseEnterTrackPointName" extra; otherwise it
 * shows a name-exists toast.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import app.resources.StringResources;

public final class SaveTrackNameClickListener implements View.OnClickListener
{
    public final int actionType;
    public final AutomaticPlanningSaveTrackNameActivity activity;

    public SaveTrackNameClickListener(AutomaticPlanningSaveTrackNameActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AutomaticPlanningSaveTrackNameActivity nameActivity;
        switch(this.actionType) {
            case 0:
                int defaultIndex = AutomaticPlanningSaveTrackNameActivity.DEFAULT_INDEX;
                nameActivity = this.activity;
                // Type 0 sends no name extra to the next screen.
                Intent intent = new Intent(nameActivity, AutomaticPlanningSaveTrackActivity.class);
                nameActivity.startActivity(intent);
                this.activity.finish();
                break;
            default:
                defaultIndex = AutomaticPlanningSaveTrackNameActivity.DEFAULT_INDEX;
                nameActivity = this.activity;
                // Leading and trailing whitespace is removed, so "  Lake loop " becomes "Lake
                // loop". An empty field gives "", which is not null, so it still reaches the
                // check.
                String name = kotlin.text.StringsKt.trim(nameActivity.getMBind().trackNameEdit.getText().toString()).toString();
                if (name != null) {
                    GpsAutomaticPlanningBean queryBean = new GpsAutomaticPlanningBean();
                    NameQueryFunction nameQuery = new NameQueryFunction(name);
                    // Only a null result lets the save continue; any other result shows the toast
                    // and keeps this screen open for another name.
                    if (RealmExtensionsKt.m(queryBean, nameQuery) == null) {
                        Intent saveIntent = new Intent(nameActivity, AutomaticPlanningSaveTrackActivity.class);


                        StringBuilder extra = new StringBuilder().append("");
                        // The extra re-reads and trims the field rather than reusing name, giving
                        // the same text as long as the field has not changed.
                        saveIntent.putExtra("pleaseEnterTrackPointName", extra.append(kotlin.text.StringsKt.trim(nameActivity.getMBind().trackNameEdit.getText().toString()).toString()).toString());

                        nameActivity.startActivity(saveIntent);
                        nameActivity.finish();

                    } else {
                        StringBuilder message = new StringBuilder();
                        nameActivity.showToast(message.append(ApplicationHolder.getContext().getResources().getString(StringResources.rp_route_name_exit_tip)).toString());
                    }
                }
        }

    }
}
