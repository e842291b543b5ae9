/*
 * Reacts to typing in the route-point search box by storing each new text as the activity's search
 * keyword and resetting its searchMode to 0. Empty text, or text equal to the activity's
 * startName, replaces the result adapter with an empty one, hides the list and shows the default
 * layout. Text equal to startName also posts a TaskRunnable carrying startLatLng to the main
 * thread 1.5 seconds later. Any other text hides the default layout, calls searchCity with the
 * text and shows the list.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.function.main.settings.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class RoutePunctuationSearchQueryListener2 implements SearchView.OnQueryTextListener {
    public final AutomaticPlanningRoutePunctuationSearchActivity activity;

    public RoutePunctuationSearchQueryListener2(AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity) {
        this.activity = automaticPlanningRoutePunctuationSearchActivity;

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        androidx.health.connect.client.records.b.w("输出query￥query", query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.activity.setMSearchKeyword(newText);
        this.activity.searchMode = 0;
        Logger2.log("输出输入时激活==" + newText + " latlngStartName=" + this.activity.startName + "  ++" + Intrinsics.areEqual(newText, this.activity.startName));
        // TextUtils.isEmpty treats null and "" alike, and Intrinsics.areEqual compares
        // null-safely. For example, if startName is "Park", then typing "Park" clears the list
        // instead of searching for it.
        if (TextUtils.isEmpty(newText) || Intrinsics.areEqual(newText, this.activity.startName)) {
            Logger2.log("输出输入时激活==" + newText);
            AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity = this.activity;
            // Empty query or the start point's own name: clear the result list
            automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null);
            this.activity.getMBind().searchResultList.setAdapter(this.activity.selectCityAdapter);
            automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter.notifyDataSetChanged();
            this.activity.getMBind().searchResultList.setVisibility(View.GONE);
            this.activity.getMBind().defaultLayout.setVisibility(View.VISIBLE);
            if (Intrinsics.areEqual(newText, this.activity.startName)) {
                LatLng latLng = this.activity.startLatLng;

                // startLatLng is read now and handed to the task, so a later change to that field
                // does not reach this task. The task runs on the main looper after 1500 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(9, latLng, this.activity), 1500L);
            }

        } else {
            this.activity.getMBind().defaultLayout.setVisibility(View.GONE);
            AutomaticPlanningRoutePunctuationSearchActivity.searchCity(this.activity, newText);
            Logger2.log("输出输入时激活=2=" + newText);
            this.activity.getMBind().searchResultList.setVisibility(View.VISIBLE);
        }
        // Returning true marks the text change as handled by this listener.
        return true;
    }
}
