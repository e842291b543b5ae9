/*
 * Wraps the digest string of FixWatchfaceRequestRecordModel in a mutable property reference with
 * untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.FixWatchfaceRequestRecordModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object DigestProperty : MutablePropertyReference1Impl(FixWatchfaceRequestRecordModel::class.java, "digest", "getDigest()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FixWatchfaceRequestRecordModel).digest
    }

    /**
     * The nullable cast accepts null, so digest can be reset to null through this reference; a
     * non-string value still throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FixWatchfaceRequestRecordModel).digest = value as String?
    }

}
