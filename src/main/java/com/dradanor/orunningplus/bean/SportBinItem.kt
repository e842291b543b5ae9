package com.dradanor.orunningplus.bean

/**
 * The server's list of sport-push files: one entry per sport (sportUiType) with its icon and the
 * .bin file the watch installs.
 */
class SportBinItem {
    var status: Int = 0
    var msg: String? = null
    var data: List<SportBin> = emptyList()

    class SportBin {
        var sportUiType: Int = 0
        var iconUrl: String = ""
        var binUrl: String = ""

        override fun toString(): String = "SportBin(sportUiType=$sportUiType, iconUrl=$iconUrl, binUrl=$binUrl)"
    }

    override fun toString(): String = "SportBinItem(status=$status, msg=$msg, data=$data)"
}
