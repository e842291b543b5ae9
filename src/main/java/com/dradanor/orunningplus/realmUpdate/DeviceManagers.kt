package com.dradanor.orunningplus.realmUpdate

import com.valbelia.bluetooth.KCTBluetoothManager

/** The KCT link and the connection-state events, as the KCT watch's result handler reaches them. */
object DeviceManagers {

    /** The KCT SDK's link to the watch. */
    @JvmStatic
    fun kctDevice(): KCTBluetoothManager = RealmUpdateManager.getBluetoothManager()

    /** Where connection-state changes are announced. */
    @JvmStatic
    fun eventFlow(): ConnectStateFlow = ConnectStateFlow

    object ConnectStateFlow {
        /** Announces a connection state ("CONNECTION_SUCCESS", "CONNECTION_FAILED", ...). */
        fun emit(state: String) = RealmUpdateManager.getInstance().updateConnectState(state)
    }
}
