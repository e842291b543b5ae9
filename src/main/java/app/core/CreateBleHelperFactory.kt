/*
 * Builds a new BluetoothHolder from the owner's application each time it is invoked.
 */
package app.core

import app.ble.BluetoothHolder
import options.FcOptions

class CreateBleHelperFactory(private val owner: FcModule, val options: FcOptions) : () -> BluetoothHolder {
    override fun invoke() = BluetoothHolder(owner.application)
}
