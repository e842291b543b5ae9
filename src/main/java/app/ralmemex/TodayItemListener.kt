/*
 * Drives pull-to-refresh and item taps for a today-summary fragment. A refresh reports the
 * connection state to the fragment and asks RealmUpdateManager to query the fragment's currDate.
 * It then reloads through the presenter, or calls initInjector when there is no presenter yet.
 * With type 1, a tap is routed by the row's view type to a detail screen, usually DetailsActivity
 * with that type as "TodayDataType", and the date or record is posted on EventBus. Any other type
 * treats rows as manual-detection entries, opens ManualDetectionActivity and dismisses the
 * fragment's popup.
 */
package app.ralmemex

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import logging.Logger2

/**
 * type selects the tap behaviour: 1 for the today card list, any other value for the
 * manual-detection list.
 */
class TodayItemListener(val fragment: RalmeMexFragment, val type: Int) : OnRefreshListener,
    OnItemClickListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.updateConnectState(RealmUpdateManager.getInstance().isConnected())
        Logger2.log("启用刷新方法  下拉 ")
        // The argument is a delay in milliseconds, so the spinner closes after 2 s whether or not
        // the query below has finished.
        refreshLayout.finishRefresh(2000)
        RealmUpdateManager.getInstance().queryTodayData(fragment.currDate)
        Logger2.log("初始化首页数据  下拉 ")
        //初始化首页数据
        if (fragment.presenter != null) {
            Logger2.log("初始化首页数据 setDate ")
            fragment.presenter!!.setDate(fragment.currDate)
        } else {
            fragment.initInjector()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (type) {
            1 -> {
                // Dispatch uses the adapter's view type for the row, not the item's class.
                // Unlisted types fall to the else branch, which passes the view type itself as
                // TodayDataType.
                when (adapter.getItemViewType(position)) {
                    15 -> {
                        fragment.startTo(CalenderPhysiologyActivity::class.java);
                    }

                    3 -> {
                        // When the stored device name equals "DEVICE_YC", the sport-selection
                        // screen opens without reading the row's data.
                        if (UserDataRepository.getInstance().getDeviceInfo().bleName == "DEVICE_YC") {
                            fragment.startTo(
                                Intent(
                                    fragment.getActivity(),
                                    SportSelectModelActivity::class.java
                                )
                            )
                        } else {
                            Logger2.log("多布局识别:   3")
                            val item = adapter.data[position] as TodayItem
                            // The cast to the nullable type lets a null itemData through to the
                            // "sport_date_null" event. A non-null value of another class would
                            // throw ClassCastException.
                            val sportModel = item.itemData as SportModel?
                            if (sportModel == null) {
                                EventBus.getDefault().post(EventMessage("sport_date_null"))
                            } else {
                                // The event is posted before the activity starts. As a non-sticky
                                // post, it reaches only subscribers registered at this moment.
                                EventBus.getDefault().post(EventMessage("SPORT_DATE", sportModel))
                                fragment.startTo(SportDetailsActivity::class.java)
                            }
                        }


                    }

                    5 -> {
                        Logger2.log("layout type is temp")
                        val intent1 = Intent(fragment.getActivity(), DetailsActivity::class.java)
                        // TodayDataType carries the same number as the view type. Cases 5, 8, 9,
                        // 18 and 19 therefore act like the else branch apart from their log lines.
                        intent1.putExtra("TodayDataType", 5)
                        fragment.startTo(intent1)
                        // The date is posted after startTo as a plain post, so it reaches only
                        // subscribers that are registered when this line runs.
                        EventBus.getDefault().post(EventMessage("TodayDate", fragment.currDate))
                    }

                    18 -> {
                        Logger2.log("layout type is BloodGlucose")
                        val intentBo = Intent(fragment.getActivity(), DetailsActivity::class.java)
                        intentBo.putExtra("TodayDataType", 18)
                        fragment.startTo(intentBo)
                        EventBus.getDefault().post(EventMessage("TodayDate", fragment.currDate))
                    }

                    19 -> {
                        Logger2.log("layout type is BodyComposition")
                        val intentBo = Intent(fragment.getActivity(), DetailsActivity::class.java)
                        intentBo.putExtra("TodayDataType", 19)
                        fragment.startTo(intentBo)
                        EventBus.getDefault().post(EventMessage("TodayDate", fragment.currDate))
                    }

                    10 -> {
                        val item = adapter.data[position] as TodayItem
                        // Unlike case 3, this is a cast to a non-null type, so a null or non-ECG
                        // itemData throws here.
                        val ecgModel: ECGModel = item.itemData as ECGModel
                        fragment.startTo(EcgDetailsActivity::class.java)
                        // A sticky post keeps the record cached in EventBus, so EcgDetailsActivity
                        // can receive it even if it registers after this call.
                        EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", ecgModel))
                    }

                    8 -> {
                        Logger2.log("layout type is bo")
                        val intentBo = Intent(fragment.getActivity(), DetailsActivity::class.java)
                        intentBo.putExtra("TodayDataType", 8)
                        fragment.startTo(intentBo)
                        EventBus.getDefault().post(EventMessage("TodayDate", fragment.currDate))
                    }

                    9 -> {
                        Logger2.log("layout type is bo")
                        val intentBo = Intent(fragment.getActivity(), DetailsActivity::class.java)
                        intentBo.putExtra("TodayDataType", 9)
                        fragment.startTo(intentBo)
                        EventBus.getDefault().post(EventMessage("TodayDate", fragment.currDate))
                    }

                    else -> {
                        val intent1 = Intent(fragment.getActivity(), DetailsActivity::class.java)
                        intent1.putExtra("TodayDataType", adapter.getItemViewType(position))
                        fragment.startTo(intent1)
                        EventBus.getDefault().post(EventMessage("TodayDate", fragment.currDate))
                    }
                }
            }

            else -> {
                // Rows in this mode must be ManualDetectionModelItem. Their modelType becomes the
                // "ManualType" extra read by the launched screen.
                val item: ManualDetectionModelItem =
                    adapter.data[position] as ManualDetectionModelItem
                Logger2.log("当前选中  position $position   manualDetectionModelItem $item ")
                val intent =
                    Intent(fragment.mActivity, ManualDetectionActivity::class.java).apply {
                        putExtra("ManualType", item.modelType)
                    }
                fragment.mActivity.startActivity(intent)
                // The popup is dismissed after the activity launch, and only if it is currently
                // showing.
                if (fragment.popupWindow.isShowing) fragment.popupWindow
                    .dismiss()
            }
        }
    }

}
