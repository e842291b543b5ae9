package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A custom watch face the user designed: its screen type, preview, elements and their colours, the
 * background and pointer images and the generated file.
 */
open class ZdDialCustomModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Long = 0
    var macAddress: String = ""
    var userId: String = ""
    var dialId: Long = 0
    var screenType: Int = 0
    var dialPreViewImg: String = ""
    var dialElements: RealmList<String> = realmListOf()
    var dialElementsCount: Int = 0
    var dialElementsTextColor: Int = 0
    var dialBgImg: String = ""
    var dialScaleSerialImg: Int = -1
    var dialPointerSecondColor: Int = 0
    var dialNumberColor: Int = 0
    var dialPointerSerialImg: Int = 0
    var miroRixFilePath: String = ""
    var isPointer: Boolean = true
    var index: Int = 0

    override fun toString(): String =
        "ZdDialCustomModel(_id=$_id, id=$id, macAddress='$macAddress', userId='$userId', dialId=$dialId, screenType=$screenType, dialPreViewImg='$dialPreViewImg', dialElements=$dialElements, dialElementsCount=$dialElementsCount, dialElementsTextColor=$dialElementsTextColor, dialBgImg='$dialBgImg', dialScaleSerialImg=$dialScaleSerialImg, dialPointerSecondColor=$dialPointerSecondColor, dialNumberColor=$dialNumberColor, dialPointerSerialImg=$dialPointerSerialImg, miroRixFilePath='$miroRixFilePath', isPointer=$isPointer, index=$index)"
}
