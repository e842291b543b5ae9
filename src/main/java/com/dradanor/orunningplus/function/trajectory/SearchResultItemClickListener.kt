/*
 * Routes a tapped row back from the search screen according to the sportType given at
 * construction. History and favourite rows are posted on EventBus with a bean, and then the
 * activity finishes. Search-result rows are the maps built by GeocodeResultsLambda and go through
 * finishWithResult. Each branch casts adapter.data[position] without a check, so the list's data
 * must match the mode.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import event.EventMessage
import logging.Logger2

class SearchResultItemClickListener(private val activity: AutomaticPlanningRoutePunctuationSearchActivity, private val sportType: Int) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // 0: history entry, 1: favourite, 2: search result, else: search result used as my location
        when(sportType){
            0->{
                val bean = adapter.data[position] as GpsAutomaticPlanningHistorySearchBean
                Logger2.log("sportTypesportType$bean")

                // The bean bundles the activity's current start point and both query strings with
                // the chosen entry's coordinates, name and detail name.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("end_type_gps_count_search2",
                    GpsAutomaticPlanningStartEndSearchBean(
                        activity.startLatLng,
                        activity.startQuery, activity.endQuery,
                        if (null != bean.historySearchLatLng && bean.historySearchLatLng!!.size >= 2) {
                            val latitude = bean.historySearchLatLng!!.get(0)
                            val lighting = bean.historySearchLatLng!!.get(1)
                            if(latitude!=null&&lighting!=null) LatLng(latitude,
                                lighting) else null } else null,
                        bean.historySearchName, bean.historySearchNameDetailName
                    )
                ))
                activity.finish()
            }
            1->{
                val bean = adapter.data[position] as GpsAutomaticPlanningRecordBean
                Logger2.log("sportTypesportType$bean")
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("end_type_gps_count_favorite", bean))
                activity.finish()
            }
            2->{
                val map = adapter.data[position] as HashMap<String, String?>
                Logger2.log("sportTypesportType$map")
                // lat and lon are asserted non-null, so a map missing either key throws. name may
                // be null.
                activity.finishWithResult(map["name"],map["lat"]!!,map["lon"]!!)
            }
            else->{
                val map = adapter.data[position] as HashMap<String, String?>
                Logger2.log("sportTypesportType$map")
                activity.finishWithResult(map["name"],map["lat"]!!,map["lon"]!!)
                // Unlike mode 2, this branch also posts end_type_gps_count_my_location after
                // finishWithResult and then calls finish.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("end_type_gps_count_my_location"))
                activity.finish()
            }
        }
    }

}
