/*
 * Holds a device's Bluetooth switch, reconnect, media and pairing flags plus its link status, with
 * a multi-line Chinese toString for logging; BTStatus maps raw integer codes to enum constants.
 */
package com.evmero.protocol.model.datas

class BTInfo(
        var status: BTStatus, // BT 状态
        var isBTOpen: Boolean, // BT 开关是否打开
        var isAutoCon: Boolean, // 是否自动回连
        var isAudioOpen: Boolean, // 多媒体开关状态
        var isHavePairInfo: Boolean, // 设备是否有配对信息

) {
    override fun toString(): String {
        return "BTInfo(BT状态=" +
                status +
                ",\n BT开关是否打开=" +
                isBTOpen +
                ", " +
                "是否自动回连=" +
                isAutoCon +
                ",\n多媒体是否打开=" +
                isAudioOpen +
                ", 设备是否有配对信息=" +
                isHavePairInfo +
                ')'
    }

    enum class BTStatus(var value: Int) {
        DISCONNECTED(0), CONNECTED(1), BROADCASTING(2), ;
    companion object{
        /**
         * Scans the three constants in order and compares value, so 2 gives BROADCASTING.
         */
        fun  getBTStatusByValue(value:Int):BTStatus{
            for (s in BTStatus.values()) {
                if (s.value == value) return s
            }
            // Any unmatched code, such as 5 or -1, falls back to DISCONNECTED instead of throwing.
            return DISCONNECTED
        }
    }
    }
}
