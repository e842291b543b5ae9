package com.dradanor.orunningplus.function.weather

import android.app.Dialog
import android.location.Location
import android.os.Handler
import android.os.Looper
import app.config.RemoteConfig
import app.db.DatabaseHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.NewWeatherDataModel

/**
 * The city cards of the weather screen (WeatherItemBinder fills each row). A card can be swiped to
 * delete (LeftDeleteView), marked as the city sent to the watch, or tapped to refresh
 * (WeatherRefreshClickListener, which shows progressDialog for at most 10 s).
 */
class NewWeatherAdapter(layoutResId: Int, data: List<NewWeatherDataModel>?) :
    BaseQuickAdapter<NewWeatherDataModel, BaseViewHolder>(layoutResId, data) {

    /** Seconds after which a card's weather counts as old (remote config gives hours). */
    var weatherTimeOut: Long = RemoteConfig.weatherCacheHours() * 60L * 60L

    /** Kilometres a GPS card may be from the phone before it counts as old. */
    var distanceLimit: Int = RemoteConfig.weatherRangeKm()

    /** The phone's last known position; null measures from 0,0. */
    var location: Location? = null

    @JvmField
    var slideEnabled = false

    @JvmField
    var openedView: LeftDeleteView? = null

    @JvmField
    var lastClickTime = 0L

    @JvmField
    var progressDialog: Dialog? = null

    val dialog: Dialog
        get() = progressDialog ?: throw UninitializedPropertyAccessException("dialog")

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** The refresh timeout: the progress dialog goes away after 10 s without an answer. */
    @JvmField
    val refreshRunnable = Runnable { progressDialog?.let { if (it.isShowing) it.dismiss() } }

    @JvmField
    val requester = WeatherRepository()

    /** A refreshed card's weather, to be sent to the watch when it is the sent city. */
    var sendWeatherListener: (NewWeatherDataModel) -> Unit = {}

    /** A card was made the city whose weather goes to the watch. */
    var onSwipeListener: ((NewWeatherDataModel) -> Unit)? = null

    var onDeleteListener: ((NewWeatherDataModel) -> Unit)? = null

    var onItemAction: ((NewWeatherDataModel) -> Unit)? = null

    override fun convert(helper: BaseViewHolder?, item: NewWeatherDataModel?) {
        if (helper == null || item == null) return
        (helper.itemView as LeftDeleteView).setMStatusChangeLister(SlideStateUpdater(this, helper))
        DatabaseHolder.db.writeBlocking(WeatherItemBinder(item, helper, this))
    }
}
