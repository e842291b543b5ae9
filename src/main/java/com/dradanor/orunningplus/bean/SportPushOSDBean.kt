/*
 * Realm record pairing a language with a JSON string under an integer key, plus a helper that
 * gives the next id.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required


open class SportPushOSDBean(
   @PrimaryKey var id:Int = 0,
    @Required var lang:String? = "",
    @Required var osdJson:String? = ""
): RealmObject(){

    // Next id: one past the highest stored id, or 1 when none exist
    fun incrementaID() : Int{
        // Loads all stored rows of this class, and the receiver only selects the type.
        val list = SportPushOSDBean().queryAll()
        return if(list.isNotEmpty()){
            // With ids 2 and 3 stored the result is 4, so id 1 is not reused.
            list.maxOf { it.id } + 1
        }else 1
    }

    override fun toString(): String {
        return "SportPushOSDBean(id=$id, lang=$lang, osdJson=$osdJson)"
    }
}
