/*
 * Handles the gestures on a ClockFaceFragment list: load-more paging, pull-to-refresh and taps on
 * item child views. Load-more always calls loadMore on the presenter. Refresh clears the
 * fragment's dial lists and calls refreshDialList only when the active network has wifi, cellular
 * or ethernet transport. A tap chooses its path by the type fixed at construction. Most paths
 * first refuse with a toast while fragment.isSending is set. Otherwise they attach a listener
 * bound to the tapped position to a confirm dialog and show it, and that listener does the actual
 * work.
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
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import logging.Logger2
import app.resources.StringResources
import kotlin.jvm.internal.Ref
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * One instance serves one adapter, and its type never changes afterwards. The fragment reference
 * is kept for the listener's lifetime and is read for its presenter, dialog, send flag and dial
 * lists.
 */
class ClockFaceClickListener2(
    val fragment: ClockFaceFragment,
    val type: Int,
) : BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    /**
     * 上拉加载更多
     */
    override fun onLoadMoreRequested() {
        // Both arms call loadMore, so paging runs for every type. The cast throws
        // ClassCastException if presenter is not a WatchfaceListPresenter.
        when (type) {
            0 -> {
                ClockFaceFragment.DEFAULT_CODE
                (fragment.presenter as WatchfaceListPresenter).loadMore()
            }
            else -> {
                ClockFaceFragment.DEFAULT_CODE
                (fragment.presenter as WatchfaceListPresenter).loadMore()
            }
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(layout: RefreshLayout) {
        ClockFaceFragment.DEFAULT_CODE
        // finishRefresh(1000) schedules the header to close after a 1000 ms delay, whatever
        // happens next. As a result, the spinner does not wait for the request made below.
        layout.finishRefresh(1000)
        if (fragment.isSending) {
            // While a dial is being sent, the refresh is refused. rfDevice is closed at once
            // rather than after the delay, and no list is cleared or requested.
            fragment.mBind.rfDevice.finishRefresh()
            fragment.showToast(fragment.getString(StringResources.dial_send_tip))
        } else {
            // The network check applies only when a presenter exists. Without one, the handler
            // falls back to lazyLoadData instead of refreshing.
            if (fragment.mPresenter != null) {
                Logger2.logDebug("mPresenter 发起请求")
                // 检查网络状态
                val connectivityManager =
                    fragment.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // getNetworkCapabilities returns null when there is no active network, and the
                // check below treats that as offline.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork,
                )
                // Only wifi, cellular or ethernet transport counts as connected, and a network
                // offering none of these takes the offline branch. The three dial lists are
                // emptied only on the online path, right before refreshDialList, so an offline
                // pull leaves them as they were.
                if (networkCapabilities != null && (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        )
                ) {
                    // 网络已连接
                    fragment.kctDials.clear()
                    fragment.crpDials.clear()
                    fragment.melriTecDials.clear()
                    (fragment.presenter as WatchfaceListPresenter).refreshDialList()
                } else {
                    // An offline pull only writes this log. The header still closes through the
                    // delayed finishRefresh above.
                    Logger2.logError("网络未连接 请求表盘 ")
                }
            } else {
                Logger2.logDebug("mPresenter 未初始化")
                fragment.lazyLoadData()
            }
        }
    }

    /**
     * i is the adapter position of the tapped child. Every dialog branch except type 3 reuses the
     * fragment's shared dialog and replaces its bottom listener. As a result, the confirm button
     * always runs the listener bound to the latest tap.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (type) {
            1 -> {
                ClockFaceFragment.DEFAULT_CODE
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                } else {
                    fragment.dialog.setOnClickBottomListener_2(
                        DialSendConfirmListener(i, view, adapter, fragment),
                    )
                    fragment.setDiologColor(fragment.dialog)
                    fragment.dialog.show()
                }
            }

            // This branch builds a new CommonDialog on each tap, with the reminder title, the push
            // message and cancel and ok buttons. It does not reuse the shared fragment.dialog.
            3 -> {
                ClockFaceFragment.DEFAULT_CODE
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                } else {
                    /**
                     * 立即推送
                     */
                    val dial_download = Ref.ObjectRef<CommonDialog>()
                    // The holder is filled before the listener is built, so
                    // WatchFaceDownloadClickListener receives a Ref whose element already points
                    // at this dialog.
                    dial_download.element = fragment.getDialog(
                        ResourceUtils.getContext(),
                        ResourceUtils.getString(StringResources.reminder),
                        ResourceUtils.getString(StringResources.push_watchface_pop_message),
                    )
                        .setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
                        .setPositive(ResourceUtils.getString(StringResources.ok))
                    // Colours are applied to the new dialog before its listener is attached and
                    // before it is shown.
                    fragment.setDiologColor(dial_download.element)
                    dial_download.element.setOnClickBottomListener_2(
                        WatchFaceDownloadClickListener(
                            dial_download,
                            fragment,
                            view,
                            adapter,
                            i,
                        ),
                    )

                    dial_download.element.show()
                }
            }

            4 -> {
                ClockFaceFragment.DEFAULT_CODE
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                } else {
                    fragment.dialog.setOnClickBottomListener_2(
                        CustomDialClickListener(i, view, adapter, fragment),
                    )
                    fragment.setDiologColor(fragment.dialog)
                    fragment.dialog.show()
                }
            }
            5 -> {
                ClockFaceFragment.DEFAULT_CODE
                // Any exception thrown while checking the connection or preparing the dialog is
                // caught and only printed. In that case the tap shows nothing to the user.
                try {
                    if (fragment.isSending) {
                        fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                    } else {
                        // Type 5 checks isSending before the device connection. When the device is
                        // disconnected, it shows device_state_not_conn and opens no dialog.
                        if (RealmUpdateManager.getInstance().isConnected()) {
                            fragment.dialog.setOnClickBottomListener_2(
                                LocalDialPushListener2(i, view, adapter, fragment),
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
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                ClockFaceFragment.DEFAULT_CODE
                // The default branch covers every type not listed above, including 0 and 2. It
                // checks the connection and the battery before isSending, the reverse of the other
                // branches. So a disconnected device or a low battery is reported even while a
                // send is running.
                val electr = Logger2.getUserDataRepository().getDeviceInfo().battery
                Logger2.logError("当前电量：$electr")

                if (RealmUpdateManager.getInstance().isConnected()) {
                    // 电量低于 30 时不允许推送表盘
                    if (electr < 30) {
                        // Threshold example: battery 29 shows the low-power alert without a toast.
                        // Battery 30 moves on to the isSending check and then the download dialog.
                        val msg = fragment.getString(StringResources.watchface_low_power)
                        fragment.showAlert(
                            msg,
                            false,
                            DrawableIds2.settings_firmware,
                            true,
                        )
                    } else {
                        if (fragment.isSending) {
                            fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                        } else {
                            fragment.dialog.setOnClickBottomListener_2(
                                CloudDialDownloadListener2(i, view, adapter, fragment),
                            )
                            fragment.setDiologColor(fragment.dialog)
                            fragment.dialog.show()
                        }
                    }
                } else {
                    fragment.showToast(
                        ApplicationHolder.getContext().resources
                            .getString(StringResources.device_state_not_conn),
                    )
                }
            }
        }
    }
}
