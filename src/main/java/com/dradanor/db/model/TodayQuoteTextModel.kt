package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A quote of the day: its text (catchphrase) and author in one language, whether it was used and on
 * which day (sameDayTime), and the stock limits that came with it.
 */
open class TodayQuoteTextModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = 0
    var quoteLangList: RealmList<String> = realmListOf()
    var quotesUnusedMinimum: Int = 0
    var quotesThis: Int = 0
    var quotesStoredMaximum: Int = 0
    var quoteLang: String = ""
    var author: String = ""
    var catchphrase: String = ""

    /** The home card's name for the quote text. */
    val content: String get() = catchphrase
    var isUse: Boolean = false
    var sameDayTime: Long = 0

    override fun toString(): String =
        "TodayQuoteTextModel(_id=$_id, id=$id, quoteLangList=$quoteLangList, quotesUnusedMinimum=$quotesUnusedMinimum, quotesThis=$quotesThis, quotesStoredMaximum=$quotesStoredMaximum, quoteLang='$quoteLang', author='$author', catchphrase='$catchphrase', isUse=$isUse, sameDayTime=$sameDayTime)"
}
