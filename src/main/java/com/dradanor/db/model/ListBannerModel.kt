/*
 * A Realm record of one banner, linking its image and text blocks as RealmLists of
 * BannerImageModel and BannerTextModel records; only _id is the primary key, so nothing here keeps
 * bannerId unique.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A banner of a page (bannerPageName): its background colours and size, images, texts, the URL it
 * opens and when it expires.
 */
open class ListBannerModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /**
     * bannerId is a String, unrelated to the Int id of the BannerTextModel records.
     */
    var bannerId: String = ""
    var bannerExpiration: Long = 0
    var bannerPageName: String = ""
    var bannerOrder: Int = 0
    var bannerBackColor: RealmList<String> = realmListOf()
    var bannerBackColorDirection: String = ""
    var bannerBackWidth: Int = 0
    var bannerBackHeight: Int = 0
    var bannerPushUrl: String = ""
    /**
     * Both lists start empty for each new instance.
     */
    var bannerImage: RealmList<BannerImageModel> = realmListOf()
    var bannerText: RealmList<BannerTextModel> = realmListOf()

    /**
     * Prints every stored field, the two lists included.
     */
    override fun toString(): String =
        "ListBannerModel(_id=$_id, bannerId='$bannerId', bannerExpiration=$bannerExpiration, bannerPageName='$bannerPageName', bannerOrder=$bannerOrder, bannerBackColor=$bannerBackColor, bannerBackColorDirection='$bannerBackColorDirection', bannerBackWidth=$bannerBackWidth, bannerBackHeight=$bannerBackHeight, bannerPushUrl='$bannerPushUrl', bannerImage=$bannerImage, bannerText=$bannerText)"
}
