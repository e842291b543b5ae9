package com.dradanor.orunningplus.manager

import com.evmero.protocol.listener.data.ICustomSettingDataListener
import com.evmero.protocol.model.settings.CustomSettingData
import logging.Logger2

/** The watch's answer to a changed custom setting (units, time format, switches). */
class CustomSettingResultListener : ICustomSettingDataListener {
    override fun OnSettingDataChange(data: CustomSettingData?) {
        Logger2.log("CustomSettingData:\n$data")
    }
}
