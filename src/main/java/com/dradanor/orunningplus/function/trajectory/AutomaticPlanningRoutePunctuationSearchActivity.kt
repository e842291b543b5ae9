/*
 * An activity where the user picks a start point and a destination for an automatic planning
 * route. initView themes the screen, reads the start coordinates and names from the launching
 * intent, loads stored search history into a list, and wires two SearchViews: the toolbar one for
 * the start and the "Zhongdian" one for the destination. When a location is chosen,
 * finishWithResult writes it into the start or end fields depending on searchMode, may add a
 * history row, posts a GpsAutomaticPlanningStartEndSearchBean on EventBus and closes the activity.
 * finishWithResult reads mBind and the fields filled by initView, so it must only run after
 * initView.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.dradanor.orunningplus.function.appNotification.ContactActionListener
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import io.realm.RealmList
import com.vicpin.krealmextensions.k
import com.vicpin.krealmextensions.l
import com.vicpin.krealmextensions.m
import com.vicpin.krealmextensions.o
import com.vicpin.krealmextensions.p
import java.util.Date

/**
 * The start and end name and coordinate fields are shared state: initView seeds them from the
 * intent, and finishWithResult updates one side and builds the outgoing event from both.
 */
class AutomaticPlanningRoutePunctuationSearchActivity : BaseActivity<ActivityRoutePunctuationSearchBinding>()  {
    @JvmField
    var selectCityAdapter: SelectMapCityAdapter? = null
    var searchCityAdapter: SearchMapCityAdapter? = null
    var favoriteCityAdapter: FavoriteMapCityAdapter? = null
    var mSearchKeyword: String? = null
    /**
     * A read-only view of mSearchKeyword, so callers can read the keyword without being able to
     * assign it.
     */
    val searchKeyword: String?
        get() = mSearchKeyword
    @JvmField
    var searchMode = 1
    @JvmField
    var startName: String? = OSportApplication.getContext().resources.getString(StringResources.rp_my_location)
    var endName: String? = null
    var endLatLng: LatLng?=null
    @JvmField
    var startLatLng: LatLng?=null
    var selectedLatLng: LatLng?=null
    var secondLatLng: LatLng?=null
    /**
     * These stay empty unless a start location is chosen, in which case both are set to that
     * address.
     */
    var startQuery:String ?=""
    var endQuery:String ?=""
    var queryText:String?=""
    var macName: String? = ""
    var startMacName: String? = null
    /**
     * When true, finishWithResult swaps start and end before posting the event.
     */
    var isConvert:Boolean = false

    init {
        // the same string is resolved a second time; the value is not kept
        OSportApplication.getContext().resources.getString(StringResources.rp_my_location)
    }

