/*
 * Creates a weight record inside a Realm write, stamped with the device info's bleAddress, the
 * current time in whole seconds, the given week and weight, then copies it in through ModelWriter.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.manager.UserDataRepository
import logging.Logger2
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter
import java.util.Date

class WeightRecordCreator(
    private val week: Int,
    private val weightValue: Ref.FloatRef
) : Function1<MutableRealm, Any?> {

    override fun invoke(writeScope: MutableRealm): Any? {
        return WeightModel().apply {
            val configHolder = UserDataRepository.lazyInstance
            mac = Logger2.getUserDataRepository().getDeviceInfo().bleAddress
            time = Date().time / 1000
            // The label is needed because inside apply a bare week names the model's own field,
            // which would assign it to itself.
            week = this@WeightRecordCreator.week
            weight = weightValue.element
        }.let {
            ModelWriter.copyToRealm(writeScope, it)
        }
    }
}
