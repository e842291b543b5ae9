/*
 * Exposes WatchfaceRequestRecordModel's nullable digest string as a mutable property reference for
 * generic get and set.
 */
package app.db.property

import com.dradanor.db.model.WatchfaceRequestRecordModel

class WatchfaceDigestRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    WatchfaceRequestRecordModel::class.java, "digest", "getDigest()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WatchfaceRequestRecordModel).digest
    }

    /**
     * The cast allows null, so set can clear the digest, while a non-String still throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WatchfaceRequestRecordModel).digest = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = WatchfaceDigestRef()
    }
}
