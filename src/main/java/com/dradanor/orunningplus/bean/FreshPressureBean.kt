package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject
import java.util.Date

/**
 * Realm-persisted pressure reading; every constructor parameter has a default so Realm can build
 * it through the no-argument constructor.
 */
open class FreshPressureBean(    var id:Int=0,
                        var macAddress: String? = "",
                        var pressureValue:Int=0,
                        var date:Date? = null,
                        var year:Int=0,
                        var month:Int=0,
                        var day:Int=0,
                        var hour:Int=0,
                        var minute:Int=0,
                        var week:Int=0,
                        var migrated: Int=0
) : RealmObject(){

     // Next id: the highest stored record id plus one, or 1 when nothing is stored yet
     fun IncrementaID(): Int {
         // Creates a throwaway instance only to run the query, so this reads every stored record
         // of this type, not just this one.
         val items = FreshPressureBean().queryAll()
         // Uses the maximum id over all records, so the returned id is above every stored one.
         return if (items.isEmpty()) 1 else items.fold(0) { acc, item -> maxOf(acc, item.id) } + 1
     }

    override fun toString(): String {
        return "FreshPressureBean(id=$id, macAddress=$macAddress, pressureValue=$pressureValue, date=$date, year=$year, month=$month, day=$day, hour=$hour, minute=$minute, week=$week, migrated=$migrated)"
    }


}
