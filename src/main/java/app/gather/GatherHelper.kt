package app.gather

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import io.reactivex.rxjava3.core.Completable

/**
 * The classic-Bluetooth (audio) side of the watch: the headset profile proxy and bonding with the
 * watch's audio address.
 */
@SuppressLint("MissingPermission")
class GatherHelper(val context: Context, val adapter: BluetoothAdapter?) {
    @Volatile
    var profile: BluetoothProfile? = null

    init {
        adapter?.getProfileProxy(context, object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(type: Int, proxy: BluetoothProfile?) {
                profile = proxy
            }

            override fun onServiceDisconnected(type: Int) {
                profile = null
            }
        }, BluetoothProfile.HEADSET)
    }

    fun checkBluetoothConnectionPermission(): Boolean =
        Build.VERSION.SDK_INT < 31 ||
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

    /** Starts bonding with the audio address unless already bonded; autoBond false only checks. */
    fun bondRequest(address: String, autoBond: Boolean): Completable = Completable.fromAction {
        val adapter = adapter ?: return@fromAction
        val device = adapter.getRemoteDevice(address)
        if (device.bondState == BluetoothDevice.BOND_NONE && autoBond) {
            device.createBond()
        }
    }
}
