/*
 * Toggles the scanner flashlight of CustomScannerActivity, choosing on or off from the activity's
 * torchOn flag.
 */
package com.dradanor.orunningplus.function.connect

/**
 * 描述：控制torch状态
 */
class TorchToggle(val activity: CustomScannerActivity) : () -> Unit {

    override fun invoke() {
        if (!activity.torchOn) {
            activity.barcodeScannerView.setTorchOn()
        } else {
            activity.barcodeScannerView.setTorchOff()
        }
    }

}
