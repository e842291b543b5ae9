/*
 * Click handler for the route punctuation search screen, where the action code given at
 * construction decides what a click does. 0 closes the screen, 1 resets the search list to an
 * empty adapter, 2 posts an EventBus message and closes, and any other value hides the bottom
 * coordinate card and changes the back button's icon. Every branch works directly on the
 * activity's binding and fields.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import event.EventMessage;
import kotlin.jvm.internal.Intrinsics;

public final class RoutePunctuationSearchClickListener implements View.OnClickListener {
    public final int action;
    public final AutomaticPlanningRoutePunctuationSearchActivity activity;

    public RoutePunctuationSearchClickListener(AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity, int i) {
        this.action = i;
        this.activity = automaticPlanningRoutePunctuationSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = AutomaticPlanningRoutePunctuationSearchActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(automaticPlanningRoutePunctuationSearchActivity, "this$0");
                automaticPlanningRoutePunctuationSearchActivity.finish();
                return;
            case 1:
                int i2 = AutomaticPlanningRoutePunctuationSearchActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(automaticPlanningRoutePunctuationSearchActivity, "this$0");
                RealmExtensionsKt.c(new GpsAutomaticPlanningHistorySearchBean());
                automaticPlanningRoutePunctuationSearchActivity.getMBind().rlIconDituAutomaticPlanningRoutes.setVisibility(View.GONE);
                // A fresh adapter built with null data replaces the old one, so earlier results
                // disappear; it is stored on the activity so later code reaches the same instance.
                automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null);
                automaticPlanningRoutePunctuationSearchActivity.getMBind().searchResultList.setAdapter(automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter);
                RecyclerView.Adapter adapter = automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter;
                Intrinsics.checkNotNull(adapter);
                // notifyDataSetChanged makes the RecyclerView rebind after the swap.
                adapter.notifyDataSetChanged();
                return;
            case 2:
                int i3 = AutomaticPlanningRoutePunctuationSearchActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(automaticPlanningRoutePunctuationSearchActivity, "this$0");
                // The message carries only its text, which subscribers match on; it is sent before
                // the screen closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("end_type_gps_count_my_location"));
                automaticPlanningRoutePunctuationSearchActivity.finish();
                return;
            default:
                int i4 = AutomaticPlanningRoutePunctuationSearchActivity.defaultFlag;
                automaticPlanningRoutePunctuationSearchActivity.getMBind().cvLanlngAutomaticPlanningMeasurementBottom.setVisibility(View.GONE);
                // The zeros leave the left, right and bottom drawables empty, placing the collect
                // icon above the text.
                automaticPlanningRoutePunctuationSearchActivity.getMBind().tvMapMeasurementBack.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_collect, 0, 0);
                return;
        }
    }
}
