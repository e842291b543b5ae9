/*
 * Write callback that ignores the MutableRealm it receives and only copies the first ECGModel of
 * the list into the shared reference.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

/**
 * ECG 数据写入数据库回调
 */
class EcgDataWriteBlock(
    private val ecgData: List<ECGModel>,
    private val ecgModelRef: Ref.ObjectRef<ECGModel?>
) : (MutableRealm) -> Unit{
    override fun invoke(p1: MutableRealm) {
        // An empty list leaves the reference unchanged.
        if (ecgData.isNotEmpty()) {
            ecgModelRef.element = ecgData.first()
        }
    }
}
