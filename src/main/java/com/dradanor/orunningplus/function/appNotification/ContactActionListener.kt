/*
 * Handles clicks for several unrelated screens through one View.OnClickListener: the integer type
 * picks the branch, and arg1 to arg3 are cast to whatever that branch needs. The time-picker
 * branches open an OptionsPickerBuilder dialog over the activity's content view. The
 * notification-time branch writes the choice back through SaveNotificationSettingLambda. The route
 * branches flip a flag on the activity, redraw the inputs and icons, and hand the LatLngs back
 * through Kotlin Ref holders shared with the caller. The list branches close the swipe row, remove
 * it from the adapter, run a database write and then fire the adapter's callback.
 */
package com.dradanor.orunningplus.function.appNotification

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.db.DatabaseHolder
import app.resources.StringResources
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.contact.ContactAdapter
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.function.contact.ContactPhoneQuery
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteDisplayMode
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.FavoriteMapCityAdapter
import com.dradanor.orunningplus.function.trajectory.SearchResultItemClickListener
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.function.weather.UpdateSendWeatherFlagTransaction
import com.dradanor.orunningplus.function.weather.WeatherDeleteTransaction
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import logging.Logger2
import kotlin.jvm.internal.Ref
import picker.TimePickerOptions

// Click listener shared by several screens; [type] selects which action runs.
class ContactActionListener(val arg1: Any?, val arg2: Any?, val type: Int, val arg3: Any?) :
    View.OnClickListener {
    /**
     * The casts check only the raw class, so the element types of the lists and refs are not
     * checked. An argument of the wrong class throws ClassCastException when the click happens,
     * not when the listener is built.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = arg1 as AppNotificationActivity
                // arg2 supplies the hour column and arg3 the minute column of the picker.
                val hourValue = arg2 as MutableList<Int>
                val minValue = arg3 as MutableList<String>


                val titleName: String = activity.getString(StringResources.remind_star)
                activity.getString(StringResources.time_unit_h)
                activity.getString(StringResources.minuteshort)
                // The callback receives the selected position of each column. options3 is not read
                // because only two columns are set.
                OptionsPickerBuilder(activity) { clickedView, options1, options2, options3 ->
                    activity.defaultHour = options1
                    activity.colorIndex = options2

                    // Minutes are not padded, so hour 7 and minute 5 give "7:5".
                    activity.defaultTime =
                        activity.defaultHour.toString() + "" + ":" + activity.colorIndex

                    activity.getMBind().tvTime.text = activity.defaultTime
                    // The save lambda reads defaultHour and colorIndex from the activity, so both
                    // must be assigned before this write.
                    DatabaseHolder.db.writeBlocking(SaveNotificationSettingLambda(activity))
                }
                    .setTitleColor(activity.primaryColor)
                    .setSubmitColor(activity.getIconColor())
                    .setCancelColor(activity.getIconColor())
                    .setTitleText(titleName)
                    .setSubmitText(activity.getString(StringResources.ok))
                    .setCancelText(activity.getString(StringResources.button_cancel))
                    .setSelectOptions(activity.defaultHour, activity.colorIndex)
                    .setLabels(
                        activity.hourUnit,
                        activity.minuteUnit,
                        null
                    )
                    .isCenterLabel(true)
                    .setTextColorCenter(activity.getIconColor())
                    .setDecorView(activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup?)
                    .setTitleBgColor(activity.dateTextColor)
                    .setBgColor(activity.dateTextColor)
                    .build<Any>().apply {
                        // A null third list leaves the picker with two columns. It opens on the
                        // current defaultHour and colorIndex given to setSelectOptions.
                        setNPicker(hourValue, minValue, null)
                        show()
                    }
            }

            2 -> {
                val _adapter = arg1 as ContactAdapter
                val ckb = arg3 as CheckBox
            }

            3 -> {
                val _holder = arg1 as BaseViewHolder
                val _adapter = arg2 as ContactAdapter
                val _item = arg3 as ContactModel
                val lineSeparator = LogConfig.LINE_SEPARATOR
                Logger2.log("删除被点击了")
                (_holder.itemView as LeftDeleteView).close()
                // The swipe row is closed before removal. The position is read at click time, so
                // it matches the row's current place in the adapter.
                _adapter.remove(_holder.adapterPosition)
                // The database write runs only after the row has left the list. onItemAction then
                // lets the owner react, and a null callback is skipped.
                DatabaseHolder.db.writeBlocking(ContactPhoneQuery(_item))
                _adapter.onItemAction?.invoke(_item)
            }

            4 -> {
                val activity = arg1 as TodayQuoteSettingActivity
                val hourValue = arg2 as MutableList<String>
                val minValue = arg3 as MutableList<String>
                val initialPosition = TodayQuoteSettingActivity.initialPosition

                val title = activity.getString(StringResources.today_quote_notification_time)
                // Building and confirming the picker are left to the activity. It starts from the
                // activity's current notifyHour and notifyMinute and uses the TIME display mode.
                activity.showOptionsPicker(title, hourValue, minValue, activity.notifyHour, activity.notifyMinute, activity.hourUnit, activity.minuteUnit, TodayQuoteDisplayMode.TIME)
            }

            5 ->{
                val activity = arg1 as AutomaticPlanningAddPointActivity
                val hourValue = arg2 as MutableList<String>
                val minValue = arg3 as MutableList<String>

                val timeArrangement = activity.getString(StringResources.watchface_time_arrangement)
                // isHour and isMinute are used as the column positions the picker opens on.
                val hourIndex = activity.isHour
                val minuteIndex = activity.isMinute

                val hourUnit = activity.getString(StringResources.time_unit_h)
                val minuteUnit = activity.getString(StringResources.minuteshort)

                // Unlike type 0, the selection callback comes from TimePickerOptions, so this
                // branch stores no result itself. The ":" label is centred between the hour and
                // minute columns.
                OptionsPickerBuilder(activity,TimePickerOptions(activity,hourValue,minValue))
                    .setTitleColor(activity.textColor)
                    .setSubmitColor(activity.getIconColor())
                    .setCancelColor(activity.getIconColor())
                    .setTitleText(timeArrangement)
                    .setSubmitText(activity.getString(StringResources.ok))
                    .setCancelText(activity.getString(StringResources.button_cancel))
                    .setSelectOptions(hourIndex,minuteIndex)
                    .setLabels(":", null, null)
                    .isCenterLabel(true)
                    .setTextColorCenter(activity.getIconColor())
                    .setDecorView(activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup?)
                    .setTitleBgColor(activity.backgroundColor)
                    .setBgColor(activity.backgroundColor)
                    .build<Any>().apply {
                        setNPicker(hourValue, minValue, null)
                        show()
                    }

            }
            6 -> {
                val favoriteSearchBean = arg1 as Ref.ObjectRef<MutableList<GpsAutomaticPlanningRecordBean>>
                val isMeasurement = arg2 as Ref.BooleanRef
                val activity = arg3 as AutomaticPlanningRoutePunctuationSearchActivity
                val defaultFlag = AutomaticPlanningRoutePunctuationSearchActivity.defaultFlag

                // With an empty favourites list, the toggle and the adapter are left alone and
                // only a toast is shown.
                if (favoriteSearchBean.element.isNotEmpty()) {
                    // The ref is shared with the caller, so flipping element changes the state the
                    // caller sees.
                    isMeasurement.element = !isMeasurement.element//改变状态
                    val lineSeparator = LogConfig.LINE_SEPARATOR
                    Logger2.log("sportTypesportType" + favoriteSearchBean.element)

                    // A new adapter is built on every click from the current list and kept on the
                    // activity. Item clicks go to SearchResultItemClickListener with mode 1.
                    activity.favoriteCityAdapter = FavoriteMapCityAdapter(LayoutIds.item_automatic_planning_favorite_layout, favoriteSearchBean.element)
                    activity.favoriteCityAdapter!!.setOnItemClickListener(SearchResultItemClickListener(activity, 1))

                    activity.getMBind().rlFavoriteCity.adapter = activity.favoriteCityAdapter
                    activity.favoriteCityAdapter!!.notifyDataSetChanged()

                } else {

                    val noCollectData = StringResources.rp_no_collect_datar
                    activity.showToast(OSportApplication.getContext().resources.getString(noCollectData))
                }

            }
            7 -> {

                val activity = arg1 as AutomaticPlanningRoutePunctuationSearchActivity

                val mStart = arg2 as Ref.ObjectRef<LatLng?>
                val mEnd = arg3 as Ref.ObjectRef<LatLng?>
                val defaultFlag = AutomaticPlanningRoutePunctuationSearchActivity.defaultFlag

                // isConvert flips on each click. It decides which search view shows which name and
                // which icon is drawn where.
                activity.isConvert = !activity.isConvert
                if (activity.isConvert) {//要切换
                    // A null or empty endName clears the field to "".
                    if (!TextUtils.isEmpty(activity.endName)) {
                        activity.getMBind().svCityAutomaticPianningToolbarCommon.setQuery(activity.endName, false)
                    } else {
                        activity.getMBind().svCityAutomaticPianningToolbarCommon.setQuery("", false)
                    }

                    activity.getMBind().svCityAutomaticPianningZhongdian.setQuery(activity.startName, false)

                    activity.getMBind().ivRouteQidian.setBackgroundResource(DrawableIds2.qidian)
                    activity.getMBind().ivRouteZhongdian.setBackgroundResource(DrawableIds2.zhongdian)

                    // In both branches, selectedLatLng and secondLatLng end with the values they
                    // had, because each is written back from the ref that just copied it. Only the
                    // order in the refs changes: secondLatLng then selectedLatLng here, and the
                    // reverse below.
                    mStart.element = activity.secondLatLng
                    mEnd.element = activity.selectedLatLng
                    activity.selectedLatLng = mEnd.element
                    activity.secondLatLng = mStart.element

                } else {
                    activity.getMBind().svCityAutomaticPianningToolbarCommon.setQuery(activity.startName, false)

                    if (!TextUtils.isEmpty(activity.endName)) {
                        activity.getMBind().svCityAutomaticPianningZhongdian.setQuery(activity.endName, false)
                    } else {
                        activity.getMBind().svCityAutomaticPianningZhongdian.setQuery("", false)
                    }

                    activity.getMBind().ivRouteQidian.setBackgroundResource(DrawableIds2.zhongdian)
                    activity.getMBind().ivRouteZhongdian.setBackgroundResource(DrawableIds2.qidian)
                    mStart.element = activity.selectedLatLng
                    mEnd.element = activity.secondLatLng
                    activity.selectedLatLng = mStart.element
                    activity.secondLatLng = mEnd.element
                }

            }
            8->{
                val activity = arg1 as AutomaticPlanningSearchFirstActivity

                val mStart = arg2 as Ref.ObjectRef<LatLng?>
                val mEnd = arg3 as Ref.ObjectRef<LatLng?>
                // homeFlag flips on every click. When set, the inputs show endName then startName;
                // when cleared, startName then endName.
                activity.homeFlag = !activity.homeFlag
                if (activity.homeFlag) {//要切换
                    activity.getMBind().startInput.setText(activity.endName)
                    activity.getMBind().endInput.setText(activity.startName)


                    activity.getMBind().startIcon.setBackgroundResource(DrawableIds2.qidian)
                    activity.getMBind().endIcon.setBackgroundResource(DrawableIds2.zhongdian)
                    // Both branches swap startLatLng and endLatLng, so every click reverses the
                    // route.
                    mStart.element = activity.endLatLng
                    mEnd.element = activity.startLatLng
                    activity.startLatLng = mStart.element
                    activity.endLatLng = mEnd.element

                    // A route is searched only once both ends are known. While either is null,
                    // nothing is requested.
                    if (activity.startLatLng != null && activity.endLatLng != null) {
                        activity.searchRoute(
                            activity.startLatLng!!,
                            activity.endLatLng!!,
                            activity.planType
                        )
                    }
                    val lineSeparator = LogConfig.LINE_SEPARATOR
                    Logger2.log(
                        "输出m" + "StartPoint==" + activity.startLatLng + " endLatLng" + activity.endLatLng + "" +
                                " startName=" + activity.startName + " macName=" + activity.endName
                    )

                } else {
                    activity.getMBind().startInput.setText(activity.startName)
                    activity.getMBind().endInput.setText(activity.endName)
                    activity.getMBind().startIcon.setBackgroundResource(DrawableIds2.zhongdian)
                    activity.getMBind().endIcon.setBackgroundResource(DrawableIds2.qidian)
                    mStart.element = activity.startLatLng
                    mEnd.element = activity.endLatLng
                    activity.startLatLng = mEnd.element
                    activity.endLatLng = mStart.element

                    // This is the same guard as above, using the exchanged coordinates and the
                    // activity's current planType.
                    if (activity.startLatLng != null && activity.endLatLng != null) {
                        activity.searchRoute(
                            activity.startLatLng!!,
                            activity.endLatLng!!, activity.planType
                        )
                    }


                }

            }
            9->{
                val isCurrentSendWeather = arg1 as Ref.BooleanRef
                val adapter = arg2 as NewWeatherAdapter
                val item = arg3 as NewWeatherDataModel
                // The flag is read after writeBlocking returns, so any value the transaction puts
                // into the shared ref decides whether onSwipeListener runs.
                DatabaseHolder.db.writeBlocking(UpdateSendWeatherFlagTransaction(isCurrentSendWeather, item))
                if (isCurrentSendWeather.element) adapter.onSwipeListener?.invoke(item)
            }
            else -> {
                // Every type not matched above, including 1, deletes a weather row. arg1 must be
                // the row's BaseViewHolder, arg2 the NewWeatherAdapter and arg3 its
                // NewWeatherDataModel.
                val helper = arg1 as BaseViewHolder
                val adapter = arg2 as NewWeatherAdapter
                val item = arg3 as NewWeatherDataModel

                val lineSeparator = LogConfig.LINE_SEPARATOR
                Logger2.log("删除被点击了")
                (helper.itemView as LeftDeleteView).close()
                // This follows the same order as type 3: close the row, remove it at the current
                // position, delete it through WeatherDeleteTransaction, then call onDeleteListener
                // if one is set.
                adapter.remove(helper.adapterPosition)
                DatabaseHolder.db.writeBlocking(WeatherDeleteTransaction(item))
                adapter.onDeleteListener?.invoke(item)
            }

        }
    }


}
