/*
 * Logs Bluetooth bond, pairing and ACL connection broadcasts under the tag carried by state. Every
 * action is logged first. The six handled actions then add their device and, for bond changes and
 * pairing requests, the relevant extras; any other action gets only the first log line.
 */
package com.pritezo.wearkit.base.utils

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.ConnectionLog
import logging.LogHolder
import logging.Logger2 as LogUtil

class BondProfileHelperReceiverClosure(val state: LogUtil) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        // An intent with no action is dropped before anything is logged.
        val action = intent.action ?: return
        val logger = LogHolder.instance
        logger.tag(state.tag)
        ConnectionLog.debug(action)
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        val tag = state.tag
        when (action) {
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                // A missing extra falls back to BOND_NONE, so an absent state is logged the same
                // as an unbonded one.
                val previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE)
                val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                logger.tag(tag)
                ConnectionLog.debug(device, previousBondState, bondState)
            }

            BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                // A missing pairing variant is logged as BluetoothDevice.ERROR.
                val pairingVariant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.ERROR)
                logger.tag(tag)
                ConnectionLog.debug(device, pairingVariant)
            }
            BluetoothDevice.ACTION_PAIRING_CANCEL -> {
                logger.tag(tag)
                ConnectionLog.debug(device)
            }
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                logger.tag(tag)
                ConnectionLog.debug(device)
            }
            BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED -> {
                logger.tag(tag)
                ConnectionLog.debug(device)
            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                logger.tag(tag)
                ConnectionLog.debug(device)
            }
        }
    }
}
