/*
 * Binds each saved track record to a list row showing its name, converted distance with a unit
 * label, device icon, place name, date, sport type and a TrajectoryView of its recorded points.
 * Every bind first waits for the current theme's color model and applies its gray text color. Each
 * row is a swipeable LeftDeleteView: opening one reports its position through callback and stores
 * the row in deleteView, which the touch listener then uses to keep a drag inside that row.
 * Tapping the delete area removes the record from the adapter and from storage before
 * riskRidingHistoryClickCallBack is told, while a tap on the row body reaches the item click
 * listener only for records flagged isOpen.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.pelrorex.command.UiHelpers
import com.dradanor.db.OplayerDatabase
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import com.vicpin.krealmextensions.b
import logging.Logger2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.resources.StringResources
import java.util.ArrayList

class MyTrackHistoryAdapter(i: Int, list: MutableList<GpsAutomaticPlanningBean>) : BaseQuickAdapter<GpsAutomaticPlanningBean, BaseViewHolder>(i, list) {
    @JvmField
    var editable = false
    /**
     * Receives the adapter position of a row when its delete view opens; while null, nothing is
     * reported.
     */
    var callback: ((Int) -> Unit)? = null
    /** Told which record the user deleted from the list. */
    var riskRidingHistoryClickCallBack: ((GpsAutomaticPlanningBean?) -> Unit)? = null

    /**
     * Replaced on every bind with the model just read from the database, so it holds the result of
     * the last bound row.
     */
    private var themeColorModel: DataColorModel? = null
    /**
     * Shared by all rows: it points at the row whose delete view last reported open, and it goes
     * back to null when any row reports closed.
     */
    @JvmField
    var deleteView: LeftDeleteView? = null
    override fun convert(helper: BaseViewHolder, item: GpsAutomaticPlanningBean) {


        var tv_name_mytrack = helper.getView<ThemeTextView>(ViewIds.tv_my_track_name)
        var tv_mode_mytrack = helper.getView<ThemeTextView>(ViewIds.tv_sport_model_my_track)
        var iv_device_mytrack = helper.getView<ImageView>(ViewIds.iv_sport_device_my_track)
        var tv_distance_mytrack = helper.getView<ThemeTextView>(ViewIds.tv_sport_distance_my_track)
        var tv_str_km_mytrack = helper.getView<ThemeTextView>(ViewIds.tv_str_km_my_track)
        var tv_time_my_trackplan = helper.getView<ThemeTextView>(ViewIds.tv_sport_time_my_track)
        var tv_date_my_trackplan = helper.getView<ThemeTextView>(ViewIds.tv_sport_date_my_track)
        var maplocation = helper.getView<TrajectoryView>(ViewIds.tv_location_my_track)

        // The color model of the current theme is loaded in the background and awaited here
        val currentSkin = SharedPrefUtils.getInt("THEME", 2)
        // The query runs on GlobalScope, and runBlocking holds the binding thread until the flow's
        // first value arrives, so the colors are known before the row is filled. THEME falls back
        // to 2 when unset.
        val skinQuery = GlobalScope.async {
            OplayerDatabase.getInstance(OSportApplication.getContext()).colorDao().queryCurrentColorModel(currentSkin).first()
        }
        var getSkin = runBlocking { skinQuery.await() }
        this.themeColorModel = getSkin
        // A non-null globalTextColor is what turns theming on, but every text then takes
        // grayTextColor.
        if (themeColorModel?.globalTextColor != null) {
            helper.setTextColor(ViewIds.tv_my_track_name, AppUtils.parseColorOrDefault(themeColorModel?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_model_my_track, AppUtils.parseColorOrDefault(themeColorModel?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_distance_my_track, AppUtils.parseColorOrDefault(themeColorModel?.grayTextColor))
            helper.setTextColor(ViewIds.tv_str_km_my_track, AppUtils.parseColorOrDefault(themeColorModel?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_time_my_track, AppUtils.parseColorOrDefault(themeColorModel?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_date_my_track, AppUtils.parseColorOrDefault(themeColorModel?.grayTextColor))
        }

        // The root of the row layout must be a LeftDeleteView, or this cast throws.
        val history: LeftDeleteView = helper.itemView as LeftDeleteView
        history.setSlide(true)
        tv_name_mytrack.text = item.name
        var strunits = arrayOf<kotlin.String>(
            ResourceUtils.getString(StringResources.kmdistanceunit),
            ResourceUtils.getString(StringResources.imdistanceunit)
        )

        var mFloatdistance: kotlin.Float = item.distance.toFloat()
        var index: Int = SharedPrefUtils.getInt("CURR_UNIT", 0)

        // Unit 1 shows the distance in miles
        var mFloatdistance2: kotlin.Float = mFloatdistance
        // Example: a distance of 5000 shows 5.00 with the first label under unit 0, and 5000 ×
        // 0.6213712 / 1000, about 3.11, with the second label under unit 1.
        if (index == 1) mFloatdistance2 = mFloatdistance * 0.6213712f

        tv_distance_mytrack.text =
            "" + UiHelpers.floatToString(
                Logger2.formatDecimal(
                    (mFloatdistance2).div(1000),
                    "0.00"
                )
            )
        if (item.isSwatch) {
            iv_device_mytrack.visibility = View.VISIBLE
        } else {
            iv_device_mytrack.visibility = View.GONE
        }

        // CURR_UNIT picks one of the two labels, so only 0 and 1 are valid; any other value
        // indexes past the array and throws.
        tv_str_km_mytrack.text =
            strunits[index]
        tv_time_my_trackplan.text =
            item.siteName

        tv_date_my_trackplan.text =
            TimeUtils.formatDate(
                "yyyy-MM-dd HH:mm:ss",
                item.date
            )

        // Types other than 0 to 3 leave the mode text as it was.
        when (item.type) {
            0 -> tv_mode_mytrack.text = ResourceUtils.getString(
                StringResources.sport_type_run
            )
            1 -> tv_mode_mytrack.text = ResourceUtils.getString(
                StringResources.sport_type_cycing
            )
            2 -> tv_mode_mytrack.text = ResourceUtils.getString(
                StringResources.sport_type_walk
            )
            3 -> tv_mode_mytrack.text = ResourceUtils.getString(
                StringResources.sport_type_drive
            )
        }


        var leftDeleteView: LeftDeleteView
        if (item.isOpen) {
            leftDeleteView = helper.itemView as LeftDeleteView
            leftDeleteView.setSlide(true)
        } else {
            leftDeleteView = helper.itemView as LeftDeleteView
            leftDeleteView.setSlide(true)
        }

        leftDeleteView.setMStatusChangeLister { view, isOpenDeleteView ->
            // Reports the row whose delete button was opened
            if (isOpenDeleteView) {
                // The position is read when the listener fires, not at bind time, so it follows
                // any moves made since the row was bound.
                val nowPosition: Int = helper.adapterPosition
                callback?.invoke(nowPosition)
            }
        }

        var mList = ArrayList<LatLng>()
        // Without a point list, setLocationList isn't called and the view keeps whatever it showed
        // before.
        if (item.latLngDataBean != null) {
            val latLngDataBean = item.latLngDataBean!!
            for (latLng in ResourceUtils.toLatLngList(latLngDataBean)) {
                mList.add(LatLng(latLng.latitude, latLng.longitude))
            }
            maplocation?.setLocationList(mList)
        }

        with(helper.itemView as LeftDeleteView) {
            setMStatusChangeLister { v, isOpenDeleteView ->
                // Remembers the row whose delete button is open
                deleteView = if (isOpenDeleteView) helper.itemView as LeftDeleteView else null
            }
        }

        // Returning false leaves the touch unconsumed, so the click listener on the same layout
        // still receives it.
        helper.getView<LinearLayout>(ViewIds.ll_track_automatic)
            .setOnTouchListener { v: View?, event: MotionEvent? ->
                // The open row keeps the touch while it is dragged and releases it afterwards
                when (event?.action) {
                    MotionEvent.ACTION_MOVE -> deleteView?.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP -> deleteView?.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

        helper.getView<RelativeLayout>(ViewIds.cv_delete)
            .setOnClickListener {
                // The position is taken before the item leaves data. The list is changed first and
                // only then notified, which keeps RecyclerView's count in step with data.
                val nowPosition: Int = helper.adapterPosition
                data.remove(item)
                notifyItemRemoved(nowPosition)
                // The stored record goes too (matched by its date), then the owner is told.
                item.b {
                    it.equalTo("date", item.date)
                }
                // The callback receives the removed bean itself, after the list and storage
                // updates have been issued.
                riskRidingHistoryClickCallBack?.invoke(item)
            }

        // Rows whose item.isOpen is false ignore taps. Open ones pass this adapter, the view and
        // the current position to the item click listener.
        helper.getView<LinearLayout>(ViewIds.ll_track_automatic)
            .setOnClickListener { v: View? ->
                if (item.isOpen) {
                    onItemClickListener?.onItemClick(this, v, helper.adapterPosition)
                }
            }
    }

}
