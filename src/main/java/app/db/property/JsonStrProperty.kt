/*
 * Reads and writes the jsonStr text of a WatchfaceRequestRecordModel through the untyped get and
 * set of a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.WatchfaceRequestRecordModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object JsonStrProperty : MutablePropertyReference1Impl(WatchfaceRequestRecordModel::class.java, "jsonStr", "getJsonStr()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WatchfaceRequestRecordModel).jsonStr
    }

    /**
     * Null is allowed by the nullable cast and stored as is.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WatchfaceRequestRecordModel).jsonStr = value as String?
    }

}
