/*
 * Gives ZdDialModel.backgroundImgPath a mutable property reference whose get and set take untyped
 * receivers and values.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object BackgroundImgPathProperty : MutablePropertyReference1Impl(ZdDialModel::class.java, "backgroundImgPath", "getBackgroundImgPath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).backgroundImgPath
    }

    /**
     * The nullable cast lets a null value through, so the path can be set to null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).backgroundImgPath = value as String?
    }

}
