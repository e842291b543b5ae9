/*
 * Reads and writes the contactPhoto string of a ContactModel through the untyped get and set of a
 * mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.ContactModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object ContactPhotoProperty : MutablePropertyReference1Impl(ContactModel::class.java, "contactPhoto", "getContactPhoto()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ContactModel).contactPhoto
    }

    /**
     * Null fails the non-null String cast here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ContactModel).contactPhoto = value as String
    }

}
