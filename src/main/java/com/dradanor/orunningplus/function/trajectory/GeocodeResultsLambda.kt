/*
 * Turns a geocoding search result into list rows and shows them in the search activity. Each
 * GeocodeResponse becomes a map with the keys name, lat and lon. SelectMapCityAdapter renders
 * these maps, and SearchResultItemClickListener in mode 2 reads them back on tap. A null result
 * leaves the screen unchanged.
 */
package com.dradanor.orunningplus.function.trajectory

import android.text.TextUtils
import android.view.View
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.GeocodeResponse
import logging.Logger2

class GeocodeResultsLambda(val activity: AutomaticPlanningRoutePunctuationSearchActivity):Function1<List<GeocodeResponse>?, Unit> {
    override fun invoke(result: List<GeocodeResponse>?) {
        UiHelpers.logList("输出permissionsListonSuccess===", result)
        val cities = ArrayList<HashMap<String, String>>()
        if (result != null) {
            for (i in result.indices) {
                val mapCity = HashMap<String, String>()
                // These keys must match the ones the click listener reads. That listener asserts
                // that lat and lon are non-null.
                mapCity["name"] = result[i].display_name
                mapCity["lat"] = result[i].lat
                mapCity["lon"] = result[i].lon
                cities.add(mapCity)
            }
            // The keyword is read when the response arrives, not when the request was sent. If the
            // user has cleared the field by then, the rows are dropped and the map icon area is
            // shown again. TextUtils.isEmpty already covers the empty string.
            if (!TextUtils.isEmpty(activity.searchKeyword) && activity.searchKeyword != "") {
                activity.mBind.rlIconDituAutomaticPlanningRoutes.visibility = View.GONE
                activity.mBind.searchResultList.visibility = View.VISIBLE
                Logger2.log("sportTypesportType$cities")
                val cityAdapter = SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, cities)
                activity.selectCityAdapter = cityAdapter
                cityAdapter.setOnItemClickListener(SearchResultItemClickListener(activity, 2))
                activity.mBind.searchResultList.adapter = activity.selectCityAdapter
                activity.selectCityAdapter!!.notifyDataSetChanged()
            } else {
                Logger2.log("是listString2listString22 \n" + activity.searchKeyword)
                // A new adapter with null data replaces the old one, so the earlier rows
                // disappear.
                activity.selectCityAdapter = SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null)
                activity.mBind.searchResultList.adapter = activity.selectCityAdapter
                activity.selectCityAdapter!!.notifyDataSetChanged()
                activity.mBind.rlIconDituAutomaticPlanningRoutes.visibility = View.VISIBLE
                activity.mBind.searchResultList.visibility = View.GONE
            }
        }
    }
}
