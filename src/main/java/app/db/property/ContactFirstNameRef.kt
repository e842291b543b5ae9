/*
 * Lets generic code get and set ContactModel's firstName through a mutable property reference
 * matching the getFirstName() signature.
 */
package app.db.property

import com.dradanor.db.model.ContactModel

class ContactFirstNameRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    ContactModel::class.java, "firstName", "getFirstName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ContactModel).firstName
    }

    /**
     * The value must be a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ContactModel).firstName = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = ContactFirstNameRef()
    }
}
