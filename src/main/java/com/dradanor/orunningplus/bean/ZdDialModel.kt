/*
 * Realm-stored settings for one dial on the device with the given macAddress: image file paths,
 * two packed color ints and a pointer serial whose default is -1.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Open, with a default for every parameter, so Realm can subclass it and build it with no
 * arguments.
 */
open class ZdDialModel(
    var dialId: Long = 0,
    var macAddress: String = "",
    var previewImgPath: String = "",
    var backgroundImgPath: String = "",
    var dialScaleImgPath: String = "",
    var dialPointerSecondColor: Int = 0,
    var dialScaleColor: Int = 0,
    var dialHourPointerImgPath: String = "",
    var dialSecondPointerImgPath: String = "",
    var dialPointerSerial: Int = -1
): RealmObject() {

    /**
     * Lists every field in declaration order, for logging.
     */
    override fun toString(): String {
        return "ZdDialModel(dialId=$dialId, macAddress=$macAddress, previewImgPath=$previewImgPath, backgroundImgPath=$backgroundImgPath, dialScaleImgPath=$dialScaleImgPath, dialPointerSecondColor=$dialPointerSecondColor, dialScaleColor=$dialScaleColor, dialHourPointerImgPath=$dialHourPointerImgPath, dialSecondPointerImgPath=$dialSecondPointerImgPath, dialPointerSerial=$dialPointerSerial)"
    }
}
