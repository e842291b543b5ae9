/*
 * Handles the today screen's pull-to-refresh and its list taps, with type choosing which list a
 * tap comes from: 1 is the today card list, and any other value is the manual detection list in
 * the fragment's popup. A refresh reloads data for the fragment's currentDate and hands that date
 * to the presenter. A tap on a today card maps its item view type to a screen and usually posts a
 * sticky EventMessage carrying the date or the card's model. EventBus keeps only the latest sticky
 * event per event class, so each post replaces the previous EventMessage.
 */
package com.dradanor.orunningplus.function.main.today

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem as TodayData
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The same instance can be set both as the refresh listener and as the item click listener, and
 * type matters only for clicks.
 */
class TodayFragmentListener(
    val fragment: TodayFragment,
    val type: Int
) : OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    override fun onRefresh(layout: RefreshLayout) {
        fragment.setConnectState(RealmUpdateManager.getInstance().isConnected())
        Logger2.myLog("启用刷新方法  下拉 ")
        // Closes the refresh header after a 2000 ms delay, whether or not the query below has
        // finished.
        layout.finishRefresh(2000)
        RealmUpdateManager.getInstance().queryTodayData(fragment.currentDate)
        Logger2.myLog("初始化首页数据  下拉 ")
        // Without a presenter, initInjector is called instead of setDate, so the date is not
        // passed on during this refresh.
        if (fragment.mPresenter != null) {
            Logger2.myLog("初始化首页数据 setDate ")
            fragment.mPresenter.setDate(fragment.currentDate)
        } else {
            fragment.initInjector()
        }
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            1 -> {
                var intent: Intent
                // The row's layout type picks the destination. For example, 8 opens
                // DetailsActivity with TodayDataType 8.
                val itemViewType = adapter.getItemViewType(position)
                //多布局识别
                when (itemViewType) {
                    // Types 5, 8, 9, 18 and 19 build the same intent and event as the default
                    // branch and differ only in their log text.
                    5 -> {
                        Logger2.myLog("layout type is temp")
                        intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 5)
                        fragment.startTo(intent)
                        // The date is posted after the activity is started; because the event is
                        // sticky, the new screen can still receive it when it subscribes.
                        EventBus.getDefault().postSticky(
                            EventMessage(
                                "TodayDate",
                                fragment.currentDate
                            )
                        )
                    }
                    3 -> {

                        // With "device_ring" set (false when absent), the sport card opens sport
                        // mode selection and the row's data is not read.
                        if (SharedPrefUtils.getBoolean("device_ring", false)) {
                            fragment.startTo(
                                Intent(
                                    fragment.activity,
                                    SportSelectModelActivity::class.java
                                )
                            )
                        } else {
                            Logger2.myLog("多布局识别:   3")
                            // A null itemData takes the else path; itemData of any type other than
                            // SportModel throws ClassCastException.
                            val sportModel =
                                (adapter.data[position] as TodayData).itemData as SportModel?
                            if (sportModel != null) {
                                // Here the model is posted before the screen starts, under the key
                                // "SPORT_DATE".
                                EventBus.getDefault().postSticky(
                                    EventMessage(
                                        "SPORT_DATE",
                                        sportModel
                                    )
                                )
                                fragment.startTo(
                                    SportDetailsActivity::class.java
                                )
                            } else {
                                // With no sport record, only the "sport_date_null" event is posted
                                // and no screen is opened.
                                EventBus.getDefault().postSticky(EventMessage("sport_date_null"))
                            }

                        }
                    }

                    8 -> {
                        Logger2.myLog("layout type is bo")
                        intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 8)
                        fragment.startTo(intent)
                        EventBus.getDefault().postSticky(
                            EventMessage(
                                "TodayDate",
                                fragment.currentDate
                            )
                        )
                    }
                    9 -> {
                        Logger2.myLog("layout type is bo")
                        intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 9)
                        fragment.startTo(intent)
                        EventBus.getDefault().postSticky(
                            EventMessage(
                                "TodayDate",
                                fragment.currentDate
                            )
                        )
                    }
                    //BloodGlucose  BodyComposition Trajectory  TodayQuote
                    18 -> {
                        Logger2.myLog("layout type is BloodGlucose")
                        intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 18)
                        fragment.startTo(intent)
                        EventBus.getDefault().postSticky(
                            EventMessage(
                                "TodayDate",
                                fragment.currentDate
                            )
                        )
                    }
                    19 -> {
                        Logger2.myLog("layout type is BodyComposition")
                        intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 19)
                        fragment.startTo(intent)
                        EventBus.getDefault().postSticky(
                            EventMessage(
                                "TodayDate",
                                fragment.currentDate
                            )
                        )
                    }
                    20 -> {
                        // Trajectory and TodayQuote open their screens with no extra and no event.
                        Logger2.myLog("layout type is Trajectory")
                        fragment.startTo(TrajectoryPlanningActivity::class.java)

                    }
                    21 -> {
                        Logger2.myLog("layout type is TodayQuote")

                        fragment.startTo(TodayQuoteActivity::class.java)
                    }
                    10 -> {
                        // A non-null cast, so this row must hold an ECGModel or the tap throws.
                        val listECG = (adapter.data[position] as TodayData).itemData as ECGModel
                        fragment.startTo(EcgDetailsActivity::class.java)
                        EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", listECG))
                    }

                    //Calendar 月经期
                    15 -> {
                        // The calendar screen is opened without the current date.
                        fragment.startTo(CalenderPhysiologyActivity::class.java)

                    }

                    //默认下一页跳转
                    else -> {
                        // Any type not listed above goes here. For example, 12 opens
                        // DetailsActivity with TodayDataType 12 plus the date event.
                        intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", itemViewType)
                        fragment.startTo(intent)
                        EventBus.getDefault().postSticky(
                            EventMessage(
                                "TodayDate",
                                fragment.currentDate
                            )
                        )
                    }
                }
            }
            else -> {
                // Rows of the non-today list must be ManualDetectionModelItem, or this cast
                // throws.
                val manualDetectionItem = adapter.data[position] as ManualDetectionModelItem
                Logger2.myLog("当前选中  position $position   manualDetectionModelItem $manualDetectionItem ")
                // Starts the activity through fragment.mActivity directly rather than through
                // startTo, passing the item's modelType as "ManualType".
                val intent = Intent(fragment.mActivity, ManualDetectionActivity::class.java)
                intent.putExtra("ManualType", manualDetectionItem.modelType)
                fragment.mActivity.startActivity(intent)
                //关闭浮窗
                if (fragment.popupWindow.isShowing) {
                    fragment.popupWindow.dismiss()
                }
            }
        }


    }
}
