package com.dradanor.orunningplus.service

import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import event.EventMessage
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/**
 * The server's answer to BleService.checkFirmwareVersion: the check time is stored, and a newer
 * firmware (needUpdate "1") is announced to the screens with FIRMWARE_NEW_VERSION_AVAILABLE, a
 * forced one also remembered per device so the next check runs at once; otherwise
 * FIRMWARE_NO_NEW_VERSION.
 */
class FirmwareVersionConsumer(private val service: BleService) : Consumer<FirmVersionBean> {

    override fun accept(bean: FirmVersionBean) {
        Logger2.i("固件版本检测结果：${bean.status} ${bean.msg}")
        SharedPrefUtils.putValue(TimeUtils.currentTimeSeconds(), "FIRM_CHECK_TIME")
        val data = bean.data
        val hasNewVersion = data != null && data.needUpdate == "1"
        SharedPrefUtils.putValue(hasNewVersion, "firm_check_new_version")
        if (hasNewVersion) {
            val forced = data?.forcedUpdate == 1
            SharedPrefUtils.putValue(forced, "firm_forced_update_flag" + BleService.getDeviceInfo().bleAddress)
            EventBus.getDefault().post(EventMessage("FIRMWARE_NEW_VERSION_AVAILABLE", bean))
        } else {
            EventBus.getDefault().post(EventMessage("FIRMWARE_NO_NEW_VERSION"))
        }
    }
}
