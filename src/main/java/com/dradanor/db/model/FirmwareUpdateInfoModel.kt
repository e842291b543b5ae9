package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId

open class FirmwareUpdateInfoModel : RealmObject {

    @PrimaryKey
    public var `_id`: ObjectId = ObjectId()

    public var mac: String = ""

    public var forcedUpdate: Int = -1

    public var popUps: Int = 0

    override fun toString(): String =
        "FirmwareUpdateInfoModel(_id=$`_id`, mac='$mac', forcedUpdate=$forcedUpdate, popUps=$popUps)"
}
