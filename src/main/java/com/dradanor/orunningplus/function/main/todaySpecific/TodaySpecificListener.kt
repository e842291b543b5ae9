/*
 * Handles pull-to-refresh and list item taps for the fragment. A refresh first pushes the current
 * connection state to the fragment and asks the update manager to query data for the selected
 * date. It then has the presenter reload that date, or runs the fragment's injector setup when no
 * presenter exists yet. A tapped item opens the manual detection screen for that item's type, then
 * closes the fragment's popup if it is showing.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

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

class TodaySpecificListener constructor(private val fragment: TodaySpecificFragment) : BaseQuickAdapter.OnItemClickListener,
    OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.updateConnectState(RealmUpdateManager.getInstance().isConnected())

        Logger2.log("启用刷新方法  下拉 ")
        // The refresh indicator is scheduled to close after 2000 ms, independent of when the
        // queries below finish.
        refreshLayout.finishRefresh(2000)
        RealmUpdateManager.getInstance().queryTodayData(
            fragment.selectedDate,
        )
        Logger2.log("初始化首页数据  下拉 ")
        if (fragment.presenter != null) {
            Logger2.log("初始化首页数据" + " setDate ")
            Logger2.log("当前线程: " + Thread.currentThread().name)
            fragment.presenter.setDate(
                fragment.selectedDate,
            )
        } else {
            fragment.initInjector()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val manualDetectionModelItem = adapter.data[i]
        // The cast requires every adapter item to be a ManualDetectionModelItem; any other type
        // throws ClassCastException before the screen opens.
        val item = (manualDetectionModelItem as ManualDetectionModelItem)
        Logger2.log("当前选中  position $i   manualDetectionModelItem $item ")
        var intent = Intent(fragment.mActivity, ManualDetectionActivity::class.java)
        intent.putExtra("ManualType", item.modelType)
        fragment.mActivity.startActivity(intent)
        val popupWindow = fragment.popupWindow
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
