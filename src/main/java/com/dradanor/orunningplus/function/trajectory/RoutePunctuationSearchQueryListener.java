/*
 * Drives live search on the route punctuation search screen. Every text change sets the activity's
 * searchMode to 1 and stores the keyword. An empty query, or one equal to startName, shows the
 * history view, while any other text hides the icon area, runs searchCity and shows the results
 * list. Submitting only logs the query.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import androidx.health.connect.client.records.b;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class RoutePunctuationSearchQueryListener implements SearchView.OnQueryTextListener {
    public final AutomaticPlanningRoutePunctuationSearchActivity activity;

    public RoutePunctuationSearchQueryListener(AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity) {
        this.activity = automaticPlanningRoutePunctuationSearchActivity;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        AutomaticPlanningRoutePunctuationSearchActivity automaticPlanningRoutePunctuationSearchActivity = this.activity;
        automaticPlanningRoutePunctuationSearchActivity.searchMode = 1;
        automaticPlanningRoutePunctuationSearchActivity.setMSearchKeyword(str);
        String str2 = LogConfig.LINE_SEPARATOR;
        String startName = automaticPlanningRoutePunctuationSearchActivity.startName;
        // This comparison feeds only the log line; the branch below evaluates it again.
        boolean areEqual = Intrinsics.areEqual(str, startName);
        StringBuilder message = new StringBuilder("输出输入时激活==").append(str).append(" latlngStartName=").append(startName).append("  ++");
        message.append(areEqual);
        Logger2.log(message.toString());
        // Example: with startName "Gate", typing "Gate" or clearing the field (TextUtils.isEmpty
        // is true for null and "") takes this branch, so text matching the start name never starts
        // a city search.
        if (TextUtils.isEmpty(str) || Intrinsics.areEqual(str, automaticPlanningRoutePunctuationSearchActivity.startName)) {
            Logger2.log("输出输入时激活==" + str);
            automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter = new SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_history_layout, null);
            automaticPlanningRoutePunctuationSearchActivity.getMBind().searchResultList.setAdapter(automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter);
            RecyclerView.Adapter adapter = automaticPlanningRoutePunctuationSearchActivity.selectCityAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            automaticPlanningRoutePunctuationSearchActivity.getMBind().searchResultList.setVisibility(View.GONE);
            automaticPlanningRoutePunctuationSearchActivity.getMBind().rlIconDituAutomaticPlanningRoutes.setVisibility(View.VISIBLE);
        } else {
            automaticPlanningRoutePunctuationSearchActivity.getMBind().rlIconDituAutomaticPlanningRoutes.setVisibility(View.GONE);
            // The icon area is hidden before the search runs, and the results list is made visible
            // after searchCity returns.
            AutomaticPlanningRoutePunctuationSearchActivity.searchCity(automaticPlanningRoutePunctuationSearchActivity, str);
            Logger2.log("输出输入时激活=2=" + str);
            automaticPlanningRoutePunctuationSearchActivity.getMBind().searchResultList.setVisibility(View.VISIBLE);
        }
        // Returning true tells SearchView that the listener handled the change.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        String str2 = LogConfig.LINE_SEPARATOR;
        b.w("输出query￥query", str);
        // Returning false lets SearchView carry out its default submit handling.
        return false;
    }
}