    override fun getLayoutId(): Int {
       return LayoutIds.activity_route_punctuation_search
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {

        //页面背景色
        if (getThemeColor()?.globalTextColor != null) {
            // A customized "white" theme counts as light mode, and then the toolbar and default
            // layout keep their layout colours.
            val themeCustomized = AppCustomConfig.getInstanceLazy().isThemeCustomized
            val lightModel =
                (getThemeColor()?.themeName == "white") && themeCustomized
            if (!lightModel) {
                // A blank navBackColor falls back to white; otherwise the hex string is parsed.
                mBind.llAutomaticPianningToolbarCommon.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) resources.getColor(R.color.white) else Color.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.defaultLayout.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) resources.getColor(R.color.white) else Color.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
            }

            mBind.tvMapMyLocation.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvMapMeasurementBack.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvMapMeasurementHome.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvMapMeasurementCorporation.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvAutomaticPlanningRoutes2.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvMapMeasurementValue.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.cvLanlngAutomaticPlanningMeasurementBottom.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))
        }
        // The tint is skipped for the "white" theme. A null navImageColor still passes the != ""
        // test and then falls back to white through isEmpty.
        if (getThemeColor()?.navImageColor != ""&&getThemeColor()?.themeName != "white") {
            mBind.ivBackAutomaticPianningToolbarCommon.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(
                    getThemeColor()?.navImageColor
                )
            ) resources.getColor(R.color.white) else Color.parseColor(
                getThemeColor()?.navImageColor
            ))
            mBind.ivBackAutomaticPianningToolba.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(
                    getThemeColor()?.navImageColor
                )
            ) resources.getColor(R.color.white) else Color.parseColor(
                getThemeColor()?.navImageColor
            ))
        }
        // Exactly two colours give a left-to-right gradient; for example, ["#FF0000", ""] fades
        // from red to white. Any other list size uses a solid colour from the first entry, or
        // white when the list is null, empty or its first entry is blank.
        if(getBackGroundColorLists() != null &&getBackGroundColorLists()?.size==2){
            val colors = intArrayOf(
                if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                ) resources.getColor(R.color.white) else Color.parseColor(
                    getBackGroundColorLists()?.getOrNull(0)
                ), if (getBackGroundColorLists()?.get(1) == "" || TextUtils.isEmpty(
                        getBackGroundColorLists()?.get(1)
                    )
                ) resources.getColor(R.color.white) else Color.parseColor(
                    getBackGroundColorLists()?.get(1)
                )
            )
            val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.rootLayout.background = drawable

        }else{
            mBind.rootLayout.setBackgroundColor(
                if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                ) resources.getColor(R.color.white) else Color.parseColor(
                    getBackGroundColorLists()?.getOrNull(0)
                )
            )
        }

        // Extras from the launching screen: macName becomes the destination label, and
        // startMacName the start label.
        macName = intent.getStringExtra("macName")
        isConvert = intent.getBooleanExtra("isConvert", false)
        LogConfig.writeLogToFile("isConvert==" + isConvert)
        startMacName = intent.getStringExtra("startMacName")

        // Missing extras default to 0.0, so a launch without coordinates starts at LatLng(0.0,
        // 0.0).
        val startLng = intent.getDoubleExtra("startlnglastLong", 0.0)
        val lastLat = intent.getDoubleExtra("startlnglastLat", 0.0)
        startLatLng= LatLng(lastLat, startLng)
        if (intent.getStringExtra("city") != null) {
            intent.getStringExtra("city")
        }
        // The literal text "null" is treated like an absent name, so endName stays null.
        if (!TextUtils.isEmpty(macName)&&macName!="null"){
            endName=macName
        }

        LogConfig.writeLogToFile("输出startMacName"+ startMacName+" -latlngStartName- "+ startName +"  -macName- "+macName+" -latlnglastName- "+endName)

        if (!TextUtils.isEmpty(startMacName)){
            startName=startMacName!!
        }


        // In night mode the light-status-bar flag is cleared so the icons stay light on a dark
        // bar; otherwise dark icons are requested.
        if (SharedPrefUtils.getBoolean("IS_NIGHT", false)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBind.searchResultList.layoutManager = layoutManager
        // These adapter fields are still null at this point; the history list gets its adapter
        // again below, once it has been built.
        mBind.searchResultList.adapter = selectCityAdapter
        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = RecyclerView.VERTICAL
        mBind.rvIconDituAutomaticPlanningRoutes.layoutManager = layoutManager2
        mBind.rvIconDituAutomaticPlanningRoutes.adapter = searchCityAdapter
        val layoutManager3 = LinearLayoutManager(this)
        layoutManager3.orientation = RecyclerView.VERTICAL
        mBind.rlFavoriteCity.layoutManager = layoutManager3
        mBind.rlFavoriteCity.adapter = favoriteCityAdapter

        mBind.ivBackAutomaticPianningToolbarCommon.setOnClickListener(RoutePunctuationSearchClickListener(this,0))
        mBind.ivAutomaticPlanningRoutes.setOnClickListener(RoutePunctuationSearchClickListener(this,1))
        mBind.tvMapMyLocation.setOnClickListener(RoutePunctuationSearchClickListener(this,2))

           // Each bean is wrapped in an ObjectRef as it is now, and the listener receives that
           // holder; the integer 0 or 1 is what tells the two listeners apart.
           val familySearchBean       = GpsAutomaticPlanningHistorySearchFamilyBean().l()
           val companySearchBean = GpsAutomaticPlanningHistorySearchCompanyBean().l()
           mBind.tvMapMeasurementHome.setOnClickListener(FavoriteLocationClickListener(kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = familySearchBean },this,0))
           mBind.tvMapMeasurementCorporation.setOnClickListener(FavoriteLocationClickListener(kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = companySearchBean },this,1))

           val searchCompanyBean2 =    GpsAutomaticPlanningRecordBean().k()
           if (searchCompanyBean2.isNotEmpty()){
           searchCompanyBean2.forEach {
               if(endLatLng != null&&it.collectionRecordLatLng != null){
                val searchCompany2latlng  = AppUtils.realmListToLatLng(it.collectionRecordLatLng!! as RealmList<Double?>)
               val isEqual2 = AppUtils.isSameLatLng(searchCompany2latlng!!, endLatLng!!)
               LogConfig.writeLogToFile("searchCompanyBean2=￥￥"+ searchCompany2latlng+"+++"+ endLatLng + " ++" + isEqual2)

           } }
          }

        // The stored history is copied into a new ArrayList, and that copy backs the adapter.
        val searchAllHistoryCityList =
            GpsAutomaticPlanningHistorySearchBean().o(2){it.gpsIndex}
        searchCityAdapter = SearchMapCityAdapter(LayoutIds.item_automatic_planning_search_history_layout, ArrayList(searchAllHistoryCityList))
        searchCityAdapter!!.setOnItemClickListener(SearchResultItemClickListener(this,0))
        mBind.rvIconDituAutomaticPlanningRoutes.adapter = searchCityAdapter
        searchCityAdapter!!.notifyDataSetChanged()

        val searchCompanyBean =    GpsAutomaticPlanningRecordBean().o(1){it.gpsIndex}
          mBind.tvMapMeasurementBack.setOnClickListener(ContactActionListener(searchCompanyBean,0,6,this))

        mBind.rootLayout.setOnClickListener(RoutePunctuationSearchClickListener(this,3))
        // Expanding and then clearing focus shows the search field open without giving it focus.
        mBind.svCityAutomaticPianningToolbarCommon.onActionViewExpanded()
        mBind.svCityAutomaticPianningToolbarCommon.clearFocus()

        mBind.svCityAutomaticPianningToolbarCommon.setOnQueryTextListener(RoutePunctuationSearchQueryListener2(this))
        mBind.svCityAutomaticPianningZhongdian.onActionViewExpanded()
        mBind.svCityAutomaticPianningZhongdian.clearFocus()

        mBind.svCityAutomaticPianningZhongdian.setOnQueryTextListener(RoutePunctuationSearchQueryListener(this))
        // The false argument fills in the text without submitting it, so no query listener search
        // starts from this prefill.
        mBind.svCityAutomaticPianningToolbarCommon.setQuery(startName,false)
        if(!TextUtils.isEmpty(endName)){
            mBind.svCityAutomaticPianningZhongdian.setQuery(endName,false)
        }
        // This listener captures refs holding selectedLatLng and secondLatLng as they are now, which
        // is null on first entry, not the values set later by finishWithResult.
        mBind.llAutomaticPianningConvert.setOnClickListener(ContactActionListener(this,kotlin.jvm.internal.Ref.ObjectRef<LatLng?>().also { it.element = selectedLatLng },7,kotlin.jvm.internal.Ref.ObjectRef<LatLng?>().also { it.element = secondLatLng }))
        LogConfig.writeLogToFile("endValueTagendValueTag"+searchMode+" ￥"+startName)
        // Focus ends on the destination field, and searchMode is reset to 1, so a result that
        // arrives next fills the destination.
        mBind.svCityAutomaticPianningZhongdian.requestFocus()
        searchMode=1
    }

    override fun onClick(v: View) {

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
    fun finishWithResult(formattedAddress: String?, lat: String, long: String) {
        queryText=formattedAddress

        // queryText is given the address before this branch, so it holds the address for either
        // mode. Only the start branch checks for null before it overwrites startName.
        if(searchMode==1){
            mBind.svCityAutomaticPianningZhongdian.setQuery(formattedAddress, false)
            endName=formattedAddress
            queryText=formattedAddress
        }else{
            mBind.svCityAutomaticPianningToolbarCommon.setQuery(formattedAddress, false)
            if(formattedAddress!=null){
                startName=formattedAddress
                startQuery=formattedAddress
                endQuery=formattedAddress
            }
        }

        // Example: in mode 0 with lat "31.2" and long "121.5", selectedLatLng and startLatLng both
        // become (31.2, 121.5). In any other mode, endLatLng and secondLatLng get that point
        // instead.
        if(searchMode==0){
            selectedLatLng= LatLng(lat.toDouble(), long.toDouble())
            startLatLng= LatLng(selectedLatLng!!.latitude,selectedLatLng!!.longitude)
        }else{
            endLatLng = LatLng(lat.toDouble(), long.toDouble())
            secondLatLng = LatLng(lat.toDouble(), long.toDouble())
        }

            // A history row is written only when no existing row matches HistorySearchQuery. The
            // stored point and name are those of the location just chosen, whichever field was
            // being edited.
            if (queryText != null) {
                val historySearchBean = GpsAutomaticPlanningHistorySearchBean().m(HistorySearchQuery(this))
                if(historySearchBean==null){
                    GpsAutomaticPlanningHistorySearchBean(
                        date = Date(),
                        historySearchLatLng = RealmList<Double?>(
                            lat.toDouble(), long.toDouble()
                        ) as RealmList<Double>,
                        historySearchName = queryText,
                        historySearchNameDetailName = queryText
                    ).p()
                }
            }


        // Normal order: start point with startQuery, then endQuery, then the end point, endName
        // and queryText.
        var sportType = GpsAutomaticPlanningStartEndSearchBean(startLatLng, startQuery, endQuery,
            endLatLng, endName, queryText
        )
        // Swapped order: the destination point and name go first, and the old start point becomes
        // the end, labelled with macName for both names. Example: start A and end B are posted as
        // B to A.
        if(isConvert){
            sportType = GpsAutomaticPlanningStartEndSearchBean(
                endLatLng,
                endName, queryText,
                startLatLng, macName, macName)
        }


        // The event is posted before finish(), so subscribers get the pair while this activity is
        // still closing. The log line after finish() still runs, because finish() does not return
        // early from this method.
        EventBus.getDefault().post(EventMessage("end_type_gps_count_search2", sportType))

        finish()
        LogConfig.writeLogToFile("输出sportType" + "sportTypelatlnglast="+startLatLng+ "++ "+ startQuery +
                " +\n" + endQuery + "++"+endLatLng + " ++"+endName + "++"+ queryText)


    }

    companion object{
        const val defaultFlag = 0

        /**
         * 执行请求城市信息
         *
         * @param query keyword
         */
        @JvmStatic
        fun AutomaticPlanningRoutePunctuationSearchActivity.searchCity(query: String?) {
            // A null query turns into the text "null" through toString(). The trim removes leading
            // and trailing characters at or below a space, so control characters go as well as
            // spaces.
            val q = query.toString().trim { it <= ' ' }
            val service = MapRouteService()
            // The callback holds this activity, so geocoding results are delivered back to the
            // screen that started the search.
            val callback = GeocodeResultsLambda(this)
            service.searchCity(q, callback)
        }

    }

}
