/*
 * Realm record holding a JSON string under an integer primary key, plus a helper that gives the
 * next id.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required


open class SportPushImageUrlBean(
   @PrimaryKey var id:Int = 0,
    @Required var imageUrlJson:String? = ""
): RealmObject(){

    // Next id: one past the highest stored id, or 1 when none exist
    fun incrementaID() : Int{
       // The new instance only picks the class, and every stored row of that class is read.
       val list =  SportPushImageUrlBean().queryAll()
        return if(list.isNotEmpty()){
            // Stored ids 1, 4 and 2 give 5, so gaps are not reused.
            list.maxOf { it.id } + 1
        }else 1
    }

    override fun toString(): String {
        return "SportPushImageUrlBean(id=$id, imageUrlJson=$imageUrlJson)"
    }
}
