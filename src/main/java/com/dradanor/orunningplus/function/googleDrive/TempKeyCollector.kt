/*
 * Appends a mac_yyyy-MM-dd HH:mm:ss key for every stored TempModel to the caller's keys list, so
 * keys match readings to the second.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import java.util.Date

internal class TempKeyCollector(
    private val keys: ArrayList<String>,
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        (UiHelpers.query(realm as MutableRealmImpl, TempModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) as Iterable<TempModel>).forEach { item ->
            val timeString = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(item.time * 1000))
            keys.add("${item.mac}_$timeString")
        }
        return Unit
    }
}
