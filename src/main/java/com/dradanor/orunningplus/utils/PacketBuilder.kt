package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.manager.WatchProtocolManager

/** The pointer watch's 16-byte command frames (command, payload, checksum), see WatchProtocolManager.buildPacket. */
object PacketBuilder {

    /** A query: the command with no payload. */
    @JvmStatic
    fun query(cmd: Byte): ByteArray = WatchProtocolManager.buildPacket(cmd, ByteArray(0))

    /** The command with [data] (at most 14 bytes). */
    @JvmStatic
    fun build(cmd: Byte, data: ByteArray): ByteArray = WatchProtocolManager.buildPacket(cmd, data)
}
