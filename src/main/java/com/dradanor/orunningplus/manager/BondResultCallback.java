/*
 * Bond listener for the BleBCManager that only writes log lines. Success, bonding in progress and
 * failure or cancel each log a fixed message, and errors log with the exception attached.
 */
package com.dradanor.orunningplus.manager;

import com.zaldevel.ble.BleBCManager;

import logging.Logger2;

public final class BondResultCallback implements BleBCManager.BondListener {
    @Override // com.zaldevel.ble.BleBCManager.BondListener
    public final void onBondSucceeded() {
        Logger2.log("配对成功");
    }

    @Override // com.zaldevel.ble.BleBCManager.BondListener
    public final void onBonding() {
        Logger2.log("配对中");
    }

    @Override // com.zaldevel.ble.BleBCManager.BondListener
    public final void onBondError(Exception exc) {
        Logger2.error(exc, "配对异常：");
    }

    @Override // com.zaldevel.ble.BleBCManager.BondListener
    public final void onBondFailed() {
        Logger2.log("配对失败/取消");
    }

    /**
     * Left empty, so a waiting state produces no log line and no other effect.
     */
    @Override // com.zaldevel.ble.BleBCManager.BondListener
    public final void onWaiting() {
    }
}
