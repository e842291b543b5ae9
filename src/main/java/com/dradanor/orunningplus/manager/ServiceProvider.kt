/*
 * Maps a fixed integer index to a service object: invoke switches on serviceIndex and either calls
 * a constructor, which makes a new object on every call, or returns what a static create,
 * getInstance or instance member gives. The companion keeps one provider per index, so callers
 * pick a named field and invoke it to get the object as Any?.
 */
package com.dradanor.orunningplus.manager

import com.caltenex.ble.CRPBleClient
import com.valbelia.bluetooth.KCTBluetoothManager
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.CalendarEventHelper
import com.dradanor.orunningplus.utils.FileDownloader
import com.dradanor.orunningplus.utils.MusicControlHelper
import com.dradanor.orunningplus.utils.ai.OpenAiTranscriber
import com.evmero.protocol.VPOperateManager
import app.fundo.command.BluetoothChannel
import app.fundo.command.ByteAccumulator
import app.fundo.command.CommandPacker
import media.DisplayParams

class ServiceProvider(private val serviceIndex: Int) : () -> Any? {

    /**
     * Callers must cast the Any? result; an index with no branch, such as 29, yields null instead
     * of throwing.
     */
    override fun invoke(): Any? {
        return when (serviceIndex) {
            // Indexes 0 and 16 read the context from ApplicationHolder at each invoke, not when
            // the provider is created.
            0 -> CRPBleClient.create(ApplicationHolder.getContext())
            1 -> CRPManager()
            2 -> UserDataRepository()
            4 -> DeviceSyncManager()
            5 -> KCTBluetoothManager.getInstance()
            6 -> FunDoManager()
            // Indexes 8 and 11 both return CommandPacker.getInstance(), so their two providers
            // give the same call's result.
            8 -> CommandPacker.getInstance()
            10 -> BluetoothChannel.create()
            11 -> CommandPacker.getInstance()
            12 -> ConnectionManager()
            13 -> ByteAccumulator()
            14 -> WatchProtocolManager()
            16 -> VPOperateManager.getMangerInstance(ApplicationHolder.getContext())
            17 -> EvmeroManager.instance
            18 -> WatchManager2()
            19 -> ZHManager()
            20 -> AppCustomConfig()
            21 -> MusicControlHelper()
            22 -> CalendarEventHelper()
            23 -> FileDownloader()
            // Index 24 yields the Unit object, not null, so a null check treats it as present.
            24 -> Unit
            25 -> OpenAiTranscriber()
            26 -> DisplayParams()
            // 3, 7, 9, 15, 27 and 28 named services (the Melritec client, an SDK client, a native
            // device manager, a support service and client) whose classes are not in this build;
            // nothing asks for them.
            else -> null
        }
    }

    /**
     * Only the number passed in decides the result, not the field name:
     * melriTecDeviceManagerProvider holds 4, which invoke maps to DeviceSyncManager().
     */
    companion object {
        val crpBleClientProvider = ServiceProvider(0)
        val crpManagerProvider = ServiceProvider(1)
        val userDataRepositoryProvider = ServiceProvider(2)
        val fcClientProvider = ServiceProvider(3)
        val melriTecDeviceManagerProvider = ServiceProvider(4)
        val bluetoothManagerProvider = ServiceProvider(5)
        val funDoManagerProvider = ServiceProvider(6)
        val sdkClientProvider = ServiceProvider(7)
        val commandPackerProvider = ServiceProvider(8)
        val nativeDeviceManagerProvider = ServiceProvider(9)
        val bluetoothChannelProvider = ServiceProvider(10)
        val secondCommandPackerProvider = ServiceProvider(11)
        val connectionManagerProvider = ServiceProvider(12)
        val byteAccumulatorProvider = ServiceProvider(13)
        val watchProtocolManagerProvider = ServiceProvider(14)
        val sharedSupportServiceProvider = ServiceProvider(15)
        /**
         * The wristbandManagerInitializer field below is this same instance, so both names give
         * index 16's VPOperateManager.
         */
        val evmeroProvider = ServiceProvider(16)
        /** The Evmero manager's name for the VPOperateManager provider. */
        val wristbandManagerInitializer = evmeroProvider
        val evmeroManagerProvider = ServiceProvider(17)
        val watchManager2Provider = ServiceProvider(18)
        val zhManagerProvider = ServiceProvider(19)
        @JvmField val appCustomConfigProvider = ServiceProvider(20)
        val musicControlHelperProvider = ServiceProvider(21)
        @JvmField val calendarEventHelperProvider = ServiceProvider(22)
        @JvmField val fileDownloaderProvider = ServiceProvider(23)
        val unitProvider = ServiceProvider(24)
        val openAiTranscriberProvider = ServiceProvider(25)
        val displayParamsProvider = ServiceProvider(26)
        val supportClientProvider = ServiceProvider(27)
        val supportServiceProvider = ServiceProvider(28)
        val ktorUtilProvider = ServiceProvider(29)
    }
}
