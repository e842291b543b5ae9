package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The app's colour theme: the colours ("#rrggbb") of the bars, texts, cards and the background
 * gradient (one or two colours in backGroundColorLists).
 */
open class DataColorModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var themeName: String = ""
    var imageName: String = ""
    var imagePath: String = ""
    var navBackColor: String = ""
    var navTextColor: String = ""
    var navImageColor: String = ""
    var changeImageColor: String = ""
    var lightWhiteBackColor: String = ""
    var backGroundColorLists: RealmList<String> = realmListOf()
    var grayTextColor: String = ""
    var globalTextColor: String = ""
    var homeCellBackColor: String = ""
    var mainColor: String = ""
    var tabbarBackgroundColor: String = ""
    var tabbarSelectColor: String = ""
    var tabbarUnselectColor: String = ""

    override fun toString(): String =
        "DataColorModel(_id=$_id, themeName='$themeName', imageName='$imageName', imagePath='$imagePath', navBackColor='$navBackColor', navTextColor='$navTextColor', navImageColor='$navImageColor', changeImageColor='$changeImageColor', lightWhiteBackColor='$lightWhiteBackColor', backGroundColorLists=$backGroundColorLists, grayTextColor='$grayTextColor', globalTextColor='$globalTextColor', homeCellBackColor='$homeCellBackColor', mainColor='$mainColor', tabbarBackgroundColor='$tabbarBackgroundColor', tabbarSelectColor='$tabbarSelectColor', tabbarUnselectColor='$tabbarUnselectColor')"
}
