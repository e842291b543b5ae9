package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.manager.UserManager

/** The dial presenter, under the name the request callbacks hand its results to. */
typealias HistoryItemClickListener = DialSelectPresenter

/** Creates the controller of the bound watch's family (UserManager.switchManager). */
fun UserManager.initController() {
    switchManager()
}

/** Whether no scan is running; setting it true forgets the scan that was stopped. */
var UserManager.scanStopped: Boolean
    get() = scanDisposable == null
    set(value) {
        if (value) scanDisposable = null
    }

/** The watch's advertised name. */
val DeviceInfoModel.deviceName: String get() = bleName
