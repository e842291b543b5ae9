package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A city of the world clock: its time zone (gmt), names, whether it is sent to the watch (isOpen),
 * selected in the list (isPitchOn) and being edited (isCompile).
 */
open class WorldClockModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = 0
    var gmt: String = ""
    var name: String = ""
    var localizedName: String = ""
    var abbreviation: String = ""
    var isOpen: Boolean = false
    var isPitchOn: Boolean = false
    var isCompile: Boolean = false

    /** The world-clock screens' names for the three flags above (no fields of their own). */
    var open: Boolean
        @JvmName("getOpenFlag") get() = isOpen
        @JvmName("setOpenFlag") set(value) { isOpen = value }

    var pitchOn: Boolean
        @JvmName("getPitchOnFlag") get() = isPitchOn
        @JvmName("setPitchOnFlag") set(value) { isPitchOn = value }

    var compile: Boolean
        @JvmName("getCompileFlag") get() = isCompile
        @JvmName("setCompileFlag") set(value) { isCompile = value }

    override fun toString(): String =
        "WorldClockModel(_id=$_id, id=$id, gmt='$gmt', name='$name', localizedName='$localizedName', abbreviation='$abbreviation', isOpen=$isOpen, isPitchOn=$isPitchOn, isCompile=$isCompile)"
}
