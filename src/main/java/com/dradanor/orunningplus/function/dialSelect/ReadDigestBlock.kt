/*
 * Write block that copies the digest of the given record into the shared reference, or null when
 * no record is given. It changes nothing in the realm and returns Unit, so the caller reads the
 * result from the reference.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class ReadDigestBlock(
    private val digest: Ref.ObjectRef<String?>,
    private val lastRecord: FixWatchfaceRequestRecordModel?
) : (MutableRealm) -> Unit {
    override fun invoke(write: MutableRealm) {
        digest.element = lastRecord?.digest
    }
}
