package app.core

import app.ble.BluetoothHolder
import ik.FcOptions

class CreateBleHelperFactory(private val owner: FcModule, val options: FcOptions) : () -> BluetoothHolder {
    /**
     * Options are stored, but only the application is used.
     */
    override fun invoke() = BluetoothHolder(owner.application)
}
