/*
 * Fills one weather list card from a NewWeatherDataModel, choosing between a stale layout with a
 * refresh click and a full layout with the condition, temperatures and flags. Staleness compares
 * item.time with the current time and the adapter's weatherTimeOut, and also checks the distance
 * from the adapter's last location. The full layout maps weatherCode to text, animation and color,
 * converts temperatures when the CURR_UNIT_TEMP preference is non-zero, and reads today's range
 * from the item's futureWeatherJson. GPS items and the current send item stay slide-locked and
 * keep the weather color.
 */
package com.dradanor.orunningplus.function.weather

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.appNotification.ContactActionListener
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import io.realm.kotlin.MutableRealm
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import app.resources.StringResources
import java.util.Calendar
import java.util.Date

/**
 * Binds one weather card; the MutableRealm argument is not used by the body.
 */
class WeatherItemBinder(
    private val item: NewWeatherDataModel, private val holder: BaseViewHolder, private val adapter: NewWeatherAdapter
) : Function1<MutableRealm, Unit> {

    override fun invoke(
        p1: MutableRealm,
    ) {
        // Only cards that are neither GPS-based nor the current send target can slide.
        if (!item.isGps && !item.isCurrentSendWeather) {
            (holder.itemView as LeftDeleteView).setSlide(true)
        } else {
            (holder.itemView as LeftDeleteView).setSlide(false)
        }
        holder.getView<CardView>(ViewIds.delete_cd).setOnClickListener(ContactActionListener(holder, adapter, 10, item))
        holder.setText(ViewIds.ttv_city, item.cityName.toString())
        // In the full layout these defaults survive when weatherCode is outside 0 to 3, giving
        // sunny text and color with the snow animation.
        var weatherString =
            ResourceUtils.getString(StringResources.weather_sunny)
        var drawable: GifDrawable =
            GifDrawable(ResourceUtils.getResources(), DrawableIds.snow)
        var color: Int = ColorIds.colorWeatherSunny
        // 判断天气数据是否刷新

        adapter!!.apply {
            // item.time is in seconds, as the Date built from item.time * 1000 below shows, and
            // timeOut holds when the elapsed time since then exceeds weatherTimeOut.
            var lastUpdateTime = item!!.time.times(1000) / 1000
            var timeOut = DateUtils.currentTimeSeconds() - lastUpdateTime > weatherTimeOut
            var lastLocation = location
            // With no known location, the distance is measured to coordinates 0.0, 0.0.
            var distanceMeter = DateUtils.distance(
                item!!.longitude,
                item!!.latitude,
                lastLocation?.longitude ?: 0.0,
                lastLocation?.latitude ?: 0.0
            )
            var limit = distanceLimit
            // limit is multiplied by 1000 before the comparison, so a limit of 5 gives a threshold
            // of 5000, and only GPS items can count as out of range.
            var isOutOfRange = distanceMeter > limit.toFloat() * 1000 && (item!!.isGps)
            // The stale layout applies only to items that are neither GPS nor the current send
            // item, so those two kinds always get the full layout.
            if ((timeOut || isOutOfRange) && !(item!!.isGps || item!!.isCurrentSendWeather)) {
                // These four views get false here and true in the full branch below.
                holder.d(ViewIds.weather_info_ll, false)
                holder.d(ViewIds.flag_1_iv, false)
                holder.d(ViewIds.flag_2_iv, false)
                holder.d(ViewIds.send_flag_bt, false)
                var defColor = "#7b8ea0"
                // defColor is a fixed non-empty string, so Color.parseColor always supplies this
                // color.
                holder.getView<CardView>(ViewIds.cv_bg).setCardBackgroundColor(
                    if ("" == defColor || TextUtils.isEmpty(defColor)) com.dradanor.orunningplus.R.color.white else Color.parseColor(defColor)
                )

                // Clicking a stale card passes its cityId and id to WeatherRefreshClickListener.
                var cityId = item!!.cityId
                var id = item!!.id
                holder.getView<CardView>(ViewIds.cv_bg).setOnClickListener(WeatherRefreshClickListener(adapter,
                    cityId,
                    id))
            } else {
                holder.d(ViewIds.weather_info_ll, true)
                holder.d(ViewIds.flag_1_iv, true)
                holder.d(ViewIds.flag_2_iv, true)
                holder.d(ViewIds.send_flag_bt, true)
                // Display types 0 to 3 match the mapping used when local forecasts are built.
                if (item!!.weatherCode == 1) {
                    weatherString =
                        ResourceUtils.getString(StringResources.weather_cloudy)
                    drawable =
                        GifDrawable(ResourceUtils.getResources(), DrawableIds.cloudy)
                    color = ColorIds.colorWeatherCloudy
                } else if (item!!.weatherCode == 0) {
                    weatherString =
                        ResourceUtils.getString(StringResources.weather_sunny)
                    drawable =
                        GifDrawable(ResourceUtils.getResources(), DrawableIds.sunny)
                    color = ColorIds.colorWeatherSunny
                } else if (item!!.weatherCode == 2) {
                    weatherString =
                        ResourceUtils.getString(StringResources.weather_rain)
                    drawable =
                        GifDrawable(ResourceUtils.getResources(), DrawableIds.rain)
                    color = ColorIds.colorWeatherRain
                } else if (item!!.weatherCode == 3) {
                    weatherString =
                        ResourceUtils.getString(StringResources.weather_snow)
                    drawable =
                        GifDrawable(ResourceUtils.getResources(), DrawableIds.snow)
                    color = ColorIds.colorWeatherSnow
                }

                var tempUnitString = ""
                // A CURR_UNIT_TEMP of 0 selects the default unit string, and any other value
                // selects Fahrenheit along with the conversions below.
                if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 0) {
                    tempUnitString = OSportApplication.getContext().resources.getString(StringResources.temp_unit)
                } else {
                    tempUnitString = OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
                }
                holder.setText(ViewIds.ttv_weather_type, weatherString)
                val tempView = holder.getView<ThemeTextView>(ViewIds.ttv_temp_curr)
                // A current temperature of exactly 99.0 hides the view instead of showing a
                // number.
                if (item!!.currTemp == 99.0) {
                    tempView.setVisibility(View.INVISIBLE)
                } else {
                    var currTemp = item!!.currTemp.toFloat()
                    if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) != 0) {
                        // The value is truncated before converting, so 21.7 becomes 21, then 21 *
                        // 1.8 + 32 = 69.8, which is shown as 69.
                        currTemp = currTemp.toInt() * 1.8f + 32
                    }
                    tempView.setText(currTemp.toInt().toString() + " $tempUnitString")
                }


                // An empty futureWeatherJson leaves ttv_temp_max_min untouched for this bind.
                if (item!!.futureWeatherJson.isNotEmpty()) {
                    val list =
                        Gson().fromJson(
                            item!!.futureWeatherJson,
                            Array<NewWeatherDataModel>::class.java
                        )
                    // Picks the forecast whose time equals local midnight of the item's day in
                    // seconds. For example, an item at 14:35 matches the entry stamped 00:00 that
                    // day, and dividing by 1000 drops the leftover milliseconds.
                    val todayForecast = list.find {
                        it.time == Date(item!!.time * 1000).run {
                            var calendarInstance = Calendar.getInstance()
                            calendarInstance.time = this
                            calendarInstance.set(Calendar.HOUR_OF_DAY, 0)
                            calendarInstance.set(Calendar.MINUTE, 0)
                            calendarInstance.set(Calendar.SECOND, 0)
                            var time = calendarInstance.time.time / 1000
                            time
                        }
                    }
                    // With no matching entry, the range text is not set.
                    todayForecast?.let {
                        val maxValue = it.maxTemp.toFloat()
                        // The Fahrenheit conversion truncates first here too, so a max of 20.9
                        // gives 20 * 1.8 + 32 = 68.
                        var max = (if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) != 0) maxValue.toInt() * 1.8f + 32 else maxValue).toInt()
                        val minValue = it.minTemp.toFloat()
                        var min = (if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) != 0) 32 + minValue.toInt() * 1.8f else minValue).toInt()
                        // Widens the range with today's own min and max values, converted to the
                        // selected unit first.
                        val itemMin = (if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) != 0) 32 + item!!.minTemp.toInt() * 1.8f else item!!.minTemp.toFloat()).toInt()
                        val itemMax = (if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) != 0) item!!.maxTemp.toInt() * 1.8f + 32 else item!!.maxTemp.toFloat()).toInt()
                        // For example, a forecast range of 10 to 20 with the item's own 12 to 23
                        // shows a min of 10 and a max of 23.
                        min = if (min > itemMin) itemMin else min
                        max = if (max < itemMax) itemMax else max
                        holder.setText(
                            ViewIds.ttv_temp_max_min,
                            "${
                                OSportApplication.getContext().resources.getString(StringResources.temp_height)
                            }:${max}$tempUnitString ${OSportApplication.getContext().resources.getString(StringResources.temp_low)}:${min}$tempUnitString"
                        )
                        holder.i(ViewIds.ttv_temp_max_min, true)
                        androidx.health.connect.client.records.b.v("发送天气，未来天气 -》", max, " + ", min)
                    }
                }


                // 设置天气
                holder.getView<GifImageView>(ViewIds.giv_type).setBackground(drawable)
                // 是否为当前发送
                if (!item!!.isGps && !item!!.isCurrentSendWeather) {
                    // Non-GPS, non-current cards get the fixed defColor background, while the
                    // others take the color chosen for weatherCode.
                    var defColor = "#7b8ea0"
                    holder.getView<CardView>(ViewIds.cv_bg).setCardBackgroundColor(
                        if ("" == defColor || TextUtils.isEmpty(defColor)) com.dradanor.orunningplus.R.color.white else Color.parseColor(defColor)
                    )


                } else {
                    holder.getView<CardView>(ViewIds.cv_bg).setCardBackgroundColor(
                        ContextCompat.getColor(
                            OSportApplication.getContext(), color
                        )
                    )
                }

                // The send button shows sync_weather_icon only for the current send item.
                var dra =
                    if (item!!.isCurrentSendWeather) DrawableIds2.sync_weather_icon else DrawableIds2.sync_weather_default_icon
                holder.getView<ImageView>(ViewIds.send_flag_bt).setImageResource(dra)
                // flag_1_iv follows isCurrentSendWeather and flag_2_iv follows isGps.
                holder.d(ViewIds.flag_1_iv, item!!.isCurrentSendWeather)
                holder.d(ViewIds.flag_2_iv, item!!.isGps)

                // 卡片点击不做任何处理
                holder.getView<CardView>(ViewIds.cv_bg).setOnClickListener { }

            }

        }


    }

}
