package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportPushModel

/** The stored records under the names the sport-push download uses; the work is DataManager's. */
object RecordSaver {

    /** The store the records are kept in. */
    @JvmStatic
    fun getInstance(): DataManager = DataManager

    /** The stored sport-push entries: the ones of ZD-protocol watches when [isZdSport]. */
    @JvmStatic
    fun getSportPushList(isZdSport: Boolean): List<SportPushModel> = DataManager.querySportPush(isZdSport)
}
