package app.db.property

import com.dradanor.db.model.DataColorRecordModel
import kotlin.jvm.internal.o_2

/**
 * This reads the digest string as stored; nothing here computes or checks it.
 */
object DataColorRecordDigestProperty : o_2(DataColorRecordModel::class.java, "digest", "getDigest()Ljava/lang/String;") {
    public override fun get(receiver: Any?): Any? = (receiver as DataColorRecordModel).digest
    /**
     * Only non-null String values are accepted; a null value throws instead of clearing the
     * digest.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorRecordModel).digest = value as String
    }
}
