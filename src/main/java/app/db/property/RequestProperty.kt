/*
 * Reads and writes the request string of a RetrofitLogModel through a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.RetrofitLogModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object RequestProperty : MutablePropertyReference1Impl(RetrofitLogModel::class.java, "request", "getRequest()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RetrofitLogModel).request
    }

    /**
     * The nullable cast lets null through, so the stored request can be set to null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RetrofitLogModel).request = value as String?
    }

}
