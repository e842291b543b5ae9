/*
 * Relays the callbacks of a watch sport-record read. A non-null head goes on to
 * EvmeroManager.historyGPSSportDataReturn, and a null head is only logged. Both item-list
 * overloads only log the list size, which prints as null when no list arrives. The progress
 * callbacks do nothing, and completion posts UPDATE_TYPE_SPORT on the default EventBus.
 */
package com.dradanor.orunningplus.manager

import com.evmero.protocol.listener.data.ISportModelOriginListener
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginItemData
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/** Hands each sport record head the watch sends to the manager, which stores it as a SportModel. */
class SportModelOriginListener(private val manager: EvmeroManager) : ISportModelOriginListener {

    override fun onHeadChangeListListener(head: SportModelOriginHeadData?) {
        Logger2.log("运动模式数据头：$head")
        if (head != null) {
            manager.historyGPSSportDataReturn(head)
        }
    }

    override fun onItemChangeListListener(items: ArrayList<SportModelOriginItemData>?) {
        Logger2.log("运动模式数据：" + items?.size)
    }

    override fun onItemChangeListListener(sportModelItemData: List<SportModelOriginItemData>?) {
        Logger2.log("运动模式数据：" + sportModelItemData?.size)
    }

    override fun onReadOriginProgress(progress: Float) {
    }

    override fun onReadOriginProgressDetail(day: Int, date: String?, allPackage: Int, currentPackage: Int) {
    }

    /**
     * Posted on every completed read, whether or not any head reached the manager.
     */
    override fun onReadOriginComplete() {
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_SPORT"))
    }
}
