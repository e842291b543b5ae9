/*
 * Realm object that persists one record of dial settings and dial id lists. The record is tied to
 * a mac string and keyed by a generated object id.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class ZdDialInfoModel() : RealmObject {

    /**
     * Each new instance gets a fresh BsonObjectId, so it becomes a separate row unless the key is
     * set explicitly.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var id: Long = 0

    var dialCount: Int = 0

    /**
     * Nothing here keeps the counts equal to the sizes of the matching lists.
     */
    var dialCustomizeCount : Int = 0


    var dialPrefabCount :Int = 0

    var dialCustomizeList : RealmList<Long> = realmListOf()


    var dialPrefabList : RealmList<Long> = realmListOf()


    var dialId: Long = 0

    var screenType: Int = 0

    var dialWidth: Int = 0

    var dialHeight: Int = 0

    /** The hand colour and hand style (list position) chosen on the pointer page. */
    var dialColor: Int = 0

    var dialScale: Int = 0

    /**
     * The output leaves out dialColor and dialScale.
     */
    override fun toString(): String {
        return "ZdDialInfoModel(_id=$_id, mac='$mac', id=$id, dialCount=$dialCount, dialCustomizeCount=$dialCustomizeCount, dialPrefabCount=$dialPrefabCount, dialCustomizeList=$dialCustomizeList, dialPrefabList=$dialPrefabList, dialId=$dialId, screenType=$screenType, dialWidth=$dialWidth, dialHeight=$dialHeight)"
    }
}
