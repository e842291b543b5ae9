package com.dradanor.orunningplus.function.main.todayCircle

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import logging.Logger2
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Handles item taps in the manual-detection popup list and pull-to-refresh for the today circle
 * screen.
 */
class TodayCircleClickListener(
    val fragment: TodayCircleFragment
): OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * The cast assumes this listener is only attached to adapters whose data holds
     * ManualDetectionModelItem.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.let { _l ->
            val manualDetectionModelItem = adapter.data[position] as ManualDetectionModelItem
            Logger2.log("当前选中  position $position   manualDetectionModelItem $manualDetectionModelItem ")
            // The item's modelType is passed under the "ManualType" extra key, so the receiving
            // screen must read that same key.
            _l.mActivity.startActivity(Intent(_l.mActivity, ManualDetectionActivity::class.java).apply {
                putExtra("ManualType", manualDetectionModelItem.modelType)
            })
            // The popup is closed after launching, but only when it is showing.
            _l.popupWindow.let { _pp ->
                if (_pp.isShowing) {
                    _pp.dismiss()
                }
            }
        }
    }

    /**
     * Refreshes connect state first, then asks the database updater and presenter to reload the
     * selected date.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.let {
            it.setConnectState(RealmUpdateManager.getInstance().isConnected())
            Logger2.log("启用刷新方法  下拉 ")
            // Ends the refresh animation after 2000 ms whether or not the reload has finished.
            refreshLayout.finishRefresh(2000)
            RealmUpdateManager.getInstance().queryTodayData(it.selectedDate)
            Logger2.log("初始化首页数据  下拉 ")
            // Without a presenter, dependency injection is rebuilt instead of reloading data.
            if (it.presenter!=null){
                Logger2.log("初始化首页数据 setDate ")
                it.presenter.setDate(it.selectedDate)
            }else{
                it.initInjector()
            }

        }
    }
}
