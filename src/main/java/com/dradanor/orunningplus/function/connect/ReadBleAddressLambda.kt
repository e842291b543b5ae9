/*
 * Copies the model's bleAddress into the shared Ref inside a transaction so the caller can read it
 * afterwards; a null model yields null.
 */
package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel

import io.realm.kotlin.MutableRealm

import kotlin.jvm.internal.Ref

class ReadBleAddressLambda(val bleAddress :Ref.ObjectRef<String?>,val model: DeviceInfoManageModel?): (MutableRealm) -> Unit {
    override fun invoke(p1: MutableRealm) {
        bleAddress.element=model?.bleAddress
    }

}
