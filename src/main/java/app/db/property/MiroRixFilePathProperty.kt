/*
 * Wraps the miroRixFilePath string of ZdDialCustomModel in a mutable property reference with
 * untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object MiroRixFilePathProperty : MutablePropertyReference1Impl(ZdDialCustomModel::class.java, "miroRixFilePath", "getMiroRixFilePath()Ljava/lang/String;", 0) {
    /**
     * A receiver of another model type throws ClassCastException here.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).miroRixFilePath
    }

    override fun set(receiver: Any?, value: Any?) {
        // 可为空；托管对象上写入 null 会清空该字段
        (receiver as ZdDialCustomModel).miroRixFilePath = value as String
    }

}
