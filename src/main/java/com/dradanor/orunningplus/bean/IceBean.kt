package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject

open class IceBean(
        var id: Long = 0,
        var name: String? = null,
        var phone: String? = null,
        var isOpen: Boolean = false
) : RealmObject() {

    override fun toString(): String {
        return "IceBean(id=$id, name=$name, phone=$phone, isOpen=$isOpen)"
    }

    /**
     * Next id is the highest stored id plus one, or 1 when the table is empty; this reads the
     * whole table each call.
     */
    fun incrementaID(): Long {
        val user = IceBean().queryAll()
        return if(user.isEmpty()) 1 else user.maxOf { it.id } + 1
    }
}
