/*
 * Reacts to two kinds of input, chosen by mode. With mode 0 it takes integer events: for code
 * 10001 it remembers a paired address for the connected device and may start a bond request. With
 * any other mode it takes connection phases: on CONNECTED it reads that address back and sends a
 * packet unless the remembered device is already bonded and connected on the helper's profile. The
 * owner's connectionObserver is shared state: the event path stores the bond subscription there,
 * and any phase other than CONNECTED disposes it.
 */
package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import connection.ConnectionPhase
import app.event.IntegerEvent
import app.functions.Consumer2
import logging.ConnectionLog
import logging.LogHolder
import app.protocol.Packet

@SuppressLint("MissingPermission")
class BluetoothEventConsumer(
    val owner: DeviceSession,
    val mode: Int
) : Consumer2<Any> {
    /**
     * A mismatched item type for the mode throws ClassCastException at the cast; in mode 0 only
     * event code 10001 leads to any action.
     */
    override fun accept(item: Any) {
        when (mode) {
            0 -> {
                val event = item as IntegerEvent
                if (event.code == 10001) {
                    val address = event.data as String
                    // The key drops the colons of the connected device's address, so device
                    // AA:BB:CC:DD:EE:FF stores under ad2_AABBCCDDEEFF; with no connected device
                    // nothing is stored, yet the bond check below still runs.
                    owner.connector.bleConnector.device?.address?.replace(":", "")?.run {
                        owner.preferences.edit().putString("ad2_$this", address).apply()
                    }
                    // A bond request starts only when the link is CONNECTED and the owner is
                    // ready; otherwise the address is only kept for the phase path to read later.
                    if (owner.connector.bleConnector.phase == ConnectionPhase.CONNECTED) {
                        if (owner.ready) {
                            val autoBond = owner.connector.preferencesStore.autoBond
                            val completableSource = owner.gatherHelper.bondRequest(address, autoBond)
                            // Kept on the owner so the phase branch below can dispose it once the
                            // link leaves CONNECTED.
                            owner.connectionObserver = completableSource.toObservable<Any>().subscribe()
                        }
                    }
                }
            }
            else -> {
                val phase = item as ConnectionPhase
                if (phase == ConnectionPhase.CONNECTED) {
                    owner.connector.bleConnector.device
                    // 271 is the audio device feature flag
                    if (!(owner.owner as DeviceConnection).features.hasFeature(271)) {
                        // Each failed precondition in this chain (no feature, then no device, no
                        // adapter, no permission) only logs under the same tag and ends handling
                        // without sending anything.
                        LogHolder.instance.setTag("Fc#AudioDevice")
                        ConnectionLog.debug()
                    } else {
                        val connector = owner.connector
                        val bleDevice = connector.bleConnector.device
                        if (bleDevice == null) {
                            LogHolder.instance.setTag("Fc#AudioDevice")
                            ConnectionLog.debug()
                        } else {
                            val adapter = owner.adapter
                            if (adapter == null) {
                                LogHolder.instance.setTag("Fc#AudioDevice")
                                ConnectionLog.debug()
                            } else {
                                val gattHelper = owner.gatherHelper
                                if (gattHelper.checkBluetoothConnectionPermission()) {
                                    val address = bleDevice.address
                                    val oldAudioAddressKey = "ad2_" + address.replace(":", "")
                                    // The key is built the same way as in mode 0; a missing value,
                                    // or one that fails checkBluetoothAddress (which wants the
                                    // upper-case, colon-separated form), becomes null.
                                    val audioAddress = owner.preferences.getString(oldAudioAddressKey, null)?.let {
                                        if (BluetoothAdapter.checkBluetoothAddress(it)) it else null
                                    }
                                    LogHolder.instance.setTag("Fc#AudioDevice")
                                    ConnectionLog.debug(audioAddress)
                                    // With no valid remembered address the packet below is sent at
                                    // once; with one, the owner must be ready and the remembered
                                    // device is checked first.
                                    if (audioAddress != null) {
                                        if (!owner.ready) {
                                            LogHolder.instance.setTag("Fc#AudioDevice")
                                            ConnectionLog.debug()
                                            return
                                        }
                                        val audioDevice = adapter.getRemoteDevice(audioAddress)
                                        val bondState = audioDevice.bondState
                                        LogHolder.instance.setTag("Fc#AudioDevice")
                                        ConnectionLog.debug(audioAddress, bondState)
                                        // Returns without sending only when both conditions hold;
                                        // a null profile compares unequal, so the packet is still
                                        // sent.
                                        if (bondState == BluetoothDevice.BOND_BONDED && gattHelper.profile?.getConnectionState(audioDevice) == BluetoothProfile.STATE_CONNECTED) {
                                            return
                                        }
                                    }
                                    // The subscription is not stored, so a later phase change does
                                    // not dispose it.
                                    connector.execute(Packet(2, -122, null)).toObservable<Any>().subscribe()
                                } else {
                                    LogHolder.instance.setTag("Fc#AudioDevice")
                                    ConnectionLog.debug()
                                }
                            }
                        }
                    }
                } else {
                    // Any phase other than CONNECTED cancels the bond request started by the event
                    // path, if one is stored.
                    owner.connectionObserver?.dispose()
                }
            }
        }
    }

}
