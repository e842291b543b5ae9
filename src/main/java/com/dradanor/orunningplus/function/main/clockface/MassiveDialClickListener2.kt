/*
 * Handles the gestures on a MassiveDialFragment list and also receives the server's base UI info
 * callback. Load-more pages through WatchfaceListPresenter. Refresh clears the fragment's dial
 * lists and calls loadDialList when the active network has wifi, cellular or ethernet transport. A
 * tap uses the type fixed at construction to pick which position-bound listener goes on the shared
 * confirm dialog. The server callback stores the received data and device identifiers on the
 * fragment, then starts MassiveDialTask on a new thread.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.function.main.clockface.mvp.WatchfaceListPresenter
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evmero.protocol.listener.data.IUIBaseInfoFormServerListener
import com.evmero.protocol.model.datas.UIDataServer
import logging.Logger2
import app.resources.StringResources
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Four roles share one object: load-more, refresh, child-tap and server-info callbacks. They all
 * read and write the same fragment, and that fragment is kept for the listener's lifetime.
 */
class MassiveDialClickListener2(
    val fragment: MassiveDialFragment,
    val type: Int,
) : BaseQuickAdapter.OnItemChildClickListener,
    OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, IUIBaseInfoFormServerListener {
    /**
     * 上拉加载更多
     */
    override fun onLoadMoreRequested() {
        MassiveDialFragment.DEFAULT_INDEX
        // Both branches are identical. loadMore runs only when mPresenter is set and the device
        // is connected; otherwise pulling up loads nothing.
        if (type == 3) {
            if (fragment.mPresenter != null) {
                if (RealmUpdateManager.getInstance().isConnected()) {
                    (fragment.presenter as WatchfaceListPresenter).loadMore()
                }
            }
        } else {
            if (fragment.mPresenter != null) {
                if (RealmUpdateManager.getInstance().isConnected()) {
                    (fragment.presenter as WatchfaceListPresenter).loadMore()
                }
            }
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(layout: RefreshLayout) {
        MassiveDialFragment.DEFAULT_INDEX
        // The header is scheduled to close after 3000 ms, whatever the outcome. While a send is
        // running, rfDevice is closed immediately, and the early return skips the network check,
        // the list clearing and the request.
        layout.finishRefresh(3000)
        if (fragment.isSending) {
            fragment.mBind.rfDevice.finishRefresh()
            fragment.showToast(fragment.getString(StringResources.dial_send_tip))
            return
        }
        if (fragment.mPresenter != null) {
            Logger2.logDebug("mPresenter 发起请求")
            // 检查网络状态
            val connectivityManager =
                fragment.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // getNetworkCapabilities returns null when there is no active network, and the check
            // below treats that as offline.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork,
            )
            // Only wifi, cellular or ethernet transport counts as connected. The four lists are
            // emptied only on this online path, just before loadDialList, so an offline pull only
            // logs and leaves them intact.
            if (networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
            ) {
                // 网络已连接
                fragment.localDials.clear()
                fragment.kctDialList.clear()
                fragment.crpDialList.clear()
                fragment.evmeroDialList.clear()
                (fragment.presenter as WatchfaceListPresenter).loadDialList()
            } else {
                Logger2.logError("网络未连接 请求表盘 ")
            }
        } else {
            Logger2.logDebug("mPresenter 未初始化")
            // The network check applies only when a presenter exists. Without one, the handler
            // falls back to lazyLoadData instead of reloading.
            fragment.lazyLoadData()
        }
    }

    /**
     * position is the tapped item's adapter position. Types 2, 4 and 6 open the shared dialog
     * without checking the device connection, and type 0 requires a connection. Any other type
     * goes through the bounds, connection and battery checks. Each branch that opens the dialog
     * replaces its bottom listener with one bound to this position, so only the latest tap's
     * listener runs.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (type) {
            2 -> {
                MassiveDialFragment.DEFAULT_INDEX
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                } else {
                    fragment.dialog.setOnClickBottomListener_2(
                        MassiveCustomDialListener(position, view, adapter, fragment),
                    )
                    fragment.setDiologColor(fragment.dialog)
                    fragment.dialog.show()
                }
            }
            4 -> {
                MassiveDialFragment.DEFAULT_INDEX
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                } else {
                    fragment.dialog.setOnClickBottomListener_2(
                        MassiveDialPushListener(position, view, adapter, fragment),
                    )
                    fragment.setDiologColor(fragment.dialog)
                    fragment.dialog.show()
                }
            }
            // Type 0 checks isSending first and the device connection second. When disconnected,
            // it shows device_state_not_conn and opens no dialog.
            0 -> {
                MassiveDialFragment.DEFAULT_INDEX
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                } else {
                    if (RealmUpdateManager.getInstance().isConnected()) {
                        fragment.dialog.setOnClickBottomListener_2(
                            DialAdapterPushListener(position, view, adapter, fragment),
                        )
                        fragment.setDiologColor(fragment.dialog)
                        fragment.dialog.show()
                    } else {
                        fragment.showToast(
                            ApplicationHolder.getContext().resources
                                .getString(StringResources.device_state_not_conn),
                        )
                    }
                }
            }

            6 -> {
                MassiveDialFragment.DEFAULT_INDEX
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                } else {
                    fragment.dialog.setOnClickBottomListener_2(
                        MassiveDialThemeClickListener(position, view, adapter, fragment),
                    )
                    fragment.setDiologColor(fragment.dialog)
                    fragment.dialog.show()
                }
            }

            else -> {
                MassiveDialFragment.DEFAULT_INDEX
                // Guards against stale positions, for example a click landing while the list is
                // being reloaded. Indexes outside melriTecDialList are only logged.
                if (position in 0 until fragment.melriTecDialList.size) {
                    // The battery is read before the connection check, although its value is used
                    // only when the device is connected.
                    val electr = Logger2.getUserDataRepository().getDeviceInfo().battery

                    // The checks run in the order connection, battery, isSending. For example, a
                    // connected device at battery 45 during a send gets the busy toast. At battery
                    // 25 it gets the low-power alert whether or not a send is running.
                    if (RealmUpdateManager.getInstance().isConnected()) {
                        // 电量低于 30 时不允许推送表盘
                        if (electr >= 30) {
                            if (fragment.isSending) {
                                fragment.showToast(
                                    fragment.getString(StringResources.dial_send_tip),
                                )
                            } else {
                                fragment.dialog.setOnClickBottomListener_2(
                                    CloudDialDownloadListener(position, view, adapter, fragment),
                                )
                                fragment.setDiologColor(fragment.dialog)
                                fragment.dialog.show()
                            }
                        } else {
                            val msg = fragment.getString(StringResources.watchface_low_power)
                            fragment.showAlert(
                                msg,
                                false,
                                DrawableIds2.settings_firmware,
                                true,
                            )
                        }
                    } else {
                        fragment.showToast(
                            ApplicationHolder.getContext().resources
                                .getString(StringResources.device_state_not_conn),
                        )
                    }
                } else {
                    Logger2.logWithTag("Invalid position: $position", "RecyclerViewDebug")
                }
            }
        }
    }

    /**
     * This runs each time the server delivers base UI info. It keeps only the latest UIDataServer
     * on the fragment.
     */
    override fun onBaseUiInfoFormServer(uiDateServerPara: UIDataServer) {
        MassiveDialFragment.DEFAULT_INDEX
        // The fragment field is written before the task thread starts, so MassiveDialTask reads
        // the data from this callback.
        fragment.uiDataServer = uiDateServerPara
        Logger2.logDebug("获取基本信息=$uiDateServerPara")
        // Device number and test version are loaded from shared preferences only while
        // deviceNumber is still null. Later callbacks keep the values already set.
        if (fragment.deviceNumber == null) {
            // A missing device_number preference yields the int default 0, turned into the text
            // "0". Appending "" leaves that text unchanged.
            fragment.deviceNumber =
                SharedPrefUtils.getInt("device_number", 0).toString() + ""
            fragment.deviceTestVersion =
                SharedPrefUtils.getString("device_testversion", "")
        }

        // Every callback starts a new thread running MassiveDialTask with 0. The writes above
        // happen before Thread.start, so the new thread sees them. Nothing here waits for or stops
        // threads started by earlier callbacks.
        Thread(MassiveDialTask(fragment, 0)).start()
    }
}
