/*
 * Writes one temperature reading to Realm as a TempModel built from a backup entry's string
 * fields, returning the written model.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.TempModel
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm
import java.util.Date

internal class TempModelCreator(
    private val macString: String,
    private val date: Date,
    private val temperature: String,
    private val week: Int,
    private val type: String,
) : Function1<MutableRealm, TempModel> {
    override fun invoke(realm: MutableRealm): TempModel {
        val tempModel = TempModel().apply {
            this.mac = macString
            // Milliseconds to whole seconds: 5,400,999 becomes 5,400.
            this.time = (date.time / 1000)
            // toFloat throws NumberFormatException on non-numeric text, as toInt below does for
            // type.
            this.tempValue = temperature.toFloat()
            this.week = this@TempModelCreator.week
            // Only type 1 marks the reading as history; any other number gives false.
            this.isHistory = type.toInt() == 1
        }
        return ModelWriter.write(realm, tempModel)
    }


}
