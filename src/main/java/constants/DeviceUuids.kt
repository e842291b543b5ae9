package constants

import java.util.UUID

/**
 * The service UUIDs each watch family puts in its advertisement; UserManager.parseScanResult picks
 * the family (and so the controller) from them. 16-bit ids are written in their full form.
 */
object DeviceUuids {
    private fun uuid16(id: Int): UUID = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id))

    @JvmField val EVMERO_UUID: UUID = uuid16(0xFEE7)

    /** ZH watches also carry service data for 0xFE78 (bytes 0x78 0xFE). */
    @JvmField val ZH_UUID: UUID = uuid16(0xFE78)

    @JvmField val YC_UUID: UUID = uuid16(0xFFD1)

    @JvmField val MRD_UUID: UUID = UUID.fromString("f000efe0-0451-4000-0000-00000000b000")

    @JvmField val MELRITEC_UUID: UUID = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")

    @JvmField val FUNDO_UUID: UUID = uuid16(0xFEA0)

    /** A FUNDO watch waiting in its bootloader for a firmware image. */
    @JvmField val FUNDO_DFU_UUID: UUID = UUID.fromString("00001530-1212-efde-1523-785feabcd123")

    @JvmField val OPLAYER_UUID: UUID = uuid16(0xFFF0)

    /** Listed next to OPLAYER_UUID by watches that also run a classic (call audio) link. */
    @JvmField val OPLAYER_DOUBLE_UUID: UUID = uuid16(0xFFF8)

    @JvmField val CRP_UUID: UUID = uuid16(0xFEEA)

    @JvmField val POINTER_UUID: UUID = UUID.fromString("4cdabaa0-2cea-c0c1-b38d-a0481ae60a97")
}
