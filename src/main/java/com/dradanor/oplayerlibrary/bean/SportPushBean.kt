package com.dradanor.oplayerlibrary.bean

/**
 * The watch's answer to the sport-list query (module 2, command 0xA4): how many sports it holds
 * and, per seat, the sport id in it (0 = empty seat).
 */
class SportPushBean(
    var sportCount: Int = 0,
    var sportSeat: ByteArray = ByteArray(0),
) {
    override fun toString(): String = "SportPushBean(sportCount=$sportCount, sportSeat=${sportSeat.joinToString()})"
}
