package dial

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

/**
 * The FitCloud watch's answer to the dial push info request (2/82, answered by 2/83): the dial
 * info, with its screen type (lcd) and the dial tool version; [dialInfo] is null when the watch
 * sent none.
 */
class SyncResult(@JvmField val dialInfo: DialPushInfo?) {
    val lcd: Int get() = dialInfo?.lcd ?: 0
    val toolVersion: String get() = dialInfo?.toolVersion ?: ""

    /** The screen shape (b width, c height), if the watch told it. */
    @JvmField val d: FcShape? = dialInfo?.shape
    val shape: FcShape? get() = d

    companion object {
        /**
         * Reads the 2/83 reply: uiNum (1 byte), uiSerial (4, big-endian), lcd (1), the tool
         * version's length n (1) and its n ASCII bytes, currentDialNum (1), currentBinVersion (2,
         * big-endian), currentPosition (1). A reply too short for all of it carries no dial info.
         */
        @JvmStatic
        fun parse(data: ByteArray?): SyncResult {
            if (data == null || data.size < 7) return SyncResult(null)
            val n = data[6].toInt() and 0xFF
            if (data.size < 7 + n + 4) return SyncResult(null)
            fun u8(i: Int) = data[i].toInt() and 0xFF
            val serial = (u8(1) shl 24) or (u8(2) shl 16) or (u8(3) shl 8) or u8(4)
            val version = String(data, 7, n, Charsets.US_ASCII)
            val p = 7 + n
            return SyncResult(
                DialPushInfo(u8(0), serial, u8(5), null, version, ArrayList<Any>(), u8(p), (u8(p + 1) shl 8) or u8(p + 2), u8(p + 3))
            )
        }
    }
}
