/*
 * Handles a reverse-geocode result for the automatic route planning search screen. It turns the
 * result into a one-row list and uses the activity's searchKeyword to choose between showing that
 * list and showing the map icon area. Each call replaces the activity's selectCityAdapter. It then
 * passes address parts on to b.w.
 */
package com.dradanor.orunningplus.function.trajectory

import android.text.TextUtils
import android.view.View
import androidx.health.connect.client.records.b
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import app.dispatch.StringBuilderHelper as AppHelper
import logging.Logger2

class PlanningSearchResultCallback(val activity: AutomaticPlanningRoutePunctuationSearchActivity) :
    Function1<ReverseGeocodeResponse?, Unit> {
    override fun invoke(response: ReverseGeocodeResponse?) {
        Logger2.log("输出permissionsListonSuccess====$response")
        val display_name = response?.display_name
        val address = response?.address
        if (address != null) {
            b.w("etStartAddresssaddress==", display_name)
        }
        // A null response leaves the adapter and the visibility of both views unchanged.
        if (response != null) {
            // The list always holds exactly one row, keyed name, lat and lon, built from this
            // single response.
            val listString = ArrayList<HashMap<String, String>>()
            val map = HashMap<String, String>()
            map["name"] = response.display_name
            map["lat"] = response!!.lat
            map["lon"] = response!!.lon
            listString.add(map)
            // With a non-empty keyword, the row is shown and clicks on it go to
            // SearchResultItemClickListener. With an empty keyword, the row is dropped, an adapter
            // with a null list is installed and the icon area is shown again.
            if (!TextUtils.isEmpty(activity.searchKeyword) && activity.searchKeyword != "") {
                activity.mBind!!.rlIconDituAutomaticPlanningRoutes.visibility = View.GONE
                activity.mBind!!.searchResultList.visibility = View.VISIBLE
                Logger2.log("sportTypesportType$listString")
                activity.selectCityAdapter =
                    SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, listString).apply {
                            setOnItemClickListener(SearchResultItemClickListener(activity,3)) }
                activity.mBind!!.searchResultList.setAdapter(activity.selectCityAdapter)
                activity.selectCityAdapter!!.notifyDataSetChanged()
            } else {
                Logger2.log("是list" + "String2" + "listString22 \n" + activity.searchKeyword)
                activity.selectCityAdapter =
                    SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout,null).apply {
                    }
                activity.mBind!!.searchResultList.setAdapter(activity.selectCityAdapter)
                activity.selectCityAdapter!!.notifyDataSetChanged()
                activity.mBind!!.rlIconDituAutomaticPlanningRoutes.visibility = View.VISIBLE
                activity.mBind!!.searchResultList.visibility = View.GONE
            }
        }
        // At most one value reaches b.w from this chain. It is city_district when that is
        // non-empty. Otherwise, whenever county is non-empty, it is
        // AppHelper.concat(city_district, city). For example, with city_district, city and county
        // all empty, nothing is passed.
        if (address != null) {
            if (address.city_district.length > 0) {
                var a = ""
                if (address.city_district != null) {
                    a = address.city_district
                }
                b.w(
                    "etStartAddresssaddress==",
                    a
                )
            } else if (address.city.length > 0 && address.county.length > 0) {
                b.w(
                    "etStartAddresssaddress==",
                    AppHelper.concat(address.city_district, address.city)
                )
            } else if (address.county.length > 0) {
                b.w(
                    "etStartAddresssaddress==",
                    AppHelper.concat(address.city_district, address.city)
                )
            }
        }
    }
}
