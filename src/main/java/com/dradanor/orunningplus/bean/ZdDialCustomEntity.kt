/*
 * Persists one custom dial configuration as a Realm object. It holds a numeric id, macAddress,
 * user id, image paths, colours and a list of element strings. incrementaID reads every stored
 * entity to choose the next id, so it should run before a new entity is saved.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs; the class
 * is open so Realm can subclass it.
 */
open class ZdDialCustomEntity(
    var id: Long = 0,
    var macAddress: String? = "",
    var userId: String? = "",
    var dialId: Long = 0,
    var screenType: Int = 0,
    var dialPreViewImg: String? = "",
    var dialElements: RealmList<String> = RealmList(),
    var dialElementsCount: Int = 0,
    var dialElementsTextColor: Int = 0,
    var dialBgImg: String? = "",
    var dialScaleSerialImg: Int = -1,
    var dialPointerSecondColor: Int = 0,
    var dialNumberColor: Int = 0,
    var dialPointerSerialImg: Int = 0,
    var miroRixFilePath: String? = "",
    var isPointer: Boolean = true,
    var index: Int = 0
) : RealmObject() {
    // Next id: the highest stored entity id + 1, or 1 when none is stored yet
    fun incrementaID(): Long {
        // Queries all stored entities, whatever this instance holds; stored ids 1, 2 and 5 give 6,
        // so gaps are never reused.
        val realmResults = ZdDialCustomEntity().queryAll()
        // Takes the highest id plus one.
        return if (realmResults.isEmpty()) 1 else realmResults.maxOf { it.id }+1
    }

    override fun toString(): String {
        // Lists the fields in declaration order but leaves out index.
        return "ZdDialCustomEntity(id=$id, macAddress='$macAddress', userId='$userId', dialId=$dialId, " +
                "screenType=$screenType, dialPreViewImg='$dialPreViewImg', dialElements='$dialElements', " +
                "dialElementsCount=$dialElementsCount, dialElementsTextColor=$dialElementsTextColor, " +
                "dialBgImg='$dialBgImg', dialScaleSerialImg='$dialScaleSerialImg', " +
                "dialPointerSecondColor=$dialPointerSecondColor, dialNumberColor=$dialNumberColor, " +
                "dialPointerSerialImg='$dialPointerSerialImg', miroRixFilePath='$miroRixFilePath', " +
                "isPointer=$isPointer)"
    }
}
