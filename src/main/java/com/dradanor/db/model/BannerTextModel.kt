/*
 * A Realm record of one banner text block; ListBannerModel holds these in its bannerText list, and
 * every field starts at 0, false or an empty string until set.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The text block of a banner: title, body, two buttons (text, colour, URL) and an icon.
 */
open class BannerTextModel : RealmObject {
    /**
     * Realm key, generated anew for every constructed instance.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = 0
    var isShow: Boolean = false
    var bannerTextTitle: String = ""
    var bannerTextBody: String = ""
    var button1Text: String = ""
    var button1TextColor: String = ""
    var button1Url: String = ""
    var button2Text: String = ""
    var button2TextColor: String = ""
    var button2Url: String = ""
    var iconImage: String = ""

    /**
     * Prints every stored field, including both the _id key and the separate Int id.
     */
    override fun toString(): String =
        "BannerTextModel(_id=$_id, id=$id, isShow=$isShow, bannerTextTitle='$bannerTextTitle', bannerTextBody='$bannerTextBody', button1Text='$button1Text', button1TextColor='$button1TextColor', button1Url='$button1Url', button2Text='$button2Text', button2TextColor='$button2TextColor', button2Url='$button2Url', iconImage='$iconImage')"
}
