package com.dradanor.orunningplus.manager

import com.evmero.protocol.listener.data.IPersonInfoDataListener
import com.evmero.protocol.model.enums.EOprateStauts
import logging.Logger2

/** The watch's answer to the synced profile (sex, height, age, weight, step goal). */
class PersonInfoSyncListener : IPersonInfoDataListener {
    override fun OnPersoninfoDataChange(status: EOprateStauts?) {
        Logger2.log("同步个人信息：$status")
    }
}
