package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A watch face that ships with the watch: its id, the watch model it fits (adapterID), name, size
 * and the local paths of its preview and file.
 */
open class PrefabDialModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: String = ""
    var adapterID: String = ""
    var dialName: String = ""
    var dialSize: String = ""
    var dialPreviewPath: String = ""
    var filePath: String = ""
    var appDescribe: String = ""

    override fun toString(): String =
        "PrefabDialModel(_id=$_id, id='$id', adapterID='$adapterID', dialName='$dialName', dialSize='$dialSize', dialPreviewPath='$dialPreviewPath', filePath='$filePath', appDescribe='$appDescribe')"
}
