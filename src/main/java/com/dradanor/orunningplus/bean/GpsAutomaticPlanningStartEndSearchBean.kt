package com.dradanor.orunningplus.bean

import com.google.android.gms.maps.model.LatLng

/**出发地和终点搜索
 */
open class GpsAutomaticPlanningStartEndSearchBean(
    var startHistorySearchLatLng: LatLng? = null,//起始点搜索LatLng集合
    var startHistorySearchName: String? = null,//起始点搜索标题
    var startHistorySearchNameDetailName: String? = "",//起始点搜索详细地址
    var endhistorySearchLatLng: LatLng? = null,//终点点搜索LatLng集合
    var endHistorySearchName: String? = null,//终点点搜索标题
    var endhistorySearchNameDetailName: String? = null,//终点点搜索详细地址
)
