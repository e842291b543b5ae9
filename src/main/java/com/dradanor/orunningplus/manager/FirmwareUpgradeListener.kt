package com.dradanor.orunningplus.manager

import app.fundo.command.OtaListener
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/**
 * Progress (0..1) and result of an RK firmware upgrade (OtaManager), passed to the firmware screen as
 * FIRMWARE_UPDATE_PROGRESS (percent) and FIRMWARE_UPDATE_END (true when the status is 0).
 */
class FirmwareUpgradeListener(private val kind: Int) : OtaListener {
    override fun onProgress(progress: Double) {
        EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", (progress * 100).toInt()))
    }

    override fun onStatus(status: Int) {
        Logger2.info("RK 固件升级状态 kind=$kind status=$status")
        EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", status == 0))
    }
}
